/*
 * Pages through the entries of an AdvertItem as images. The first page becomes a video player
 * instead when the first entry has a video URL. Each page is inflated and scaled, and the page
 * view itself is the key object: instantiateItem adds and returns it, isViewFromObject compares
 * against it, and destroyItem removes it. Tapping a page image opens MedioPhoneActivity with an
 * adjusted index and the whole AdvertItem.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.MedioPhoneActivity;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.MyJzvdStd;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * viewpager的适配器
 */

public class PhotoPagerAdapter extends PagerAdapter {
    private AdvertItem mlist;
    private Context mContext;
    public PhotoPagerAdapter(AdvertItem list, Context context) {
        this.mlist = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // There is one page per entry in the list, and video entries count as pages too.
        return mlist.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself, so a plain identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container,final int position) {
        View view = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ImageView vp_iv = (ImageView) view.findViewById(R.id.vp_iv);
        MyJzvdStd videoplayer= (MyJzvdStd) view.findViewById(R.id.videoplayer);

        // Only page 0 can play video, and only when the first entry's videoUrl is not null by
        // TextUtil's test.
        if(position==0&&!TextUtil.isNull(mlist.list.get(0).videoUrl)) {
            vp_iv.setVisibility(View.GONE);
             videoplayer.setVisibility(View.VISIBLE);

            Log.e("视频videourl==",mlist.list.get(0).videoUrl);
            // These are set on the class, so they apply to every player of this type, not just
            // this page.
            MyJzvdStd.SAVE_PROGRESS = false;//设置不保存进度
            MyJzvdStd.TOOL_BAR_EXIST = false;
            MyJzvdStd.setVideoImageDisplayType(0);
            GlideLoader.getInstance().load(mContext,mlist.list.get(0).video_snapshot, videoplayer.posterImageView);
            videoplayer.setUp(mlist.list.get(0).videoUrl, "", 0);
        }
        vp_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the item has videos, the index sent is one less than the page, which skips
                // the video page; for example, page 3 sends 2. With no videos it sends the page
                // unchanged.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class).putExtra("position", mlist.videos.size()==0?position:position-1).putExtra("shop_goods", mlist));
            }
        });
        // The picture is loaded on every page, including the video page, where the image view is
        // hidden.
        GlideLoader.getInstance().load(mContext,mlist.list.get(position).picUrl, vp_iv);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
