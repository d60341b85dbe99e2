/*
 * Shows a shop's goods as a single linear vlayout section over a copy of the given list. Each row
 * reuses dele_good_row, scaled by ScaleScreenHelperFactory. onBindViewHolder fills picture, title
 * and price from the GoodItem at that position and styles the price and cart badge with
 * ChangeUtils. A tap opens GoodDeatilsActivity with the item's id.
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
 * Goods list beside the categories of a shop in sales mode: picture, title, price and how many of
 * it are in the cart (cart_number, kept up to date by the shop page). A tap opens the goods.
 */
public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Public so the owner can update items, for example cart_number, and then notify this adapter
     * to rebind.
     */
    public List<GoodItem> goodItems = new ArrayList<>();

    public SmallGoodAdapter(Activity activity, List<GoodItem> list) {
        this.activity = activity;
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
        // The price is prefixed with ¥ and shown as given, so shop_price 9.90 shows "¥9.90"; no
        // formatting happens here.
        holder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // Only a positive cart_number shows the badge: 3 gives a visible "已加购3", while 0 hides it.
        // The text is still set while the badge is hidden.
        holder.cart.setVisibility(item.cart_number > 0 ? View.VISIBLE : View.GONE);
        holder.cart.setText("已加购" + item.cart_number);
        ChangeUtils.setViewBackground(holder.cart);
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(activity, item.id));
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView cart;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
            price = view.findViewById(R.id.dele_good_price);
            cart = view.findViewById(R.id.dele_good_btn);
        }
    }
}
