// Stands in for com.zcx.helper.adapter.AppRecyclerAdapter (the maker's helper library): a RecyclerView adapter that maps item classes to holder classes.
package com.zcx.helper.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only the registration is used by the app: no code of it hands items to this adapter, so it
 * shows none.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Map<Class<? extends Item>, Class<? extends ViewHolder>> holders = new LinkedHashMap<>();

    public AppRecyclerAdapter(Object context) {
    }

    /** Items of itemClass are shown by holderClass. */
    protected void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        holders.put(itemClass, holderClass);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no items");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
