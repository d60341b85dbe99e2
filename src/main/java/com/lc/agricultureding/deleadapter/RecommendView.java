/*
 * Shows recommended goods as dele_good_row rows stacked by a LinearLayoutHelper: the image from
 * file, plus goods_name and shop_price. Entries are copied at construction, so the rows keep that
 * snapshot. A tap hands goods_id to GoodDeatilsActivity.StartActivity.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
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
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.recycler.item.RecommendItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended goods ("好物推荐" first tab), one per row; a tap opens the goods.
 */
public class RecommendView extends DelegateAdapter.Adapter<RecommendView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * The adapter's own list, filled once in the constructor; nothing in this class changes it
     * afterwards.
     */
    private final List<RecommendItem> list = new ArrayList<>();

    /**
     * @param pool the screen's shared pool, which its list already uses
     */
    public RecommendView(Context context, List<RecommendItem> list, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        // Copies the entries, so the caller's list can change freely afterwards; a null list fails
        // here.
        this.list.addAll(list);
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
        final RecommendItem item = list.get(position);
        // The image is loaded from item.file through GlideLoader on every bind, so recycled rows
        // get the current picture.
        GlideLoader.getInstance().load(context, item.file, holder.image);
        holder.title.setText(item.goods_name);
        // Adds a yuan sign: shop_price "19.9" shows as "¥19.9", and ChangeUtils then colours it.
        holder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // The item is captured per bind, so each row opens its own goods_id.
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, item.goods_id));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type; onCreateViewHolder ignores viewType and always
        // inflates dele_good_row.
        return 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
            price = view.findViewById(R.id.dele_good_price);
        }
    }
}
