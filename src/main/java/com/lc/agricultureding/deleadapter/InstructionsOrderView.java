/*
 * Shows a list of order rows as one linear section of a vlayout DelegateAdapter, with one row per
 * entry of wntjItem. onCreateViewHolder inflates the row layout and passes it through
 * ScaleScreenHelperFactory's loadViewGroup, and the holder then binds its views. onBindViewHolder
 * fills in the store name and total price and recolors the money and ren texts. Tapping a row
 * opens the order details screen and passes the row's order_attach_id under "integral_order_id".
 * The list is kept by reference, so the adapter sees changes made to it by the caller.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.InstructionsOrderDetailsActivity;
import com.lc.agricultureding.entity.InstructionsOrderItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class InstructionsOrderView extends DelegateAdapter.Adapter<InstructionsOrderView.ViewHolder> {

    private Activity activity;

    private LayoutHelper layoutHelper;
    /**
     * This is the caller's list, not a copy. getItemCount reads its size directly.
     */
    public List<InstructionsOrderItem.ResultBean.DataBean> wntjItem;

    public InstructionsOrderView(Activity activity, List<InstructionsOrderItem.ResultBean.DataBean> dataBeans) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = dataBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.instruction_order_item_look)
        RelativeLayout look;
        @BindView(R.id.instruction_order_item_shopname)
        TextView title;
        @BindView(R.id.instruction_order_item_money)
        TextView money;
        @BindView(R.id.instruction_order_item_ren)
        TextView ren;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated with attachToRoot false, so RecyclerView attaches the row itself.
        // loadViewGroup runs on the inflated layout before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // plateItem is final so the click listener can capture this row's entry. The listener is
        // replaced on every bind, so a recycled view opens the order it is now showing.
        final InstructionsOrderItem.ResultBean.DataBean plateItem = wntjItem.get(position);
        viewHolder.title.setText(plateItem.store_name);
        viewHolder.money.setText(plateItem.total_price);
        ChangeUtils.setTextColor(viewHolder.money);
        ChangeUtils.setTextColor(viewHolder.ren);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", plateItem.order_attach_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 1, so all rows draw from the same holder pool.
        return 1;
    }
}
