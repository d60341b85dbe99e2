/*
 * Renders the flash-sale periods as one linear vlayout section, one tab per LimitBean. Binding
 * reads each bean's interval name and select flag. The list is held by reference, so the owner
 * changes the flags on the same beans and then refreshes this adapter to move the highlight. Taps
 * are reported through OnTabSelectListener, which is set with setListener.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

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
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Time tabs of the home flash-sale block: each sale period's time, "正在抢购" on the first and
 * "预热中" on the others. The selection lives in the LimitBean select flags; a tap only reports
 * the position to the listener, which moves the flag.
 */
public class HomeLimitTabAdapter extends DelegateAdapter.Adapter<HomeLimitTabAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Not copied: these are the same LimitBean objects whose select flags the owner updates.
     */
    private final List<HomeDataBean.DataBean.LimitBean> list;
    private OnTabSelectListener listener;

    public HomeLimitTabAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_limit_buy_tab_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeDataBean.DataBean.LimitBean item = list.get(position);
        holder.time.setText(item.getInterval_name());
        // The status depends only on the position, not on the bean: index 0 is always labelled as
        // selling now.
        holder.status.setText(position == 0 ? "正在抢购" : "预热中");
        // INVISIBLE keeps the indicator's space, so selected and unselected tabs keep the same
        // size.
        holder.indicator.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (item.isSelect()) {
            ChangeUtils.setTextColor(holder.time);
            ChangeUtils.setTextColor(holder.status);
            ChangeUtils.setImageColor(holder.indicator);
        } else {
            holder.time.setTextColor(context.getResources().getColor(R.color.s33));
            holder.status.setTextColor(context.getResources().getColor(R.color.s33));
        }
        // The position is captured at bind time. With no listener set the tap does nothing, and
        // the adapter never changes the flags itself.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView indicator;
        TextView status;
        TextView time;

        public ViewHolder(View view) {
            super(view);
            indicator = view.findViewById(R.id.iv_indicator);
            status = view.findViewById(R.id.tv_status);
            time = view.findViewById(R.id.tv_time);
        }
    }

    public interface OnTabSelectListener {
        void onSelect(int position);
    }
}
