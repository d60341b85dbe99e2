/*
 * One header row built from dele_text_row, with a fixed title on the left and the number of orders
 * from info.result.total on the right. info is kept as given and read at each bind. A later change
 * to its total therefore shows after the next notify.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.EvaluateSuccessList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Header above the orders still to be reviewed, with their number.
 */
public class EvalauateSuccessTitleAdapter extends DelegateAdapter.Adapter<EvalauateSuccessTitleAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Must have a non-null result, since the bind reads result.total without a check.
     */
    private final EvaluateSuccessList info;

    public EvalauateSuccessTitleAdapter(Context context, EvaluateSuccessList info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_text_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText("待评价订单");
        // Example: a total of 3 shows "共3单".
        holder.right.setText("共" + info.result.total + "单");
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the total is 0 and no order rows follow.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView right;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_text_title);
            right = view.findViewById(R.id.dele_text_right);
        }
    }
}
