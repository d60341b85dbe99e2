/*
 * Adapts a shop's article list for a vlayout DelegateAdapter as a single linear section. The
 * constructor copies the given items into dynimicItems. onCreateViewHolder inflates the shared
 * dele_good_row layout and scales it through ScaleScreenHelperFactory. onBindViewHolder fills each
 * row from the item at that position and wires its tap.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.HotDetailsActivity;
import com.lc.agricultureding.entity.ArticleListBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's articles: picture, title, date and followers. A tap opens the article page (article id
 * in the "order_id" extra).
 */
public class ShopDynimicView extends DelegateAdapter.Adapter<ShopDynimicView.ViewHolder> {
    private final Activity activity;
    /**
     * One LinearLayoutHelper per adapter, returned on every onCreateLayoutHelper call, so the
     * section keeps a single helper instead of getting a new one each time the DelegateAdapter
     * asks.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Public and separate from the constructor's list, so the caller can change it later, but must
     * then notify this adapter so that getItemCount and binding see the new contents.
     */
    public List<ArticleListBean.DataBean> dynimicItems = new ArrayList<>();

    /**
     * @param storeId the shop the articles belong to (the list is already that shop's)
     */
    public ShopDynimicView(Activity activity, List<ArticleListBean.DataBean> list, String storeId) {
        this.activity = activity;
        dynimicItems.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dele_good_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ArticleListBean.DataBean item = dynimicItems.get(position);
        GlideLoader.getInstance().load(activity, item.file, holder.image);
        holder.title.setText(item.title);
        holder.desc.setText(item.date_time);
        // The follower count goes into the row's price view, so collect 12 shows "12人关注".
        holder.collect.setText(item.collect + "人关注");
        holder.collect.setTextColor(activity.getResources().getColor(R.color.ae));
        // The listener captures this position's item, so rebinding a recycled holder replaces the
        // previous row's target article.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, HotDetailsActivity.class)
                .putExtra("order_id", item.article_id)));
    }

    @Override
    public int getItemCount() {
        return dynimicItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView desc;
        TextView collect;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
            desc = view.findViewById(R.id.dele_good_desc);
            collect = view.findViewById(R.id.dele_good_price);
        }
    }
}
