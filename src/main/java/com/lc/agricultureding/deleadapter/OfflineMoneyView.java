/*
 * Shows the price row for an offline payment as one item in a vlayout list. The row's only text is
 * the single_price of the first order item in the list passed to the constructor.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.MyOrderGoodItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 离线支付的时候显示价格
 */
public class OfflineMoneyView extends DelegateAdapter.Adapter<OfflineMoneyView.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;


    /**
     * Held by reference, not copied, so changes the caller makes to the list show on the next
     * bind.
     */
    private List<MyOrderGoodItem> mList;

    public OfflineMoneyView(Activity mContext, List<MyOrderGoodItem> list) {
        this.mContext = mContext;
        this.mList = list;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context here is the Activity given to the constructor, stored as a Context.
        View layout = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.order_offline_money_view_layout, parent, false));
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list must hold at least one item when the row binds, or get(0) throws; items after
        // the first are never read here.
        holder.tv.setText(mList.get(0).single_price);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 10; getItemCount below keeps the adapter at one row.
        return 10;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
