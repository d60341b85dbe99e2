/*
 * Lists the sale intervals from the server as selectable rows. When editing, it preselects the
 * rows whose ids arrived in the interval_id extra. Save collects the selected ids into a
 * comma-separated string and a display label. It then hands both to ShopSetSnapGoodsActivity
 * through its static refreshListener and closes.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.shops.adapter.ShopSetSnapSessionAdapter;
import com.lc.agricultureding.shops.conn.LimitGetCreatePost;
import com.lc.agricultureding.shops.httpresult.LimitGetCreateResult;
import com.lc.agricultureding.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ShopSetSnapSessionActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    MyRecyclerview recyclerView;

    private ShopSetSnapSessionAdapter adapter;
    private List<LimitGetCreateResult.DataData.LimitIntervalData> list = new ArrayList<>();
    private String interval_id = "";
    private String limit_id = "";
    /**
     * Interval ids from the previous screen, used only to preselect rows in edit mode.
     */
    private List<Integer> userList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_snap_session);
        ButterKnife.bind(this);
        setTitleName("抢购场次");
        setRightName("保存");
        initAdapter();
        // the comma-separated ids are wrapped into a JSON array for parsing
        interval_id = "["+getIntent().getStringExtra("interval_id")+"]";
        limit_id = getIntent().getStringExtra("limit_id");
        // For example, an extra of "3,5" becomes "[3,5]" and parses to the list [3, 5].
        if (!interval_id.isEmpty()){
            userList = JSONArray.parseArray(interval_id,Integer.class);
        }
        limitGetCreatePost.execute();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Each selected id is followed by a comma, so picking 3 and 5 gives "3,5,". With no
        // selection a toast is shown and the screen stays open.
        String tag ="";
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect) {
                tag += adapter.getData().get(i).limit_interval_id + ",";
            }
        }
        if (tag.isEmpty()) {
            UtilToast.show("请选择场次");
            return;
        }
        if (ShopSetSnapGoodsActivity.refreshListener != null)
            ShopSetSnapGoodsActivity.refreshListener.setRefresh(tag,getName());
        finish();
    }
    /**
     * Label is the first selected row's name plus a fixed suffix; onRightClick calls it only after
     * confirming at least one row is selected.
     */
    private String getName(){
        for (int i = 0;i < adapter.getData().size() ;i++) {
            if (adapter.getData().get(i).isSelect) {
                return adapter.getData().get(i).interval_name +"等场次";
            }
        }
        return "";
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopSetSnapSessionAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private LimitGetCreatePost limitGetCreatePost = new LimitGetCreatePost(new AsyCallBack<LimitGetCreateResult>() {
        @Override
        public void onSuccess(String toast, int type, LimitGetCreateResult info) throws Exception {
            super.onSuccess(toast, type, info);
            // In edit mode the nested loop marks every interval whose id appears in userList,
            // before the adapter sees the data.
            if (!limit_id.isEmpty()){
                for (int i = 0; i < info.data.limitInterval.size(); i++) {
                    for (int j = 0; j < userList.size(); j++) {
                        if (info.data.limitInterval.get(i).limit_interval_id == userList.get(j)){
                            info.data.limitInterval.get(i).isSelect = true;
                        }
                    }
                }
            }
            // Replaces both the kept list and the adapter's rows with the reply's intervals.
            adapter.setNewData(list = info.data.limitInterval);
        }
    });
}
