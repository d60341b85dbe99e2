/*
 * Turns an OrderInfo into order rows, and the user's choices on those rows into an order request.
 * The OrderInfo comes from the intent or from ConfirmOrderCarPost, which is asked again whenever
 * another address is chosen. show splits off the address and feeds the store, goods, delivery and
 * totals rows to one adapter. Tapping a delivery row changes that store's paytype in place, so
 * freight and the payable total are recomputed from the adapter data. submit reads the same rows
 * to build parallel comma lists for SubmitOrderPost. reload and fillSubmit are protected, so a
 * subclass can change where the order's goods come from.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.conn.ConfirmOrderCarPost;
import com.lc.agricultureding.dialog.ChooseZtdDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.recycler.item.OrderBottomItem;
import com.lc.agricultureding.recycler.item.OrderGoodItem;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.recycler.item.OrderPublicItem;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 确认订单 of the cart: the order rows of "shop_goods" (address, each store with its goods and
 * delivery, the totals), address choice, delivery choice per store and order submission. The
 * order is placed for the "cart_id" lines.
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Latest OrderInfo given to show; showTotal and submit read its orderItem for totals, coupons
     * and red packet, so show must run before either.
     */
    protected OrderInfo info;
    /**
     * Set from the Address entry of the list; if a new list has no Address entry, the earlier
     * value is kept.
     */
    protected Address address;
    private TextView addressView;
    private TextView totalView;
    private BaseQuickAdapter<Item, BaseViewHolder> adapter;

    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo orderInfo) throws Exception {
            // The request can succeed at transport level yet carry an error code, so the code is
            // checked before the rows are replaced.
            if (orderInfo.code == 0) {
                show(orderInfo);
            } else {
                ToastUtils.showShort(orderInfo.message);
            }
        }
    });

    private SubmitOrderPost submitOrderPost = new SubmitOrderPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // Posts a cart refresh event, opens the order list with state 1 and closes this
                // screen, so Back does not return to a placed order.
                EventBus.getDefault().post(new CarRefresh(1));
                startActivity(new Intent(context, PrivateStoreOrderActivity.class).putExtra("state", 1));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        setTitleName("确认订单");
        addressView = findViewById(R.id.confirm_order_address);
        totalView = findViewById(R.id.confirm_order_total);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Item item) {
                // Only goods rows show a picture; store, delivery and totals rows are text only.
                helper.setGone(R.id.row_image, item instanceof OrderGoodItem);
                helper.setText(R.id.row_text, rowText(item));
                if (item instanceof OrderGoodItem) {
                    GlideLoader.getInstance().load(mContext, ((OrderGoodItem) item).thumb_img, helper.getView(R.id.row_image));
                }
            }
        };
        // Only delivery rows react to taps; other row kinds are ignored.
        adapter.setOnItemClickListener((a, view, position) -> {
            Item item = adapter.getData().get(position);
            if (item instanceof OrderBottomItem) {
                nextDelivery((OrderBottomItem) item);
            }
        });
        recyclerView.setAdapter(adapter);
        // The chosen address is not shown directly: chooseAddress asks for the order rows again,
        // so freight and totals come back for that address.
        addressView.setOnClickListener(v -> AddressActivity.StartActivity(context, false, data -> chooseAddress(data)));
        findViewById(R.id.confirm_order_submit).setOnClickListener(v -> submit());
        // An OrderInfo passed in the intent is shown as is; without one the rows are fetched with
        // an empty address id.
        OrderInfo orderInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        if (orderInfo != null) {
            show(orderInfo);
        } else {
            reload("");
        }
    }

    /**
     * Asks for the order rows again, for the chosen address.
     */
    protected void reload(String memberAddressId) {
        // cart_id is read from the intent on every call, so each reload asks for the same cart
        // lines.
        confirmOrderCarPost.cart_id = getIntent().getStringExtra("cart_id");
        confirmOrderCarPost.member_address_id = memberAddressId;
        confirmOrderCarPost.execute(context, true);
    }

    /**
     * Sets the goods of the order on the submit request.
     */
    protected void fillSubmit(SubmitOrderPost post) {
        post.cart_id = getIntent().getStringExtra("cart_id");
    }

    protected void chooseAddress(Address data) {
        reload(data.member_address_id);
    }

    protected void show(OrderInfo orderInfo) {
        // The whole list is rebuilt, so delivery choices made on earlier rows are lost when the
        // rows are fetched again.
        info = orderInfo;
        ArrayList<Item> rows = new ArrayList<>();
        for (Item item : orderInfo.list) {
            if (item instanceof Address) {
                address = (Address) item;
            } else if (item instanceof OrderShopItem || item instanceof OrderGoodItem || item instanceof OrderBottomItem || item instanceof OrderPublicItem) {
                rows.add(item);
            }
        }
        // The adapter data must be set before showTotal, because totalFreight sums over the
        // adapter's delivery rows.
        showAddress();
        adapter.setNewData(rows);
        showTotal();
    }

    protected void showAddress() {
        // An address with an empty id counts as none, and the prompt is shown instead.
        if (address == null || TextUtil.isNull(address.member_address_id)) {
            addressView.setText("请选择收货地址");
        } else {
            addressView.setText(address.name + "  " + address.phone + "\n" + address.province + address.city + address.area + (address.street == null ? "" : address.street) + address.address);
        }
    }

    private String rowText(Item item) {
        if (item instanceof OrderShopItem) {
            return "店铺：" + ((OrderShopItem) item).shopname;
        } else if (item instanceof OrderGoodItem) {
            OrderGoodItem good = (OrderGoodItem) item;
            return good.title + "\n" + (good.goods_attr == null ? "" : good.goods_attr) + "  x" + good.number + "\n¥" + UtilFormat.getInstance().formatPrice(good.price);
        } else if (item instanceof OrderBottomItem) {
            OrderBottomItem bottom = (OrderBottomItem) item;
            return "配送方式：" + deliveryName(bottom.paytype) + "（点击切换）  运费：¥" + UtilFormat.getInstance().formatPrice(freight(bottom))
                    + ("2".equals(bottom.paytype) && take(bottom) != null ? "\n自提点：" + take(bottom).anme : "")
                    + "\n共" + bottom.count + "件  小计：¥" + UtilFormat.getInstance().formatPrice(bottom.total);
        }
        // show adds only four row kinds, so any row that is not a store, goods or delivery row is
        // the totals row.
        OrderPublicItem publicItem = (OrderPublicItem) item;
        return "商品总价：¥" + UtilFormat.getInstance().formatPrice(publicItem.total)
                + "\n运费：¥" + UtilFormat.getInstance().formatPrice(totalFreight())
                + "\n优惠券：-¥" + UtilFormat.getInstance().formatPrice(publicItem.coupon)
                + "\n红包：-¥" + UtilFormat.getInstance().formatPrice(publicItem.redpocket);
    }

    private static String deliveryName(String paytype) {
        // Codes "1", "2" and "3" are the same ones nextDelivery cycles through; any other code,
        // such as "0", reads "暂无".
        switch (paytype) {
            case "1":
                return "同城配送";
            case "2":
                return "到店自提";
            case "3":
                return "快递";
            default:
                return "暂无";
        }
    }

    /**
     * The store's pickup point: the chosen one, else the first of its list (null without any).
     */
    private static SelfLiftingItem take(OrderBottomItem bottom) {
        // A chosen point wins; otherwise the first point of the list stands in, and with an empty
        // list the result is the null take.
        return bottom.take != null || bottom.list.isEmpty() ? bottom.take : bottom.list.get(0);
    }

    private static float freight(OrderBottomItem bottom) {
        // Express ("3") uses express_freight_price and city delivery ("1") uses
        // city_freight_price; pickup and any other code cost nothing. An empty price also gives 0.
        String price = "3".equals(bottom.paytype) ? bottom.express_freight_price : "1".equals(bottom.paytype) ? bottom.city_freight_price : null;
        return TextUtil.isNull(price) ? 0 : Float.parseFloat(price);
    }

    /**
     * Recomputed from the current rows each time, so it follows delivery changes made by
     * nextDelivery.
     */
    private float totalFreight() {
        float sum = 0;
        for (Item item : adapter.getData()) {
            if (item instanceof OrderBottomItem) {
                sum += freight((OrderBottomItem) item);
            }
        }
        return sum;
    }

    /**
     * Moves a store to its next supported delivery: express, city delivery, pickup. Pickup lets the
     * user choose one of the store's pickup points.
     */
    private void nextDelivery(OrderBottomItem bottom) {
        // The order array and supported array share indices: index 0 express, 1 city, 2 pickup.
        String[] order = {"3", "1", "2"};
        boolean[] supported = {bottom.is_express, bottom.is_city, bottom.is_shop};
        // indexOf gives -1 for a code outside the three, such as "0"; the adding of order.length
        // below keeps the sum non-negative, so the search starts at express.
        int current = java.util.Arrays.asList(order).indexOf(bottom.paytype);
        for (int i = 1; i <= order.length; i++) {
            // Example: paytype "3" gives current 0, so i=1 tries city (index 1), i=2 pickup (2),
            // and i=3 comes back to express (0). If nothing is supported, paytype stays as it was.
            int next = (current + i + order.length) % order.length;
            if (supported[next]) {
                bottom.paytype = order[next];
                break;
            }
        }
        // The whole list is redrawn, because the delivery row and the totals row both show freight
        // that depends on this change.
        adapter.notifyDataSetChanged();
        showTotal();
        // The pickup dialog opens only when the store has pickup points; otherwise take() stays
        // null and no point is sent.
        if ("2".equals(bottom.paytype) && !bottom.list.isEmpty()) {
            new ChooseZtdDialog(context, bottom.store_id, bottom) {
                @Override
                public void onComplete(SelfLiftingItem item) {
                    bottom.take = item;
                    adapter.notifyDataSetChanged();
                }
            }.show();
        }
    }

    private void showTotal() {
        OrderPublicItem publicItem = info.orderItem;
        // Payable = goods total + freight - coupon - red packet - discount, shown no lower than 0.
        // For example 100 + 10 - 5 - 3 - 2 gives 100.
        float total = publicItem == null ? 0 : publicItem.total + totalFreight() - publicItem.coupon - publicItem.redpocket - publicItem.discount_price;
        totalView.setText("实付款：¥" + UtilFormat.getInstance().formatPrice(Math.max(total, 0)));
    }

    private void submit() {
        StringBuilder express = new StringBuilder();
        StringBuilder stores = new StringBuilder();
        StringBuilder takes = new StringBuilder();
        boolean needAddress = false;
        for (Item item : adapter.getData()) {
            if (item instanceof OrderBottomItem) {
                OrderBottomItem bottom = (OrderBottomItem) item;
                // Code "0" means no delivery is set for the store, and the whole submission stops
                // on the first such store.
                if ("0".equals(bottom.paytype)) {
                    ToastUtils.showShort("该店铺暂不支持配送");
                    return;
                }
                // An address is needed as soon as one store is not pickup; an all-pickup order may
                // go without one.
                needAddress |= !"2".equals(bottom.paytype);
                express.append(express.length() > 0 ? "," : "").append(bottom.paytype);
                // The separator test uses stores, which is appended just after, so take_id keeps
                // one slot per store even when slots are empty. With store A by express and store
                // B by pickup at point 7, the lists are "3,2", "A,B" and ",7".
                takes.append(stores.length() > 0 ? "," : "").append("2".equals(bottom.paytype) && take(bottom) != null ? take(bottom).id : "");
                stores.append(stores.length() > 0 ? "," : "").append(bottom.store_id);
            }
        }
        if (needAddress && (address == null || TextUtil.isNull(address.member_address_id))) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // With no address, an empty string is sent rather than null; this case only gets this far
        // when every store is pickup.
        submitOrderPost.member_address_id = address == null || address.member_address_id == null ? "" : address.member_address_id;
        submitOrderPost.store_id = stores.toString();
        submitOrderPost.express_type = express.toString();
        submitOrderPost.take_id = takes.toString();
        // The coupon and red packet ids come from the totals row; without one they keep their
        // empty defaults.
        OrderPublicItem publicItem = info.orderItem;
        if (publicItem != null) {
            submitOrderPost.coupon_id = publicItem.couponId;
            submitOrderPost.store_coupon_id = publicItem.shopCouponId;
            submitOrderPost.member_packet_id = publicItem.pocketId;
        }
        // Called last, so a subclass can add or overwrite fields before the request is sent.
        fillSubmit(submitOrderPost);
        submitOrderPost.execute(context, true);
    }

    /**
     * 提交订单 (Conn.CONFIRM_ORDER). store_id and express_type list the stores and their delivery
     * ("3" express, "1" city, "2" pickup) in the same order, and take_id the pickup point of each
     * pickup store (empty for the others). Answers code, message and the order number.
     */
    @HttpInlet("order/confirm")
    public static class SubmitOrderPost extends BaseAsyPostForm<Info> {
        /**
         * Fields the screen fills default to empty strings; the unset group below stays null
         * unless fillSubmit sets it.
         */
        public String member_address_id = "";
        public String store_id = "";
        public String express_type = "";
        public String take_id = "";
        public String coupon_id = "";
        public String store_coupon_id = "";
        public String member_packet_id = "";
        public String cart_id;
        public String goods_id;
        public String products_id;
        public String number;
        public String price;
        public String order_type;

        public SubmitOrderPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole answer is mapped onto Info; the callback then reads its code and message.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }
}
