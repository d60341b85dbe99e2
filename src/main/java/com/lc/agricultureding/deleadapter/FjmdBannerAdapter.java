/*
 * Wraps a HomeBannerView in a one-row vlayout section that exists only while homeBanenerItemList
 * is non-empty. The caller fills the two public lists and then refreshes. onBindViewHolder hands
 * the picture list to the banner with PageHolder as the page factory, and each PageHolder's click
 * looks up the shop at the same position in the second list. The two lists are matched only by
 * index, so they must be filled in the same order.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.entity.ShopListItem;
import com.lc.agricultureding.recycler.item.ThemeBean;
import com.lc.agricultureding.view.homebanner.HomeBannerView;
import com.lc.agricultureding.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of recommended shops at the top of the nearby-shops list. Page i shows picture i of
 * homeBanenerItemList; a tap opens shop i of homeBanenerItems. Without pictures the section is
 * empty.
 */
public class FjmdBannerAdapter extends DelegateAdapter.Adapter<FjmdBannerAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Indexed in step with homeBanenerItemList; tapping a page whose index is at or past this
     * list's size does nothing.
     */
    public List<ShopListItem> homeBanenerItems = new ArrayList<>();
    public List<ThemeBean> homeBanenerItemList = new ArrayList<>();

    public FjmdBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_banner, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.banner.setIndicatorRes(R.drawable.shape_seleceted2, R.drawable.shape_unseleceted2);
        // Each bind hands the whole current list to the banner again, so a rebind after the lists
        // change shows the new pages; the lambda makes a fresh PageHolder for each page.
        holder.banner.setPages(homeBanenerItemList, () -> new PageHolder(), 1, true, null);
        holder.banner.setDelayedTime(3000);
        holder.banner.start();
    }

    @Override
    public int getItemCount() {
        // An empty picture list gives zero items, so the section takes no space; the shop list is
        // not checked here.
        return homeBanenerItemList.isEmpty() ? 0 : 1;
    }

    private class PageHolder implements MYViewHolder<ThemeBean> {
        private ImageView image;

        @Override
        public View createView(Context context) {
            // The ImageView is kept in a field so that onBind of the same PageHolder can load into
            // it, which means createView must run before onBind.
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return image;
        }

        @Override
        public void onBind(Context context, final int position, ThemeBean data) {
            GlideLoader.getInstance().load(context, data.file, image);
            image.setOnClickListener(v -> {
                // The size check stops a tap from failing when there are more pictures than shops,
                // e.g. with 3 pictures and 2 shops, tapping page index 2 does nothing.
                if (position < homeBanenerItems.size()) {
                    // The shop's store_id goes under the "integral_order_id" key, so the detail
                    // screen has to read the id from that key.
                    context.startActivity(new Intent(context, ShopDetailsActivity2.class)
                            .putExtra("integral_order_id", homeBanenerItems.get(position).store_id));
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        HomeBannerView banner;

        public ViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.dele_banner);
        }
    }
}
