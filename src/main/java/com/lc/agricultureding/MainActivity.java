/*
 * Builds the bottom-tab main screen from a tab list returned by a request, then handles location,
 * a version check and tab switching driven by events. onCreate sends the tab request. Only a
 * response with code 0 stores the list and calls initView, which binds views, starts the version
 * check, registers for EventBus events, and builds one fragment plus icon and label per recognised
 * tab title. Location starts once permission is granted through either of two permission helpers,
 * and each fix is saved to preferences and rebroadcast as a LatLng event. onDestroy releases the
 * location client and unregisters from EventBus.
 */
package com.lc.agricultureding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.bugly.UpgradeActivity;
import com.lc.agricultureding.conn.UpdataGet;
import com.lc.agricultureding.dialog.PerfectUtils;
import com.lc.agricultureding.eventbus.LatLng;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.PermissionNoticeDialogEvent;
import com.lc.agricultureding.eventbus.ShopIntegralEvent;
import com.lc.agricultureding.fragment.CarFragment;
import com.lc.agricultureding.fragment.ClassfyFragment;
import com.lc.agricultureding.fragment.HomeFragment;
import com.lc.agricultureding.fragment.NearbyBusinessesFragment;
import com.lc.agricultureding.fragment.NewMyFragment;
import com.lc.agricultureding.httpresult.BtnTabBean;
import com.lc.agricultureding.shops.conn.BtmTabIndexPost;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.helper.EV4FragmentManager;
import com.lc.agricultureding.view.helper.HelperNavigation;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilApp;
import com.zcx.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the tab click target and the location callback, so the navigation helper and the
 * location client created below report back into this instance.
 */
public class MainActivity extends BaseActivity implements HelperNavigation.ItemClicked, AMapLocationListener {
    /**
     * Both navigation fields stay null until initView runs after a successful tab response. The
     * helper draws the tab bar and the manager swaps fragments in main_frame_layout.
     */
    public HelperNavigation navigationHelper;
    public EV4FragmentManager navigationManager;
    @BindView(R.id.ll_multi_navigation_bar)
    LinearLayout ll_multi_navigation_bar;
    boolean isSartLocation = false;
    /**
     * On code 0 the returned list is kept and initView builds the screen. Any other code or a
     * failed request leaves the screen without tabs, since initView is called nowhere else here.
     */
    public BtmTabIndexPost btmTabPost = new BtmTabIndexPost(new AsyCallBack<BtnTabBean>() {
        @Override
        public void onSuccess(String toast, int type, BtnTabBean info) throws Exception {
            if (info.code == 0) {
                mBtnTabBean = info.data;
                initView();

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });
    /**
     * Tab entries in response order. The position of each recognised title decides its navigation
     * slot, and onEvent(MainItem) reads the size.
     */
    private List<BtnTabBean.ResultData> mBtnTabBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The layout is set before the request so that the later ButterKnife bind and findViewById
        // in initView can find their views.
        requestTab();
    }

    private void requestTab() {
        btmTabPost.execute();
    }

    public void initView() {
        // Binding happens here, not in onCreate, so ll_multi_navigation_bar stays unset until the
        // tab response arrives.
        ButterKnife.bind(this);
        updataGet.execute();
        EventBus.getDefault().register(this);
        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);

        // Four parallel lists with one entry per recognised tab, kept in the same order so that
        // index i of each describes the same tab.
        List<Class> fragmentList = new ArrayList<>();
        List<Integer> selectList = new ArrayList<>();
        List<Integer> unselectList = new ArrayList<>();
        List<Integer> textList = new ArrayList<>();

        if (mBtnTabBean != null&&mBtnTabBean.size()>0) {
            for (int i = 0; i < mBtnTabBean.size(); i++) {

                // Titles are compared by exact text, and a title that matches no branch adds
                // nothing, so the arrays can be shorter than mBtnTabBean. For example, five
                // entries with one unknown title give four tabs.
                String title = mBtnTabBean.get(i).title;

                if (title.equals("首页")) {
                    textList.add(R.string.home);
                    selectList.add(R.mipmap.navigation_home_select);
                    unselectList.add(R.mipmap.navigation_home);
                    fragmentList.add(HomeFragment.class);
                } else if (title.equals("分类")) {
                    textList.add(R.string.classfy);
                    selectList.add(R.mipmap.navigation_classily_select);
                    unselectList.add(R.mipmap.navigation_classily);
                    fragmentList.add(ClassfyFragment.class);
                } else if (title.equals("附近门店")) {
                    textList.add(R.string.fjsj);
                    selectList.add(R.mipmap.navigation_fjshop_select);
                    unselectList.add(R.mipmap.navigation_fjshop);
                    fragmentList.add(NearbyBusinessesFragment.class);
                } else if (title.equals("购物车")) {
                    textList.add(R.string.shopcar);
                    selectList.add(R.mipmap.navigation_car_select);
                    unselectList.add(R.mipmap.navigation_car);
                    fragmentList.add(CarFragment.class);
                } else if (title.equals("我的")) {
                    textList.add(R.string.my);
                    selectList.add(R.mipmap.navigation_my_select);
                    unselectList.add(R.mipmap.navigation_my);
                    fragmentList.add(NewMyFragment.class);
                }
            }

            // Fragment order must match icon and label order, so a click on slot n shows fragment
            // n.
            Class[] resClass = fragmentList.stream().toArray(Class[]::new);
            Integer[] resUnSelectList = unselectList.stream().toArray(Integer[]::new);
            Integer[] resSelectList = selectList.stream().toArray(Integer[]::new);
            Integer[] resTextList = textList.stream().toArray(Integer[]::new);
            navigationManager.addFragment(resClass);
            navigationHelper = new HelperNavigation(this);
            // The selected text colour comes from the saved main text colour when one is stored,
            // otherwise from the main_color resource. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            navigationHelper.addRes1(resUnSelectList)
                    .addRes2(resSelectList)
                    .addStrRes(resTextList)
                    .addTextColor(R.color.ae, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()))
                    .setItemClicked(this)
                    .setLoginClassName("com.lc.agricultureding.activity.LoginActivity")
                    .initView(findViewById(R.id.navigation_container));
            // This passes the count of entries in the response, not the count of recognised tabs.
            navigationHelper.setCheckStartPosition(mBtnTabBean.size());
            navigationHelper.initClick();


            // The upgrade info load runs only after the tab bar has been built.
            loadUpgradeInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grant) {
        // Results are handed to PermissionGen, which calls the method annotated with the matching
        // request code, here onPermission for 105.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grant);
    }

