/*
 * Binds contact entries into a RecyclerView, one row per item. Each row shows the title, then the
 * contact person, mobile, email and address, each behind a fixed label. An image in the row is
 * exposed for clicks.
 */
package com.lc.agricultureding.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.ContactUsItem;
import com.lc.agricultureding.utils.TextUtil;

import java.util.List;

public class AboutUsAdapter extends BaseQuickAdapter<ContactUsItem, BaseViewHolder> {


    public AboutUsAdapter(List<ContactUsItem> data) {
        super(R.layout.item_about_us_view, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContactUsItem item) {
        // getEmptyValue wraps every field, so a missing value does not break the labelled text.
        helper.setText(R.id.tv1, TextUtil.getEmptyValue(item.title));
        helper.setText(R.id.tv2, "联系人：" + TextUtil.getEmptyValue(item.truename));
        helper.setText(R.id.tv3, "手  机：" + TextUtil.getEmptyValue(item.mobile));
        helper.setText(R.id.tv4, "邮  箱：" + TextUtil.getEmptyValue(item.email));
        helper.setText(R.id.tv5, "地  址：" + TextUtil.getEmptyValue(item.address));
        // Taps on iv go to the item-child click listener that the screen registers on this
        // adapter; nothing here handles them.
        helper.addOnClickListener(R.id.iv);
    }
}
