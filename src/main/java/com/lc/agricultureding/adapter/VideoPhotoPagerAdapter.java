/*
 * Shows a list of picture items as ViewPager pages. Page 0 becomes a video player when the first
 * item has a video URL, and every other page is a zoomable photo that closes the host activity
 * when tapped. instantiateItem inflates one layout per page holding both a player and a PhotoView,
 * hides whichever is not used, and returns the inflated view as the page key. isViewFromObject
 * matches that key by identity, and destroyItem removes it. The jzvdStd field is shared state that
 * each instantiateItem call overwrites.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.MyJzvdStd;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter
{
    private List<AdvertItem.PicItem> mlist;
    /**
     * Reassigned on every instantiateItem call, photo pages included, so it holds the player view
     * of the page built most recently, not necessarily page 0.
     */
    private MyJzvdStd jzvdStd;
    private Context     mContext;

    /**
     * Null until the first page is instantiated.
     */
    public MyJzvdStd getPlayer(){
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> bannerList, Context mContext)
    {
        this.mlist = bannerList;
        this.mContext = mContext;
    }

    @Override
    public int getCount()
    {
        // The page count comes straight from the list, so mlist must not be null.
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
         // 新建一个View展示ViewPager的item  
         View view = View.inflate(mContext, R.layout.vider_item_photo,null);
         ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
         jzvdStd = view.findViewById(R.id.jz_video);
         PhotoView photoView = view.findViewById(R.id.img_photo);
         // Only position 0 can show video, and only when item 0 has a videoUrl. For a list [video
         // item, pic, pic], page 0 is a player and pages 1 and 2 are photos. If item 0 has no
         // video, page 0 shows its picUrl like any other page.
         if(position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)){
             photoView.setVisibility(View.GONE);
             jzvdStd.setVisibility(View.VISIBLE);
             // These are static flags on MyJzvdStd, so they apply to every player and are set
             // before setUp.
             MyJzvdStd.SAVE_PROGRESS = false;
             MyJzvdStd.TOOL_BAR_EXIST = false;
             jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
             MyJzvdStd.setVideoImageDisplayType(0);
             // The poster comes from video_snapshot, not picUrl.
             GlideLoader.getInstance().load(mContext, mlist.get(0).video_snapshot, jzvdStd.posterImageView);
         }else {
             jzvdStd.setVisibility(View.GONE);
             photoView.setVisibility(View.VISIBLE);
             GlideLoader.getInstance().load(mContext, mlist.get(position).picUrl, photoView);
             photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                 @Override
                 public void onPhotoTap(View view, float v, float v1) {
                     ((BaseActivity) mContext).finish();
                 }
             });
         }
         // The same view is added to the container and returned as the key that destroyItem later
         // removes.
         container.addView(view);
         return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }
}
