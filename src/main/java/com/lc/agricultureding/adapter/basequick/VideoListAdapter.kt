/*
 * Binds each VideoItem into item_video_view: the title, a view count prefixed with 浏览量, and the
 * file loaded as the thumbnail through GlideLoader.
 */
package com.lc.agricultureding.adapter.basequick

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.agricultureding.R
import com.lc.agricultureding.entity.VideoItem
import com.zcx.helper.glide.GlideLoader

class VideoListAdapter(datas: MutableList<VideoItem>?) : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_video_view, datas)  {
    override fun convert(helper: BaseViewHolder?, item: VideoItem?) {
        helper?.let {
            // item must be non-null; a null item throws here before anything is bound.
            helper.setText(R.id.item_video_title,item!!.title)
            helper.setText(R.id.item_video_number_tv,"浏览量" + item.num.toString())
            GlideLoader.getInstance().load(mContext,item.file,helper.getView<ImageView>(R.id.item_video_img))
        }
    }
}
