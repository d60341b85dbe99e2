/*
 * Shows one dele_good_row for the shop of an offline order, with the logo loaded by GlideLoader
 * and store_name as the title, in a LinearLayoutHelper section. The ShopItem is held by reference
 * and read on each bind. A tap opens ShopDetailsActivity2 for that shop.
 */
package com.lc.agricultureding.deleadapter;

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
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.entity.UnderOrderInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The shop of an offline order (logo and name); a tap opens the shop.
 */
public class OrderShopView extends DelegateAdapter.Adapter<OrderShopView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final UnderOrderInfo.ShopItem shop;

    public OrderShopView(Context context, UnderOrderInfo.ShopItem shop) {
        this.context = context;
        this.shop = shop;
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
        // The logo is requested again on every bind, so a reused holder gets the current shop's
        // image.
        GlideLoader.getInstance().load(context, shop.logo, holder.image);
        holder.title.setText(shop.store_name);
        // The store_id is stored under the extra key "integral_order_id". The opened activity
        // finds the shop by that key, so the key and the value must be changed together.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ShopDetailsActivity2.class)
                .putExtra("integral_order_id", shop.store_id)));
    }

    @Override
    public int getItemCount() {
        // Always one row, because an order has one shop.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
        }
    }
}
