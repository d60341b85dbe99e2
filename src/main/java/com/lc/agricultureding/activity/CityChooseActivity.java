/*
 * Lets the user pick a city from a one-column list. The list starts with 全国 and the city saved by
 * readCity, when there is one, and is then extended with the names from area/index. A tap saves
 * the name with saveNearCity, passes it to the static callback when one is set, and closes the
 * screen. Refresh and load more are both turned off, so the list loads once each time the screen
 * opens.
 */
package com.lc.agricultureding.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: "全国", the located city and the server's cities. The chosen name is stored as the near
 * city and goes back through the callback given to StartActivity.
 */
public class CityChooseActivity extends BaseActivity {

    /**
     * Receives the chosen city name.
     */
    public interface AddressCallBack {
        void onAddress(String str);
    }

    /**
     * Static so StartActivity can pass it without an Intent, and onDestroy sets it back to null.
     */
    private static AddressCallBack addressCallBack;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    private CityListPost cityListPost = new CityListPost(new AsyCallBack<List<String>>() {
        @Override
        public void onSuccess(String toast, int type, List<String> cities) throws Exception {
            // Names already in the list are skipped, and this includes names added earlier in this
            // loop. For example, data [全国, A] with server names [A, B, B] ends as [全国, A, B].
            for (String city : cities) {
                if (!adapter.getData().contains(city)) {
                    adapter.getData().add(city);
                }
            }
            // Rows are added to the adapter's list directly, so a full redraw is needed afterward.
            adapter.notifyDataSetChanged();
        }
    });

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("选择城市");
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Neither gesture is used, because the city list comes in one request.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        List<String> cities = new ArrayList<>();
        cities.add("全国");
        // The located city from preferences, left out when it is empty.
        String located = BaseApplication.basePreferences.readCity();
        if (!TextUtil.isNull(located)) {
            cities.add(located);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_row, cities) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_text, item);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                String city = adapter.getData().get(position);
                // The choice is saved whether or not a callback was given.
                BaseApplication.basePreferences.saveNearCity(city);
                if (addressCallBack != null) {
                    addressCallBack.onAddress(city);
                }
                finish();
            }
        });
        cityListPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressCallBack = null;
    }

    /**
     * City names from the "name" of each entry of the result array; a non-zero code gives null.
     */
    @HttpInlet("area/index")
    public static class CityListPost extends BaseAsyPostForm<List<String>> {

        public CityListPost(AsyCallBack<List<String>> back) {
            super(back);
        }

        @Override
        protected List<String> parser(JSONObject t) throws Exception {
            super.parser(t);
            // Any non-zero code gives null instead of an empty list.
            if (t.optInt("code") != 0) {
                return null;
            }
            List<String> cities = new ArrayList<>();
            JSONArray result = t.optJSONArray("result");
            // A missing result array gives an empty list, and entries whose name is empty are
            // dropped.
            for (int i = 0; result != null && i < result.length(); i++) {
                String name = result.optJSONObject(i).optString("name");
                if (!TextUtil.isNull(name)) {
                    cities.add(name);
                }
            }
            return cities;
        }
    }
}
