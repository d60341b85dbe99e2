package com.lc.agricultureding.interfaces;

/**
 * Result of a picker or popup: a chosen entry, or a chosen province, city and area.
 */
public interface OnItemViewClickCallBack {
    void onItemViewClickCallBack(int position, String content, Object object);

    void onItemViewClickAddressCallBack(String province, String city, String area);
}
