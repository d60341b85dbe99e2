/*
 * Loads the user's messages page by page through a MessageListPost and shows them in a
 * RecyclerView inside a SmartRefreshLayout. One post object lasts as long as the activity. Pull to
 * refresh resets its page to 1 and requests with type 0, and load more bumps the page and requests
 * with type 1. The shared callback uses that type to replace or append rows and to undo a failed
 * page bump, and it stops both spinners. After every successful page, the totals the server
 * returns decide whether load more stays on.
 */
package com.lc.agricultureding.activity;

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
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the user's messages of the "status" extra's kind, paged.
 */
public class MessageActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private MessageAdapter adapter;

    /**
     * One instance serves every request, so page and status carry over between refresh and load
     * more.
     */
    private MessageListPost listPost = new MessageListPost(new AsyCallBack<MessageListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageListPost.Info info) throws Exception {
            // More pages exist while total exceeds the rows seen so far: total 25 with per_page 10
            // keeps load more on at page 2 (25 > 20) and turns it off at page 3 (25 > 30 is
            // false).
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 comes from the first load and from refresh, so it replaces the list; type 1
            // comes from load more and appends.
            if (type == 0) {
                adapter.setNewData(info.list);
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Rolls back the increment made in onLoadMore, so the next load more asks for the
                // same page again.
                listPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished whatever the outcome, since one callback serves refresh and load
            // more alike.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("消息");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        String status = getIntent().getStringExtra("status");
        // Without a "status" extra, the list is requested with status "0".
        listPost.status = status == null ? "0" : status;
        // Load more stays off until a successful page shows that the server has more rows.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listPost.page++;
                listPost.execute(context, false, 1);
            }
        });
        // Loads the first page with type 0; this call passes true where the gesture handlers pass
        // false.
        listPost.execute(context, true, 0);
    }

    private static class MessageAdapter extends BaseQuickAdapter<MessageListPost.Message, BaseViewHolder> {
        MessageAdapter(List<MessageListPost.Message> data) {
            super(R.layout.item_message_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListPost.Message item) {
            helper.setText(R.id.item_message_title, item.title);
            helper.setText(R.id.item_message_content, item.content);
            helper.setText(R.id.item_message_time, item.create_time);
        }
    }

    /**
     * Message list: result.data rows with title, content and create_time, paged like the other
     * lists. A non-zero code gives null.
     */
    @HttpInlet("message/index")
    public static class MessageListPost extends BaseAsyPostForm<MessageListPost.Info> {
        public String status;
        /**
         * 1-based page number, changed only by the refresh and load-more handlers and by the
         * failure rollback.
         */
        public int page = 1;

        public MessageListPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // Any non-zero code returns null instead of an Info, before the result object is read.
            if (t.optInt("code") != 0) {
                return null;
            }
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            // A missing result yields an Info with zero totals and no rows, so load more is
            // switched off.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    Message message = new Message();
                    message.title = o.optString("title");
                    message.content = o.optString("content");
                    message.create_time = o.optString("create_time");
                    info.list.add(message);
                }
            }
            return info;
        }

        public static class Info {
            public int total;
            public int per_page;
            public int current_page;
            public List<Message> list = new ArrayList<>();
        }

        public static class Message {
            public String title;
            public String content;
            public String create_time;
        }
    }
}
