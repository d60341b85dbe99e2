/*
 * A one-row vlayout section that reads the receiver address from currentInfo each time it is bound
 * and keeps nothing between binds. Because currentInfo is public, the caller can replace it and
 * refresh to show a new address. The row inflates the shared dele_text_row layout and scales it
 * through ScaleScreenHelperFactory before the holder looks up its views.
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
import com.lc.agricultureding.entity.Address;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Receiver row of the exchange page: name, phone and address, or a prompt when none is set.
 */
public class ExchangeTypeAddressAdapter extends DelegateAdapter.Adapter<ExchangeTypeAddressAdapter.ViewHolder> {
    private final Context context;
    /**
     * Created once and returned on every onCreateLayoutHelper call, so the section always keeps
     * the same helper.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    public ExchangePost.Info currentInfo;

    public ExchangeTypeAddressAdapter(Context context, ExchangePost.Info currentInfo) {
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
        // A null currentInfo and a null address both fall through to the prompt, so the row can be
        // bound before the exchange info arrives.
        Address address = currentInfo == null ? null : currentInfo.address;
        if (address == null) {
            holder.title.setText("请添加收货地址");
            // Hiding content matters because holders are reused: a holder last bound with an
            // address would otherwise keep the old address text under the prompt.
            holder.content.setVisibility(View.GONE);
        } else {
            holder.title.setText(address.name + "  " + address.phone);
            holder.content.setVisibility(View.VISIBLE);
            // The parts are joined with no separator, e.g. province A, city B, area C, street D
            // and address E give "ABCDE"; a null part appears as "null".
            holder.content.setText(address.province + address.city + address.area + address.street + address.address);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not an address is set.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_text_title);
            content = view.findViewById(R.id.dele_text_content);
        }
    }
}
