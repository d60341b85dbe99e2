/*
 * Shows one placeholder row for an empty list, using empty_data_layout with a minimum height of
 * 800 design units scaled by getWidthHeight. The picture and text come from the AsyList passed in.
 * That AsyList is read again at each bind.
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
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * One-row placeholder for an empty list: the picture and the text of the AsyList (picture first,
 * then the string).
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Kept by reference, so entries added to its list after construction are used at the next
     * bind.
     */
    private final AsyViewLayout.AsyList asyList;

    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        this.context = context;
        this.asyList = asyList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, parent, false);
        // A minimum rather than a fixed height, so the row can still grow if its content needs
        // more room.
        view.setMinimumHeight(ScaleScreenHelperFactory.getInstance().getWidthHeight(800));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each slot is checked separately: an empty list leaves the layout's own picture and text,
        // and a one-entry list sets only the picture.
        if (asyList.list.size() > 0) {
            holder.image.setImageResource(asyList.list.get(0));
        }
        if (asyList.list.size() > 1) {
            // The list holds ints, as setImageResource above requires, so this second entry goes
            // to setText(int) and is a string resource id, not text.
            holder.text.setText(asyList.list.get(1));
        }
    }

    @Override
    public int getItemCount() {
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
