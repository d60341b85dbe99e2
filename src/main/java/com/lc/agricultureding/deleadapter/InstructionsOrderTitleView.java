/*
 * A fixed one-row heading: nothing but the context is passed in, and every bind writes the same
 * title and note into dele_text_row. The coloured mark is shown and given its background through
 * ChangeUtils at bind time.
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
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Status heading of an offline (in-shop) order: such an order is paid in the shop, so it is done.
 */
public class InstructionsOrderTitleView extends DelegateAdapter.Adapter<InstructionsOrderTitleView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InstructionsOrderTitleView(Context context) {
        this.context = context;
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
        // mark and content are set visible at bind instead of relying on the layout's defaults,
        // because dele_text_row is also used by the address row, which hides content.
        holder.mark.setVisibility(View.VISIBLE);
        ChangeUtils.setViewBackground(holder.mark);
        holder.title.setText("交易成功");
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText("线下订单已在门店完成支付");
    }

    @Override
    public int getItemCount() {
        // One row, whatever the order data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mark;
        TextView title;
        TextView content;

        public ViewHolder(View view) {
            super(view);
            mark = view.findViewById(R.id.dele_text_mark);
            title = view.findViewById(R.id.dele_text_title);
            content = view.findViewById(R.id.dele_text_content);
        }
    }
}
