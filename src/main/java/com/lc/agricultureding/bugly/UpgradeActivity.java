/*
 * Shows a no-title dialog announcing a new app version and sends the user to an app store to get
 * it. onCreate fills the version label from the "codeNumber" intent extra, wires the update and
 * close buttons, and registers a Beta download listener that relabels the update button from each
 * DownloadTask status. Tapping update looks for the store app among installed packages: if found
 * it opens a market details intent in that app, otherwise it opens the store's web page in a
 * browser. Closing the dialog, or any destruction of the activity, finishes it and ends the
 * process.
 */
package com.lc.agricultureding.bugly;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.configs.PermissionCodes;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.UpdateUnit;
import com.lc.agricultureding.utils.Utils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class UpgradeActivity extends Activity {
    private TextView tvMsg;
    private TextView tvInfo;
    private TextView tvUpdata;
    private ImageView new_version_red;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since the platform rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);
        ImageView new_version_delete = (ImageView) findViewById(R.id.new_version_delete);
        tvInfo = (TextView) findViewById(R.id.new_version_ver1);
        tvMsg = (TextView) findViewById(R.id.new_version_ver2);
        new_version_red = (ImageView) findViewById(R.id.new_version_red);
        tvUpdata = (TextView) findViewById(R.id.new_version_updata);
        ChangeUtils.setImageColor(new_version_red);
        // A missing extra makes getStringExtra return null, and the label then reads "V null".
        tvInfo.setText("V " + getIntent().getStringExtra("codeNumber"));
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intit_getClick();
            }
        });
        new_version_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish alone would leave the process alive; System.exit(0) ends it, so closing
                // the dialog quits the whole app.
                finish();
                System.exit(0);
            }
        });

        // All three download callbacks feed updateBtn, so the button label follows the task state.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
            }
        });
    }

    /**
     * Maps the task status to a label: complete shows install, downloading shows pause, paused
     * shows resume download, and init, failed or deleted show start download; any other status
     * leaves the text as it was.
     */
    private void updateBtn(DownloadTask task) {
        switch (task.getStatus()) {
            case DownloadTask.COMPLETE:
                tvUpdata.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                tvUpdata.setText("暂停");
                break;
            case DownloadTask.PAUSED:
                tvUpdata.setText("继续下载");
                break;
            case DownloadTask.INIT:
            case DownloadTask.FAILED:
            case DownloadTask.DELETED:
                tvUpdata.setText("开始下载");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the activity by any route also ends the process, the same as the close
        // button.
        super.onDestroy();
        finish();
        System.exit(0);
    }

    /**
     * Both branches start a new activity and leave this dialog open behind it.
     */
    private void intit_getClick() {
            boolean isAppInstalled = isAvilible(this, "com.tencent.android.qqdownloader");
            if(isAppInstalled){
                launchAppDetail(this,"com.lc.agricultureding", "com.tencent.android.qqdownloader");
            }else{
                Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.agricultureding");
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            }
        }
        /**
         * Gathers every installed package name and checks whether the requested one is among them;
         * a null package list counts as empty and yields false.
         */
        public boolean isAvilible(Context context, String packageName){
            final PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            List<String> pName = new ArrayList<String>();
            if(pinfo != null){
                for(int i = 0; i < pinfo.size(); i++){
                    String pn = pinfo.get(i).packageName;
                    pName.add(pn);
                }
            }
            // Logs the whole installed-package list at error level on each check.
            Log.e("isAvilible: ","pName :" + pName + "packageName:" + packageName );
            return pName.contains(packageName);
        }

        /**
         * The URI is built from getPackageName(), and setClassName sends the intent explicitly to
         * the store app's link activity instead of letting the system pick a handler;
         * startActivity throws ActivityNotFoundException if that activity is absent.
         */
        public void launchAppDetail(Context ctx, String appPkg, String marketPkg) {
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent it = new Intent(Intent.ACTION_VIEW, uri);
            //腾讯应用宝包名
            it.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            startActivity(it);
        }

    /**
     * Shows a notification for the read permission, then asks PermissionGen for read and write
     * storage permissions under the shared request code.
     */
    protected void update() {
        Utils.showNotification(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionGen.with(this)
                .addRequestCode(PermissionCodes.READ_WRITE_EXTERNAL_STORAGE_AND_CAMERA)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * PermissionGen calls this when the request with the matching code is granted; it passes the
     * fixed APK URL to UpdateUnit and starts the update.
     */
    @PermissionSuccess(requestCode = PermissionCodes.READ_WRITE_EXTERNAL_STORAGE_AND_CAMERA)
    public void update2() {
        String newVersionUrl =
                "https://dingshi.oss-cn-beijing.aliyuncs.com/video/file/newnpd.apk";
        UpdateUnit unit = new UpdateUnit(this, newVersionUrl);
        unit.updateInfo();
    }

}
