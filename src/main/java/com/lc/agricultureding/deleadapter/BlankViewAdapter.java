/*
 * Adds a single filler row built from empty_data_layout. The owner sets its height and its content
 * through type. Both fields are read at each bind, so a change only takes effect after the adapter
 * is notified.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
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
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Filler row at the end of the nearby-shops list, height scaled from design units. Type 0 (no
 * shops) shows the empty picture and text in it, type 1 is blank.
 */
public class BlankViewAdapter extends DelegateAdapter.Adapter<BlankViewAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Height in design units, converted to pixels at bind time by getWidthHeight.
     */
    public int height;
    /**
     * Any value other than 0 behaves like the default 1.
     */
    public int type = 1;

    public BlankViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_data_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Set on every bind because a recycled row may carry the height from an earlier bind.
        params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(height);
        holder.itemView.setLayoutParams(params);
        boolean empty = type == 0;
        // Visibility is set in both cases, so a row reused after showing the empty state hides its
        // picture and text again.
        holder.image.setVisibility(empty ? View.VISIBLE : View.GONE);
        holder.text.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            holder.image.setImageResource(R.mipmap.no_search);
            holder.text.setText("附近暂无门店");
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever height and type hold.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.empty_data_iv);
            text = view.findViewById(R.id.empty_data_tv);
        }
    }
}
