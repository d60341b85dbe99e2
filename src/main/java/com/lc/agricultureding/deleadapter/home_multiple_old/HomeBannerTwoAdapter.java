/*
 * Shows one row holding a HomeBannerView whose pages come from homeBannerTwoItem.homeBanenerItems,
 * each page drawn by a Banner2ViewHolder. Every bind resets the indicator and the pages, then
 * turns automatic looping off.
 */
package com.lc.agricultureding.deleadapter.home_multiple_old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.Banner2ViewHolder;
import com.lc.agricultureding.recycler.item.HomeBannerTwoItem;
import com.lc.agricultureding.view.homebanner.HomeBannerView;
import com.lc.agricultureding.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoAdapter extends DelegateAdapter.Adapter<HomeBannerTwoAdapter.ViewHolder> {
    List<View> views = new ArrayList<>();
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference; the pages shown reflect its homeBanenerItems list as it is at bind time.
     */
    private HomeBannerTwoItem homeBannerTwoItem;

    public HomeBannerTwoAdapter(Activity activity, HomeBannerTwoItem homeBannerTwoItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBannerTwoItem = homeBannerTwoItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner_two, parent,
                false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted2, R.drawable.shape_seleceted2);
        // The numeric and boolean arguments (2, false) differ from HomeBannerAdapter's (1, true)
        // and go to HomeBannerView unchanged.
        holder.mzBannerView.setPages(homeBannerTwoItem.homeBanenerItems, new MYHolderCreator<Banner2ViewHolder>() {
            @Override
            public Banner2ViewHolder createViewHolder() {
                return new Banner2ViewHolder();
            }
        }, 2, false, null);
        // Unlike HomeBannerAdapter, this adapter never calls setDelayedTime or start, so it
        // configures no timed advance.
        holder.mzBannerView.setIsCanAutoLoop(false);
    }

    /**
     * Always one row of type 4, however many banner pages there are.
     */
    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_two_banner_mzbanner)
        HomeBannerView mzBannerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
