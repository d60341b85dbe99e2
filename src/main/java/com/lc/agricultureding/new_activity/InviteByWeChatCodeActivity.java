/*
 * Shows a WeChat official account QR code with its name and description, all taken from a server
 * response, and saves the visible block as a picture on long press. onCreate runs mWeChatCodePost
 * through initData. The callback loads the gzh URL into code_img with Glide, and fills tv_ewm and
 * title_tv only when their values are non-empty, so layout defaults stay otherwise. A long press
 * on mLL calls longSaveImg. It saves a bitmap of mLL through the inherited savePicture once both
 * storage permissions are held. If they are missing, it first asks through a confirmation dialog.
 */
package com.lc.agricultureding.new_activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.SavePictureActivty;
import com.lc.agricultureding.dialog.PermissionAffirmDialog;
import com.lc.agricultureding.httpresult.WeChatCodeResult;
import com.lc.agricultureding.new_conn.WeChatCodePost;
import com.lc.agricultureding.utils.ImageUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 通过微信公众号邀请
 */
public class InviteByWeChatCodeActivity extends SavePictureActivty {

    @BindView(R.id.code_img)
    ImageView code_img;

    @BindView(R.id.tv_ewm)
    TextView tv_ewm;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.save_c_layout)
    ConstraintLayout mLL;

    /**
     * Holds the gzh image URL from the latest successful response; it stays null until then.
     */
    private String url;

    //二维码网络请求
    private WeChatCodePost mWeChatCodePost = new WeChatCodePost(new AsyCallBack<WeChatCodeResult>() {
        @Override
        public void onSuccess(String toast, int what, Object result, WeChatCodeResult weChatCodeResult) throws Exception {
            super.onSuccess(toast, what, result, weChatCodeResult);

            // Only code 0 changes any view; other codes leave the placeholder content in place.
            if (weChatCodeResult.code == 0) {
                url = weChatCodeResult.result.gzh;
                if (!TextUtils.isEmpty(url)) {
                    GlideLoader.getInstance().load(context, url, code_img);
                }
                if (!TextUtils.isEmpty(weChatCodeResult.result.gzhms)){
                    tv_ewm.setText(TextUtil.getEmptyValue(weChatCodeResult.result.gzhms));
                }
                if (!TextUtils.isEmpty(weChatCodeResult.result.gzhmc)){
                    title_tv.setText(TextUtil.getEmptyValue(weChatCodeResult.result.gzhmc));
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
        }
    });


    //启动当前activity
    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, InviteByWeChatCodeActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_by_wechat_code);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wechat_official));
        setTitleBackgroundMain();
        initData();
        mLL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longSaveImg();
                // Returning false leaves the long click unconsumed, so other handlers on the view
                // can still react.
                return false;
            }
        });
    }

    private void initData() {
        mWeChatCodePost.execute();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * 长按保存图片
     */
    public void longSaveImg() {
        //判断是否已有读写存储权限
        boolean isReadPermissions = ((ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));
        // Read and write must both be granted; if either is missing, the dialog path is taken and
        // nothing is saved during this press.
        if (!isReadPermissions) {
            new PermissionAffirmDialog(InviteByWeChatCodeActivity.this, getString(R.string.save_image_permission_title), getString(R.string.save_image_permission_detail)) {
                @Override
                public void onAffirm() {
                    // The dialog's confirm button starts the request for both permissions under
                    // code 100, matching onPermissions.
                    Utils.showNotification(InviteByWeChatCodeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    PermissionGen.with(InviteByWeChatCodeActivity.this).addRequestCode(100).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
                }

                @Override
                public void onCancel() {
                    // Cancelling the dialog closes the whole screen, not just the dialog.
                    finish();
                }
            }.show();
        } else {
            // Permissions are requested again even though they are already held. The picture is
            // then captured from mLL as currently drawn.
            Utils.showNotification(InviteByWeChatCodeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionGen.with(InviteByWeChatCodeActivity.this).addRequestCode(100).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
            savePicture(ImageUtils.getBitmapFromView(mLL));
        }
    }

    /**
     * PermissionGen calls this when code 100 is granted. The body is empty, so after a grant the
     * user must long press again to save.
     */
    @PermissionSuccess(requestCode = 100)
    public void onPermissions()
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing results to PermissionGen is what lets it call the @PermissionSuccess method for
        // a matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view measure at its content size. It is then laid out at the
        // origin, so the drawing cache has that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
}
