/*
 * One row of the exchange page built from dele_text_row, with a fixed 配送方式 title and a delivery
 * method chosen from currentInfo.order_type. currentInfo is public and read at each bind. The
 * owner can therefore replace it and notify to update the text.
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
import com.lc.agricultureding.conn.ExchangePost;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Delivery row of the exchange page: order_type "1" is sent by courier, "2" is same-city.
 */
public class ExchangeTypeAdapter extends DelegateAdapter.Adapter<ExchangeTypeAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * May be null; the row then shows courier delivery.
     */
    public ExchangePost.Info currentInfo;

    public ExchangeTypeAdapter(Context context, ExchangePost.Info currentInfo) {
        this.context = context;
        this.currentInfo = currentInfo;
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
        holder.title.setText("配送方式");
        // Only "2" gives same-city delivery; "1", null, an empty string or any other value falls
        // back to courier delivery.
        holder.right.setText(currentInfo != null && "2".equals(currentInfo.order_type) ? "同城配送" : "快递配送");
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever currentInfo holds, including null.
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
