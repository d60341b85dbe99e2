/*
 * Shows a store's detail screen: on creation it reads the store id from the launching intent and
 * posts a store-info request, and the success callback fills the logo, name, follower count and
 * the address, open-time and description rows while caching the phone, QR code and title in
 * fields. Row taps then act on that cached state. The map and certificate rows need the loaded
 * info. The two call rows request CALL_PHONE with codes 102 and 103, and PermissionGen routes each
 * grant back to the matching dial method.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ShopInfoPost;
import com.lc.agricultureding.dialog.ShopQrDialog;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 功能:  店铺详情
 **/

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;

    /**
     * Stays null until a response with code 0 arrives, so the address and certificate taps do
     * nothing before the load finishes.
     */
    public ShopInfoPost.Info infoPost;

    /**
     * Starts null, while shopQr and title start empty; the call and QR taps check these with
     * TextUtil.isNull and show a toast instead until the store data fills them.
     */
    public String phone;
    public String shopQr = "";
    public String title = "";

    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // A response with a nonzero code is ignored, leaving every field and view as it was.
            if (info.code == 0) {
                infoPost = info;
                GlideLoader.getInstance().load(ShopDetailsActivity.this, info.logo, mShopdetailIvLogo);
                title = info.store_name;
                mShopdetailTvShopName.setText(title);
                // For example, a collect value of 12 shows "12人关注".
                mShopdetailTvNumber.setText(info.collect + "人关注");
                phone = info.phone;
                shopQr = info.qr_code;
                // the second child of each row holds the value text
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        initView();
    }

    public void initView() {
        // Binding must come before execute below, because the request's callback writes into the
        // bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        // The store id must be set before execute; a missing "store_id" extra leaves it null.
        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this, true);
    }

    @OnClick({R.id.shopdetail_rl_address, R.id.shopdetail_rl_lxmj,
            R.id.shopdetail_rl_phone, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj,
            R.id.shopdetail_rl_zzxx, R.id.shopdetail_rl_shopqr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_address:
                if (infoPost == null) break;
                StoreAMapActivity.launchActivity(context, infoPost.lat, infoPost.lng, infoPost.address, infoPost.store_name);
                break;
            case R.id.shopdetail_rl_lxmj:
                if (!TextUtil.isNull(phone)) {
                    // The notification is shown first, then the system permission request is made.
                    Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                    // Request code 102 links a granted permission to callPhone, and 103 below
                    // links it to callContactPhone.
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
            case R.id.shopdetail_rl_phone:
                // The platform contact number is read from preferences here and read again when
                // dialing.
                if (!TextUtil.isNull(BaseApplication.basePreferences.readContact())) {
                    Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                    PermissionGen.with(ShopDetailsActivity.this)
                            .addRequestCode(103)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无平台电话");
                }
                break;
            case R.id.shopdetail_rl_zzxx:
                if (infoPost == null) break;
                // The certificate row has no bound field; it is wired only through OnClick and
                // passes both file values to IdentificationActivity.
                startActivity(new Intent(this, IdentificationActivity.class).putExtra("business_file", infoPost.business_file).putExtra
                        ("licence_file", infoPost.licence_file));
                break;
            case R.id.shopdetail_rl_shopqr:
                if (!TextUtil.isNull(shopQr)) {
                    new ShopQrDialog(this, shopQr, title).show();
                } else {
                    ToastUtils.showShort("暂无店铺二维码");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so PermissionGen can call the @PermissionSuccess method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The contact is read again here, so the dialer gets whatever number is stored when the
        // permission is granted.
        intent.setData(Uri.parse("tel:" + BaseApplication.basePreferences.readContact()));
        startActivity(intent);
    }

}
