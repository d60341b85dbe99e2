/*
 * Shows help entries that carry either an icon or a text badge in the icon slot. The badge text
 * comes from three counts held in the adapter, which refreshData replaces together before
 * redrawing every row.
 */
package com.lc.agricultureding.adapter.basequick

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.agricultureding.R
import com.lc.agricultureding.entity.MyHelpItem

class MyHelpAdapter(datas: MutableList<MyHelpItem>?) : BaseQuickAdapter<MyHelpItem, BaseViewHolder>(R.layout.item_my_help_view, datas) {
    var collect_goods = "0"
    var collect_article = "0"
    var record_goods = "0"
    override fun convert(helper: BaseViewHolder?, item: MyHelpItem?) {
        helper?.let {
            // An iconId of 0 means no icon, so the row shows the count text and hides the image;
            // any other value does the reverse.
            val hasImg = item!!.iconId != 0
            if (item.iconId == 0) {
                helper.setText(R.id.item_tv,getStringByPosition(helper.layoutPosition))
            } else {
                helper.getView<ImageView>(R.id.item_img).setImageResource(item.iconId)
            }
            helper.setGone(R.id.item_img,hasImg)
            helper.setGone(R.id.item_tv,!hasImg)
            helper.setText(R.id.item_title_tv,item.title)
        }
    }

    fun refreshData(param01: String, param02: String, param03: String) {
        this.collect_goods = param01
        this.collect_article = param02
        this.record_goods = param03
        notifyDataSetChanged()
    }

    fun getStringByPosition(position: Int): String {
        // Counts are tied to fixed positions: 0 shows collect_goods, 2 shows collect_article and 6
        // shows record_goods. Every other icon-less row gets an empty string, so reordering the
        // list changes which count a row shows.
        return when(position){
            0 -> {
                collect_goods
            }
            2 -> {
                collect_article
            }
            6 -> {
                record_goods
            }
            else -> ""
        }
    }
}
