/*
 * Lists goods parameters as name and value rows inside a vlayout DelegateAdapter, one row per
 * entry of the list given to the constructor. The list is kept by reference, so its size and
 * contents at bind time decide what is shown, and the adapter must be notified after the caller
 * changes it.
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
import com.lc.agricultureding.recycler.item.GoodParameterItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ParaneterAdapter extends DelegateAdapter.Adapter<ParaneterAdapter.ViewHolder>{

    private Context context;
    private LayoutHelper layoutHelper;
    private List<GoodParameterItem.Parameter> list;
    public ParaneterAdapter(Context context, List<GoodParameterItem.Parameter> list){
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated unattached and passed through the scale helper before ButterKnife
        // binds its two text views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(context).inflate(R.layout.good_dialog_parameter_item, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the shared list directly, so it must stay below the size reported by
        // getItemCount.
        GoodParameterItem.Parameter parameter = list.get(position);
        holder.mParamterName.setText(parameter.parameter_name);
        holder.mParamterStyle.setText(parameter.parameter_val);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws NullPointerException here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paramter_name)
        TextView mParamterName;
        @BindView(R.id.paramter_style)
        TextView mParamterStyle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
