/*
 * Lists bank cards, showing each card's bank name and its card number behind a fixed mask.
 */
package com.lc.agricultureding.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {



    public BandCardAdapter(Context context, List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv, item.card_bank_name);
        // card_number_enc is appended as-is after the mask, so a value of 1234 shows as **** ****
        // **** 1234.
        helper.setText(R.id.item_bank_cardId_tv, "**** **** **** "+item.card_number_enc);
    }
}
