/*
 * The constructor copies the given list into goodItems, so later changes to the caller's list do
 * not reach the adapter; to change the rows, callers edit goodItems and refresh. Binding reads
 * goodItems by position and uses the activity both to load pictures and to start the detail
 * screen.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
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
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's goods, one per row (picture, title, sales, price); a tap opens the goods.
 */
public class GoodView extends DelegateAdapter.Adapter<GoodView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Public and mutable: the rows shown are whatever this list holds at the next count and bind.
     */
    public List<GoodItem> goodItems = new ArrayList<>();

    public GoodView(Activity activity, List<GoodItem> list) {
        this.activity = activity;
        // A null list throws here, because addAll needs a collection.
        goodItems.addAll(list);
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
        final GoodItem item = goodItems.get(position);
        GlideLoader.getInstance().load(activity, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // A null sales_volume leaves the text blank instead of "已售null"; e.g. 25 shows "已售25".
        // Writing "" also clears text left over in a reused holder.
        holder.desc.setText(item.sales_volume == null ? "" : "已售" + item.sales_volume);
        // The price is "¥" followed by shop_price as given.
        holder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // The listener is set again for each row so that a reused holder opens its current goods.
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(activity, item.id));
    }

    @Override
    public int getItemCount() {
        // The row count follows goodItems, including any edits callers make to that list.
        return goodItems.size();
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
