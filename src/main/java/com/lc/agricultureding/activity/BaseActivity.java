/*
 * Base screen that other activities extend, sharing title-bar styling, system-bar setup, a paged
 * goods list shown through a VirtualLayoutManager and DelegateAdapter, a back-to-top button, a
 * fly-to-cart animation, a cart-count badge and an upgrade check. Subclasses call setContentView,
 * which binds views with ButterKnife and then styles the title bar and sizes the status-bar
 * spacers. Next they call initRecyclerview (or setRecyclerView), setAddCar and setViewGroup before
 * the list, scroll and animation helpers are used, because those helpers read the fields those
 * calls set. Back handling closes keyboards and the shared popup before leaving the screen.
 */
package com.lc.agricultureding.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.bugly.UpgradeActivity;
import com.lc.agricultureding.conn.LoginCarNumberPost;
import com.lc.agricultureding.conn.NoLoginCarNumberPost;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.ClipBoardIntentUtil;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.view.BezierTypeEvaluator;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.zcx.helper.activity.AppActivity;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilKeyBoard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppActivity {
    /**
     * Target of the fly-to-cart animation in add; it must be set through setAddCar before add
     * runs.
     */
    public ImageView addCar;
    private FrameLayout titleBarHigh;
    private FrameLayout titleBarHigh1;
    private FrameLayout titleBarHigh2;
    private FrameLayout titleBarHigh3;
    private FrameLayout titleBarHigh4;
    private FrameLayout titleBarHigh5;
    private FrameLayout titleBarHigh6;
    private FrameLayout titleBarHigh7;
    /**
     * Activity reference for subclasses; nothing in this class reads or assigns it.
     */
    public Activity mActivity;
    private RecyclerView recyclerView;
    public DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * True while the back-to-top button is shown; onScroll uses it so the show and hide animations
     * each start once per change, not on every scroll event.
     */
    public boolean isGoTopAlive;
    /**
     * Dismissed by onBackPressed if it is showing when back is pressed.
     */
    public PopupWindow popupWindow;//全局弹窗
    /**
     * Container that temporarily holds the flying icon created by add; set through setViewGroup.
     */
    public ViewGroup viewGroup;
    /**
     * Accumulated single items from each page passed to setdate.
     */
    public List<GoodItem> list = new ArrayList<>();
    /**
     * Accumulated list items from each page passed to setdate.
     */
    public List<GoodsItem> lists = new ArrayList<>();
    /**
     * Extra field whose keyboard onBackPressed closes when it is non-null.
     */
    public EditText editText;//全局

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Fetches the cart count with the logged-out request when the stored token is empty, otherwise
     * with the logged-in request. Both callbacks show the badge container only when the count is
     * above zero and write the count as text, so a count of 0 hides the badge while still setting
     * "0".
     */
    public void setCarNumber(TextView carNumber, ViewGroup view) {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    view.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    view.setVisibility(info.number > 0 ? View.VISIBLE : View.GONE);
                    carNumber.setText(info.number + "");
                }
            }).execute(false);
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs the clipboard check on focus changes only after the agreement flag is stored, and
        // not on the welcome or guide screens, by matching the class string.
        if (BaseApplication.basePreferences.readIsAgreement() && !getClass().toString().contains(WelcomeActivity.class.toString()) && !getClass().toString().contains(GuideActivity.class.toString())) {
            ClipBoardIntentUtil.ClipBoardIntent(hasFocus, context);
        }
    }

    /**
     * Set in setContentView and released in onDestroy.
     */
    public Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //安装空的VM策略，允许对外暴露file:// uri
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // The welcome screen hides both status and navigation bars. Every other screen gets a
        // colored status bar with dark icons, content fitted below the bars and keyboard-aware
        // resizing.
        if (this instanceof WelcomeActivity) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.main_color)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)//使用该属性必须指定状态栏颜色
                    .navigationBarEnable(false)   // 是否可以修改导航栏颜色
                    .keyboardEnable(true)
                    .fullScreen(true)
                    .init();
        }
    }

    public void setRecyclerView(RecyclerView view, RelativeLayout goShopCar) {
        this.recyclerView = view;
        if (goShopCar != null) {
            goShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MainItem(3));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            });
        }
    }

    public void setAddCar(ImageView view) {
        this.addCar = view;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        onRelationID();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is shared across the application, so it is dismissed here to keep a
        // closing screen from leaving it on display.
        if (BaseApplication.loadingDialog != null && BaseApplication.loadingDialog.isShowing()) {
            BaseApplication.loadingDialog.dismiss();
        }
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Sets up the list so that one DelegateAdapter holds section adapters that are laid out by a
     * VirtualLayoutManager. The view pool keeps up to 10 recycled views of view type 0. setList,
     * addList, clearAdapter, notifyDate and getVirtualLayoutManager all rely on this having run.
     */
    public void initRecyclerview(RecyclerView view) {
        this.recyclerView = view;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // 设置适配器
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void clearAdapter() {
        adapter.clear();
    }

    /**
     * Replaces all sections with a single adapter and jumps back to the first item, for use when a
     * fresh first page replaces the old content.
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        this.adapter.clear();
        this.adapter.addAdapter(adapter);
        getVirtualLayoutManager().scrollToPositionWithOffset(0, 0);
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a section after the existing ones, for use with later pages, and refreshes the whole
     * list.
     */
    public void addList(DelegateAdapter.Adapter adapter) {
        this.adapter.addAdapter(adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void setViewGroup(ViewGroup group) {
        this.viewGroup = group;
    }

    /**
     * 设置标题
     */
    public void setTitleName(String name) {
        // Screens whose layout has no title_name view get a null from findViewById, and the cast
        // call then throws. The catch swallows that, so each title helper is a no-op on such
        // layouts.
        try {
            ((TextView) findViewById(R.id.title_name)).setText(name);
        } catch (Exception e) {
        }
    }

    public void setTitleBackgroundMain() {
        // The first block sets three views together, so if title_bar is missing the back icon and
        // the right text keep their old style. The right image and the title text each sit in
        // their own block so that they are still styled.
        try {
            ((LinearLayout) findViewById(R.id.title_bar)).setBackgroundResource(R.mipmap.aadd2);
            ((ImageView) findViewById(R.id.back_img)).setImageResource(R.mipmap.white_back);
            ((TextView) findViewById(R.id.title_right_name)).setTextColor(ContextCompat.getColor(context, R.color.white));
        } catch (Exception e) {
        }
        try {
            ChangeUtils.setImageColorNew(((ImageView) findViewById(R.id.title_right_image)), R.color.white);
        } catch (Exception e) {
        }
        try {
            ((TextView) findViewById(R.id.title_name)).setTextColor(ContextCompat.getColor(context, R.color.white));
        } catch (Exception e) {
        }
    }

    public void setTitleBackgroundWhite() {//白底黑字
        // Same block layout as setTitleBackgroundMain: a missing title_bar also skips the back
        // icon and the right text.
        try {
            ((LinearLayout) findViewById(R.id.title_bar)).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            ((ImageView) findViewById(R.id.back_img)).setImageResource(R.mipmap.title_back);
            ((TextView) findViewById(R.id.title_right_name)).setTextColor(ContextCompat.getColor(context, R.color.black));
        } catch (Exception e) {
        }
        try {
            ChangeUtils.setImageColorNew(((ImageView) findViewById(R.id.title_right_image)), R.color.black);
        } catch (Exception e) {
        }
        try {
            ((TextView) findViewById(R.id.title_name)).setTextColor(ContextCompat.getColor(context, R.color.black));
        } catch (Exception e) {
        }
    }

    public void setTitleBackgroundTransparent() {//透明
        // Makes the bar background, right text, right image tint and title text transparent, so
        // only the white back icon stays visible.
        try {
            ((LinearLayout) findViewById(R.id.title_bar)).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            ((ImageView) findViewById(R.id.back_img)).setImageResource(R.mipmap.white_back);
            ((TextView) findViewById(R.id.title_right_name)).setTextColor(ContextCompat.getColor(context, R.color.transparent));
        } catch (Exception e) {
        }
        try {
            ChangeUtils.setImageColorNew(((ImageView) findViewById(R.id.title_right_image)), R.color.transparent);
        } catch (Exception e) {
        }
        try {
            ((TextView) findViewById(R.id.title_name)).setTextColor(ContextCompat.getColor(context, R.color.transparent));
        } catch (Exception e) {
        }
    }

    public void setRightName(String rightName) {
        try {
            TextView rightname = (TextView) findViewById(R.id.title_right_name);
            // A null name leaves the view's text and visibility unchanged; a non-null name, even
            // an empty one, makes the view visible.
            if (rightName != null) {
                rightname.setText(rightName);
                rightname.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public void setRightName2(String rightName2) {
        try {
            TextView rightname2 = (TextView) findViewById(R.id.title_right_name2);
            if (rightName2 != null) {
                rightname2.setText(rightName2);
                rightname2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the right image only when a resource is given; nothing here hides it again.
     */
    public void setRightImage(int resId) {
        try {
            ImageView rightInmage = (ImageView) findViewById(R.id.title_right_image);
            rightInmage.setImageResource(resId);
            rightInmage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void setRight1Image(int resId) {
        try {
            ImageView rightInmage = (ImageView) findViewById(R.id.title_right_image1);
            rightInmage.setImageResource(resId);
            rightInmage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    public void setKeyword(String word) {
        try {
            ((EditText) findViewById(R.id.title_keyword)).setText(word);
        } catch (Exception e) {
        }
    }

    public String getKeyword() {
        try {
            // Returns the trimmed search text, or "" when the layout has no keyword field.
            return ((EditText) findViewById(R.id.title_keyword)).getText().toString().trim();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 设置标题栏的回退
     *
     * @param view
     */
    public void onBack(View view) {
        // Title-bar back view handler that routes through onBackPressed, so its keyboard and popup
        // cleanup also runs on this path.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Each step is guarded on its own because many layouts lack the keyword field. The keyword
        // is cleared, the keyboard is hidden from the window token and from the extra editText,
        // and the popup is dismissed before the screen is actually left.
        try {
            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
        } catch (Exception e) {
        }
        try {
            ((EditText) findViewById(R.id.title_keyword)).setText("");
        } catch (Exception e) {
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (getEditText() != null) {
            UtilKeyBoard.closeKeybord(getEditText());
        }
        if (getPopupWindow() != null) {
            if (getPopupWindow().isShowing()) {
                getPopupWindow().dismiss();
            }
        }
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    /**
     * Empty click hook for the title bar's right text; subclasses override it to react.
     */
    public void onRightClick(View view) {

    }

    /**
     * Empty click hook for the second right text; subclasses override it.
     */
    public void onRightClick2(View view) {

    }

    /**
     * Empty click hook for the right image; subclasses override it.
     */
    public void onRightItemClick(View view) {

    }

    /**
     * Empty click hook for the second right image; subclasses override it.
     */
    public void onRight1ItemClick(View view) {

    }
    /**
     * Empty hook for clearing the search; subclasses override it.
     */
    public void onSearchDelete(View view) {
    }

    /**
     * Empty hook for a "more" action; subclasses override it.
     */
    public void onRightMoreClick(View view) {

    }

    /**
     * Wires a back-to-top button to the list set earlier: a tap smooth-scrolls to item 0, and
     * every scroll event calls onScroll to show or hide the button. API 23 and later use the view
     * scroll-change listener; older versions use the RecyclerView scroll listener.
     */
    public void setLinearLayoutManager(VirtualLayoutManager linearLayoutManager, ImageView view) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll(linearLayoutManager, view);
                }
            });
        } else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager, view);
                }
            });
        }
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * Page 0 starts a new result set, so both lists are cleared before appending. Later pages only
     * append, so callers must pass 0 for a refresh or old items remain.
     */
    public void setdate(GoodListInfo info, int Page) {
        if (Page == 0) {
            this.list.clear();
            this.lists.clear();
        }
        this.list.addAll(info.singlelist);
        this.lists.addAll(info.list);
    }

    private void onScroll(VirtualLayoutManager linearLayoutManager, ImageView mLayoutTopButton) {
        // Trace of the rules: if the first visible position becomes 3 while the button is hidden,
        // it slides in and isGoTopAlive turns true. Scrolling back to position 1 slides it out,
        // and position 0 hides it at once and resets the flag. At position 1 while hidden, no
        // branch fires, so the button appears only from position 2.
        try {
            Log.e("onScroll: ", linearLayoutManager.findFirstVisibleItemPosition() + "xx");
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                    mLayoutTopButton.startAnimation(rotate);
                    rotate.start();
                    rotate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility is set when the slide-in starts, so the button is not
                            // shown before the animation runs.
                            mLayoutTopButton.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
                    mLayoutTopButton.startAnimation(rotate);
                    rotate.start();
                    rotate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding waits for the slide-out to finish so the animation stays
                            // visible.
                            mLayoutTopButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    mLayoutTopButton.setVisibility(View.GONE);
                }
            } else {
                isGoTopAlive = false;
                mLayoutTopButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Flies a copy of the tapped image to the cart icon along a quadratic Bezier curve. It needs
     * addCar, recyclerView and viewGroup to be set already, and view must be an ImageView.
     */
    public void add(View view, int position) {

        int[] mStartingLocation = new int[2];
        // 动画结束位置view的坐标
        int[] mEndingLocation = new int[2];

        int[] mListLocation = new int[2];

        // 动画开始位置的view的坐标
        view.getLocationInWindow(mStartingLocation);
        // 动画结束位置的view的坐标
        addCar.getLocationInWindow(mEndingLocation);

        recyclerView.getLocationInWindow(mListLocation);

        //创建出执行动画的主角
        PointF startPoint = new PointF();
        PointF endPoint = new PointF();
        PointF controlPoint = new PointF();//辅助点
        startPoint.x = (int) (mStartingLocation[0]);
        // Y values are measured from the list's top. Example: item at window (100, 900), cart at
        // (600, 1700), list top at 200 give start (100, 700), end (600, 1500) and control (600,
        // 700), so the path first runs sideways and then drops to the cart.
        startPoint.y = (int) (mStartingLocation[1]) - mListLocation[1];
        endPoint.x = (int) (mEndingLocation[0]);//终点
        endPoint.y = (int) (mEndingLocation[1]) - mListLocation[1];//终点
        controlPoint.x = endPoint.x;
        controlPoint.y = startPoint.y;
        // The copy is added to viewGroup so the original list item stays in place while the copy
        // moves.
        ImageView iconImg = new ImageView(this);
        iconImg.setImageDrawable(((ImageView) view).getDrawable());
        viewGroup.addView(iconImg);
        iconImg.setVisibility(View.VISIBLE);
        iconImg.setX(startPoint.x);
        iconImg.setY(startPoint.y);

        final ImageView viewF = iconImg;
        ObjectAnimator xOa = new ObjectAnimator();
        xOa = ObjectAnimator.ofFloat(viewF, "scaleX", 1f, 0f);
        ObjectAnimator yOa = new ObjectAnimator();
        yOa = ObjectAnimator.ofFloat(viewF, "scaleY", 1f, 0f);
        xOa.setInterpolator(new AccelerateInterpolator());
        yOa.setInterpolator(new AccelerateInterpolator());
        //设置动画轨迹监听
        ValueAnimator animator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlPoint), startPoint, endPoint);//贝塞尔曲线
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()

        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                viewF.setX(p.x);
                viewF.setY(p.y);
                Log.e("wangjtiao", "viewF:" + viewF.getX() + "," + viewF.getY());
            }
        });
        ObjectAnimator xCar = new ObjectAnimator();
        xCar = ObjectAnimator.ofFloat(addCar, "scaleX", 0.6f, 1f);
        ObjectAnimator yCar = new ObjectAnimator();
        yCar = ObjectAnimator.ofFloat(addCar, "scaleY", 0.6f, 1f);
        xCar.setInterpolator(new AccelerateInterpolator());
        yCar.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // The flight and both shrink animations have no order between them, so they run together.
        // The cart's two scale animations start only after all three have finished, giving a 0.6
        // to 1 pop. setDuration applies 800 ms to each child.
        animatorSet.play(xCar).with(yCar).after(animator).after(xOa).after(yOa);
        animatorSet.setDuration(800);
        animatorSet.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The temporary icon is removed when the flight ends so that repeated adds do not
                // leave copies in the container.
                viewGroup.removeView(viewF);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    /**
     * Broadcasts a login-state change with the given state and the stored token to EventBus
     * subscribers.
     */
    public void setBroad(int state) {
        UserInfo info = new UserInfo();
        info.state = state;
        info.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(info);
    }

    /**
     * Looks up the platform's internal status_bar_height resource id by reflection and converts it
     * to pixels; any failure along the way returns 0.
     */
    private int getStateBarHeight() {
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            int status_bar_height = Integer.parseInt(clazz.getField("status_bar_height").get(obj).toString());

            return getResources().getDimensionPixelSize(status_bar_height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Applies the main title style first, then gives each status-bar spacer the notice-bar height
     * so that content starts below the status bar. Each spacer id is looked up separately because
     * a layout may contain any subset of them.
     */
    public void onRelationID() {
        setTitleBackgroundMain();
        try {
            titleBarHigh = (FrameLayout) findViewById(R.id.title_bar_high);
            if (titleBarHigh != null)
                ConverUtils.setStatusBarHeight(titleBarHigh, PropertyUtils.getNoticeHeight(context));
        } catch (Exception e) {
        }
        try {
            titleBarHigh1 = (FrameLayout) findViewById(R.id.title_bar_high1);
            if (titleBarHigh1 != null)
                ConverUtils.setStatusBarHeight(titleBarHigh1, PropertyUtils.getNoticeHeight(context));
        } catch (Exception e) {
        }
        try {
            titleBarHigh2 = (FrameLayout) findViewById(R.id.title_bar_high2);
            if (titleBarHigh2 != null)
                ConverUtils.setStatusBarHeight(titleBarHigh2, PropertyUtils.getNoticeHeight(context));
        } catch (Exception e) {
        }
        try {
            titleBarHigh3 = (FrameLayout) findViewById(R.id.title_bar_high3);
            if (titleBarHigh3 != null)
                ConverUtils.setStatusBarHeight(titleBarHigh3, PropertyUtils.getNoticeHeight(this));
        } catch (Exception e) {
        }
        try {
            titleBarHigh4 = (FrameLayout) findViewById(R.id.title_bar_high4);
            if (titleBarHigh4 != null)
                ConverUtils.setStatusBarHeight(titleBarHigh4, PropertyUtils.getNoticeHeight(context));
        } catch (Exception e) {
        }
        try {
            titleBarHigh5 = (FrameLayout) findViewById(R.id.title_bar_high5);
            if (titleBarHigh5 != null)
                ConverUtils.setStatusBarHeight(titleBarHigh5, PropertyUtils.getNoticeHeight(context));
        } catch (Exception e) {
        }
        try {
            titleBarHigh6 = (FrameLayout) findViewById(R.id.title_bar_high6);
            if (titleBarHigh6 != null)
                ConverUtils.setStatusBarHeight(titleBarHigh6, PropertyUtils.getNoticeHeight(context));
        } catch (Exception e) {
        }
    }

    public void loadUpgradeInfo() {
        // No upgrade information means there is nothing to show, so the method logs and returns
        // before any other step.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            Log.i("i", "loadUpgradeInfo" + "无升级信息");
            return;
        }
        // The upgrade screen starts only when the offered versionCode is above 142. NEW_TASK is
        // set because the start goes through the context field rather than through this activity.
        if (upgradeInfo.versionCode > 142) {
            Intent intent = new Intent();
            intent.setClass(this.context, UpgradeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        Log.i("i", "loadUpgradeInfo" + "最新版本:" + upgradeInfo.versionName);
        // Builds a multi-line summary of every upgrade field for the log only; nothing is shown to
        // the user.
        String info = "id: " + upgradeInfo.id + "\n";
        info += "标题: " + upgradeInfo.title + "\n";
        info += "升级说明: " + upgradeInfo.newFeature + "\n";
        info += "versionCode: " + upgradeInfo.versionCode + "\n";
        info += "versionName: " + upgradeInfo.versionName + "\n";
        info += "发布时间: " + upgradeInfo.publishTime + "\n";
        info += "安装包Md5: " + upgradeInfo.apkMd5 + "\n";
        info += "安装包下载地址: " + upgradeInfo.apkUrl + "\n";
        info += "安装包大小: " + upgradeInfo.fileSize + "\n";
        info += "弹窗间隔（ms）: " + upgradeInfo.popInterval + "\n";
        info += "弹窗次数: " + upgradeInfo.popTimes + "\n";
        info += "发布类型（0:测试 1:正式）: " + upgradeInfo.publishType + "\n";
        info += "弹窗类型（1:建议 2:强制 3:手工）: " + upgradeInfo.upgradeType + "\n";
        info += "图片地址：" + upgradeInfo.imageUrl;
        Log.i("i", "loadUpgradeInfo:" + info);
    }
}
