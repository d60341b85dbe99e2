/*
 * Lets a shop withdraw part of its balance, either to a bank card or by a second method shown only
 * when the server allows it. onCreate reads the balance passed in the intent and requests the
 * saved bank details, which prefill the form and select bank-card mode. It also parses a bundled
 * JSON region tree into three-level picker lists for choosing the bank's province, city and area.
 * The confirm button validates the amount against the balance and, in bank-card mode only, checks
 * the region and account fields. It then posts the withdrawal; on success it triggers the balance
 * and main screens' refresh hooks and closes. The two option rows toggle isType, which drives both
 * the validation and the bank_type that is sent.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.conn.BankIndexPost;
import com.lc.agricultureding.shops.conn.PostWithdrawPost;
import com.lc.agricultureding.shops.httpresult.AddressModel;
import com.lc.agricultureding.shops.httpresult.BankIndexResult;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.PickerViewTool;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ShopWithdrawActivity extends BaseActivity {
    @BindView(R.id.ll_yhk)
    LinearLayout ll_yhk;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;
    @BindView(R.id.iv_yhk)
    ImageView iv_yhk;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.et_account_name)
    EditText et_account_name;
    @BindView(R.id.et_account_bank_name)
    EditText et_account_bank_name;
    @BindView(R.id.et_bank_number)
    EditText et_bank_number;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_yhk_info)
    LinearLayout ll_yhk_info;

    List<AddressModel> models = new ArrayList<>();
    /**
     * Parallel picker lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(k) holds the areas of city k in that province.
     */
    private List<String> options1Items = new ArrayList<>();// 省份
    private List<List<String>> options2Items = new ArrayList<>();// 城市
    private List<List<List<String>>> options3Items = new ArrayList<>();// 区县

    /**
     * Built during parsing, then copied in bulk into options2Items and options3Items.
     */
    private List<List<String>> options2sItem = new ArrayList<>();// 城市
    private List<List<List<String>>> options3sItems = new ArrayList<>();// 区县

    /**
     * Filled from the saved bank details or from the region picker; empty values are rejected only
     * in bank-card mode.
     */
    String province = "";
    String city = "";
    String area = "";
    /**
     * Balance passed by the caller as a string; confirm parses it as the upper bound for the
     * amount.
     */
    private String balance = "";

    /**
     * true selects bank-card withdrawal and shows the bank fields; false selects the other method.
     */
    private boolean isType = true;
    private BankIndexPost bankIndexPost = new BankIndexPost(new AsyCallBack<BankIndexResult>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BankIndexResult result) throws Exception {
            super.onSuccess(toast, type, o, result);
            if (result.code == 0) {
                BankIndexResult.DataData data = result.data;
                tv_balance.setText(MoneyUtils.getYMoney2(data.balance));
                // Shows the saved region in the first child of ll_1, which is assumed to be a
                // TextView.
                String address = TextUtil.contact(new String[]{TextUtil.getEmptyValue(data.bank_province), TextUtil.getEmptyValue(data.bank_city), TextUtil.getEmptyValue(data.bank_area)});
                TextView textView = (TextView) ll_1.getChildAt(0);
                textView.setText(address);
                // Only non-empty server values overwrite the fields, so a missing part leaves the
                // field as "" and bank-card validation still catches it.
                if (!TextUtils.isEmpty(data.bank_province)) {
                    province = data.bank_province;
                }
                if (!TextUtils.isEmpty(data.bank_city)) {
                    city = data.bank_city;
                }
                if (!TextUtils.isEmpty(data.bank_area)) {
                    area = data.bank_area;
                }
                et_account_bank_name.setText(data.account_bank_name);
                et_account_name.setText(data.account_name);
                et_bank_number.setText(data.bank_number);
                // The second method's row is shown only when wx_switch is 1.
                ll_wx.setVisibility(data.wx_switch == 1 ? View.VISIBLE : View.GONE);
                // Selects bank-card mode through the same path as a tap, updating the icons and
                // showing the bank fields.
                onClick(ll_yhk);

            }
        }
    });
    private PostWithdrawPost postWithdrawPost = new PostWithdrawPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                // Each hook is null-checked, since it is set only while that screen exists.
                if (ShopBalanceActivity.refreshListener != null) {
                    ShopBalanceActivity.refreshListener.setRefresh();
                }
                if (ShopMainActivity.refreshListener != null) {
                    ShopMainActivity.refreshListener.setRefresh();
                }
                finish();
            } else {
                ToastUtils.showLong(toast);
            }
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_withdraw);
        ButterKnife.bind(this);
        setTitleName("提现");
        setRightName("记录");
        balance = getIntent().getStringExtra("balance");
        bankIndexPost.execute();
        // loadConfig returns null on a read error, in which case models stays an empty list and
        // the pickers get empty lists.
        String json = loadConfig();//获取assets目录下的json文件数据
        if (json != null) {
            models = JSON.parseArray(json, AddressModel.class);
        }
        // Walks province i, city k and area j of the parsed tree, so the index of each list level
        // matches the tree level.
        for (int i = 0; i < models.size(); i++) {
            options1Items.add(models.get(i).name);
            List<String> twos = new ArrayList<>();
            List<List<String>> threes = new ArrayList<>();
            for (int k = 0; k < models.get(i).children.size(); k++) {
                twos.add(models.get(i).children.get(k).name);
                List<String> ones = new ArrayList<>();
                for (int j = 0; j < models.get(i).children.get(k).children.size(); j++) {
                    ones.add(models.get(i).children.get(k).children.get(j).name);
                }
                threes.add(ones);
            }
            options2sItem.add(twos);
            options3sItems.add(threes);
        }
        options2Items.addAll(options2sItem);
        options3Items.addAll(options3sItems);
        ll_1.setOnClickListener(view -> {
            // The picker returns names, which are stored and shown joined together, e.g. a, b, c
            // shown as abc.
            PickerViewTool.showAddressRangePicker(context, options1Items, options2Items, options3Items, "请选择开户省市", "取消", new OnItemViewClickCallBack() {
                @Override
                public void onItemViewClickAddressCallBack(String a, String b, String c) {
                    province = a;
                    city = b;
                    area = c;
                    TextView textView = (TextView) ll_1.getChildAt(0);
                    textView.setText(a + b + c);
                }

                @Override
                public void onItemViewClickCallBack(int i, String string, Object o) {

                }
            });
        });
        tv_confirm.setOnClickListener(view -> {
            String price = et_price.getText().toString();
            String account_name = et_account_name.getText().toString();
            String account_bank_name = et_account_bank_name.getText().toString();
            String bank_number = et_bank_number.getText().toString();
            // The checks run in order and stop at the first failure. isNumber runs before
            // Float.valueOf, and an amount of 50 against a balance of 30 stops at "可提现金额不足".
            if (price.isEmpty() || !TextUtil.isNumber(price)) {
                ToastUtils.showLong("请输入提现金额");
            } else if (Float.valueOf(price) == 0) {
                ToastUtils.showShort("提现金额不能为0");
            } else if (Float.valueOf(price) > Float.valueOf(balance)) {
                ToastUtils.showShort("可提现金额不足");
            } else if (isType && province.isEmpty()) {
                ToastUtils.showShort("请选择开户省市");
            } else if (isType && account_name.isEmpty()) {
                ToastUtils.showShort("请输入开户名");
            } else if (isType && account_bank_name.isEmpty()) {
                ToastUtils.showShort("请输入开户行");
            } else if (isType && bank_number.isEmpty()) {
                ToastUtils.showShort("请输入银行卡号");
            } else {
                // bank_type is "2" for bank card and "4" otherwise; the bank fields are copied
                // into the request in both modes.
                postWithdrawPost.bank_type = isType ? "2" : "4";
                postWithdrawPost.account_bank_name = account_bank_name;
                postWithdrawPost.account_name = account_name;
                postWithdrawPost.bank_number = bank_number;
                postWithdrawPost.province = province;
                postWithdrawPost.city = city;
                postWithdrawPost.area = area;
                postWithdrawPost.price = price;
                postWithdrawPost.execute();
            }
        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets the page load HTTP content
            // from an HTTPS origin.
            webSettings.setMixedContentMode(0);
        }
        // Loads a fixed remote page into the web view below the form.
        webView.loadUrl("https://shop.example/v2.0/html/aarticle_view");
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent(this, ShopWithdrawRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the whole asset into memory in 1024-byte chunks and decodes it as UTF-8. It returns
     * null if opening or reading fails, and closes both streams in finally whether or not reading
     * succeeded.
     */
    private String loadConfig() {
        String result = null;
        InputStream inputStream = null; //文件流
        ByteArrayOutputStream outputStream = null;
        try {
            //Assets资源管理器
            AssetManager assetManager = ShopWithdrawActivity.this.getAssets();
            //打开实例文件的流
            inputStream = assetManager.open("six.json");
            //在内存中开辟缓冲区
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            //读入数据,
            while ((len = inputStream.read(buffer)) != -1) {
                //写入到内存
                outputStream.write(buffer, 0, len);
            }
            //从内存中读出数据
            result = outputStream.toString("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @OnClick({R.id.ll_yhk, R.id.ll_wx})
    public void onClick(View v) {
        // Both branches set isType and swap the icons; only the bank branch shows ll_yhk_info.
        switch (v.getId()) {
            case R.id.ll_yhk:
                isType = true;
                changeView();
                ll_yhk_info.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_wx:
                isType = false;
                ll_yhk_info.setVisibility(View.GONE);
                changeView();
                break;
        }
    }

    private void changeView() {
        // The selected option gets icon_quan2 and the other gets icon_quan, so exactly one of the
        // two rows looks selected.
        iv_yhk.setImageResource(isType ? R.mipmap.icon_quan2 : R.mipmap.icon_quan);
        iv_wx.setImageResource(isType ? R.mipmap.icon_quan : R.mipmap.icon_quan2);
    }
}
