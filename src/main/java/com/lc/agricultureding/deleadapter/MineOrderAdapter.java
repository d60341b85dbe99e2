/*
 * Shows the order card of the mine screen as a single vlayout row. On each bind it builds a grid
 * adapter from the model's orderStat list and puts it on the card's grid. Both the grid cells and
 * the "all orders" row report their taps to the host through the one OnCustomListen passed to the
 * constructor. The host tells the two apart by the label string each one sends.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.MineModle;
import com.lc.agricultureding.listener.OnCustomListen;
import com.lc.agricultureding.view.CostomGridview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {
    private OnCustomListen onCustomListen;
    private LayoutHelper layoutHelper;
    private Context activity;
    public    int state;
    public  MineModle info;
    /**
     * Replaced with a new instance on every bind, so it always reflects the info model held at
     * that moment.
     */
    private MineOrderTypeAdapter mineOrderTypeAdapter;


    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = context;
        this.state=state;
        this.info=info;
        this.onCustomListen = onCustomListen;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_order_layout, viewGroup, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The grid gets the model's order list itself, so changing that list is visible to the
        // grid the next time it redraws or is rebound.
        mineOrderTypeAdapter=new MineOrderTypeAdapter(activity,new MineOrderTypeClickListen(), info.data.orderStat);
        viewHolder.mine_order_cg.setAdapter(mineOrderTypeAdapter);
        viewHolder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind position, a fixed label and an empty string as the payload.
                // Grid taps instead carry the tapped item as the payload.
                onCustomListen.setListen(i,"全部订单","");
            }
        });
    }

    /**
     * Always one row, whatever orderStat contains.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Passes each grid tap on to the host listener unchanged. The position, label and item that
     * MineOrderTypeAdapter supplies reach the host exactly as they were sent.
     */
    private class MineOrderTypeClickListen implements OnCustomListen {

        @Override
        public void setListen(int i, String s, Object o) {
            onCustomListen.setListen(i,s,o);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        /**
         * ButterKnife.bind fills both fields through MineOrderAdapter$ViewHolder_ViewBinding, so
         * creating the holder fails if my_order_layout lacks either id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
