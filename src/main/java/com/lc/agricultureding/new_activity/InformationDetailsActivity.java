/*
 * Shows the details of one supply or demand entry fetched from the server by its id, and lets the
 * user dial the contact number. launchActivity puts the id into the "supply_id" extra, and
 * onCreate copies it into mSupplyFindPost and runs the request. The success callback fills the
 * bound views and stores the mobile number in phone. Tapping iv then asks for CALL_PHONE with
 * request code 89. When that permission is granted, callPhone opens the dialer with that number.
 * The phone field is the only state shared between the response and the call path.
 */
package com.lc.agricultureding.new_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.SupplyFindResult;
import com.lc.agricultureding.new_conn.SupplyFindPost;
import com.lc.agricultureding.utils.FileUtilcll;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 供需信息详情
 */
public class InformationDetailsActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.type_tv)
    TextView typeTv;

    @BindView(R.id.content_tv)
    TextView contentTv;

    @BindView(R.id.phone_tv)
    TextView phone_tv;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Written only by the success callback and read by the iv click listener and callPhone, so a
     * tap before the response arrives sees this initial value.
     */
    private String phone="";

    private SupplyFindPost mSupplyFindPost = new SupplyFindPost(new AsyCallBack<SupplyFindResult>() {
        @Override
        public void onSuccess(String toast, int what, SupplyFindResult result) throws Exception {
            super.onSuccess(toast, what, result);
            // Views are filled only when code is 0; any other code leaves the layout unchanged.
            if(result.code==0){
                if (!TextUtils.isEmpty(result.result.file1)){
                    FileUtilcll.autoWh(InformationDetailsActivity.this,result.result.file1,-1,img);
                }
                titleTv.setText(TextUtil.getEmptyValue(result.result.title));
                String str="";
                // The literal is the receiver, so a null type is handled and shows 供需 like any
                // value other than "1".
                if ("1".equals(result.result.type)){
                    str="供给";
                }else {
                    str="供需";
                }
                typeTv.setText(TextUtil.getHtmlTextview2(context,"#333333","类型：",str));
                contentTv.setText(TextUtil.getEmptyValue(result.result.description));
                // The assignment inside the call stores the raw mobile value in phone, not the
                // substitute returned by getEmptyValue.
                phone_tv.setText(TextUtil.getHtmlTextview2(context,"#333333","联系方式：",TextUtil.getEmptyValue(phone=result.result.mobile)));
                tv_name.setText(TextUtil.getHtmlTextview2(context,"#333333","姓名：",TextUtil.getEmptyValue(result.result.supply_nickname)));
                // The address line is the province, city and area, each passed through
                // getEmptyValue and then joined by TextUtil.contact.
                tv_address.setText(TextUtil.getHtmlTextview2(context,"#333333","地址：", TextUtil.contact(TextUtil.getEmptyValue(result.result.supply_prov),TextUtil.getEmptyValue(result.result.supply_city),TextUtil.getEmptyValue(result.result.supply_area))));
            }
        }
    });

    /**
     * The activity is started only when Utils.notFastClick() returns true; otherwise the call does
     * nothing.
     */
    public static void launchActivity(Context context,String supply_id) {
        if(Utils.notFastClick()) {
            context.startActivity(new Intent(context, InformationDetailsActivity.class).putExtra("supply_id",supply_id));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_details);
        ButterKnife.bind(this);
        setTitleName("供需信息详情");
        setTitleBackgroundMain();
        String supply_id=getIntent().getStringExtra("supply_id");
        // The id must be set on the post before execute, because the request is built from it.
        mSupplyFindPost.supply_id=supply_id;
        mSupplyFindPost.execute();

        iv.setOnClickListener(view -> {
            if (!TextUtil.isNull(phone)){
                // 请求CALL_PHONE权限
                Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                // Code 89 must match the @PermissionSuccess annotation on callPhone, or the grant
                // never reaches the dialer.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request();
            }else {
                ToastUtils.showShort("暂无电话");
            }
        });
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
