/*
 * Shows a one-row banner section in a vlayout DelegateAdapter. The row holds an auto-advancing
 * HomeBannerView fed by bannerList, and behind it an ImageView showing a heavily blurred copy of a
 * banner image. On bind, a page-change listener is attached once per holder; on each selected page
 * it reloads the blur from the same position in bannerList. The banner is then configured and
 * started. With exactly one banner, looping is turned off and the blur is loaded from that single
 * item directly.
 */
package com.lc.agricultureding.deleadapter.home_multiple_old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.BannerViewHolder;
import com.lc.agricultureding.recycler.item.ThemeBean;
import com.lc.agricultureding.view.homebanner.HomeBannerView;
import com.lc.agricultureding.view.homebanner.MYHolderCreator;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list and sees its contents at each bind.
     */
    private List<ThemeBean> bannerList = new ArrayList<>();

    public HomeBannerAdapter(Activity activity, List<ThemeBean> bannerList) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.bannerList = bannerList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(HomeBannerAdapter.ViewHolder holder, int position) {
        // The holder flag stops a rebind of the same holder from stacking another listener, each
        // of which would start its own blur load.
        if (!holder.pageListenerAdded) {
        holder.pageListenerAdded = true;
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                try {
                    // The selected index is used directly as a bannerList position. An
                    // out-of-range index, or any other failure, is swallowed and leaves the
                    // previous blur in place.
                    Glide.with(activity)
                            .asDrawable()
                            .load(bannerList.get(i).file)
                            .skipMemoryCache(true)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(80)).error(R.mipmap.glide638_306))
                            .into(holder.iv_blur);
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        }
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_seleceted2, R.drawable.shape_unseleceted2);
        holder.mzBannerView.setIndicatorPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6), 0);
        // The banner calls the creator whenever it needs a page holder. The remaining arguments
        // are passed to HomeBannerView as they stand.
        holder.mzBannerView.setPages(bannerList, new MYHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        }, 1, true, null);
        // Once start runs, pages advance every 3000 ms.
        holder.mzBannerView.setDelayedTime(3000);
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mzBannerView.start();
        // With a single item, looping is switched off after start and its blur is loaded here.
        // With more items, the blur comes only from the page listener above.
        if (bannerList.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
            Glide.with(activity)
                    .asDrawable()
                    .load(bannerList.get(0).file)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(80)).error(R.mipmap.glide638_306))
                    .into(holder.iv_blur);

        }
    }

    /**
     * Always one row of type 0, even when bannerList is empty.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_blur)
        ImageView iv_blur;
        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView mzBannerView;
        /**
         * False until the first bind adds the page listener, then true for the rest of the
         * holder's life.
         */
        boolean pageListenerAdded;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
