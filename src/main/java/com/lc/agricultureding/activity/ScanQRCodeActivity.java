/*
 * Hosts a camera scanning view with a line swept down the frame. The camera preview starts on
 * every resume and closes on every pause. Each resume also asks for the camera permission under
 * request code 100. When PermissionGen reports the grant, onCamera builds and starts the looping
 * sweep animation. A caller supplies a QRCode callback through the static StartActivity before the
 * screen opens, and onDestroy clears it.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.ScanQRCodeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;
    private TranslateAnimation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setTitleName("扫描二维码");
        ChangeUtils.setViewBackground(line);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        // The permission is asked on every resume, so each grant runs onCamera again and replaces
        // the animation reference with a new one.
        PermissionGen.needPermission(this, 100, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission was granted
        if (animation != null) {
            animation.cancel();
        }
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        scanQRCodeView.onDestroy();
        super.onDestroy();
        qrCode = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to PermissionGen is what lets it call the method annotated for
        // code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // X stays at the scaled 90 while Y runs from the scaled 282 to the scaled 760. Each pass
        // lasts 2000 ms and repeats without end until onPause cancels it.
        animation = new TranslateAnimation(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(282),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(760)
        );
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }

    /**
     * Static, so it holds whatever callback was last passed in until StartActivity replaces it or
     * this screen is destroyed.
     */
    public static QRCode qrCode;

    public static void StartActivity(Context mContext, QRCode qrCode) {
        // The callback is stored before startActivity, so it is already set when the screen
        // starts.
        ScanQRCodeActivity.qrCode = qrCode;
        mContext.startActivity(new Intent(mContext, ScanQRCodeActivity.class));
    }

    public interface QRCode {
        void onQr(String text);
    }

}
