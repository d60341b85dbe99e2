/*
 * Binds a list of image URLs as one linear vlayout section, with one ImageView per URL, each
 * loaded through GlideLoader when it is bound.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's home page: its pictures one under another, each at full width.
 */
public class ShopHomeGlideImageView extends DelegateAdapter.Adapter<ShopHomeGlideImageView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Copy of the constructor's URLs; changing it later needs a notify call on this adapter before
     * the section shows the change.
     */
    public List<String> wntjItem = new ArrayList<>();

    public ShopHomeGlideImageView(Activity activity, List<String> list) {
        this.activity = activity;
        wntjItem.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of dele_image must itself be an ImageView, since the inflated view is cast
        // directly; unlike the other rows here it is not passed through the screen scaler.
        return new ViewHolder((ImageView) LayoutInflater.from(activity).inflate(R.layout.dele_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loading on each bind replaces whatever picture the recycled view held before.
        GlideLoader.getInstance().load(activity, wntjItem.get(position), holder.image);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
