/*
 * Shows SelfLiftingItem entries in a vlayout linear section, one row each, with name, phone,
 * address, a start–end time span and distance. A tap on a row hands that row's item to the
 * OnZtdChoose callback. The list is kept by reference, not copied, so later edits by the caller
 * change what the next count or bind reads.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class SelfLiftingAdapter extends DelegateAdapter.Adapter<SelfLiftingAdapter.ViewHolder> {
    private Context context;
    public LayoutHelper layoutHelper;
    /**
     * The caller's own list object; a null list would make getItemCount throw.
     */
    public List<SelfLiftingItem> list;
    /**
     * May be null, in which case row taps do nothing.
     */
    public OnZtdChoose onZtdChoose;

    public SelfLiftingAdapter(Context context, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.onZtdChoose = onZtdChoose;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.self_lelting_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelfLiftingItem item = list.get(position);

        // The distance label's background is set through ChangeUtils on every bind, so recycled
        // rows get it too.
        ChangeUtils.setViewBackground(holder.mSelfLeftingDistance);

        holder.mSelfLeftingName.setText(item.anme);
        holder.mSelfLeftingPhone.setText(item.phone);
        holder.mSelfLeftingAddress.setText(item.address);
        // Start and end are joined with a dash, so 08:00 and 18:00 give 08:00-18:00; a null part
        // prints as null.
        holder.mSelfLeftingTime.setText(item.start_time + "-" + item.end_time);
        holder.mSelfLeftingDistance.setVisibility(View.VISIBLE);
        // The distance is formatted by money2points from this app's Utils class (not
        // ButterKnife's), and a fixed unit suffix is appended.
        holder.mSelfLeftingDistance.setText(Utils.money2points(item.distance) + "千米");


        // Each bind sets a new listener that replaces the old one, so a recycled row reports the
        // item it was bound to last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onZtdChoose !=null){
                    // Passes the same SelfLiftingItem object held in list, not a copy.
                    onZtdChoose.onZtd(item);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface OnZtdChoose{
        void onZtd(SelfLiftingItem item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.self_lefting_name)
        TextView mSelfLeftingName;
        @BindView(R.id.self_lefting_phone)
        TextView mSelfLeftingPhone;
        @BindView(R.id.self_lefting_time)
        TextView mSelfLeftingTime;
        @BindView(R.id.self_lefting_distance)
        TextView mSelfLeftingDistance;
        @BindView(R.id.self_lefting_address)
        TextView mSelfLeftingAddress;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
