/*
 * Rows come directly from item.list of the HotHotItem passed in, which is held by reference and
 * never copied, so changes to that list show after a refresh. Each row uses dele_good_row but
 * leaves its description view untouched, setting only the picture, title and price.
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
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.HotHotItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Goods of the home page's recommendation block, one per row; a tap opens the goods.
 */
public class GoodRecommendItemAdapter extends DelegateAdapter.Adapter<GoodRecommendItemAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never called for a row.
     */
    private final HotHotItem item;

    public GoodRecommendItemAdapter(Context context, HotHotItem item) {
        this.context = context;
        this.item = item;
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
        // position indexes item.list directly, since the count this section reports is that list's
        // size.
        final GoodItem good = item.list.get(position);
        GlideLoader.getInstance().load(context, good.thumb_img, holder.image);
        holder.title.setText(good.title);
        // The price is "¥" followed by shop_price with no formatting, e.g. 12.5 gives "¥12.5".
        holder.price.setText("¥" + good.shop_price);
        // The price takes the colour ChangeUtils supplies, applied again on each bind.
        ChangeUtils.setTextColor(holder.price);
        // The listener captures this row's good, so it is set again on every bind; otherwise a
        // reused holder would open the goods of an earlier row.
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, good.id));
    }

    @Override
    public int getItemCount() {
        // A null item yields zero rows, so the section can be added before its data exists.
        return item == null ? 0 : item.list.size();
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
