/*
 * Lists share targets from ShareItem.GetList2 as rows. It works like ShareAdapter, using the same
 * item_share layout and the same view ids, and differs only in which list it loads.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

public class ShareAdapter2 extends AppHolderAdapter<ShareItem, ShareAdapter2.Hodler> {

    public ShareAdapter2(Context context, boolean isFriendShow) {
        super(context);
        // isFriendShow is passed only to GetList2, which decides which share targets are in the
        // list.
        setList(ShareItem.GetList2(isFriendShow));
    }

    /**
     * Row holder for one share target, with its image and name views bound by ButterKnife.
     */
    public static class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

        @BindView(R.id.share_image)
        ImageView image;

        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }

        @Override
        protected void load(Context context, int position, View view, ShareItem shareItem) {
            image.setImageResource(shareItem.imageId);
            name.setText(shareItem.name);
        }
    }
}
