/*
 * Shows one bargain's goods, prices and helper list, loading them with CutViewPost on create and
 * again after a successful help. The screen's single button either shares an invite link (for the
 * user's own bargain) or sends a MyCutHelpPost built from the loaded details, so helping does
 * nothing until the first load has filled cut. Helpers travel from the parser to the adapter as
 * string triples of nickname, avatar and amount.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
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
import com.lc.agricultureding.conn.Conn;
import com.lc.agricultureding.conn.MyCutHelpPost;
import com.lc.agricultureding.entity.MyCutHelpModle;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 砍价详情 of one bargain (extra "order_id" = cut_activity_id): the goods, the price reached and
 * who helped. Extra "status" true is the user's own bargain (invite friends), false a shared one
 * (help cut).
 */
public class CutDetailsActivity extends BaseActivity {

    private BaseQuickAdapter<String[], BaseViewHolder> helpAdapter;
    /**
     * Last loaded details. It stays null until the first CutViewPost success, and the help request
     * reads goods_id and goods_attr from it.
     */
    private CutViewPost.Info cut;

    private CutViewPost cutViewPost = new CutViewPost(new AsyCallBack<CutViewPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutViewPost.Info info) throws Exception {
            cut = info;
            // This line and the next two fill the image, title and info text. For example, price
            // "38", cut_price "20" and shop_price "50" show "当前价 ¥38" on one line and "底价 ¥20  原价
            // ¥50" on the next.
            GlideLoader.getInstance().load(context, info.file, (ImageView) findViewById(R.id.group_image));
            ((TextView) findViewById(R.id.group_title)).setText(info.goods_name);
            ((TextView) findViewById(R.id.group_info)).setText("当前价 ¥" + info.price + "\n底价 ¥" + info.cut_price + "  原价 ¥" + info.shop_price);
            // Replaces the helper rows wholesale, so a reload after a help shows the full current
            // list instead of appending to the old one.
            helpAdapter.setNewData(info.helpers);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private MyCutHelpPost myCutHelpPost = new MyCutHelpPost(new AsyCallBack<MyCutHelpModle>() {
        @Override
        public void onSuccess(String toast, int type, MyCutHelpModle result) throws Exception {
            // A non-zero code is a refusal and only shows the server's message. Only a successful
            // cut reloads the details, without a progress dialog, so the new price and helper
            // appear.
            if (result.code == 0) {
                ToastUtils.showShort("成功帮砍¥" + result.random_price);
                cutViewPost.execute(context, false);
            } else {
                ToastUtils.showShort(result.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        setTitleName("砍价详情");
        // Both extras are read once here and captured by the button listener. A missing status
        // means a shared bargain.
        final boolean own = getIntent().getBooleanExtra("status", false);
        final String cutActivityId = getIntent().getStringExtra("order_id");
        TextView button = findViewById(R.id.group_button);
        button.setText(own ? "邀请好友帮砍" : "帮TA砍一刀");
        button.setOnClickListener(v -> {
            if (own) {
                // The shared text is the invite link prefix with the bargain id appended. No
                // request is sent for the user's own bargain.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, Conn.CUTSHARE + cutActivityId);
                startActivity(Intent.createChooser(share, "邀请好友帮砍"));
            } else if (cut != null) {
                // Reached only when cut is non-null, so a tap before the details arrive is
                // ignored.
                myCutHelpPost.cut_activity_id = cutActivityId;
                myCutHelpPost.goods_id = cut.goods_id;
                myCutHelpPost.goods_attr = cut.goods_attr;
                myCutHelpPost.execute(context, true);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a helper triple: index 0 is the nickname, 1 the avatar URL and 2 the amount
        // cut.
        helpAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item[1], helper.getView(R.id.row_image));
                helper.setText(R.id.row_text, item[0] + "  砍掉¥" + item[2]);
            }
        };
        recyclerView.setAdapter(helpAdapter);
        // The id must be set before the first execute. The same post object is reused for reloads,
        // so it keeps this id.
        cutViewPost.cut_activity_id = cutActivityId;
        cutViewPost.execute(context, true);
    }

    /**
     * 砍价详情 (Conn.CUT_DETAILS): result with goods_id, goods_name, goods_attr, file, shop_price,
     * cut_price (the floor), price (reached so far) and the helpers (nickname, avatar, price) in
     * help_list. A non-zero code gives null.
     */
    @HttpInlet("bargain/my_cut_view")
    public static class CutViewPost extends BaseAsyPostForm<CutViewPost.Info> {
        public String cut_activity_id;

        public CutViewPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            JSONObject result = t.optJSONObject("result");
            // Either a non-zero code or a missing result object ends parsing with null before any
            // field is read.
            if (t.optInt("code") != 0 || result == null) {
                return null;
            }
            Info info = new Info();
            info.goods_id = result.optString("goods_id");
            info.goods_name = result.optString("goods_name");
            info.goods_attr = result.optString("goods_attr");
            info.file = result.optString("file");
            info.shop_price = result.optString("shop_price");
            info.cut_price = result.optString("cut_price");
            info.price = result.optString("price");
            JSONArray helpers = result.optJSONArray("help_list");
            // A missing help_list leaves helpers empty instead of failing, because the loop guard
            // checks for null on each pass.
            for (int i = 0; helpers != null && i < helpers.length(); i++) {
                JSONObject o = helpers.optJSONObject(i);
                info.helpers.add(new String[]{o.optString("nickname"), o.optString("avatar"), o.optString("price")});
            }
            return info;
        }

        public static class Info {
            public String goods_id;
            public String goods_name;
            public String goods_attr;
            public String file;
            public String shop_price;
            public String cut_price;
            public String price;
            /**
             * Nickname, avatar and amount cut of each helper.
             */
            public List<String[]> helpers = new ArrayList<>();
        }
    }
}
