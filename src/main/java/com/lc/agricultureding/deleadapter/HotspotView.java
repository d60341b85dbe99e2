/*
 * The constructor copies the article list into the public wntjItem, and binding reads that list by
 * position. The rows reuse the goods row layout: desc carries the view count, and the price slot
 * carries the related goods count in colour ae. The context loads pictures and inflates rows,
 * while the activity starts the detail screen.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Context;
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
import com.lc.agricultureding.entity.HotListItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * News list: picture, title, views and goods count. A tap opens the article (its id goes in the
 * "order_id" extra, which the detail page reads).
 */
public class HotspotView extends DelegateAdapter.Adapter<HotspotView.ViewHolder> {
    private final Context context;
    /**
     * Both objects are kept; nothing in this class requires them to be the same instance.
     */
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Public; because the constructor copies its list, callers change this list and then refresh.
     */
    public List<HotListItem.ResultBean.DataBean> wntjItem = new ArrayList<>();

    public HotspotView(Context context, List<HotListItem.ResultBean.DataBean> list, Activity activity) {
        this.context = context;
        this.activity = activity;
        wntjItem.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_good_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotListItem.ResultBean.DataBean item = wntjItem.get(position);
        GlideLoader.getInstance().load(context, item.file, holder.image);
        holder.title.setText(item.title);
        // For example, hits 120 shows "120人浏览"; string concatenation shows "null" for a null
        // value.
        holder.desc.setText(item.hits + "人浏览");
        holder.price.setText(item.goods_number + "件相关商品");
        // The price slot gets colour ae here instead of the theme colour the goods rows use.
        holder.price.setTextColor(context.getResources().getColor(R.color.ae));
        // article_id goes under "order_id", and the listener is set again on every bind so a
        // reused holder opens its current article.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, HotDetailsActivity.class)
                .putExtra("order_id", item.article_id)));
    }

    @Override
    public int getItemCount() {
        // The row count follows wntjItem.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView desc;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
            desc = view.findViewById(R.id.dele_good_desc);
            price = view.findViewById(R.id.dele_good_price);
        }
    }
}
