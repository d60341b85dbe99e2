package com.lc.agricultureding.view.homebanner;

/**
 * Makes a new page holder for a HomeBannerView.
 */
public interface MYHolderCreator<VH extends MYViewHolder> {
    VH createViewHolder();
}
