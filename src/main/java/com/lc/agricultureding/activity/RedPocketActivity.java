/*
 * Runs the red packet list screen: a status tab bar, a pull-to-refresh list that loads more pages,
 * and a bottom bar for select-all and delete while the adapter is in delete mode. Tab clicks,
 * refresh and load-more each set page and status on the shared pocketListPost and execute it. Its
 * callback stores the response in currentInfo, rewrites the tab labels with the returned counts,
 * and either replaces or appends adapter rows depending on the request code. The adapter reports
 * delete-mode and select-all changes back through ShopCarCallBack, which shows or hides the bottom
 * bar and resizes the list.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.PocketListPost;
import com.lc.agricultureding.deleadapter.BaseCarAdapter;
import com.lc.agricultureding.deleadapter.RedPocketView;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.dialog.CoupomMoreDialog;
import com.lc.agricultureding.entity.PocketInfo;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.listener.ShopCarCallBack;
import com.lc.agricultureding.view.AllBarBottomView;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedPocketActivity extends BaseActivity {

    /**
     * Last successful response, null until the first one arrives; onLoadMore reads its paging
     * fields to decide whether another page exists.
     */
    public PocketInfo currentInfo;
    @BindView(R.id.redpocket_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.redpocket_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.redpocket_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.redpocket_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public RedPocketView couponAdapter;
    /**
     * Tab labels in tab order; they start with zero counts and are cleared and rebuilt from each
     * successful response before refreshTab.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Created on the first right-icon click and reused for every later click.
     */
    public CoupomMoreDialog coupomMoreDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpocket);
        initView();
    }

    /**
     * Binds views first, because every later step touches bound fields; the listeners registered
     * here reach couponAdapter only when they fire, after it has been assigned further down.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.redpocket));
        setRightImage(R.mipmap.collage_more);
        list.add("未使用(0)");
        list.add("已使用(0)");
        list.add("已过期(0)");

        // Bottom bar actions go to the adapter: the checkbox selects or clears all rows, and
        // cancel leaves delete mode.
        allBarBottomView.setOnCollectAllCallBack(new AllBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                couponAdapter.selectAll(isCheck);
            }

            @Override
            public void onCancel() {
                couponAdapter.deleteType(false);
            }

            @Override
            public void onDelete() {
                couponAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> items, int count) {
                        // With nothing selected a toast is shown and no confirmation dialog opens.
                        if(items.size()==0) {
                            ToastUtils.showShort("请选择红包");
                            return;
                        }
                        for(int i=0;i<items.size();i++) {
                        }
                        new AffirmDialog(context, "您要删除红包？") {
                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: ", "");
                            }
                        }.show();
                    }
                });
            }
        });


        initRecyclerview(recyclerview);
        // The adapter starts with an empty list and gets rows only from pocketListPost responses.
        couponAdapter = new RedPocketView(new ArrayList<>(), context, getVirtualLayoutManager());
        couponAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                // Delete mode shows the bottom bar, and the list then fills the parent with a
                // bottom padding of 99 scaled units, leaving space at the bottom while the bar is
                // visible; leaving delete mode restores wrap-content height and zero padding.
                allBarBottomView.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                if (isDeleteType) {
                    recyclerview.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    recyclerview.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                } else {
                    recyclerview.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    recyclerview.setPadding(0, 0, 0, 0);
                }
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Keeps the bar's checkbox in step with the adapter's selection state.
                allBarBottomView.setCheck(isSelectAll);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists only if total exceeds the rows covered so far: total 25,
                // current_page 2, per_page 10 gives 25 > 20, so page 3 is requested with code 1
                // (append). Otherwise both indicators are stopped here, since no request is sent
                // to end them.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    pocketListPost.page = currentInfo.current_page + 1;
                    pocketListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with code 0, so the response replaces the adapter's
                // rows.
                pocketListPost.page = 1;
                pocketListPost.execute(context, false, 0);
            }
        });

        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each of the first three tabs sets its own status string and resets to page 1, so
                // paging does not carry over from another status.
                pocketListPost.status = "0";
                pocketListPost.page = 1;
                pocketListPost.execute(true);
            }

            @Override
            public void onClick2() {
                pocketListPost.status = "1";
                pocketListPost.page = 1;
                pocketListPost.execute(true);
            }

            @Override
            public void onClick3() {
                pocketListPost.status = "2";
                pocketListPost.page = 1;
                pocketListPost.execute(true);
            }

            // The bar exposes six callbacks, but initTab is given three labels and these extra
            // callbacks do nothing.
            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        mCouponTab.initTab(list, 2);
    }

    /**
     * Field initializer, so the request object exists before onCreate; its callbacks touch views
     * only when a response arrives, after initView has bound them.
     */
    public PocketListPost pocketListPost = new PocketListPost(new AsyCallBack<PocketInfo>() {
        @Override
        public void onSuccess(String s, int i, PocketInfo couponListBean) throws Exception {
            // Any other code leaves the list, the tab labels and currentInfo unchanged.
            if (couponListBean.code == 0) {
                currentInfo = couponListBean;

                list.clear();
                list.add("未使用(" + couponListBean.unused + ")");
                list.add("已使用(" + couponListBean.been_used + ")");
                list.add("已过期(" + couponListBean.have_expired + ")");
                mCouponTab.refreshTab(list);
                // Load-more stays enabled by the same rule onLoadMore checks, and refresh is
                // switched off when the status has no records at all.
                smartRefreshLayout.setEnableLoadMore(couponListBean.total > couponListBean.current_page * couponListBean.per_page);
                smartRefreshLayout.setEnableRefresh(couponListBean.total != 0);
                // Request code 0 reattaches the adapter through setList and replaces its rows; any
                // other code appends the page.
                if (i == 0) {
                    setList(couponAdapter);
                    couponAdapter.setList(couponListBean.list);
                    // An empty first page shows the placeholder with the no-red-packet image and
                    // text, registered against PocketListPost.
                    if(couponListBean.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_redpocket);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, PocketListPost.class, asyList);
                    }
                } else {
                    couponAdapter.addList(couponListBean.list);
                }
            }
        }

        @Override
        public void onEnd(String s, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onRightItemClick(View v) {
        if (coupomMoreDialog == null) {
            coupomMoreDialog = new CoupomMoreDialog(context) {
                @Override
                public void goHome() {
                    EventBus.getDefault().post(new MainItem(0));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }

                @Override
                public void message() {
                    RedPocketActivity.this.startActivity(new Intent(RedPocketActivity.this, MessageActivity.class).putExtra("status", "0"));
                }

                @Override
                public void delete() {
                    couponAdapter.deleteType(!couponAdapter.isDeleteType());
                }

                @Override
                public void UseInstructions() {
                    WebActivity.startActivitys(RedPocketActivity.this, "红包使用说明", "https://redpacket.example/v2.0/member_packet/instructions");
                }
            };
        }
        coupomMoreDialog.show();
    }
}
