/*
 * Shows one placeholder row for an empty list in a vlayout DelegateAdapter. The row is inflated
 * from the empty-data layout, passed through the screen scale helper, and bound by ButterKnife in
 * the ViewHolder; each bind only paints the container white.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 没有数据时候显示的图片
 */
public class NoDataView extends DelegateAdapter.Adapter<NoDataView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    public NoDataView(Activity mContext) {
        this.activity = mContext;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes layout params from the parent without
        // attaching the view, as RecyclerView requires; the root must be a ViewGroup for the cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.empty_data_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The color is resolved from the activity's resources on each bind.
        holder.mLL.setBackgroundColor(activity.getResources().getColor(R.color.white));
    }

    @Override
    public int getItemCount() {
        // One row. ivImage and tvTitle keep their layout values unless a
        // caller sets them through the public fields.
        return 1;
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter instance that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_layout)
        LinearLayout mLL;
        @BindView(R.id.empty_data_iv)
        public ImageView ivImage;
        @BindView(R.id.empty_data_tv)
        public TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
