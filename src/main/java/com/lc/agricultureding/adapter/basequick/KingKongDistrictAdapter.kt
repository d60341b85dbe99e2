/*
 * Binds each KingKongBean into item_king_kong_view, putting its title into a text view and loading
 * its img into an image view through GlideLoader.
 */
package com.lc.agricultureding.adapter.basequick

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.agricultureding.R
import com.lc.agricultureding.entity.KingKongBean
import com.zcx.helper.glide.GlideLoader

class KingKongDistrictAdapter(datas: MutableList<KingKongBean>?) : BaseQuickAdapter<KingKongBean, BaseViewHolder>(R.layout.item_king_kong_view, datas) {
    override fun convert(helper: BaseViewHolder?, item: KingKongBean?) {
        helper?.let {
            helper.setText(R.id.item_help_tv,item?.title)
            // item must be non-null here, while the title call above accepts a null item.
            GlideLoader.getInstance().load(mContext,item!!.img,helper.getView<ImageView>(R.id.item_img))
        }

    }
}
