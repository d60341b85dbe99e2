/*
 * Search screen with a hot-keyword tag cloud fetched from the server and a history tag cloud read
 * from stored preferences. initView wires both clouds and fetches the hot keywords; the success
 * callback refills the shared list in place and redraws history. A tapped hot tag, a tapped
 * history tag or the right title button each send a keyword to the goods search with page 1. That
 * search's callback opens the supply-and-demand platform when nothing matches and the result
 * screen otherwise. History only grows while fewer than 10 entries are stored.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.GoodSearchListPost;
import com.lc.agricultureding.conn.HotSearchPost;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.utils.TextUtil;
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

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;

    private String name = "";
    private int type = 0;
    /**
     * The hot adapter is built over this exact list instance, so its contents must be changed in
     * place for the cloud to follow.
     */
    public List<String> list = new ArrayList<>();
    public String history_title = "order_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint("搜索商品");
        ivDelete.setVisibility(View.VISIBLE);
        // Kept here and later forwarded to the result screen as "status"; it defaults to 0 when
        // the extra is absent.
        type = getIntent().getIntExtra("type", 0);

        // Each tag is a padded, rounded TextView sized through the screen scaler; the history
        // cloud builds identical tags.
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String single, int level) {
                TextView mTv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(mTv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                mTv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                mTv.setTextColor(getResources().getColor(R.color.s20));
                mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                mTv.setText(single.trim());
                return mTv;
            }
        });

        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                List<String> history = BaseApplication.basePreferences.getHistory();
                // An entry is added only while fewer than 10 are stored. With 10 already saved,
                // the tap still searches but leaves history unchanged.
                if (history != null && history.size() < 10) {
                    BaseApplication.basePreferences.putHistory(list.get(position), 100);
                }
                name = list.get(position);
                goodSearchListPost.keyword = name;
                goodSearchListPost.page = 1;
                goodSearchListPost.execute();
                // Redraws the history cloud so a newly added keyword shows at once.
                sethistory();
                return true;
            }
        });

        // Load-more is off while pull-to-refresh stays on. A pull refetches the hot list, and
        // hotSearchPost's onEnd stops the indicator.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                hotSearchPost.execute(context, false);
            }
        });

        // type is set before the first execute and stays "1" for every later pull.
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);

    }

    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }

    private void sethistory() {
        // The adapter is rebuilt from getHistory on every call rather than updated, so the cloud
        // shows whatever is stored at that moment.
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(BaseApplication.basePreferences.getHistory()) {
            @Override
            public View getView(MyFlowLayout parent, int position, String single, int level) {
                TextView mTv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(mTv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                mTv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                mTv.setTextColor(getResources().getColor(R.color.s20));
                mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                mTv.setText(single.trim());
                return mTv;
            }
        });

        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Stored history is read again at tap time, so the position must still match the
                // list that was last drawn.
                name = BaseApplication.basePreferences.getHistory().get(position);
                goodSearchListPost.keyword = name;
                goodSearchListPost.page = 1;
                goodSearchListPost.execute();
                return true;
            }
        });

        // The clear-history icon is hidden while history is empty and shown otherwise.
        mHistoryDelete.setVisibility(BaseApplication.basePreferences.getHistory().size() == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.search_history_delete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_history_delete:
                // Clears the stored history, then redraws so the cloud empties and the delete icon
                // hides.
                BaseApplication.basePreferences.clearHistory();
                sethistory();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        // Only a non-blank keyword is saved, and only while fewer than 10 entries exist. For
        // example, "apple" with 3 entries stored is saved and shown, but with 10 stored it is only
        // searched.
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            List<String> history = BaseApplication.basePreferences.getHistory();
            if (history != null) {
                if (history.size() < 10) {
                    BaseApplication.basePreferences.putHistory(title.getText().toString().trim(), 100);
                    sethistory();
                }
            }
        }

        // The search runs even for a blank keyword; only the history step above is skipped.
        name = title.getText().toString().trim();
        goodSearchListPost.keyword = name;
        goodSearchListPost.page = 1;
        goodSearchListPost.execute();
    }

    /**
     * Created as a field initializer, so it exists before initView. The one instance is reused for
     * every search, with its keyword and page overwritten each time.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Only code 0 leads anywhere; any other code leaves the screen as it is.
            if (info.code == 0) {
                if (info.singlelist.size() == 0) {
                    //没有搜索到商品相关信息，跳转大集
                    SupplyAndDemandPlatformActivity.launchActivity(context);
                    return;
                }
                Intent intent = new Intent(context, SearchResultActivity.class);
                // "status" receives the activity's type field, which the callback's type
                // parameter shadows.
                intent.putExtra("status", SearchActivity.this.type);
                intent.putExtra("goods_name", name);
                context.startActivity(intent);
            }
        }
    });

    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs when the hot request ends, stopping both indicators so a pull does not stay
            // stuck.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            if (info.code == 0) {
                // The list is replaced in place and then announced with notifyDataChanged, because
                // the adapter keeps the list it was created with.
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
                // initView never calls sethistory, so the history cloud is first drawn here or by
                // a hot-tag tap, a saved search or a clear.
                sethistory();
            }
        }

    });
}
