/*
 * Shows a goods list under a bar of category tabs. The tab with id "-1" shows a single recommended
 * list, and any other tab shows a paged list for that category. initView registers for EventBus
 * and sets up the list, refresh handling and the tab request; the tab request's success wires the
 * tab callback and loads the recommended list. goodListType records which mode is showing and
 * decides what pull-to-refresh reloads, while currentInfo holds the last page info that drives
 * load-more. Add-to-cart events start a fly-to-cart animation, and the subscription ends in
 * onDestroy.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CommentListTPost;
import com.lc.agricultureding.conn.GoodChoicenessPost;
import com.lc.agricultureding.conn.GoodsTypeTop1ListGet;
import com.lc.agricultureding.deleadapter.EmptyView;
import com.lc.agricultureding.deleadapter.RecommendView;
import com.lc.agricultureding.deleadapter.TwoListGoodsView;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.eventbus.AddCarAnim;
import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.lc.agricultureding.recycler.item.RecommendItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.BezierAnim;
import com.lc.agricultureding.view.ClassilyTabView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendGoodActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.good_recommend_rec)
    MyRecyclerview recyclerView;
    /**
     * The last page metadata from commentListTPost; it stays null until the first category page
     * arrives, and while null it blocks load-more.
     */
    public GoodListInfo currentInfo;
    @BindView(R.id.recommend_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recommend_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.recommend_b)
    BezierAnim bezierAnim;
    @BindView(R.id.recommend_addcar)
    RelativeLayout add;
    @BindView(R.id.recommend_addcarimagview)
    ImageView addcar;
    @BindView(R.id.recommend_gotop)
    ImageView gotop;
    @BindView(R.id.recommend_carnumber)
    TextView carnumber;

    /**
     * Set to 0 while the recommended list is shown and 1 for a category list.
     */
    public int goodListType = 0;
    public LinearLayoutManager layoutManager;
    public RecommendView recommendView;
    public TwoListGoodsView twoListGoodsView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_good);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.hwtj));
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setCarNumber(carnumber,add);
        ChangeUtils.setViewColor(carnumber);
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView,add);
        setLinearLayoutManager(getVirtualLayoutManager(),gotop);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the items already covered: total 45, page 2
                // and 20 per page give 45 > 40, so page 3 is requested with type 1, which appends.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    commentListTPost.page = currentInfo.current_page + 1;
                    commentListTPost.execute(context, false,1);
                }else{
                    // With no more pages the indicators are stopped at once, so the spinner does
                    // not stay open.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (goodListType == 0){
                    goodChoicenessPost.execute(context,false);
                }else{
                    // Type 0 makes the success handler replace the list instead of appending to
                    // it.
                    commentListTPost.page = 1;
                    commentListTPost.execute(context,false,0);
                }
            }
        });
        goodsTypeTop1ListGet.type = 0;
        goodsTypeTop1ListGet.execute(this);
    }

    private GoodsTypeTop1ListGet goodsTypeTop1ListGet = new GoodsTypeTop1ListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
        }

        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem classilyTabItem) throws Exception {
            // The "-1" passed here matches the id that the click handler treats as the recommended
            // tab.
            classilyTabView.load(classilyTabItem,"-1");
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    if (classilyItem.id.equals("-1")) {
                        goodListType = 0;
                        goodChoicenessPost.execute(context,true);
                    } else {
                        // Selecting a category resets paging to page 1 for that category id.
                        commentListTPost.goods_classify_id = classilyItem.id;
                        commentListTPost.page = 1;
                        goodListType = 1;
                        commentListTPost.execute(context,true);
                    }
                }
            };
            goodChoicenessPost.execute(context,true);
        }
    });

    private GoodChoicenessPost goodChoicenessPost = new GoodChoicenessPost(new AsyCallBack<List<RecommendItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<RecommendItem> list) throws Exception {
            // The recommended list is not paged, so load-more is turned off each time it loads.
            smartRefreshLayout.setEnableLoadMore(false);
            if (list.size() == 0) {
                // An empty result shows a placeholder view with an image and a no-goods text in
                // place of the list.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.order_no);
                asyList.list.add(R.string.no_good);
                setList(new EmptyView(context, asyList));
            } else {
                setList((recommendView = new RecommendView(context, list,getViewPool())));
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private CommentListTPost commentListTPost = new CommentListTPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo goodsTypeListInfo) throws Exception {
            currentInfo = goodsTypeListInfo;
            // Applies the same more-pages test as onLoadMore to the page just received.
            smartRefreshLayout.setEnableLoadMore(goodsTypeListInfo.total > goodsTypeListInfo.current_page * goodsTypeListInfo.per_page);
            if (type == 0) {
                smartRefreshLayout.setEnableRefresh(true);
                if (goodsTypeListInfo.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.order_no);
                    asyList.list.add(R.string.no_good);
                    setList(new EmptyView(context, asyList));
                } else {
                    // The new view is kept in twoListGoodsView so that later pages can be appended
                    // to its goodsItem.
                    setList(twoListGoodsView = new TwoListGoodsView(context, goodsTypeListInfo.list));
                }
            } else {
                // Appending needs twoListGoodsView from an earlier type-0 load that returned
                // items.
                twoListGoodsView.goodsItem.addAll(goodsTypeListInfo.list);
                twoListGoodsView.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe
    public void addCar(AddCarAnim addCarAnim){
        // Only the activity on top of ActivityStack animates, so other registered instances ignore
        // the event.
        if (ActivityStack.getTopActivity().equals(this)) {
            bezierAnim.startCartAnim(addCarAnim.view, addcar,(ImageView) addCarAnim.view,carnumber,add,"0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later AddCarAnim events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
