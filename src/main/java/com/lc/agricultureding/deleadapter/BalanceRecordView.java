/*
 * Shows balance records in a vlayout linear section, one integral_integral_details row each with
 * description, creation time, a signed amount and an icon. The constructor copies the given
 * records into banners, so later changes to the caller's list are not seen. Only changes made to
 * banners itself, followed by a notify, are shown.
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
import com.lc.agricultureding.entity.IntegralDetailBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Balance records: what, when and how much. Types "0" and "1" (income) and "3" (refund) add to the
 * balance and show "+¥", type "2" (expenditure) shows "-¥".
 */
public class BalanceRecordView extends DelegateAdapter.Adapter<BalanceRecordView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Read by getItemCount and onBindViewHolder; the owner must notify the adapter after changing
     * it.
     */
    public List<IntegralDetailBean.IntegralDetailModle> banners = new ArrayList<>();

    public BalanceRecordView(Context context, List<IntegralDetailBean.IntegralDetailModle> list) {
        this.context = context;
        banners.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_integral_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.IntegralDetailModle modle = banners.get(position);
        holder.title.setText(modle.describe);
        holder.time.setText(modle.create_time);
        // Only type "2" takes this branch; every other value, including null or unknown types,
        // shows as income. Example: type "3" with integral 5 shows "+¥5".
        if ("2".equals(modle.type)) {
            // Both branches set text, colour and icon, so a recycled row never keeps the other
            // kind's look.
            holder.money.setText("-¥" + modle.integral);
            holder.money.setTextColor(context.getResources().getColor(R.color.s20));
            holder.image.setImageResource(R.mipmap.mingxi2);
        } else {
            holder.money.setText("+¥" + modle.integral);
            // The income colour comes from ChangeUtils, while the expenditure colour is a fixed
            // resource.
            ChangeUtils.setTextColor(holder.money);
            holder.image.setImageResource(R.mipmap.mingxi1);
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView time;
        TextView money;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.inte_detali_imageview);
            title = view.findViewById(R.id.inte_detali_title);
            time = view.findViewById(R.id.inte_detali_time);
            money = view.findViewById(R.id.inte_detali_money);
        }
    }
}
