/*
 * Shows the current user's QR code card and lets the user save it as an image. onCreate starts the
 * profit-index request, and its success handler copies distribution_id into the QR request and
 * runs it. The QR response then fills the address, name and phone, avatar and QR image. A long
 * press on the QR image checks storage permissions. If they are missing, a dialog asks for them or
 * closes the screen. If they are granted, the whole frame layout's drawing cache is passed to
 * savePicture.
 */
package com.lc.agricultureding.new_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.SavePictureActivty;
import com.lc.agricultureding.conn.ProfitIndexPost;
import com.lc.agricultureding.dialog.PermissionAffirmDialog;
import com.lc.agricultureding.httpresult.ProfitIndexResult;
import com.lc.agricultureding.httpresult.ScanCodeResult;
import com.lc.agricultureding.new_conn.ScanCodePost;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 二维码
 */
public class ScanCodeActivity extends SavePictureActivty {
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.top_img2)
    ImageView topImg2;
    @BindView(R.id.store_tv)
    TextView storeTv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.fl)
    FrameLayout fl;
    String url;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * 获取二维码
     */
    private ScanCodePost mPoliteInvitationPost = new ScanCodePost(new AsyCallBack<ScanCodeResult>() {
        @Override
        public void onSuccess(String toast, int type, ScanCodeResult result) throws Exception {
            super.onSuccess(toast, type, result);
            // Only a zero result code updates the views; any other code leaves the layout's
            // defaults in place.
            if(result.code == 0){
                storeTv.setText(TextUtil.getEmptyValue(result.data.address));
                // Name and phone share one line, separated by a tab, for example "name\tphone".
                String storeName = TextUtil.getEmptyValue(result.data.nickname)+"\t"+TextUtil.getEmptyValue(result.data.phone);
                telTv.setText(storeName);
                String avatar = result.data.avatar;
                // The avatar is loaded only when the URL is non-empty, with my_default_big as the
                // placeholder. An empty URL leaves the image unchanged.
                if (!TextUtils.isEmpty(avatar)){
                    GlideLoader.getInstance().load(context,avatar,topImg,R.mipmap.my_default_big);
                }
                String img = result.data.qr_code;
                if (!TextUtils.isEmpty(img)){
                    GlideLoader.getInstance().load(context,img,codeImg);
                }
            }
        }
    });
    /**
     * Starts empty and is filled only from a successful profit-index response.
     */
    private String distribution_id = "";
    private ProfitIndexPost profitIndexPost = new ProfitIndexPost(new AsyCallBack<ProfitIndexResult>(){
        @Override
        public void onSuccess(String toast, int type, ProfitIndexResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0){
                distribution_id = result.data.distribution_id;
                Log.e("distribution_id",""+distribution_id);
                // The QR request needs this id, so it is executed only from here and only after
                // the profit index succeeds.
                mPoliteInvitationPost.distribution_id = distribution_id;
                mPoliteInvitationPost.execute();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);

        setTitleName(getString(R.string.mdmsm));
        setTitleBackgroundWhite();
        // Starts the two-request chain; the QR request waits for this response.
        profitIndexPost.execute();
        //调用view.getDrawingCache()方法会返回一个当前View视图的Bitmap(内存中的Bitmap)
        fl.setDrawingCacheEnabled(true);
        //优化缓冲的Bitmap
        fl.buildDrawingCache();

        // The drawing cache enabled above is read on a long press, so the saved bitmap reflects
        // the frame's content at that moment.
        codeImg.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Both read and write storage permissions must be granted for the save branch to
                // run.
                boolean hasGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;
                if (!hasGranted) {
                    String title = getString(R.string.save_image_permission_title);
                    String detail = getString(R.string.save_image_permission_detail);
                    // Confirming requests both permissions with request code 100, and cancelling
                    // finishes the activity. This branch does not save the image itself.
                    new PermissionAffirmDialog(ScanCodeActivity.this, title, detail) {
                        @Override
                        public void onAffirm() {
                            Utils.showNotification(ScanCodeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                            PermissionGen.with(ScanCodeActivity.this)
                                    .addRequestCode(100)
                                    .permissions(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .request();
                        }

                        @Override
                        public void onCancel() {
                            ScanCodeActivity.this.finish();
                        }
                    }.show();
                } else {
                    // The permissions are requested again even though they are already granted,
                    // and the save follows immediately.
                    Utils.showNotification(ScanCodeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    PermissionGen.with(ScanCodeActivity.this)
                            .addRequestCode(100)
                            .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .request();
                    // The bitmap comes from the frame layout fl, so the saved image holds the
                    // whole card rather than only the QR image.
                    Bitmap bitmap = fl.getDrawingCache();
                    savePicture(bitmap);
                }
                // Returning false reports the long press as not handled.
                return false;
            }
        });
    }

}
