/*
 * Runs a wallet top-up screen in three steps: it loads the account's recharge info, then the list
 * of payment methods, then creates an order and hands it to WeChat Pay or Alipay. rechargePost
 * starts from initView. Its success stores currentInfo and the distributor value, and only then
 * starts rechargeTypePost, whose success fills the method list and picks the preselected method.
 * The pay button first passes the login check, then validates distributor, method and amount, and
 * starts commonOrderPost. That request's success launches the chosen payment SDK using
 * currentInfo, money and the order result.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CommonOrderPost;
import com.lc.agricultureding.conn.RechargePost;
import com.lc.agricultureding.conn.RechargeTypePost;
import com.lc.agricultureding.deleadapter.RechargetypeAdapter;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.dialog.RedPocketGzDialog;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.pay.ALiPayAction;
import com.lc.agricultureding.recycler.item.RechargeTypeItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recharge_rec)
    RecyclerView recyclerView;
    /**
     * Built anew each time rechargeTypePost succeeds with code 0; its callback writes the tapped
     * method into typeItem.
     */
    public RechargetypeAdapter adapter;
    /**
     * The payment method in force; it stays null until a list item is preselected or tapped, and
     * while it is null the pay button only shows a prompt.
     */
    public RechargeTypeItem typeItem;
    /**
     * Amount text that the pay handler has cleaned and validated; it is kept here because
     * commonOrderPost's success reads it later to build the payment request.
     */
    public String money;
    @BindView(R.id.recharge_rechargedes)
    TextView mRechargeRechargedes;
    @BindView(R.id.recharge_rechar_img)
    ImageView recharge_rechar_img;
    @BindView(R.id.et_price)
    EditText ePrice;
    @BindView(R.id.recharge_paymoney)
    TextView paymoney;
    /**
     * Set by rechargePost's success; while it is null the pay handler stops after validation, and
     * commonOrderPost's success reads list1 from it.
     */
    private RechargePost.Info currentInfo;
    private int positionC;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initView();
    }


    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.account_recharge));
        ChangeUtils.setViewBackground(paymoney);
        // Starts the chain of requests; the payment-method request is only issued from this
        // request's success handler.
        rechargePost.execute();
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
    }

    @OnClick({R.id.recharge_rechargedes, R.id.recharge_rechar_img, R.id.recharge_paymoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_rechar_img:
                // The dialog is created on the first tap and reused, so both the text and the
                // image open the same instance.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.czsm), getString(R.string.recharge_tags));
                }
                redPocketGzDialog.show();
                break;
            case R.id.recharge_rechargedes:
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.czsm), getString(R.string.recharge_tags));
                }
                redPocketGzDialog.show();
                break;
            case R.id.recharge_paymoney:
                // Everything below runs in the login callback after the login check, and the fresh
                // token is given to commonOrderPost before any order request.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        commonOrderPost.refreshToken(token);
                        // Because the field starts as an empty string, payment is also blocked
                        // until rechargePost has succeeded and supplied a distributor.
                        if (TextUtils.isEmpty(distribution_superior) || distribution_superior.equals("0")) {
                            ToastUtils.showLong("请先绑定经销商再充值");
                            return;
                        }
                        if (typeItem == null) {
                            ToastUtils.showShort("请选择支付方式");
                            return;
                        }
                        // Inner spaces are stripped as well as outer ones, so the input " 1 0 "
                        // becomes "10".
                        money = ePrice.getText().toString().trim().replaceAll(" ", "");
                        if (TextUtils.isEmpty(money)) {
                            ToastUtils.showShort("请输入充值金额");
                            return;
                        }
                        // Text that is no number, zero and negative amounts are rejected.
                        if (!TextUtil.isNumber(money) || Double.parseDouble(money) <= 0) {
                            ToastUtils.showShort("输入错误");
                            return;
                        }
                        if (currentInfo != null) {
                            // 0 = WeChat Pay, 1 = Alipay
                            if (typeItem.name.contains("微信")) {
                                commonOrderPost.execute(context, 0);
                            } else if (typeItem.name.contains("支付宝")) {
                                commonOrderPost.execute(context, 1);
                            }

                        }
                    }
                }, 200);

                break;
        }
    }

    /**
     * Filled from rechargePost's result; an empty value or "0" means no distributor is bound.
     */
    private String distribution_superior = "";

    /**
     * Loads the recharge info; on failure it shows the message in a dialog whose confirm button
     * closes the screen, so the page is not usable without this data.
     */
    public RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            currentInfo = info;
            distribution_superior = info.distribution_superior;
            rechargeTypePost.type = "1";
            rechargeTypePost.execute();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            String title = getString(R.string.ts);
            String tickets_sure = getString(R.string.sure);
            new AffirmLeftConfirmDialog(RechargeActivity.this, title, toast, tickets_sure) {
                @Override
                public void onAffirm() {
                    finish();
                }
            }.show();

        }
    });

    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            if (info.code == 0) {
                adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                    @Override
                    public void type(RechargeTypeItem typeItem) {
                        RechargeActivity.this.typeItem = typeItem;
                    }
                });
                recyclerView.setAdapter(adapter);
                // When several items are flagged isChoose, the last one wins; when none is
                // flagged, typeItem keeps its previous value.
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i).isChoose) {
                        typeItem = info.list.get(i);
                    }
                }
            }
        }
    });


    private CommonOrderPost commonOrderPost = new CommonOrderPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Type 0 takes the WeChat branch and type 1 the Alipay branch, matching the values
            // passed to execute from the pay handler.
            if (type == 0) {
                String uid = BaseApplication.basePreferences.readUid();
                String recharge_id = currentInfo.list1.get(positionC).recharge_id;
                // The attach string joins "recharge", "1", the stored uid and the recharge_id with
                // "|", so uid 42 and recharge_id 7 give "recharge|1|42|7"; the amount goes through
                // MoneyUtils.getWXPrice, while Alipay receives money unchanged.
                BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "充值", "recharge" + "|" + "1" + "|" + uid + "|" + currentInfo.list1.get(positionC).recharge_id, info.result, "" + MoneyUtils.getWXPrice("" + money));
            } else if (type == 1) {
                try {
                    new ALiPayAction(RechargeActivity.this, "https://shop.example/v2.0/ali/notifyurl") {
                        @Override
                        protected void onSuccess() {
                            setBroad(2);
                        }

                        @Override
                        protected void onEnd() {

                        }
                    }.pay(getResources().getString(R.string.app_name) + "充值", "recharge" + "|" + "1" + "|" + BaseApplication.basePreferences.readUid() + "|" + currentInfo.list1.get(positionC).recharge_id, info.result, money);
                } catch (Exception e) {
                    // Any exception from starting Alipay is printed and not rethrown, so the
                    // screen stays open with no message.
                    e.printStackTrace();
                }
            }
        }
    });
    public RedPocketGzDialog redPocketGzDialog;

}
