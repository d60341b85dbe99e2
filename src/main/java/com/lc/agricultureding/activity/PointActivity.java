/*
 * Shows the points screen: a two-column grid of point goods behind a header with a login or
 * sign-in panel, category tabs and an ad image. Requests run as a chain. onCreate starts the
 * category request, and its success rebuilds the header and then runs either the member-home
 * request (when a token is stored) or the goods request directly. Member-home success fills the
 * sign-in panel and then requests goods, and signing in or logging in re-enters the chain. The
 * header widget fields are replaced on every header rebuild and written by the later callbacks, so
 * initHeaderView must run before those callbacks touch them.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.GoodPointAdapter;
import com.lc.agricultureding.adapter.basequick.PointClassifyAdapter;
import com.lc.agricultureding.conn.IntegralHomePost;
import com.lc.agricultureding.conn.PointClassfyPost;
import com.lc.agricultureding.conn.PointGoodListPost;
import com.lc.agricultureding.conn.SignInPost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.IntegralHomeInfo;
import com.lc.agricultureding.entity.PointClassfyModel;
import com.lc.agricultureding.entity.PointGoodListModel;
import com.lc.agricultureding.view.CircleImageView;
import com.lc.agricultureding.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView rv;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TextView tv_point_num;
    private TextView tv_sign;
    private RelativeLayout rlLogin;
    private RelativeLayout rlNoSign;
    private RelativeLayout rlSign;
    private TextView tv_points;
    private TextView tv_tomorrow;
    private TextView tv_has_sign;
    private ImageView iv_adv;
    private CircleImageView civ;
    private RecyclerView rv_classify;
    /**
     * This list is shared with the category tab adapter and is mutated in place. After a
     * successful load, index 0 is always the locally built "全部" entry, and the server categories
     * follow it.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    private View headerView;
    private GoodPointAdapter adapter;
    /**
     * This is the grid adapter's backing list. Goods callbacks clear and refill this same instance
     * so the adapter sees the new items.
     */
    private List<PointGoodListModel.ResultBean.DataBean> mList = new ArrayList<>();

    /**
     * These callbacks refer to request objects declared further down. That works because the
     * fields are read only when a response arrives, after every field has been initialised.
     */
    private PointClassfyPost pointClassfyPost = new PointClassfyPost(new AsyCallBack<PointClassfyModel>(){
        @Override
        public void onSuccess(String toast, int type, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            // Only code 0 is acted on. Any other code leaves the old categories, header and goods
            // untouched.
            if (model.getCode() == 0) {
                classifyList.clear();
                List<PointClassfyModel.ResultBean> classify_list = model.getResult();
                // The synthetic first tab starts selected and carries an empty classify id, so
                // tapping it later requests goods with "" as the category.
                PointClassfyModel.ResultBean allBean = new PointClassfyModel.ResultBean();
                allBean.setSelect(true);
                allBean.setIntegral_classify_id("");
                allBean.setTitle("全部");
                classifyList.add(allBean);
                classifyList.addAll(classify_list);
                // The header is rebuilt before any dependent request starts, because the
                // member-home callback writes into the widgets this call creates.
                initHeaderView();
                pointGoodListPost.integral_classify_id = "0";
                // A non-empty stored token routes through the member-home request, which requests
                // goods itself on success. Without a token, goods are requested directly and the
                // header keeps its login panel.
                if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    integralHomePost.execute(false);
                }else {
                    pointGoodListPost.execute(false);
                }
            }
        }
    });
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                // The ad image is made visible only when the response carries a non-empty file.
                // Otherwise it stays as inflated.
                if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file)) {
                    iv_adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().load(context, info.adv.file, iv_adv);
                }
                // A sign_state of "0" shows the rlNoSign panel with avatar, point count and sign
                // button. Any other value shows rlSign. The login panel is hidden in both cases.
                if (info.memberInfo.sign_state.equals("0")) {
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.VISIBLE);
                    rlSign.setVisibility(View.GONE);
                    GlideLoader.getInstance().load(context, info.memberInfo.avatar, civ, R.mipmap.my_default_big);
                    tv_point_num.setText(info.memberInfo.integral);
                    // The sign button gets a new listener on each member-home load. A tap only
                    // starts the sign-in request, and the screen refreshes from that request's
                    // callback.
                    tv_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            signInPost.execute(false);
                        }
                    });
                } else {
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.GONE);
                    rlSign.setVisibility(View.VISIBLE);
                    // Example: pay_points "120", continuous_days "3" and integral "5" display as
                    // "120>", "已经连续签到3天" and "明天+5".
                    tv_points.setText(info.memberInfo.pay_points + ">");
                    tv_has_sign.setText("已经连续签到" + info.memberInfo.continuous_days + "天");
                    tv_tomorrow.setText("明天+" + info.memberInfo.integral);
                }
                // Goods are requested only after a successful member-home response. If that
                // response fails or has a non-zero code, a logged-in user gets no goods and no
                // header.
                pointGoodListPost.execute(false);
            }
        }
    });
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code. Only code 0 goes on to refresh the
            // screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reloading the member home re-renders the panels, which then reloads goods
                // through the chain above.
                integralHomePost.execute(context,false);
            }
        }
    });
    private PointGoodListPost pointGoodListPost = new PointGoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointGoodListModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0) {
                // Each response replaces the whole list rather than appending to it, which fits
                // the load-more listener doing nothing.
                List<PointGoodListModel.ResultBean.DataBean> mLists = model.getResult().getData();
                mList.clear();
                mList.addAll(mLists);
                // The header is attached only after goods load successfully, and once: a reload
                // (category, sign-in) keeps it. If that request fails, no header appears.
                if (headerView.getParent() == null) {
                    adapter.addHeaderView(headerView);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // The views must be bound before the title image listener and the refresh layout are
        // touched on the next lines.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.integral));
        setRightImage(R.mipmap.my_help1);
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, "积分说明", "https://points.example/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-to-refresh is turned off, and the load-more callback is empty, so the server data
        // is only reloaded by the chain of requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        adapter = new GoodPointAdapter(mList);
        rv.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
        // Starts the request chain. Everything else on screen waits on this category response.
        pointClassfyPost.execute();
    }

    private void initHeaderView() {
        // On a rebuild, such as after logging in, the old header is detached first. The new one is
        // re-attached by the goods callback once its parent is null.
        if (headerView != null) {
            adapter.removeHeaderView(headerView);
        }
        // The header is inflated without a parent, so getParent() stays null until addHeaderView.
        // The goods callback relies on that to attach it exactly once per header instance.
        headerView = LayoutInflater.from(this).inflate(R.layout.point_recycler_head_layout, null);
        civ = (CircleImageView) headerView.findViewById(R.id.civ);
        tv_point_num = (TextView) headerView.findViewById(R.id.tv_point_num);
        tv_sign = (TextView) headerView.findViewById(R.id.tv_sign);
        rlLogin = (RelativeLayout) headerView.findViewById(R.id.rl_login);
        rlNoSign = (RelativeLayout) headerView.findViewById(R.id.rl_no_sign);
        rlSign = (RelativeLayout) headerView.findViewById(R.id.rl_sign);
        tv_points = (TextView) headerView.findViewById(R.id.tv_points);
        tv_tomorrow = (TextView) headerView.findViewById(R.id.tv_tomorrow);
        tv_has_sign = (TextView) headerView.findViewById(R.id.tv_has_sign);
        rv_classify = (RecyclerView) headerView.findViewById(R.id.rv_classify);
        iv_adv = (ImageView) headerView.findViewById(R.id.iv_adv);
        PointTabView point_tab = (PointTabView) headerView.findViewById(R.id.tab_view);
        point_tab.setListener(new PointTabView.OnTabSelectListener() {
            @Override
            public void select(int index) {
            }
        });
        // Every new header starts on the login panel. For guests it stays there, because the
        // member-home request never runs.
        rlLogin.setVisibility(View.VISIBLE);
        rlNoSign.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);

        rv_classify.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The tab adapter reads the shared classifyList, so any later in-place change to the list
        // shows after a notify.
        PointClassifyAdapter classifyAdapter = new
                PointClassifyAdapter(R.layout.item_classify_tab_layout, classifyList);
        rv_classify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every tab is cleared and then only the tapped one is marked.
                // Tapping position 0 sends the "全部" entry's empty id, and any other position sends
                // that category's own id.
                for (PointClassfyModel.ResultBean bean : classifyList) {
                    bean.setSelect(false);
                }
                classifyList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                pointGoodListPost.integral_classify_id = classifyList.get(position).getIntegral_classify_id();
                pointGoodListPost.execute(false);
            }
        });

        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the login callback returns, the whole chain restarts from the category
                // request, so the header is rebuilt and filled with member data.
                LoginActivity.CheckLoginStartActivity(PointActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        pointClassfyPost.execute();
                    }
                }, 200);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
