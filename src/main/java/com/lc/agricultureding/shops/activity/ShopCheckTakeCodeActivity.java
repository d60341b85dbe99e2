/*
 * Screen with one text input whose use depends on the "type" intent extra. When type is "1" it
 * asks for a code, and the save button sends it with the order id from the "id" extra through
 * orderCheckTakeCodePost. For any other type only the title and hint change, and save sends
 * nothing. On a response with code 0 it asks the all-orders list to reload through its static
 * listener, closes the order-details screen, shows the server message and finishes; any other code
 * only shows the message.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.shops.conn.OrderCheckTakeCodePost;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 商户中心-核销码
 */
public class ShopCheckTakeCodeActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText       mEditName;
    @BindView(R.id.edit_nickname_save)
    TextView       mEditNicknameSave;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_take_code);
        ButterKnife.bind(this);
        // The intent must carry "type"; if it is absent, type is null and the equals call below
        // throws.
        type = getIntent().getStringExtra("type");//1=核销码 其他=申请退款
        if (type.equals("1")) {
            setTitleName("核销码");
            mEditName.setHint("请输入核销码");
        } else {
            setTitleName("申请退款");
            mEditName.setHint("请输入拒绝理由");
        }
        ChangeUtils.setViewColor(mEditNicknameSave);
    }

    @OnClick({R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_save:
                // For any type other than "1" the click does nothing, so no request is sent.
                if (type.equals("1")) {
                    String taskContent = mEditName.getText().toString().trim();
                    // The order id is read from the intent on each click. An empty input is still
                    // sent, as an empty string after trimming.
                    orderCheckTakeCodePost.order_attach_id = getIntent().getStringExtra("id");
                    orderCheckTakeCodePost.take_code = taskContent;
                    orderCheckTakeCodePost.execute();
                }
                break;
        }
    }

    /**
     * Built once per activity and reused for every save click, so each click overwrites
     * order_attach_id and take_code before execute.
     */
    private OrderCheckTakeCodePost orderCheckTakeCodePost = new OrderCheckTakeCodePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String s, int i, BaseDataResult poseBaseDataResult) throws Exception {
            super.onSuccess(s, i, poseBaseDataResult);
            if (poseBaseDataResult.code == 0) {
                // The static listener is null when no all-orders screen has set one, so the reload
                // is skipped.
                if (ShopAllOrderActivity.refreshListener != null) {
                    ShopAllOrderActivity.refreshListener.setRefresh(); //刷新上一页
                }
                // Closes the order-details screen so that, after finish, the user is back on the
                // refreshed order list.
                ActivityStack.finishActivity(ShopAllOrderDetailsActivity.class);
                UtilToast.show(poseBaseDataResult.message);
                finish();
            } else {
                UtilToast.show(poseBaseDataResult.message);
            }
        }
    });

}
