/*
 * Builds the points mall from three data sources that share one scrolling list. homePost fills the
 * member row, the banner, and the entry and tab adapters. classfyPost fills the category tabs.
 * goodListPost pages the goods below a header built in code. The tabs and the search post
 * IntegralBean events, which set goodListPost's type and keywords and reload from page 1. Any
 * other event refreshes only the member data. goodListPost carries the state that all goods
 * requests share: type, keyword, category and page. Category taps, events and load-more change
 * that state, and every page request reads it.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.GoodPointAdapter;
import com.lc.agricultureding.conn.ColorMatchingGet;
import com.lc.agricultureding.conn.IntegralHome2Post;
import com.lc.agricultureding.conn.PointGoodListPost;
import com.lc.agricultureding.conn.SignInPost;
import com.lc.agricultureding.conn.SigninClassfyPost;
import com.lc.agricultureding.deleadapter.InteDuTypeAdapter;
import com.lc.agricultureding.deleadapter.InteFuunAdapter;
import com.lc.agricultureding.entity.Adv;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.PointGoodListModel;
import com.lc.agricultureding.eventbus.IntegralBean;
import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.lc.agricultureding.recycler.item.FourFunItem;
import com.lc.agricultureding.recycler.item.IntegralNoSignInItem;
import com.lc.agricultureding.recycler.item.TypeChooseItem;
import com.lc.agricultureding.view.ClassilyTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 积分商城: the member's points and daily sign-in, the four entries (earn points, records, coupons,
 * lottery), the exchange / redeem tabs with keyword search, the categories and the points goods.
 */
public class IntegralActivity extends BaseActivity {

    private TextView nameTv;
    private TextView pointsTv;
    private TextView signTv;
    private ImageView advImg;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView funRec;
    private RecyclerView typeRec;
    private GoodPointAdapter goodAdapter;
    private ClassilyTabView classifyTab;

