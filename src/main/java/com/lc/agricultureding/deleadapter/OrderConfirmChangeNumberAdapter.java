/*
 * Adds one fixed row to the order confirmation list in a vlayout DelegateAdapter, inflated from
 * the change-number layout and passed through the screen scale helper. Binding sets nothing, so
 * the row shows the layout as inflated.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.ClassfyOneItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmChangeNumberAdapter extends DelegateAdapter.Adapter<OrderConfirmChangeNumberAdapter.ViewHolder> {

    private LinearLayoutHelper layoutHelper;
    public Context context;
    public List<ClassfyOneItem> list = new ArrayList<>();

    public OrderConfirmChangeNumberAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmChangeNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmChangeNumberAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_change_number, parent, false)));
    }

    /**
     * Left empty: no view is looked up or filled, so rebinding never changes the row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the public list holds.
        return 1;
    }

    /**
     * Holds only the root view; unlike the other holders here it does no ButterKnife binding, so
     * it has no view fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
