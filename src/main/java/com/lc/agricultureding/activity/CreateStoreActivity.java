/*
 * Screen where a user enters a store name, main category, region and street address, then submits
 * them to create a store. Text watchers strip disallowed characters from the two edit fields and
 * call check, which recolors the submit button and sets isCanCreate; the two pickers also call
 * check after writing their choice. A security request decides whether a password row is shown and
 * read on submit. Submit copies the fields into createStorePost only while isCanCreate holds, and
 * a successful create closes this screen and ShopAdmissionActivity. A hotline row opens the dialer
 * after a confirmation dialog.
 */
package com.lc.agricultureding.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CreateStorePost;
import com.lc.agricultureding.conn.SecurityPost;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ExpressAddressItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.MyPassWord;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 创建店铺
 */

public class CreateStoreActivity extends BaseActivity {
    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;
    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;
    /**
     * Set only by check; the submit click does nothing while this is false.
     */
    private boolean isCanCreate = false;//是否可以提交
    /**
     * Filled from the security response. A value of "0" shows the password row and makes submit
     * read the password. The field stays empty if that request never succeeds, and then no
     * password is sent.
     */
    private String password_state = "";//是否需要密码

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;

    /**
     * Runs once from initView. Any code other than 0 leaves the password row as the layout defines
     * it.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0){
                password_state = info.password_state;
                if (info.password_state.equals("0")){
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }

            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_store);
        initView();
    }

    /**
     *  banding 控件
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));

        //设置默认地址
        TextView mCreateStoreAreaRight = (TextView) mCreateStoreArea.getChildAt(1);
        // createStorePost is declared further down, but as a field initializer it exists before
        // onCreate runs, so it can hold the default region here.
        createStorePost.province = BaseApplication.basePreferences.readProvince();
        createStorePost.city = BaseApplication.basePreferences.readCity();
        createStorePost.area = BaseApplication.basePreferences.readDistrict();
        // The row's second child shows province, city and district joined with no separator; for
        // example, province A, city B and district C show as ABC.
        mCreateStoreAreaRight.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setText below re-enters this watcher, but the second pass finds the text already
                // filtered and unchanged, which ends the recursion. For example, typing "Ab#1"
                // becomes "Ab1" and the cursor moves to the end.
                String content = mCreateStoreName.getText().toString();
                String newString = stringFilter(content);
                if (!content.equals(newString)) {
                    mCreateStoreName.setText(newString);
                    mCreateStoreName.setSelection(newString.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit, including the one the filter makes, so the button state
                // follows the filtered text.
                check();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = mCreateStoreAddress.getText().toString();
                String newString = stringFilter(content);
                if (!content.equals(newString)) {
                    mCreateStoreAddress.setText(newString);
                    mCreateStoreAddress.setSelection(newString.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });

        tv_phone.setText(BaseApplication.basePreferences.getPhone());
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);

        tv_hot.setText(BaseApplication.basePreferences.readContact());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        // Fades the hotline row in from fully transparent to opaque over one second.
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        alpha2.setDuration(1000);
        alpha2.start();
        securityPost.execute(context, true);
    }

    private void showDialog(){
        AffirmDialog affirmDialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are removed from the shown number before dialing. ACTION_DIAL opens the
                // dialer with the number but places no call, so no call permission is requested
                // here.
                Uri data = Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", ""));
                intent.setData(data);
                startActivity(intent);
            }
        };
        affirmDialog.setAffirmName("拨打");
        affirmDialog.show();
    }
    /**
     * 判断是否满足提交
     *
     * @return
     */
    private int check() {
        if(mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        if(((TextView)(mCreateStoreMainproject.getChildAt(1))).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        if(((TextView)(mCreateStoreArea.getChildAt(1))).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if(mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }

        isCanCreate = true;
        // Only the complete case gets the enabled background and the color applied by ChangeUtils.
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject:
                // The picker returns its choice through this callback. A null item leaves the row
                // text and the category unchanged.
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem item) {
                        if(item != null) {
                            ((TextView)(mCreateStoreMainproject.getChildAt(1))).setText(item.title);
                            ((TextView)(mCreateStoreMainproject.getChildAt(1))).setTextColor(getResources().getColor(R.color.s20));
                            // The picked item's id, not its shown title, is what is submitted as
                            // the category.
                            createStorePost.category = item.id;
                            check();
                        }
                    }
                });

                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem areaItem, ExpressAddressItem cityItem, ExpressAddressItem provinceItem) {
                            // The row text and the request's region fields change only when all
                            // three picked items are non-null.
                            if (areaItem != null && cityItem != null && provinceItem != null) {
                                ((TextView) (mCreateStoreArea.getChildAt(1))).setText(areaItem.name + cityItem.name + provinceItem.name);
                                ((TextView) (mCreateStoreArea.getChildAt(1))).setTextColor(getResources().getColor(R.color.s20));
                                createStorePost.province = areaItem.name;
                                createStorePost.city = cityItem.name;
                                createStorePost.area = provinceItem.name;
                                check();
                            }
                    }
                });

                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this, "主营类目", "https://app.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:

                // Ignored until check has passed. The name and address are read again here and
                // trimmed when submit is pressed.
                if(isCanCreate) {

                        if (password_state.equals("0")){
                            // When a password is required, an exception while reading it stops the
                            // submit before the store fields are set or the request is sent.
                            try {
                                createStorePost.password = myPasswordEt.getTextString(null);
                            }catch (Exception exception){
                                return;
                            }
                        }


                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    // The phone number comes from stored preferences, not from any input on this
                    // screen.
                    createStorePost.phone = BaseApplication.basePreferences.getPhone();
                    createStorePost.execute();

                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "https://app.example/v2.0/html/article_view?article_id=34");
                break;
        }
    }

    /**
     * Shows the server message whatever the code. On code 0 it calls setBroad(4), closes any
     * ShopAdmissionActivity on the activity stack, and then finishes this screen.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code == 0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    /**
     * Removes every character outside ASCII letters, digits and the CJK range U+4E00 to U+9FA5,
     * then trims the result. For example, "Farm 1-A!" becomes "Farm1A". Spaces are removed too, so
     * a filtered name never contains them.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
