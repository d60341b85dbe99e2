/*
 * Shows the reviews of the goods open in GoodDeatilsActivity, paged with pull-to-refresh and
 * load-more. The goods arrives as a GoodDetailInfo, either read from the activity's currentInfo
 * when the view is built or posted later on EventBus. onEvent loads page 1 only when the goods id
 * differs from the one already requested. The fragment is registered with EventBus from onCreate
 * to onDestroy, so events can arrive before the view exists, and onEvent skips those.
 * EvaluateListPost turns the answer into review rows plus paging numbers.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;
import com.lc.agricultureding.recycler.item.GoodEvaluateItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评价 tab of the goods detail: the goods' reviews, paged, loaded once the goods is known.
 */
public class GoodsCommentFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<GoodEvaluateItem, BaseViewHolder> adapter;

    /**
     * The request keeps goods_id and page between calls. load sets page before each send, and type
     * 0 replaces the rows while type 1 appends them.
     */
    private EvaluateListPost listPost = new EvaluateListPost(new AsyCallBack<EvaluateListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateListPost.Info info) throws Exception {
            // With total 30 and per_page 10, page 2 covers 20 rows and keeps load-more on, and
            // page 3 covers 30 and turns it off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                adapter.setNewData(info.list);
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<GoodEvaluateItem, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodEvaluateItem item) {
                // An is_anonymous value of exactly "1" replaces the nickname with a fixed
                // anonymous label. Any other value shows the nickname.
                String name = "1".equals(item.is_anonymous) ? "匿名用户" : item.nickname;
                helper.setText(R.id.row_text, name + "  " + item.start + "星\n" + item.comment + "\n" + item.time + "  " + item.attr);
            }
        };
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is one past the page last requested.
                load(listPost.page + 1, 1);
            }
        });
        // Clearing the id on every new view makes the following onEvent count as a change, so a
        // recreated view reloads into its fresh adapter instead of staying empty.
        listPost.goods_id = null;
        // The detail may already have been posted before this view existed, so the activity's
        // current copy is read directly.
        if (getActivity() instanceof GoodDeatilsActivity && ((GoodDeatilsActivity) getActivity()).currentInfo != null) {
            onEvent(((GoodDeatilsActivity) getActivity()).currentInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        // The event is ignored when the view is not built, the goods has no id, or the same id is
        // already loaded. Repeated posts of one goods therefore do not reload the list.
        if (smartRefreshLayout != null && info.goods_id != null && !info.goods_id.equals(listPost.goods_id)) {
            listPost.goods_id = info.goods_id;
            load(1, 0);
        }
    }

    /**
     * With no goods id yet, nothing is sent and only the refresh indicator is stopped, so a pull
     * does not spin forever.
     */
    private void load(int page, int type) {
        if (listPost.goods_id != null) {
            listPost.page = page;
            listPost.execute(getContext(), false, type);
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reviews of one goods: result.data rows with nickname, content, create_time, attr, star_num
     * and is_anonymous (the keys of the detail's latest review), paged. A non-zero code gives null.
     */
    @HttpInlet("goods/evaluate_list")
    public static class EvaluateListPost extends BaseAsyPostForm<EvaluateListPost.Info> {
        public String goods_id;
        public int page = 1;

        public EvaluateListPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // The parent's parsing runs first, and its return value is not used here.
            super.parser(t);
            // A non-zero code yields null instead of an Info.
            if (t.optInt("code") != 0) {
                return null;
            }
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            // A missing "result" object gives an Info with zeroed paging and no rows.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                // The data != null check makes a missing "data" array give an empty list.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    GoodEvaluateItem item = new GoodEvaluateItem();
                    item.nickname = o.optString("nickname");
                    item.comment = o.optString("content");
                    item.time = o.optString("create_time");
                    item.attr = o.optString("attr");
                    // org.json's optInt gives 0 for a missing star_num, and optString gives an
                    // empty string for missing text keys.
                    item.start = o.optInt("star_num");
                    item.is_anonymous = o.optString("is_anonymous");
                    info.list.add(item);
                }
            }
            return info;
        }

        /**
         * Paging numbers and rows of one answer. The list is created with the object, so it is
         * never null.
         */
        public static class Info {
            public int total;
            public int per_page;
            public int current_page;
            public List<GoodEvaluateItem> list = new ArrayList<>();
        }
    }
}
