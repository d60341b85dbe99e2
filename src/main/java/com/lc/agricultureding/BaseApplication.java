/*
 * Sets up process-wide state when the application starts and exposes it to the rest of the app
 * through static fields. attachBaseContext installs MultiDex first. onCreate then records the
 * context and instance, builds the preferences, WeChat API and pay helper, and runs initSDK only
 * if the stored agreement flag is set. It also configures image placeholders, the HTTP loading
 * dialog and the default pull-to-refresh header and footer. initSDK wires up crash reporting,
 * upgrade checks, the utility library and MobSDK, and uses getProcessName to limit crash uploads
 * to the main process. onTrimMemory passes memory pressure on to Glide.
 */
package com.lc.agricultureding;

import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lc.agricultureding.bugly.BuglyManager;
import com.lc.agricultureding.conn.ColorMatchingGet;
import com.lc.agricultureding.dialog.LoadingDialog;
import com.lc.agricultureding.pay.WXPayAction;
import com.lc.agricultureding.utils.DynamicTimeFormat;
import com.lc.agricultureding.utils.TextUtil;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.Http;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

@AppInit(
        name = "AppAgricultureDing",
        crash = false,
        log = false,
        width = 720,
        scale = 1.0f
)
public class BaseApplication extends AppApplication {

    /**
     * Application context captured in onCreate. It is null until then, and getContext returns it.
     */
    public static Context mAppContext;

    /**
     * Assigned in onCreate before initSDK can run there, because initSDK passes it to Utils.init.
     */
    public static BaseApplication sInstance;
    /**
     * Computed once at class load from the external storage root. It ends with a slash, so callers
     * can append file names directly.
     */
    public static String FILE_FOLDER_NAME = Environment.getExternalStorageDirectory().getPath() + "/AppAgricultureDing_app_folder/camera_crop_cache/";

    public static BasePreferences basePreferences;

    public static WXPayAction WXPayAction;
    public static IWXAPI iwxapi;
    /**
     * The loading dialog the HTTP helper is currently showing, or null once that dialog has been
     * dismissed.
     */
    public static LoadingDialog loadingDialog;

    public static ColorMatchingGet.SwitchData swichInfo;

    public static synchronized BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //使用ButterKnife的注解输出格式化后并且包含行号的日志
        ButterKnife.setDebug(true);
        mAppContext = getApplicationContext();
        sInstance = this;

        // All setup below shares one try block, so an exception in any step skips every later step
        // and nothing is logged.
        try {
            basePreferences = new BasePreferences(this);
            iwxapi = WXAPIFactory.createWXAPI(this, null);
            WXPayAction = new WXPayAction(this);
            // Third-party SDK startup waits for the stored agreement flag. While that flag reads
            // false, initSDK is not called from here.
            if (basePreferences.readIsAgreement()) {
                initSDK(getApplicationContext());
            }
            GlideLoader.getInstance().init(R.mipmap.glide_180_180, R.mipmap.glide_180_180);

            Http.getInstance().allTimeout(60);
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog loadingDialog) {
                    // Remembered so other code can reach the dialog that is currently shown.
                    BaseApplication.loadingDialog = loadingDialog;
                    loadingDialog.show();
                }

                @Override
                public void dismiss(LoadingDialog loadingDialog) {
                    loadingDialog.dismiss();
                    // Clears the shared reference only while it still points at this dialog, so a
                    // newer dialog shown in between stays referenced.
                    if (BaseApplication.loadingDialog == loadingDialog) {
                        BaseApplication.loadingDialog = null;
                    }
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    return new LoadingDialog(context);
                }
            });
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            //设置全局默认配置（优先级最低，会被其他设置覆盖）
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    //全局设置（优先级最低）
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                }
            });
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });

        } catch (Exception e) {
        }
    }

    public static void initSDK(Context context) {
        BuglyManager.init(context, "YOUR_BUGLY_APP_ID", true);
        // Limits where upgrade prompts may appear to the main activity.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.autoInit = true;

        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash uploads are enabled only in the process whose name equals the package name, or
        // when the name could not be read. Other processes of the app do not upload.
        strategy.setUploadProcess(null == processName || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

        // Relies on sInstance already being set, which onCreate does before calling this method.
        Utils.init(sInstance);

        MobSDK.init(context);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before content providers and onCreate, so classes in secondary dex
        // files can be loaded by everything the framework and the application start.
        MultiDex.install(this);
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline. That file is NUL-separated with no newline,
     * so readLine returns its whole content, and String.trim strips the trailing NUL characters
     * because they count as whitespace. Returns null on any read error.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading threw; by this point the finally block has already closed the
        // reader.
        return null;
    }

    public static Context getContext() {
        return mAppContext;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, the whole Glide memory cache is dropped. trimMemory still runs
        // afterwards for every level, this one included.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