    /**
     * Walks the returned items and handles each one by its type. The entry and tab adapters are
     * created only while absent, so a later refresh updates only the member row and the banner.
     */
    private IntegralHome2Post homePost = new IntegralHome2Post(new AsyCallBack<IntegralHome2Post.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHome2Post.Info info) throws Exception {
            for (Item item : info.arrayList) {
                if (item instanceof IntegralNoSignInItem) {
                    showMember((IntegralNoSignInItem) item);
                } else if (item instanceof Adv && !TextUtils.isEmpty(((Adv) item).file)) {
                    // The banner is made visible only when an ad file is present, and nothing here
                    // hides it again.
                    advImg.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().load(context, ((Adv) item).file, advImg);
                } else if (item instanceof FourFunItem && funRec.getAdapter() == null) {
                    // The entries read the shop's switches, which are fetched first when missing.
                    if (BaseApplication.swichInfo != null) {
                        funRec.setAdapter(new InteFuunAdapter(context));
                    } else {
                        // When the switches are missing, switchGet's callback creates the entries
                        // adapter instead of this branch.
                        switchGet.execute(false);
                    }
                } else if (item instanceof TypeChooseItem && typeRec.getAdapter() == null) {
                    // The tab adapter starts from goodListPost's current type, which is 1 until an
                    // event changes it.
                    typeRec.setAdapter(new InteDuTypeAdapter(context, goodListPost.type));
                }
            }
        }
    });

    private ColorMatchingGet switchGet = new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.SwitchData>() {
        @Override
        public void onSuccess(String toast, int type, ColorMatchingGet.SwitchData data) throws Exception {
            // Creates the entries adapter once the switches have arrived, covering the case
            // homePost skipped.
            funRec.setAdapter(new InteFuunAdapter(context));
        }
    });

    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code. Only code 0 reloads the home data,
            // which is what changes the sign-in button to its signed state.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                homePost.execute(false);
            }
        }
    });

    private SigninClassfyPost classfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem tabItem) throws Exception {
            // A category with an empty id is stored as "0", and the goods then reload from page 1
            // with the loading indicator.
            tabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    goodListPost.integral_classify_id = TextUtils.isEmpty(classilyItem.id) ? "0" : classilyItem.id;
                    loadGoods(true, 0);
                }
            };
            // The stored "0" is passed to the tab view as an empty string, so no category is
            // preselected. Any other stored id is passed through as the selection.
            classifyTab.load(tabItem, goodListPost.integral_classify_id.equals("0") ? "" : goodListPost.integral_classify_id);
        }
    });

    private GoodListPost goodListPost = new GoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, PointGoodListModel model) throws Exception {
            if (model.getCode() == 0) {
                PointGoodListModel.ResultBean result = model.getResult();
                // Load-more stays on while the items counted so far fall short of the total. For
                // example, with total 25 and per_page 10, page 2 gives 25 > 20, so it stays on;
                // page 3 gives 25 > 30, so it turns off.
                smartRefreshLayout.setEnableLoadMore(result.getTotal() > result.getCurrent_page() * result.getPer_page());
                // Type 0 is a first-page load and replaces the goods; type 1 appends the next
                // page.
                if (type == 0) {
                    goodAdapter.setNewData(result.getData());
                } else {
                    goodAdapter.addData(result.getData());
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both animations are stopped because the same request serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        setTitleName("积分商城");
        nameTv = findViewById(R.id.integral_name);
        pointsTv = findViewById(R.id.integral_points);
        signTv = findViewById(R.id.integral_sign);
        advImg = findViewById(R.id.integral_adv);
        smartRefreshLayout = findViewById(R.id.integral_refresh);
        RecyclerView recyclerView = findViewById(R.id.integral_rec);

        // The entries, the tabs with the search box and the categories head the goods list.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        funRec = new RecyclerView(context);
        funRec.setLayoutManager(new LinearLayoutManager(context));
        header.addView(funRec);
        typeRec = new RecyclerView(context);
        typeRec.setLayoutManager(new LinearLayoutManager(context));
        header.addView(typeRec);
        classifyTab = new ClassilyTabView(context);
        header.addView(classifyTab);
        goodAdapter = new GoodPointAdapter(new ArrayList<>());
        // Being a header, this block scrolls away with the goods and is not part of the adapter's
        // data list.
        goodAdapter.addHeaderView(header);
        goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped goods' integral_goods_id under the extra key integral_order_id.
                startActivity(new Intent(context, IntegralGoodDetailsActivity.class)
                        .putExtra("integral_order_id", goodAdapter.getData().get(position).getIntegral_goods_id()));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(goodAdapter);

        // Tapping the member row opens the points history, after logging in when needed.
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the member is logged in, the home data is reloaded so the member row shows
                // the account, and then the points history opens. The number 200 is passed through
                // to the login check.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        homePost.execute(false);
                        startActivity(new Intent(context, IntegralDetailsActivity.class));
                    }
                }, 200);
            }
        });
        pointsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The points text behaves the same as the member name, login check included.
                nameTv.performClick();
            }
        });
        signTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInPost.execute(context, true);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the home data and page 1 of the goods, but does not reload the
                // category tabs.
                homePost.execute(false);
                loadGoods(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods(false, 1);
            }
        });
        // Registering before the first loads means events posted by the tab adapter after it is
        // created are received.
        EventBus.getDefault().register(this);
        homePost.execute(false);
        classfyPost.execute(false);
        loadGoods(true, 0);
    }

    private void showMember(IntegralNoSignInItem item) {
        // Without a nickname, the row shows the label 我的积分 instead.
        nameTv.setText(TextUtils.isEmpty(item.nickname) ? "我的积分" : item.nickname);
        pointsTv.setText("我的积分：" + item.pay_points);
        signTv.setVisibility(View.VISIBLE);
        // sign_state "0" has not signed in today.
        if ("0".equals(item.sign_state)) {
            // Shows the points today's sign-in would add and keeps the button tappable.
            signTv.setText("签到+" + item.integral);
            signTv.setEnabled(true);
        } else {
            signTv.setText("已连续签到" + item.continuous_days + "天");
            // Disabling the button after sign-in stops repeat taps from sending further sign-in
            // requests.
            signTv.setEnabled(false);
        }
    }

    /**
     * type 0 loads page 1 and replaces the goods, any other type appends the next page.
     */
    private void loadGoods(boolean showLoading, int type) {
        // For example, type 0 always sends page 1, while type 1 with page 3 stored sends page 4.
        // The page is raised before the request goes out.
        goodListPost.page = type == 0 ? 1 : goodListPost.page + 1;
        goodListPost.execute(context, showLoading, type);
    }

    /**
     * Tabs and search post the selected type with the keyword; any other type (4 after an
     * exchange) means the member's points changed.
     */
    @Subscribe
    public void onEvent(IntegralBean bean) {
        // Types 0 and 1 set the tab and the keyword, with a null keyword sent as an empty string,
        // and then reload page 1 with the loading indicator.
        if (bean.type == 0 || bean.type == 1) {
            goodListPost.type = bean.type;
            goodListPost.keywords = bean.keywords == null ? "" : bean.keywords;
            loadGoods(true, 0);
        } else {
            homePost.execute(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The points goods list with the exchange / redeem tab, the keyword and the page the mall
     * sends.
     */
    public static class GoodListPost extends PointGoodListPost {
        public int type = 1;
        public String keywords = "";
        public int page = 1;

        public GoodListPost(AsyCallBack<PointGoodListModel> callBack) {
            super(callBack);
            integral_classify_id = "0";
        }
    }
}
