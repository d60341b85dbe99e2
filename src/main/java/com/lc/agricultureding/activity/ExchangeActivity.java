/*
 * Confirms a points exchange for one item. initView requests the order details through
 * exchangePost and shows an address row and a goods row in a VirtualLayout list. The response sets
 * currentInfo and payType, where payType is 0 when no money is owed and 1 otherwise. The exchange
 * button branches on payType. With payType 0, exchangeGoodPost redeems the item, posts an
 * IntegralBean event, opens IntegralRecordActivity and closes this activity and
 * IntegralGoodDetailsActivity. With payType 1, priceExchangeGoodPost creates an order and opens
 * JfShouYinActivity. Quantity changes in the goods row are written straight into both submit
 * posts.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ExchangeGoodPost;
import com.lc.agricultureding.conn.ExchangePost;
import com.lc.agricultureding.conn.PriceExchangeGoodPost;
import com.lc.agricultureding.deleadapter.ExchangeGoodAdapter;
import com.lc.agricultureding.deleadapter.ExchangeTypeAdapter;
import com.lc.agricultureding.deleadapter.ExchangeTypeAddressAdapter;
import com.lc.agricultureding.deleadapter.OrderConfirmAddressAdapter;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.IntegralBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.exchange_integral)
    TextView integral;
    @BindView(R.id.exchange_exchange)
    TextView exchange;
    @BindView(R.id.exchange_rec)
    RecyclerView recyclerview;
    @BindView(R.id.exchange_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;
    public OrderConfirmAddressAdapter confirmAddressAdapter;
    public ExchangeGoodAdapter exchangeGoodAdapter;
    public ExchangeTypeAdapter exchangeTypeAdapter;
    public ExchangeTypeAddressAdapter exchangeTypeAddressAdapter;
    public Address address;

    public ExchangePost.Info currentInfo;
    public int payType = 0;
    /**
     * Quantity sent with every request, kept as a string; it defaults to "1".
     */
    public String count_num = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_good);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        // An empty or absent "count_num" extra keeps the default "1".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("count_num"))) {
            count_num = getIntent().getStringExtra("count_num");
        }
        virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(virtualLayoutManager);
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);

        // currentInfo is still null here; onSuccess later hands the response to both adapters and
        // notifies the list.
        adapter.addAdapter(confirmAddressAdapter = new OrderConfirmAddressAdapter(context, currentInfo));
        adapter.addAdapter(exchangeGoodAdapter = new ExchangeGoodAdapter(context, currentInfo));
        // Each quantity change is copied into both submit posts, so whichever one runs sends the
        // chosen number.
        exchangeGoodAdapter.setOnCalculateCallBack(new ExchangeGoodAdapter.onCalculateCallBack() {
            @Override
            public void setNum(int num) {
                exchangeGoodPost.number = String.valueOf(num);
                priceExchangeGoodPost.number = String.valueOf(num);
            }
        });
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is disabled, so this only stops the spinners.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the same request, reusing the integral_id and number already set
                // on exchangePost.
                exchangePost.execute(context, false);
            }
        });
        ChangeUtils.setTextColor(integral);
        ChangeUtils.setViewBackground(exchange);
        // The item's id comes from the "integral_order_id" extra; the onAffirm paths below depend
        // on this response having arrived.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.number = count_num;
        exchangePost.execute(context, true);
    }

    public ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ExchangePost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Replaces the response's integral_number with the quantity this screen asked for.
                currentInfo.integral_number = count_num;
                // The address adapter receives the whole response, so
                // confirmAddressAdapter.address.address later reads this response's address field.
                confirmAddressAdapter.address = info;
                exchangeGoodAdapter.currentInfo = info;
                adapter.notifyDataSetChanged();
                // Chooses the payment path: a total_price that TextUtil.isNull rejects, or one
                // that parses to 0 such as "0.00", gives payType 0 and a points-only label. A
                // price such as "12.5" gives payType 1, and the label shows the points plus ¥12.5.
                if (TextUtil.isNull(info.total_price) || Float.valueOf(info.total_price) == 0) {
                    payType = 0;
                    integral.setText("消耗积分: " + info.total_integral);
                } else {
                    payType = 1;
                    integral.setText("消耗积分: " + info.total_integral + "积分+ ¥" + info.total_price);
                }
            } else if (info.code == 400) {
                UtilToast.show(info.message);
                finish();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @OnClick({R.id.exchange_exchange})
    public void onClick() {
        // On the points-only path, an address is required only when currentInfo.order_type is "1".
        if (payType == 0) {
            if (currentInfo.order_type.equals("1") && confirmAddressAdapter.address.address == null) {
                ToastUtils.showShort("请添加收货地址");
                return;
            }
            new AffirmDialog(context, "确定兑换此商品？") {
                @Override
                public void onAffirm() {
                    // Redeems the same id that exchangePost loaded.
                    exchangeGoodPost.integral_id = exchangePost.integral_id;
                    // number is still empty if the quantity callback never fired, so the requested
                    // count is used.
                    if (TextUtils.isEmpty(exchangeGoodPost.number)) {
                        exchangeGoodPost.number = count_num;
                    }
                    // Orders that need no delivery may have no address
                    if (confirmAddressAdapter.address.address != null) {
                        exchangeGoodPost.province = confirmAddressAdapter.address.address.province;
                        exchangeGoodPost.city = confirmAddressAdapter.address.address.city;
                        exchangeGoodPost.area = confirmAddressAdapter.address.address.area;
                        exchangeGoodPost.street = confirmAddressAdapter.address.address.street;
                        exchangeGoodPost.address = confirmAddressAdapter.address.address.address;
                        exchangeGoodPost.name = confirmAddressAdapter.address.address.name;
                        exchangeGoodPost.phone = confirmAddressAdapter.address.address.phone;
                    }
                    exchangeGoodPost.from = "4";
                    // The coordinates are copied only when an address exists, matching the guard
                    // above.
                    if (confirmAddressAdapter.address.address != null) {
                        exchangeGoodPost.lat = confirmAddressAdapter.address.address.lat + "";
                        exchangeGoodPost.lng = confirmAddressAdapter.address.address.lng + "";
                    }
                    exchangeGoodPost.take_id = currentInfo.take_id;
                    exchangeGoodPost.order_type = "2";
                    exchangeGoodPost.execute(ExchangeActivity.this.context, true);
                }
            }.show();
        } else {
            // The paid path always requires an address, because the fields below read it without a
            // null check.
            if (confirmAddressAdapter.address.address == null) {
                ToastUtils.showShort("请添加收货地址");
                return;
            }
            new AffirmDialog(context, "确定兑换此商品？") {
                @Override
                public void onAffirm() {
                    // The id here comes from the loaded response, not from the intent extra used
                    // on the points-only path.
                    priceExchangeGoodPost.integral_id = currentInfo.id;
                    if (TextUtils.isEmpty(priceExchangeGoodPost.number)) {
                        priceExchangeGoodPost.number = count_num;
                    }
                    // currentInfo.address is the same field that
                    // confirmAddressAdapter.address.address reads, since the adapter holds the
                    // same response object, so the check above covers these reads.
                    priceExchangeGoodPost.province = currentInfo.address.province;
                    priceExchangeGoodPost.city = currentInfo.address.city;
                    priceExchangeGoodPost.area = currentInfo.address.area;
                    priceExchangeGoodPost.street = currentInfo.address.street;
                    priceExchangeGoodPost.address = currentInfo.address.address;
                    priceExchangeGoodPost.lat = currentInfo.address.lat + "";
                    priceExchangeGoodPost.lng = currentInfo.address.lng + "";
                    priceExchangeGoodPost.name = currentInfo.address.name;
                    priceExchangeGoodPost.phone = currentInfo.address.phone;
                    priceExchangeGoodPost.from = "4";
                    priceExchangeGoodPost.execute();
                }
            }.show();
        }
    }

    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown for every response, whatever its code.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // After a successful redemption, other screens are notified through the default
                // EventBus before this screen moves to IntegralRecordActivity.
                EventBus.getDefault().post(new IntegralBean(4, ""));
                setBroad(1);
                startVerifyActivity(IntegralRecordActivity.class);
                // Closes both this screen and the item detail screen, so going back skips the
                // completed exchange.
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
            }
        }
    });

    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                // The payment screen gets the new order number from this response and the price
                // from the earlier details response.
                startActivity(new Intent(context, JfShouYinActivity.class).putExtra("order_number", info.data.order_number).
                        putExtra("price", currentInfo.price));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
}
