// Stands in for com.zcx.helper.adapter.ViewHolder (the maker's helper library): base of the views that AppRecyclerAdapter registers.
package com.zcx.helper.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
