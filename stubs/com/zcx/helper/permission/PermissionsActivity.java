// Stands in for com.zcx.helper.permission.PermissionsActivity (the maker's helper library): asks for runtime permissions, then calls back.
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zcx.helper.app.AppApplication;

/** A screen without content (declared translucent in the manifest) that shows the system's permission request. */
public class PermissionsActivity extends Activity {

    public static abstract class PermissionsCallBack {
        public abstract void onSuccess();

        public void onFail() {
        }
    }

    private static PermissionsCallBack pending;

    /** onSuccess at once when all are granted already; otherwise after the user's answer. */
    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        if (granted(permissions)) {
            callBack.onSuccess();
            return;
        }
        pending = callBack;
        AppApplication.INSTANCE.startActivity(new Intent(AppApplication.INSTANCE, PermissionsActivity.class)
                .putExtra("permissions", permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsCallBack callBack = pending;
        pending = null;
        finish();
        if (callBack != null) {
            if (granted(permissions)) {
                callBack.onSuccess();
            } else {
                callBack.onFail();
            }
        }
    }

    private static boolean granted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppApplication.INSTANCE, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
