/*
 * Adds a one-row vlayout section whose row, when tapped, opens ShopGoodActivity for the store in
 * the given ShopAllGoodItem, with an empty classify_id. The row is inflated from
 * classfy_shop_one_item, scaled by the screen helper and bound through ButterKnife; binding does
 * nothing but set the click listener.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ShopGoodActivity;
import com.lc.agricultureding.recycler.item.ShopAllGoodItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ShopAllGoodView extends DelegateAdapter.Adapter<ShopAllGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept by reference and read only when the row is tapped, so if store_id changes after
     * binding, the new value is the one sent.
     */
    private ShopAllGoodItem shopAllGoodItem;
    public ShopAllGoodView(Activity activity, ShopAllGoodItem shopAllGoodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.shopAllGoodItem = shopAllGoodItem;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.classfy_shop_one_item, parent, false)));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_id and classify_id are both sent as extras; classify_id is always an empty
                // string here.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class)
                        .putExtra("store_id",shopAllGoodItem.store_id)
                        .putExtra("classify_id",""));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 0 for the single row.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds, even before store_id is set.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_clasfy_one_rl)
        RelativeLayout allGood;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
