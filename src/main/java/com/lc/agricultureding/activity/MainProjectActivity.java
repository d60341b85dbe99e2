/*
 * Lets a caller pick one of the platform's store categories. StartActivity stores the caller's
 * callback in a static field and launches this screen, which loads the category list once into a
 * list with refresh and load-more turned off. Tapping a row hands that ClassilyItem to the
 * callback and closes the screen. onDestroy clears the static field, so the callback and whatever
 * it captures are not held once the screen is gone.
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
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ShopTyleListGet;
import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 主营项目: lists the platform's store categories; the tapped one goes back through the callback
 * given to StartActivity.
 */
public class MainProjectActivity extends BaseActivity {

    /**
     * onAddress receives the chosen category item.
     */
    public interface CompanyCallBack {
        void onAddress(ClassilyItem item);
    }

    /**
     * Static because the callback cannot travel in the Intent. It holds one caller at a time, and
     * a second StartActivity call replaces the first one's callback.
     */
    private static CompanyCallBack companyCallBack;

    private BaseQuickAdapter<ClassilyItem, BaseViewHolder> adapter;

    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem info) throws Exception {
            adapter.setNewData(info.list);
        }
    });

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        // The callback must be stored before the screen starts, since the tap handler reads this
        // field.
        companyCallBack = callBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("选择主营项目");
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Both gestures are off because the categories are loaded only once, in onCreate.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ClassilyItem, BaseViewHolder>(R.layout.item_text_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ClassilyItem item) {
                helper.setText(R.id.item_text, item.title);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // With no callback the tap only closes the screen.
                if (companyCallBack != null) {
                    companyCallBack.onAddress(adapter.getData().get(position));
                }
                // Closes on every tap, whether or not a callback received the item.
                finish();
            }
        });
        shopTyleListGet.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference here keeps the caller's callback from outliving this
        // screen.
        companyCallBack = null;
    }
}
