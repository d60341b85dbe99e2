/*
 * Search screen for shop goods that lists hot search terms as tags in a flow layout. HotSearchPost
 * is run with type "1" on start and again on pull-to-refresh. When the result code is 0, the
 * callback refills the list the tag adapter reads and notifies the adapter. Tapping a tag or the
 * right title button opens ShopGoodActivity with this screen's store_id, the chosen term as
 * goods_name and an empty classify_id.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.HotSearchPost;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.flowlayout.MyFlowLayout;
import com.lc.agricultureding.view.flowlayout.MyTagAdapter;
import com.lc.agricultureding.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The tag adapter is built over this list instance, and the post callback clears and refills
     * it in place.
     */
    public List<String> list = new ArrayList<>();

    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int code, HotSearchPost.Info info) throws Exception {
            // Any other code leaves the tags from the previous load on screen.
            if (info.code == 0) {
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        @Override
        public void onEnd(String toast, int code) throws Exception {
            // Runs after the request ends and stops the refresh indicator it started.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        initView();
    }


    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }

    public void initView() {
        // Binding happens here rather than in onCreate, before any bound view is touched.
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint(R.string.search_good);
        ivDelete.setVisibility(View.VISIBLE);
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String o, int selectedPos) {
                // Each tag is a new TextView whose padding and text size come from the
                // screen-scale helper.
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(o);
                return tv;
            }
        });

        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // store_id is passed on unchanged from the intent that opened this screen, and the
                // tapped term is read from the shared list.
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                        .putExtra("store_id",getIntent().getStringExtra("store_id"))
                        .putExtra("goods_name", list.get(position))
                        .putExtra("classify_id", ""));
                // Returning true marks the tap as handled.
                return true;
            }
        });

        // Load-more is off because hot terms come in a single response; the onLoadMore handler
        // below only stops the indicators.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reruns the request with the type set at startup.
                hotSearchPost.execute(context,false);
            }
        });

        // Set before the first run; every later refresh reuses it.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context,true);
    }

    private void sethistory() {
    }

    /**
     * Expects child 0 of vg to be a TextView and child 1 an indicator view. Selected styling comes
     * from ChangeUtils, while unselected resets the text to blacke6 and the indicator to white.
     * Any exception is caught and ignored.
     */
    private void setTab(ViewGroup vg, boolean isSelected) {
        try {
            TextView tv = (TextView) vg.getChildAt(0);
            View v = vg.getChildAt(1);
            if (isSelected) {
                ChangeUtils.setTextColor(tv);
                ChangeUtils.setViewBackground(v);

            } else {
                tv.setTextColor(getResources().getColor(R.color.blacke6));
                v.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onRightClick(View view) {
        // The typed keyword is trimmed, and an empty keyword is still sent.
        startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                .putExtra("store_id",getIntent().getStringExtra("store_id"))
                .putExtra("goods_name", title.getText().toString().trim())
                .putExtra("classify_id", ""));
    }
}
