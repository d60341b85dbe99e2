/*
 * Shows up to four photo slots for an upload form in a vlayout DelegateAdapter, backed by a shared
 * list of ButtonVideoItem. An item with an empty path is an add slot: tapping it requests storage
 * and camera permissions and opens MultiImageSelectorActivity with request code 200, so the
 * hosting activity must handle the result and update the list. An item with a path shows its
 * picture and a delete button that removes it from the list and redraws all rows.
 */
package com.lc.agricultureding.deleadapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.ButtonVideoItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PictureAdapter extends DelegateAdapter.Adapter<PictureAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller and mutated in place by the delete button, so both sides see the same
     * entries.
     */
    private List<ButtonVideoItem> wntjItem;
    protected String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public PictureAdapter(Activity activity,List<ButtonVideoItem> wntjItem){
        this.activity =activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem  = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_phone_upload, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       final ButtonVideoItem videoItem =  wntjItem.get(position);
        if (TextUtils.isEmpty(videoItem.path)){
            holder.nophone.setVisibility(View.VISIBLE);
            holder.yesphone.setVisibility(View.GONE);
            holder.nophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is started right after the permission request, within the same
                    // tap.
                    PermissionGen.needPermission(activity, 103, needPermissions);
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    intent.putExtra("show_camera", true);
                    // The add slot counts toward the list size, so with one photo plus the add
                    // slot the picker allows 4 - 2 = 2 more selections.
                    intent.putExtra("max_select_count", 4 - wntjItem.size());
                    intent.putExtra("select_count_mode", 1);
                    activity.startActivityForResult(intent, 200);
                }
            });
        }else {
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().load(activity,videoItem.path,holder.image);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object match, so the exact item bound to this row is taken out
                    // even if positions have shifted.
                    wntjItem.remove(videoItem);
                    // With three photos and no add slot, deleting one leaves two photos, so an
                    // empty add slot is appended; only this size-two case restores a slot.
                    if (wntjItem.size() == 2){
                        if (!TextUtils.isEmpty(wntjItem.get(1).path)) {
                            wntjItem.add(new ButtonVideoItem());
                        }
                    }
                    // A full refresh is used because removal and the possible append both shift
                    // positions.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the display at four rows; entries beyond the fourth stay in the list but are not
        // shown.
        return wntjItem.size()<=4?wntjItem.size():4;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.upload_phone_nophone)
        ViewGroup nophone;
        @BindView(R.id.upload_phone_yesphone)
        ViewGroup yesphone;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
