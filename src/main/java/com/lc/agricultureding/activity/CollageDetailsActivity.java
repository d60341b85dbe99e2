/*
 * Shows one group-buy. onCreate builds the views and the member list, copies the group id from the
 * intent into GroupViewPost and runs the request. The parser turns the JSON result into an Info,
 * and the success callback fills the picture, title, price line and member rows from it. The
 * callback also keeps the goods id, which the button needs before it can open the goods page.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拼团详情 of one group (extra "integral_order_id" = group_activity_attach_id): the goods, the
 * people still missing and the members; the button opens the goods to join or buy.
 */
public class CollageDetailsActivity extends BaseActivity {

    /**
     * Each row is a two-element String array, nickname at index 0 and avatar URL at index 1, as
     * built in the parser.
     */
    private BaseQuickAdapter<String[], BaseViewHolder> memberAdapter;
    /**
     * Stays null until the first successful answer, so the button does nothing before the details
     * have loaded.
     */
    private String goodsId;

    private GroupViewPost groupViewPost = new GroupViewPost(new AsyCallBack<GroupViewPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GroupViewPost.Info info) throws Exception {
            goodsId = info.goods_id;
            // The info text puts the group size, price and missing count on two lines; for
            // group_num "3", group_price "9.90" and surplus_num "1" it reads "3人拼  拼团价 ¥9.90" then
            // "还差1人成团".
            GlideLoader.getInstance().load(context, info.file, (ImageView) findViewById(R.id.group_image));
            ((TextView) findViewById(R.id.group_title)).setText(info.goods_name);
            ((TextView) findViewById(R.id.group_info)).setText(info.group_num + "人拼  拼团价 ¥" + info.group_price + "\n还差" + info.surplus_num + "人成团");
            // setNewData replaces the rows, so a repeated load shows the latest members instead of
            // adding them twice.
            memberAdapter.setNewData(info.members);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        setTitleName("拼团详情");
        TextView button = findViewById(R.id.group_button);
        button.setText("去拼团");
        button.setOnClickListener(v -> {
            // Guards clicks made while the request is still running or after it failed.
            if (goodsId != null) {
                GoodDeatilsActivity.StartActivity(context, goodsId);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item[1], helper.getView(R.id.row_image));
                helper.setText(R.id.row_text, item[0]);
            }
        };
        recyclerView.setAdapter(memberAdapter);
        // The id must be on the request object before execute, because the request fields are what
        // get posted.
        groupViewPost.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        groupViewPost.execute(context, true);
    }

    /**
     * 拼团详情 (Conn.COLLAGE_DETAILS): result with goods_id, goods_name, file, group_price,
     * group_num, surplus_num and the members (nickname, avatar) in member_list. A non-zero code
     * gives null.
     */
    @HttpInlet("group/view")
    public static class GroupViewPost extends BaseAsyPostForm<GroupViewPost.Info> {
        public String group_activity_attach_id;

        public GroupViewPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            JSONObject result = t.optJSONObject("result");
            // A non-zero code and a missing result object are handled the same way: no Info is
            // built.
            if (t.optInt("code") != 0 || result == null) {
                return null;
            }
            Info info = new Info();
            info.goods_id = result.optString("goods_id");
            info.goods_name = result.optString("goods_name");
            info.file = result.optString("file");
            info.group_price = result.optString("group_price");
            info.group_num = result.optString("group_num");
            info.surplus_num = result.optString("surplus_num");
            JSONArray members = result.optJSONArray("member_list");
            // The null check sits in the loop condition, so a missing member_list just leaves
            // members empty.
            for (int i = 0; members != null && i < members.length(); i++) {
                JSONObject o = members.optJSONObject(i);
                // The order nickname then avatar must match convert, which reads item[0] as text
                // and item[1] as the image.
                info.members.add(new String[]{o.optString("nickname"), o.optString("avatar")});
            }
            return info;
        }

        public static class Info {
            public String goods_id;
            public String goods_name;
            public String file;
            public String group_price;
            public String group_num;
            public String surplus_num;
            /**
             * Nickname and avatar of each member.
             */
            public List<String[]> members = new ArrayList<>();
        }
    }
}
