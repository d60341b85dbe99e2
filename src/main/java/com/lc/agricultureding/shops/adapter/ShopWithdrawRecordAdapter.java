/*
 * Renders one withdrawal record per row: a status label chosen from the string status code, the
 * withdrawal type, the amounts, the account holder, the bank and the region. Rows in the failed
 * state (1.3) or the rejected state (1.5) also reveal a reason block with the matching title and
 * reason text. Every other state keeps that block hidden.
 */
package com.lc.agricultureding.shops.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.httpresult.WithdrawRecordsResult;

import java.util.List;

public class ShopWithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordsResult.DataDataX.DataData, BaseViewHolder> {

    public ShopWithdrawRecordAdapter(List<WithdrawRecordsResult.DataDataX.DataData> data) {
        super(R.layout.item_shop_withdraw_record, data);

    }

    public String phone = "";

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordsResult.DataDataX.DataData item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        // Hidden first on every bind because rows are recycled. Only the 1.3 and 1.5 branches show
        // it again.
        helper.setGone(R.id.rl_reason,false);
        // status must be non-null, because equals is called on it. A code not listed leaves the
        // previous text in tv_status.
        if (item.status.equals("1.1")){                        // 申请中
            tv_status.setText("提现申请中");
        }else if (item.status.equals("1.4")){                  // 转账中
            tv_status.setText("审核通过转账中");
        }else if (item.status.equals("1.2")){                  // 成功
            tv_status.setText("提现成功");
        }else if (item.status.equals("1.3")){                  // 失败
            tv_status.setText("提现失败");
            helper.setVisible(R.id.rl_reason,true);
            helper.setText(R.id.reason_title,"提现失败原因");
            helper.setText(R.id.tv_reason,item.reason_1_3);
        }else if (item.status.equals("1.5")){                  // 审核拒绝
            tv_status.setText("审核拒绝");
            helper.setVisible(R.id.rl_reason,true);
            helper.setText(R.id.reason_title,"审核失败原因");
            helper.setText(R.id.tv_reason,item.reason_1_5);
        }
        // 1 means WeChat; any other type, including 2, shows bank card.
        helper.setText(R.id.tv_type,item.type == 1?"微信提现":"银行卡提现");
        helper.setText(R.id.tv_price,item.price);
        helper.setText(R.id.tv_commission_price,item.commission_price);
        helper.setText(R.id.tv_commission_price,item.commission_price);
        helper.setText(R.id.tv_account_name,item.account_name);
        helper.setText(R.id.tv_account_bank_name,item.account_bank_name);
        // The region parts are joined with no separator.
        helper.setText(R.id.tv_account_bank_address,item.province+item.city+item.area);
        // ll_hang is visible only for type 2 and gone otherwise.
        helper.setGone(R.id.ll_hang,item.type == 2);
    }
}
