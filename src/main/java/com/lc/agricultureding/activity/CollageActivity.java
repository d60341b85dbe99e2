/*
 * Shows either group-buy goods or the user's own groups in one pull-to-refresh list. The boolean
 * extra "status", true by default, picks the mode. The mode sets the title, the request class,
 * whether rows carry a group state, and where a tap leads. GroupListPost posts to group/index, and
 * MyGroupListPost posts to group/my_index using the same parser. Both modes share one callback:
 * type 0 replaces the rows, type 1 appends them, and a failed load more lowers the page again.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拼团: with extra "status" true the group-buy goods (a row opens the goods), otherwise the user's
 * own groups (a row opens the group), paged.
 */
public class CollageActivity extends BaseActivity {

    /**
     * Indexed by Group.status. Index 0 is an empty label, and any status outside 0 to 3 shows no
     * state line.
     */
    private static final String[] GROUP_STATES = {"", "拼团中", "拼团成功", "拼团失败"};

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<GroupListPost.Group, BaseViewHolder> adapter;
    /**
     * True for the goods list and false for the user's own groups. It is read once in onCreate and
     * used by both the row binding and the tap handler.
     */
    private boolean goodsList;
    /**
     * Typed as GroupListPost so one field can hold either class. It is created only after the
     * callback that uses it exists.
     */
    private GroupListPost listPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        goodsList = getIntent().getBooleanExtra("status", true);
        setTitleName(goodsList ? "拼团" : "我的拼团");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<GroupListPost.Group, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GroupListPost.Group item) {
                // setGone's boolean means visible, so the row image is shown.
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item.file, helper.getView(R.id.row_image));
                // Only the own-groups mode adds a state line. Status 2 adds a new line with 拼团成功,
                // and a missing status, parsed as -1, adds nothing.
                String state = goodsList || item.status < 0 || item.status >= GROUP_STATES.length ? "" : "\n" + GROUP_STATES[item.status];
                helper.setText(R.id.row_text, item.goods_name + "\n" + item.group_num + "人拼  拼团价 ¥" + item.group_price + "  单买价 ¥" + item.shop_price + state);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            GroupListPost.Group group = adapter.getData().get(position);
            if (goodsList) {
                GoodDeatilsActivity.StartActivity(context, group.goods_id);
            } else {
                // The group's group_activity_attach_id goes to the detail screen under the extra
                // key integral_order_id.
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", group.group_activity_attach_id));
            }
        });
        recyclerView.setAdapter(adapter);
        AsyCallBack<GroupListPost.Info> callBack = new AsyCallBack<GroupListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GroupListPost.Info info) throws Exception {
                // For example, total 15, per_page 10 and current_page 1 gives 15 > 10, so load
                // more is on; on page 2, 15 > 20 turns it off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (type == 0) {
                    adapter.setNewData(info.list);
                } else {
                    adapter.addData(info.list);
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                // Only a failed load more lowers the page; a failed refresh leaves it at 1.
                if (type == 1) {
                    listPost.page--;
                }
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        };
        // The mode chooses the endpoint, while paging and parsing stay the same.
        listPost = goodsList ? new GroupListPost(callBack) : new MyGroupListPost(callBack);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before sending, and onFail lowers it again.
                listPost.page++;
                listPost.execute(context, false, 1);
            }
        });
        // The first request passes true as its second argument, where the gestures pass false.
        listPost.execute(context, true, 0);
    }

    /**
     * 拼团商品 (Conn.GROUP_GOODS_LIST): result.data rows with goods_id, goods_name, file, group_price,
     * shop_price and group_num, paged. A non-zero code gives null.
     */
    @HttpInlet("group/index")
    public static class GroupListPost extends BaseAsyPostForm<GroupListPost.Info> {
        /**
         * The page to send. The activity sets it to 1 on refresh and raises it on load more.
         */
        public int page = 1;

        public GroupListPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // A non-zero code gives null instead of an empty Info.
            if (t.optInt("code") != 0) {
                return null;
            }
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            // A missing result leaves total, per_page and current_page at 0 and the list empty.
            // The check 0 > 0 * 0 is then false, so load more turns off.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    Group group = new Group();
                    group.goods_id = o.optString("goods_id");
                    group.goods_name = o.optString("goods_name");
                    group.file = o.optString("file");
                    group.group_price = o.optString("group_price");
                    group.shop_price = o.optString("shop_price");
                    group.group_num = o.optString("group_num");
                    group.group_activity_attach_id = o.optString("group_activity_attach_id");
                    // A missing status becomes -1, which falls outside GROUP_STATES and shows no
                    // state.
                    group.status = o.optInt("status", -1);
                    info.list.add(group);
                }
            }
            return info;
        }

        /**
         * One parsed page: the paging numbers the activity uses to decide on load more, and the
         * rows in server order.
         */
        public static class Info {
            public int total;
            public int per_page;
            public int current_page;
            public List<Group> list = new ArrayList<>();
        }

        public static class Group {
            public String goods_id;
            public String goods_name;
            public String file;
            public String group_price;
            public String shop_price;
            public String group_num;
            public String group_activity_attach_id;
            /**
             * Of the user's own groups: 1 running, 2 succeeded, 3 failed.
             */
            public int status;
        }
    }

    /**
     * 我的拼团 (Conn.MY_GROUP_LIST): the same rows, each with its group_activity_attach_id and status.
     */
    @HttpInlet("group/my_index")
    public static class MyGroupListPost extends GroupListPost {
        /**
         * Only the HttpInlet path differs. The page counter and parser come from GroupListPost.
         */
        public MyGroupListPost(AsyCallBack<Info> back) {
            super(back);
        }
    }
}
