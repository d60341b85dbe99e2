/*
 * Lists point orders fetched with status "4" and lets the user tick them one by one or all at
 * once. After a confirmation dialog it sends the ticked ids to an approve request or a reject
 * request. The fetch callback refills both the local list and the adapter from the same result.
 * calculate then rebuilds the id string and the all-selected flag from the items' isSelect flags.
 * Either status request, on success, sets the shared "refresh" preference and fetches again.
 * onCreate must create the adapter before the first fetch, because the fetch callback writes to
 * it.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.ChangeStatusAgreePost;
import com.lc.agricultureding.conn.ChangeStatusRefundPost;
import com.lc.agricultureding.conn.IntegralOrderPost2;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.httpresult.IntegralOrderResult2;
import com.lc.agricultureding.shops.adapter.ShopPointOrderAdapter;
import com.lc.agricultureding.shops.httpresult.OrderIntegralModel;
import com.lc.agricultureding.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ShopPointOrderAfterActivity extends BaseActivity implements View.OnClickListener {
    ShopPointOrderAdapter adapter;
    /**
     * Sent as the page number by getPort. The fetch callback also reads it to decide whether the
     * bottom bar shows and whether an empty result clears the list.
     */
    private int page = 1;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.tv_shenpi)
    TextView tv_shenpi;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.recyclerView)
    MyRecyclerview recyclerView;
    @BindView(R.id.btm_layout)
    LinearLayout btmLayout;
    private boolean isAll = false;
    /**
     * Comma-joined ids of the ticked orders, each followed by a comma. For example, ticked ids 12
     * and 15 give "12,15,". An empty string means nothing is ticked, which the approve and reject
     * clicks check.
     */
    private String ids = "";
    private List<OrderIntegralModel> list = new ArrayList<>();
    private IntegralOrderPost2 integralOrderPost =
            new IntegralOrderPost2(new AsyCallBack<IntegralOrderResult2>() {
                @Override
                public void onSuccess(String toast, int type, Object object, IntegralOrderResult2 integralOrderResult2) throws Exception {
                    super.onSuccess(toast, type, object, integralOrderResult2);
                    // The bottom bar shows when this page has rows or when page is past 1. For
                    // example, page 1 with zero rows hides it.
                    btmLayout.setVisibility(integralOrderResult2.data.size() > 0 || page > 1 ? View.VISIBLE : View.GONE);
                    // On page 1 an empty result still clears the list, so the adapter's empty view
                    // appears. On a later page an empty result keeps the current rows.
                    if (integralOrderResult2.data.size() > 0 || page == 1) {
                        list.clear();
                        list.addAll(integralOrderResult2.data);
                        adapter.setNewData(integralOrderResult2.data);
                        // Recomputed after every reload, so ids and the select-all icon describe
                        // the new rows instead of the previous ones.
                        calculate();
                    }
                }

                @Override
                public void onEnd(String toast, int type) throws Exception {
                    super.onEnd(toast, type);
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop_point_order_after);
        setTitleName("售后");
        initAdapter();
        getPort();
        ll_all.setOnClickListener(this);
        tv_bohui.setOnClickListener(this);
        tv_shenpi.setOnClickListener(this);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopPointOrderAdapter(new ArrayList<>());
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null));
        recyclerView.setAdapter(adapter);
        adapter.setListType(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag on the list element. The list was filled from the same result
                // objects given to the adapter, in the same order, so the position indexes both
                // and the redraw shows the new state.
                list.get(position).isSelect = !list.get(position).isSelect;
                ShopPointOrderAfterActivity.this.adapter.notifyDataSetChanged();
                calculate();
            }
        });
    }

    /**
     * Rebuilds isAll and ids from scratch on every call. For example, with three rows where only
     * the second is unticked, isAll ends false and ids holds the first and third ids. An empty
     * list leaves isAll true and ids empty.
     */
    private void calculate() {
        isAll = true;
        ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelect)
                isAll = false;
            else
                ids = ids + list.get(i).integral_order_id + ",";
        }
        changeAll();
    }

    private void getPort() {
        // Every fetch reuses this one post object and always requests status "4" for the current
        // page.
        integralOrderPost.status = "4";
        integralOrderPost.page = page;
        integralOrderPost.execute();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Flips isAll and passes the new value to the adapter. calculate then derives
                // isAll and ids again from the items' own flags, so the icon follows what the
                // adapter actually set.
                adapter.selectByPosition(isAll = !isAll);
                calculate();
                break;
            case R.id.tv_bohui:
                // With nothing ticked, shows a toast and returns without opening the dialog.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showLong("请选择退货订单");
                    return;
                }
                new AffirmDialog(context, "您确定要驳回吗？") {
                    @Override
                    public void onAffirm() {
                        // ids is read when the user confirms, and sent as-is with its trailing
                        // comma.
                        changeStatusRefundPost.integral_order_id = ids;
                        changeStatusRefundPost.execute();
                    }
                }.show();
                break;
            case R.id.tv_shenpi:
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showLong("请选择退货订单");
                    return;
                }
                new AffirmDialog(context, "您确定要通过吗？") {
                    @Override
                    public void onAffirm() {
                        changeStatusAgreePost.integral_order_id = ids;
                        changeStatusAgreePost.execute();
                    }
                }.show();
                break;
        }
    }
    private void changeAll() {
        // Picks the ticked or unticked icon from isAll. calculate and the select-all click both
        // end here.
        iv_select.setImageResource(isAll ? R.mipmap.icon_quan2 : R.mipmap.icon_quan);
    }


    private ChangeStatusAgreePost changeStatusAgreePost = new ChangeStatusAgreePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, o, result);
            // Stores the "refresh" flag in shared preferences, where other screens can read it,
            // then reloads this list so the handled orders update.
            SPUtils.getInstance().put("refresh", true);
            getPort();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Shows the toast text returned with the request.
            UtilToast.show(toast);
        }
    });

    private ChangeStatusRefundPost changeStatusRefundPost = new ChangeStatusRefundPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, o, result);
            // Takes the same steps as the approve callback: it sets the shared "refresh" flag and
            // then reloads the list.
            SPUtils.getInstance().put("refresh", true);
            getPort();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            UtilToast.show(toast);
        }
    });
}
