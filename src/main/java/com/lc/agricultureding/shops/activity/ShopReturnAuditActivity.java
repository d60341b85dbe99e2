/*
 * Lets the user pick status "1" with the ll_4 row or status "2" with the ll_5 row, then submits it
 * with an optional refusal reason. The order goods id comes from the intent extra "id". Picking
 * ll_5 shows the reason block ll_16, and picking ll_4 hides it again. When the result code is 0,
 * the callback asks the order list to refresh, closes the order details screen and closes this
 * screen too.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.shops.conn.OrderRefundsDetailsPost;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 申请退款
 */
public class ShopReturnAuditActivity extends BaseActivity {

    @BindView(R.id.et_refuse_reason)
    EditText et_refuse_reason;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.ll_16)
    LinearLayout ll_16;
    /**
     * Defaults to "1", so submitting without touching either row sends "1" with an empty reason.
     */
    private String status = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_return_audit);
        ButterKnife.bind(this);
        setTitleName("申请退款");
        ChangeUtils.setViewColor(mEditNicknameSave);
    }

    @OnClick({R.id.edit_nickname_save, R.id.ll_4, R.id.ll_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_save:
                orderRefundsDetailsPost.status = status;
                // A reason is sent only for status "2". For example, with status "1" the reason is
                // "" even if text was typed.
                orderRefundsDetailsPost.refuse_reason = status.equals("1") ? "" : et_refuse_reason.getText().toString().trim();
                // The extra is read at submit time. getStringExtra gives null when the intent
                // carries no "id".
                orderRefundsDetailsPost.order_goods_id = getIntent().getStringExtra("id");
                orderRefundsDetailsPost.execute();
                break;
            // Each option row's first child must be an ImageView, or the cast throws. The two rows
            // always set opposite icons, so exactly one looks checked after a click.
            case R.id.ll_4:
                ((ImageView) ll_4.getChildAt(0)).setImageResource(R.mipmap.check);
                ((ImageView) ll_5.getChildAt(0)).setImageResource(R.mipmap.nocheck);
                ll_16.setVisibility(View.GONE);
                status = "1";
                break;
            case R.id.ll_5:
                ((ImageView) ll_5.getChildAt(0)).setImageResource(R.mipmap.check);
                ((ImageView) ll_4.getChildAt(0)).setImageResource(R.mipmap.nocheck);
                ll_16.setVisibility(View.VISIBLE);
                status = "2";
                break;
        }
    }

    private OrderRefundsDetailsPost orderRefundsDetailsPost =
            new OrderRefundsDetailsPost(new AsyCallBack<BaseDataResult>() {
                @Override
                public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                    super.onSuccess(toast, type, result);
                    // Only code 0 closes the screens. Any other code just shows the toast and
                    // keeps this screen open for another try.
                    if (result.code == 0) {
                        // refreshListener is a static field on another activity, so it is checked
                        // for null before it is called.
                        if (ShopAllOrderActivity.refreshListener != null)
                            ShopAllOrderActivity.refreshListener.setRefresh();
                        // Finishes ShopAllOrderDetailsActivity through the activity stack before
                        // this activity finishes, so neither screen stays open.
                        ActivityStack.finishActivity(ShopAllOrderDetailsActivity.class);
                        UtilToast.show(toast);
                        ShopReturnAuditActivity.this.finish();
                    } else {
                        UtilToast.show(toast);
                    }
                }
            });
}
