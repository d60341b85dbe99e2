/*
 * Lists pay methods as dele_choose_row rows in a LinearLayoutHelper section, drawing each from its
 * RechargeTypeItem's name and isChoose flag. The list is held by reference, so the flags live on
 * the caller's items. A tap rewrites them, rebinds every row and then passes the tapped item to
 * OnType.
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
import com.lc.agricultureding.recycler.item.RechargeTypeItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Pay methods of the recharge page. A tap makes that method the only chosen one and reports it.
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final List<RechargeTypeItem> list;
    private final OnType onType;

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_choose_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        holder.title.setText(item.name);
        // The tick image and the title colour both follow isChoose.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        // Holders are reused, so the unchosen colour s33 is set back explicitly. Without it, a row
        // that once held the choice would keep its highlighted title.
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.title);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.s33));
        }
        holder.itemView.setOnClickListener(v -> {
            // The identity check sets exactly one flag true. With three methods and a tap on the
            // second, the flags become false, true, false; tapping the chosen method keeps it
            // chosen.
            for (RechargeTypeItem other : list) {
                other.isChoose = other == item;
            }
            // Every row is rebound, so the previous choice loses its tick before the listener
            // hears of the new one.
            notifyDataSetChanged();
            // onType is called without a null check, so it must be supplied to the constructor.
            onType.type(item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView choose;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_choose_name);
            choose = view.findViewById(R.id.dele_choose_img);
        }
    }

    public interface OnType {
        /**
         * Receives the item just chosen, after its flag is already set.
         */
        void type(RechargeTypeItem typeItem);
    }
}