    @PermissionSuccess(requestCode = 105)
    public void onPermission() {
        // 如果成功获取到定位权限就开始定位
        startLocation();

        Log.e("定位权限", "获取定位啊");

    }

    private void startLocation() {
        // 启动定位
        try {

            // Any earlier client is stopped and destroyed before a new one is built, so repeated
            // grants do not leave two clients reporting to this activity.
            if (null != mlocationClient) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
            // 初始化定位
            mlocationClient = new AMapLocationClient(this);
            // 初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            // 设置定位回调监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);


            // 单次定位
            mLocationOption.setOnceLocation(true);
            // Address lookup is on because onLocationChanged stores the country, province, city
            // and district.
            mLocationOption.setNeedAddress(true);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mlocationClient.startLocation();
            LogUtils.e("开始定位...");
            isSartLocation = true;
        } catch (Exception e) {
            // Any exception while creating or starting the client is only printed, and location
            // stays off.
            e.printStackTrace();
        }


    }

    /**
     * 停止定位
     */
    private void destroyLocation() {
        // Teardown is guarded by the option object, which startLocation sets alongside the client.
        // Both are cleared so that a later startLocation builds fresh ones.
        if (null != mLocationOption) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
        isSartLocation = false;
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            Log.e("定位返回onLocationChanged", amapLocation.getErrorCode() + "--");

            // Error code 0 marks a usable fix. Any other code only logs the code and the error
            // info.
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType(); //获取当前定位结果来源，如网络定位结果，详见定位类型表
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                // Coordinates are converted to strings because the preference setters and the
                // LatLng event receive them as strings.
                String lat = String.valueOf(amapLocation.getLatitude());
                String lng = String.valueOf(amapLocation.getLongitude());
                //保存经纬度
                BaseApplication.basePreferences.saveLat(lat);
                BaseApplication.basePreferences.saveLng(lng);
                //保存定位之后的地址
                BaseApplication.basePreferences.saveCountry(amapLocation.getCountry());
                BaseApplication.basePreferences.saveProvince(amapLocation.getProvince());
                BaseApplication.basePreferences.saveCity(amapLocation.getCity());
                BaseApplication.basePreferences.saveDistrict(amapLocation.getDistrict());
                // The event is posted after the preferences are written, so a subscriber can read
                // the same values from either the event or the preferences.
                EventBus.getDefault().post(new LatLng(lat, lng, amapLocation.getProvince(), amapLocation.getCity(), amapLocation.getDistrict()));
                LogUtils.e("定位的经纬度getLatitude", amapLocation.getLatitude() + "");
                LogUtils.e("定位的经纬度getLongitude", amapLocation.getLongitude() + "");
            } else {
                //定位失败
                LogUtils.e("定位失败", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void itemClicked(int id) {
        // The clicked id goes straight to the fragment manager, which shows the fragment in that
        // slot.
        navigationManager.show(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released after the superclass teardown and before unregistering
        // from EventBus.
        destroyLocation();
        EventBus.getDefault().unregister(this);
    }

    private boolean isExit;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press exit. The first Back shows a toast, sets isExit and returns false
            // without calling the default handler, so the screen stays open. A background thread
            // clears the flag after 2000 ms, and a second Back within that window reaches
            // super.onKeyDown.
            if (!isExit) {
                Toast.makeText(this, TextUtil.contact(getString(R.string.click_again_to_exit), getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                isExit = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            isExit = false;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void intit_getClick() {
        // If the store app with that package is installed, its detail page for this app opens.
        // Otherwise the web detail page opens in whatever handles ACTION_VIEW.
        boolean installed = isAvilible(this, "com.tencent.android.qqdownloader");
        if (installed) {
            launchAppDetail(this, "com.lc.agricultureding", "com.tencent.android.qqdownloader");//应用包名，com.tencent.android.qqdownloader应用宝包名

        } else {
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.distribution.project");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    public void launchAppDetail(Context activity, String appPkg, String marketPkg) {
        try {
            // An empty package name returns without starting anything.
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(marketPkg)) {
                // Setting the package sends the market URI to that one store app instead of
                // offering a chooser.
                intent.setPackage(marketPkg);
            }

            // NEW_TASK is added because the Context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // If nothing can handle the market URI, the resulting exception lands here and is only
            // printed.
            e.printStackTrace();
        }
    }

    public boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        // Collects every installed package name and checks for membership. A null list from the
        // package manager gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        Log.e("isAvilible: ", "pName :" + pName + "packageName:" + packageName);
        //通过栓查看该包名是否存在List中
        return pName.contains(packageName);
    }

    /**
     * Runs for String events carrying a non-empty shop id; empty or null ids are ignored. Each
     * event replaces the click listener, so the latest shop id is the one passed on.
     */
    @Subscribe
    public void isPerfect(String shopId) {
        if (!TextUtils.isEmpty(shopId)) {
            PerfectUtils.getInstance().isPerfectPost(2);
            PerfectUtils.getInstance().setClickResult(new PerfectUtils.ClickResult() {
                @Override
                public void goPerfect(int select, int index) {
                    // Only index 400 opens the personal info screen, marked for completion and
                    // carrying the shop id under request code 4096. Any other index does nothing.
                    if (index != 400) return;
                    Intent intent = new Intent(MainActivity.this, PersonalInfoActivity.class);
                    intent.putExtra("is_perfect", true);
                    intent.putExtra("shop_id", shopId);
                    startActivityForResult(intent, 4096);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem event) {
        // Positions follow the full five-tab order. Positions 3 and 4 shift down one slot when the
        // response had four or fewer entries. For example, with four entries, position 4 clicks
        // navigation4. navigationHelper must already exist, which requires initView to have run.
        int position = event.position;
        switch (position) {
            case 0:
                //首页
                navigationHelper.clickById(R.id.navigation1);
                break;
            case 1:
                //分类
                navigationHelper.clickById(R.id.navigation2);
                break;
            case 2:
                //附近门店
                navigationHelper.clickById(R.id.navigation3);
                break;
            case 3:
                //购物车
                if (mBtnTabBean != null&&mBtnTabBean.size()>4) {
                    navigationHelper.clickById(R.id.navigation4);
                } else {
                    navigationHelper.clickById(R.id.navigation3);
                }
                break;
            case 4:
                //我的
                if (mBtnTabBean != null&&mBtnTabBean.size()>4) {
                    navigationHelper.clickById(R.id.navigation5);
                } else {
                    navigationHelper.clickById(R.id.navigation4);
                }
                break;
        }

    }


    @Subscribe
    public void onEvent(PermissionNoticeDialogEvent event) {
        // Location permission is requested on demand whenever this event arrives.
        getPermission();
    }

    @Subscribe
    public void onEvent(ShopIntegralEvent event) {
        // Shows the event's type field as a toast.
        UtilToast.show(event.type);
    }

    private void getPermission() {
        // Requests coarse and fine location plus the foreground-service permission. Location
        // starts only when the callback reports them granted, and the denial callback does
        // nothing.
        PermissionUtils.permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.FOREGROUND_SERVICE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                startLocation();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Version check started from initView. A result above the installed version code opens
     * UpgradeActivity with the display version and is_tz. An equal or lower code, or a failed
     * request, shows the up-to-date toast.
     */
    public UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {

        @Override
        public void onSuccess(String toast, int type, UpdataGet.Info info) throws Exception {
            if (info.code == 0) {
                // Any exception during the comparison or the start is swallowed, so neither the
                // upgrade screen nor a toast appears.
                try {
                    if (UtilApp.versionCode() < info.result) {
                        Intent i = new Intent();
                        i.setClass(context, UpgradeActivity.class);
                        i.putExtra("codeNumber", info.show_version_number);
                        i.putExtra("is_tz", info.is_tz);
                        // NEW_TASK is set, as in launchAppDetail, so the start does not depend on
                        // the context field being an Activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } else {
                        ToastUtils.showShort("已是最新版本");
                    }
                } catch (Exception e) {

                }
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("已是最新版本");
        }
    });

}
