/*
 * Bottom-anchored dialog where a shopper picks one value per product attribute group and a
 * quantity, then adds to the cart as guest or logged-in user, saves changes to a cart line, opens
 * a bargain, places a buy-now order, or redeems points. addData fills shared request objects and
 * decides which action buttons show. Each attribute selection rebuilds the spec strings, copies
 * them into every request and asks the server for that spec's price, image and stock, kept in
 * currentInfo. Button handlers validate against currentInfo and the selections before executing a
 * request, whose callback toasts, broadcasts on EventBus, dismisses or navigates.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.CutDetailsActivity;
import com.lc.agricultureding.activity.ExchangeActivity;
import com.lc.agricultureding.activity.IntegralTaskActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.SingleOrderActivity;
import com.lc.agricultureding.adapter.CarGoodItem;
import com.lc.agricultureding.adapter.GoodAttributeAdapter;
import com.lc.agricultureding.conn.AddCarNoLoginPost;
import com.lc.agricultureding.conn.AddCarPost;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.conn.ConfirmOrderBuyNowPost;
import com.lc.agricultureding.conn.CutNowPost;
import com.lc.agricultureding.conn.EditCarNoLoginPost;
import com.lc.agricultureding.conn.EditCarPost;
import com.lc.agricultureding.conn.GetPriceAndImagePost;
import com.lc.agricultureding.conn.MyMywalletAsyPost;
import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.IntegralGoodInfo;
import com.lc.agricultureding.entity.MyMywalletModle;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.recycler.item.CollectGoodItem;
import com.lc.agricultureding.recycler.item.CutOrderItem;
import com.lc.agricultureding.recycler.item.GoodTitleItem;
import com.lc.agricultureding.recycler.item.OrderBottomItem;
import com.lc.agricultureding.recycler.item.OrderGoodItem;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.recycler.item.OrderPublicItem;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.recycler.view.GoodAttributeViewHolder;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilAsyHandler;
import com.zcx.helper.util.UtilFormat;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodAttributeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Both cart-edit callbacks call this listener directly, so a dialog that saves cart edits has
     * to be opened through show(OnEditCallBack).
     */
    public OnEditCallBack onEditCallBack;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    private Context context;
    /**
     * Product-detail source set by addData; when non-null it drives the price choice in the price
     * callback, purchase limits in the quantity stepper, the lookup type code and the ids used for
     * buy-now orders.
     */
    public GoodTitleItem goodTitleItem;
    /**
     * Cart line being edited, set by addData; its presence makes the price callback also update
     * the edit requests and makes addData preselect the line's saved attribute values.
     */
    public CarGoodItem carGoodItem;
    /**
     * Image URL last loaded into the header image, from the source item or the latest spec lookup;
     * extracted copies it into the order line's thumbnail.
     */
    public String currentImage;
    /**
     * Distribution flag passed to SingleOrderActivity: addData sets "2" when is_distributor is
     * "1", else "1" when is_distribution is "1", else "0".
     */
    public String goods_type = "0";
    /**
     * Product id of the chosen spec; cleared at the start of every price callback and refilled
     * only on a zero code, then written into the order shop item and passed to
     * SingleOrderActivity.
     */
    private String products_id = "";
    /**
     * Used only by getAttr to refresh the wallet request's token before a points exchange; empty
     * until token(String) is called.
     */
    private String token = "";
    /**
     * Optional listener set by show(OnAddCar) and notified by both add-to-cart callbacks after a
     * successful add.
     */
    public OnAddCar onAddCar;
    /**
     * 详情规格参数
     */
    public GoodAttributeAdapter goodAttributeAdapter;
    /**
     * Adds to the cart for a logged-in user. On success it refreshes the cart, calls onAddCar when
     * the dialog was opened with show(OnAddCar), and closes.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));//加入购物车
                if (onAddCar != null) onAddCar.onAdd();
                dismiss();
            } else {
                // On a non-zero code the dialog stays open and the request's store id is posted on
                // the default EventBus.
                EventBus.getDefault().post(addCarPost.store_id);
            }
        }
    });
    /**
     * Guest counterpart of addCarPost, chosen when the stored token is empty; on a zero code it
     * refreshes the cart, notifies onAddCar and closes, otherwise it only shows the server
     * message.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));//加入购物车
                if (onAddCar != null) onAddCar.onAdd();
                dismiss();
            }
        }
    });
    /**
     * Fetches price, image, stock and product id of the currently selected spec; its goods_id,
     * goods_attr and type are filled before each execute by addData or the adapter's onSelected.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {

        @Override
        public void onStart(int what) throws Exception {
            // Clearing the cached spec while a lookup is in flight means checks made during the
            // request do not use the previous spec's stock; for goods with attribute groups the
            // add, buy and bargain buttons answer with the choose-attribute prompt until a
            // zero-code result arrives.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int type, GetPriceAndImagePost.Info info) throws Exception {
            // products_id is reset first, so a non-zero result leaves an empty product id for
            // extracted and SingleOrderActivity.
            products_id = "";//初始化选中商品产品id
            if (info.code == 0) {
                cutNowPost.products_id = info.products_id;
                products_id = info.products_id;
                currentInfo = info;//获取商品信息
                GlideLoader.getInstance().load(getContext(), currentImage = info.image, mGoodAttributeImage);
                // Stock, attribute file and image of the spec are pushed into the edit and add
                // requests so a later save or add sends the newly chosen spec.
                editCarPost.inventory = editCarNoLoginPost.inventory = info.goodsNumber;
                addCarNoLoginPost.file = addCarPost.file = editCarNoLoginPost.file = editCarPost.file = info.attrFile;
                editCarPost.image = editCarNoLoginPost.image = info.image;

                // goods_number is the stock cap used by the quantity stepper's limited-purchase
                // branch.
                goods_number = info.goodsNumber;
                // Three layouts: with a cart item the add and edit requests both get the product
                // id and the edit price is updated; with neither cart nor detail item (list or
                // favourite entry) only the add requests change; with a detail item goodTitleItem
                // also records the product id and the displayed price follows the promotion type.
                if (goodTitleItem == null) {
                    if (carGoodItem != null) {
                        addCarNoLoginPost.products_id = addCarPost.products_id = editCarNoLoginPost.products_id = editCarPost.products_id = info.products_id;
                        // is_vip is overwritten only when TextUtil.isNull(info.is_vip) is false,
                        // so otherwise the flag set in addData stays.
                        if (!TextUtil.isNull(info.is_vip)) {
                            addCarPost.is_vip = info.is_vip;
                        }

                        // Display uses vip_price, while the edit requests store shopPrice as the
                        // line's price.
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(info.vip_price), 0.8f));//规格的商品单价
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");//规格库存

                        editCarPost.price = editCarNoLoginPost.price = "" + info.shopPrice;

                    } else {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip)) {
                            addCarPost.is_vip = info.is_vip;
                        }
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(info.vip_price), 0.8f));//规格的商品单价
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");//规格库存
                    }
                } else {
                    addCarPost.file = addCarNoLoginPost.file = info.attrFile;
                    goodTitleItem.products_id = info.products_id;
                    addCarNoLoginPost.products_id = addCarPost.products_id = editCarNoLoginPost.products_id = editCarPost.products_id = info.products_id;
                    if (!TextUtil.isNull(info.is_vip)) {
                        addCarPost.is_vip = info.is_vip;
                    }
                    // Bargain goods show cutPrice and limited-time goods limitPrice, both
                    // unformatted; other goods show shopPrice through formatPrice. Buy-now and
                    // bargain requests later parse this text back into a number.
                    if (goodTitleItem.is_bargain)
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.cutPrice, 0.8f));//规格的商品单价
                    else if (goodTitleItem.is_limit) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.limitPrice, 0.8f));//规格的商品单价
                    } else {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));//规格的商品单价
                    }
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");//规格库存
                }
            }
        }
    });
    //修改购物车价格切换
    public EditCarNoLoginPost editCarNoLoginPost = new EditCarNoLoginPost(new AsyCallBack<Info>() {
        // Guest cart edit: on a zero code it passes this request to onEditCallBack and closes;
        // otherwise the server message is shown and the dialog stays open.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarNoLoginPost);
                dismiss();
            } else
                ToastUtils.showShort(info.message);
        }
    });
    //修改购物车价格切换
    public EditCarPost editCarPost = new EditCarPost(new AsyCallBack<Info>() {
        // Logged-in twin of editCarNoLoginPost with the same success and failure handling; onClick
        // picks between them by whether the stored token is empty.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarPost);
                dismiss();
            } else
                ToastUtils.showShort(info.message);
        }
    });
    /**
     * null means no spec lookup has succeeded since the last selection change or lookup start.
     */
    private GetPriceAndImagePost.Info currentInfo;//当前选择的sku价格和图片,商品信息
    /**
     * Non-null only after addData receives an IntegralGoodInfo; it switches the stepper to the
     * points-stock cap and makes getAttr run the wallet check instead of cart or order requests.
     */
    private IntegralGoodInfo mIntegralInfo;
    /**
     * Stock of the current goods, taken from the source item in addData and then from each
     * successful spec lookup.
     */
    private int goods_number;
    /**
     * 砍价立即下单
     */
    private CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
        @Override
        public void onSuccess(String s, int i, CutNowPost.Info info) throws Exception {
            // A CutOrderItem event is posted whatever the code; success then closes the dialog and
            // opens CutDetailsActivity with cut_activity_id as order_id and status true.
            EventBus.getDefault().post(new CutOrderItem());
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class).putExtra("order_id", info.cut_activity_id).putExtra("status", true));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * 立即购买下单
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            // type is the value getAttr passed to execute (1 buy now, 2 rush buy) and goes on to
            // extracted. When is_bind is "2" the order opens at once; otherwise an AffirmDialog
            // shows the returned intro text and the order opens only if the user affirms. Non-zero
            // codes do nothing here.
            if (info.code == 0) {
                if (info.getIsBindArr().getIs_bind().equals("2")) {
                    extracted(type, info);
                } else {
                    new AffirmDialog(getContext(), info.getIsBindArr().getIntro()) {
                        @Override
                        public void onAffirm() {
                            extracted(type, info);
                        }
                    }.show();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Request failures reach the user as a toast after the base handling.
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    /**
     * 我的钱包
     */
    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            if (info.code == 0) {
                // A point balance at least the item's integral cost, compared as floats (for
                // example 500 against 300), opens ExchangeActivity with the stepper's count and
                // integral_order_id; a smaller balance shows a dialog that leads to
                // IntegralTaskActivity. Non-numeric values make Float.valueOf throw.
                if (Float.valueOf(info.data.pay_points) >= Float.valueOf(mIntegralInfo.integral)) {
                    Intent intent = new Intent(getContext(), ExchangeActivity.class);
                    intent.putExtra("count_num", mGoodAttributeCalculate.getNubmer()); //兑换数量
                    intent.putExtra("integral_order_id", mIntegralInfo.integral_order_id);
                    getContext().startActivity(intent);
                } else {
                    new AffirmLeftConfirmDialog(getContext(), StringUtils.getString(R.string.ts), StringUtils.getString(R.string.integral_msg), StringUtils.getString(R.string.ensure)) {

                        @Override
                        public void onAffirm() {
                            GoodAttributeDialog.this.context.startActivity(new Intent(GoodAttributeDialog.this.context, IntegralTaskActivity.class));
                        }
                    }.show();
                }
            }
        }
    });

    /**
     * Builds the single-good order for SingleOrderActivity: it expects an OrderShopItem at index 2
     * of the order list, inserts a new OrderGoodItem right after it and recomputes totals in the
     * bottom and public items at the end of the list. If index 2 holds another type the list is
     * passed on unchanged. It relies on goodTitleItem and on cutNowPost's attribute strings set by
     * the selection code.
     */
    private void extracted(int type, OrderInfo info) {
        if (info.list.get(2).getClass().equals(OrderShopItem.class)) {//添加商品
            OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
            orderShopItem.products_id = products_id;
            // type 1 (buy now) marks the shop item with order type "1"; any other type, here 2
            // from the rush button, marks "4". Both cases mark the line as not coming from the
            // cart.
            if (type == 1) {
                orderShopItem.order_type = "1";
                orderGoodItem.isCar = false;
            } else {
                orderGoodItem.isCar = false;
                orderShopItem.order_type = "4";
            }
            // Bargain and group activity ids are blanked so the order carries neither.
            orderShopItem.cut_activity_id = "";
            orderShopItem.group_activity_id = "";
            orderGoodItem.goods_id = goodTitleItem.good_id;
            orderGoodItem.title = goodTitleItem.title;
            orderGoodItem.thumb_img = currentImage;
            orderGoodItem.attr = cutNowPost.attr;
            orderGoodItem.goods_attr = cutNowPost.goods_attr;

            orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
            // The unit price is read back from the displayed text: text like ¥12.50 splits on ¥
            // into an empty string and 12.50, and index 1 is parsed; text without ¥ would throw
            // ArrayIndexOutOfBoundsException.
            orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
            // Index 3 places the good directly under its shop header; the bottom and public items
            // are then located from the end of the list, so the shift does not affect finding
            // them.
            info.list.add(3, orderGoodItem);


            if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {//底部
                OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                // Totals are quantity times unit price, for example 3 × 12.5 = 37.5; count is the
                // quantity alone.
                orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                orderBottomItem.count = orderGoodItem.number;
            }
            if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {//公共
                OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                // The public item also takes the goods id as id_set and the same order type as the
                // shop item.
                orderPublicItem.id_set = orderGoodItem.goods_id;
                orderPublicItem.order_type = orderShopItem.order_type;
            }
        }
        // The dialog closes before navigating; SingleOrderActivity receives the enriched list plus
        // the buy-now request fields set in getAttr, goods_type and the selected products_id.
        dismiss();
        SingleOrderActivity.startActivity(getContext(), info,
                confirmOrderBuyNowPost.goods_id,
                confirmOrderBuyNowPost.price,
                confirmOrderBuyNowPost.number,
                confirmOrderBuyNowPost.store_id,
                confirmOrderBuyNowPost.order_type,
                goods_type,
                products_id
        );
    }

    /**
     * Inflates the layout, binds views with ButterKnife, anchors the window to the bottom and lets
     * an outside tap cancel it; it then wires the attribute adapter and the quantity stepper,
     * whose callbacks hold the dialog's selection and limit logic.
     */
    public GoodAttributeDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        // onSelected runs after an attribute tap: doHandler turns the current selections into
        // three strings and doComplete pushes them into the requests and starts a spec lookup.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                new UtilAsyHandler<List<String>>() {

                    @Override
                    protected List<String> doHandler() {
                        String attr = "";
                        String goodAttr = "";//规格参数
                        String cutGoodAttr = "";//剪切规格参数
                        List<String> list = new ArrayList<>();
                        // Only the first selected value of each group counts. Example: Color with
                        // Red chosen and Size with L chosen give “Red”,“L” for display, Red,L as
                        // goods_attr and Color:Red,Size:L as attr.
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                                if (attribute.isSelect) {
                                    attr += "“" + attribute.attr_value + "”,";
                                    goodAttr += attribute.attr_value + ",";
                                    cutGoodAttr += goodAttributeEntity.attr_name+":"+attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Strips the trailing comma from all three strings; with nothing selected
                        // all stay empty. The list order 0 display, 1 goods_attr, 2 attr is what
                        // doComplete reads.
                        if (attr.length() > 1) {
                            attr = attr.substring(0, attr.length() - 1);
                            goodAttr = goodAttr.substring(0, goodAttr.length() - 1);
                            cutGoodAttr = cutGoodAttr.substring(0, cutGoodAttr.length() - 1);
                        }
                        list.add(attr);
                        list.add(goodAttr);
                        list.add(cutGoodAttr);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> result) {
                        mGoodAttributeAttribute.setText("" + result.get(0));
                        String attr = result.get(1);
                        String cutGoodAttr = result.get(2);
                        Log.e( "doComplete: ",cutGoodAttr );
                        // Stops before any request when several values are chosen but not one per
                        // group: with three groups, Red,L splits into 2 parts and returns early. A
                        // single value without a comma passes this test.
                        if (attr.split(",").length != goodAttributeAdapter.getCount() && attr.contains(",")) {
                            return;
                        }

                        // The same spec strings go into every request so whichever button is
                        // pressed next sends the chosen spec.
                        cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr = attr;
                        cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr =cutGoodAttr;
                        // Lookup type follows the promotion flags in order bargain 3, limited 4,
                        // group 2, else 1; without a detail item it is always 1.
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain)
                                imagePost.type = "3";
                            else if (goodTitleItem.is_limit)
                                imagePost.type = "4";
                            else if (goodTitleItem.is_group)
                                imagePost.type = "2";
                            else
                                imagePost.type = "1";
                        } else {
                            imagePost.type = "1";
                        }
                        imagePost.execute(context, true);
                    }
                };
            }
        });

        // num is the count CalculateView passes on each plus or minus press; these callbacks
        // decide what count to show.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int num) {
                // Points goods: the count rises by one while the shown count is below
                // integral_number and otherwise stays; with integral_number 3, a count of 2
                // becomes 3 and 3 stays 3.
                if (mIntegralInfo != null) {
                    int minNumber = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    if (minNumber < Integer.parseInt(mIntegralInfo.integral_number)) {
                        mGoodAttributeCalculate.setNumber(String.valueOf(num + 1));
                    } else if (minNumber == Integer.parseInt(mIntegralInfo.integral_number)) {
                        mGoodAttributeCalculate.setNumber(String.valueOf(minNumber));
                    } else {
                        mGoodAttributeCalculate.setNumber(String.valueOf(minNumber));
                    }

                } else {
                    // Goods without a detail item, or detail items that are not limited-time,
                    // simply rise by one with no stock check here; stock is checked when an action
                    // button is pressed.
                    if (goodTitleItem != null) {
                        if (goodTitleItem.is_limit) {
                            // With limit_purchase 0 the cap is the smaller of stock and remaining
                            // quota limit_number minus limit_purchase_used. Example: stock 5,
                            // limit 10, used 2 gives quota 8, so the stock branch applies and at 5
                            // the count stays 5 with the upper-limit toast.
                            if (goodTitleItem.limit_purchase == 0) {
                                if (goods_number < (goodTitleItem.limit_number - goodTitleItem.limit_purchase_used)) {
                                    if (num == goods_number) {
                                        mGoodAttributeCalculate.setNumber(goods_number + "");
                                        ToastUtils.showShort("已达到购买上限");
                                    } else
                                        mGoodAttributeCalculate.setNumber(num + 1 + "");
                                } else {
                                    if (num == (goodTitleItem.limit_number - goodTitleItem.limit_purchase_used)) {
                                        mGoodAttributeCalculate.setNumber(goodTitleItem.limit_number + "");
                                        ToastUtils.showShort("已达到购买上限");
                                    } else {
                                        mGoodAttributeCalculate.setNumber(num + 1 + "");
                                    }

                                }
                            } else {
                                // Otherwise a press is allowed only while limit_purchase_used is
                                // below limitup_number; the new count is written into
                                // limit_purchase_used and shown, so that field follows the chosen
                                // count from here on.
                                if (goodTitleItem.limit_purchase_used < goodTitleItem.limitup_number) {
                                    if (num == (goodTitleItem.limit_number - goodTitleItem.limit_purchase_used)) {
                                        ToastUtils.showShort("已达到购买上限");
                                        return;
                                    }
                                    goodTitleItem.limit_purchase_used = num + 1;
                                    mGoodAttributeCalculate.setNumber(goodTitleItem.limit_purchase_used + "");

                                } else {
                                    ToastUtils.showShort("已达到购买上限");
                                }
                            }
                        } else {
                            mGoodAttributeCalculate.setNumber(num + 1 + "");
                        }
                    } else
                        mGoodAttributeCalculate.setNumber(num + 1 + "");
                }
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int num) {
                // Counts only drop while above 1; at 1 setOnDelClickNull is called instead of
                // lowering the count.
                if (num > 1) {
                    if (mIntegralInfo != null) {
                        int minNumber = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                        // For points goods a shown count of 0 is reset to 1; otherwise it drops by
                        // one.
                        if (minNumber != 0) {
                            mGoodAttributeCalculate.setNumber(String.valueOf(num - 1));
                        } else {
                            mGoodAttributeCalculate.setNumber("1");
                        }
                    } else {
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_limit) {
                                // Limited-time goods keep limit_purchase_used equal to the shown
                                // count, mirroring addNum.
                                goodTitleItem.limit_purchase_used = num - 1;
                                mGoodAttributeCalculate.setNumber(goodTitleItem.limit_purchase_used + "");

                            } else
                                mGoodAttributeCalculate.setNumber(num - 1 + "");
                        } else {
                            mGoodAttributeCalculate.setNumber(num - 1 + "");
                        }
                    }
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        ChangeUtils.setViewBackgroundS(mGoodAttributeAddCar);
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setViewBackground(mGoodAttributeBuy);
        ChangeUtils.setViewBackground(cutconfirm);
        ChangeUtils.setViewBackground(mGoodAttributeRush);
        ChangeUtils.setViewBackground(listaddcar);
    }

    /**
     * Configures the dialog from any mix of source objects, handled in argument order by type:
     * detail item, cart line, favourite, list good, cart-file string, points good or attribute
     * group list. Pass the attribute list after the detail or cart item, because preselection
     * reads carGoodItem and the lookup it starts reads goodTitleItem. Fields shared by several
     * requests are overwritten by later arguments. Stock strings are parsed with Integer.valueOf
     * and throw on non-numeric input.
     */
    public void addData(Object... object) {
        for (int i = 0; i < object.length; i++) {
            Object o = object[i];
            if (o instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) o;
                products_id = goodTitleItem.products_id;
                goods_number = Integer.valueOf(goodTitleItem.goods_number);
                Log.e("库存",goods_number+"====");
                addCarPost.is_vip = goodTitleItem.is_vip;
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                // Ids, store and name reach the add, lookup and bargain requests here so they hold
                // goods data before any spec is chosen.
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = cutNowPost.goods_id = goodTitleItem.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodTitleItem.store_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodTitleItem.title;
                addCarPost.discount = goodTitleItem.discount;
                GlideLoader.getInstance().load(context, currentImage = goodTitleItem.image, mGoodAttributeImage);
                // The promotion type picks the buttons: limited-time shows rush buy, starts at 1
                // and caps at limitup_number; bargain shows the bargain button and hides the
                // stepper; any other shows add-to-cart and buy now with vip_price.
                if (goodTitleItem.is_limit) {
                    mGoodAttributeRush.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculate.setNumber("1");
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.time_limit_price, 0.8f));//商品单价
                } else if (goodTitleItem.is_bargain) {
                    Log.e( "addData: ","这是砍价商品" );
                    cutconfirm.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculateLayout.setVisibility(View.GONE);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.cut_price, 0.8f));//商品单价
                } else {
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.vip_price, 0.8f));//商品单价
                    mGoodAttributeAddCar.setVisibility(View.VISIBLE);
                    mGoodAttributeBuy.setVisibility(View.VISIBLE);
                }
            } else if (o instanceof CarGoodItem) {
                carGoodItem = (CarGoodItem) o;
                products_id = carGoodItem.products_id;
                // Cart editing fills only the lookup and edit requests; cart_id goes to
                // editCarPost.cart_id and to editCarNoLoginPost.login_cart_id.
                imagePost.goods_id = editCarPost.goods_id = editCarNoLoginPost.goods_id = carGoodItem.goods_id;
                goods_number = carGoodItem.inventory;
                editCarPost.goods_name = editCarNoLoginPost.goods_name = carGoodItem.title;
                editCarPost.file = editCarNoLoginPost.file = carGoodItem.file;

                editCarPost.price = editCarNoLoginPost.price = "" + carGoodItem.price;
                editCarPost.cart_id = editCarNoLoginPost.login_cart_id = carGoodItem.cart_id;
                GlideLoader.getInstance().load(context, currentImage = carGoodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + carGoodItem.price, 0.8f));//商品单价
                mGoodAttributeKucun.setText("(库存" + carGoodItem.inventory + ")");
                mGoodAttributeCalculate.setNumber(carGoodItem.number + "");//商品数量
                editCarPost.attr = editCarNoLoginPost.attr = carGoodItem.attr;
                editCarPost.goods_attr = editCarNoLoginPost.goods_attr = carGoodItem.goods_attr;
                // Saved goods_attr Red,L is shown as “Red”,“L”; a single value is simply wrapped
                // in quotes.
                if (carGoodItem.goods_attr.contains(",")) {
                    final String[] split = carGoodItem.goods_attr.split(",");
                    String attr = "";
                    for (int j = 0; j < split.length; j++) {
                        attr += "“" + split[j] + "”,";
                    }
                    if (attr.length() > 1)
                        attr = attr.substring(0, attr.length() - 1);
                    mGoodAttributeCalculate.setNumber(carGoodItem.number + "");//商品数量
                    mGoodAttributeAttribute.setText("" + attr);//规格参数
                } else {
                    mGoodAttributeAttribute.setText("“" + carGoodItem.goods_attr + "”");//规格参数
                }
                mGoodAttributeConfirm.setVisibility(View.VISIBLE);//保存
            } else if (o instanceof CollectGoodItem) {
                CollectGoodItem collectGoodItem = (CollectGoodItem) o;
                addCarNoLoginPost.store_id = addCarPost.store_id = collectGoodItem.store_id;
                imagePost.goods_id = addCarNoLoginPost.goods_id = addCarPost.goods_id = collectGoodItem.goods_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().load(context, currentImage = collectGoodItem.file, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price, 0.8f));//商品单价
                mGoodAttributeKucun.setText("(库存" + collectGoodItem.goods_number + ")");
                goods_number = Integer.valueOf(collectGoodItem.goods_number);
            } else if (o instanceof String) {
                try {
                    Log.e("addData: ","String" );
                    addCarNoLoginPost.file = addCarPost.file = ((String) o);
                } catch (Exception e) {
                }
            } else if (o instanceof GoodItem) {
                // List goods mirror the favourite path and also display the good's saved attr,
                // quoting each comma-separated part when there are several.
                GoodItem goodItem = (GoodItem) o;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                imagePost.goods_id = addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().load(context, currentImage = goodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.8f));//商品单价
                mGoodAttributeKucun.setText("(库存" + goodItem.goods_number + ")");
                Log.e("addData: ", "goodItem.attr" + goodItem.attr);
                goods_number = Integer.valueOf(goodItem.goods_number);
                if (goodItem.attr != null) {
                    if (goodItem.attr.contains(",")) {
                        final String[] split = goodItem.attr.split(",");
                        String attr = "";
                        for (int j = 0; j < split.length; j++) {
                            attr += "“" + split[j] + "”,";
                        }
                        if (attr.length() > 1)
                            attr = attr.substring(0, attr.length() - 1);
                        mGoodAttributeAttribute.setText("" + attr);//规格参数
                    } else {
                        mGoodAttributeAttribute.setText("" + goodItem.attr);//规格参数
                    }

                }
            } else if (o instanceof IntegralGoodInfo) {
                // Points goods: the first advert picture, if any, replaces the image, the stepper
                // is capped through setMaxNumber at integral_number, the price shows as points,
                // and the buy button is renamed for exchange and stretched to full width.
                IntegralGoodInfo integralGoodInfo = (IntegralGoodInfo) o;
                if (integralGoodInfo != null) {
                    this.mIntegralInfo = integralGoodInfo;
                    if (integralGoodInfo.advertItem != null && integralGoodInfo.advertItem.list.size() > 0) {
                        String picUrl = integralGoodInfo.advertItem.list.get(0).picUrl;
                        GlideLoader.getInstance().load(context, picUrl, mGoodAttributeImage);
                    }
                    mGoodAttributeCalculate.setMaxNumber(Integer.parseInt(integralGoodInfo.integral_number), 0);//积分最大值
                    mGoodAttributeKucun.setText(TextUtil.contact("(库存", integralGoodInfo.integral_number, ")"));//库存
                    mGoodAttributePrice.setText(TextUtil.contact(integralGoodInfo.integral, "积分"));//商品单价

                    mGoodAttributeBuy.setText("立即兑换");//立即兑换
                    mGoodAttributeBuy.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = mGoodAttributeBuy.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mGoodAttributeBuy.setLayoutParams(layoutParams);

                }
            } else if (o instanceof List) {
                List<String> list = new ArrayList<>();//筛选之后进行获取
                // The list is cast to GoodAttributeEntity items without checking; the attribute
                // line is hidden when the list is empty.
                List<GoodAttributeEntity> data = (List<GoodAttributeEntity>) o;
                mGoodAttributeAttribute.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                // When editing a cart line its saved values are marked selected before the adapter
                // gets the list. Matching is by value text only, so a value that appears in two
                // groups is marked in both.
                boolean attr_isShow = carGoodItem != null;
                if (attr_isShow) {//购物车详情
                    if (carGoodItem.goods_attr.contains(",")) {
                        String goodAttr[] = carGoodItem.goods_attr.split(",");
                        for (int k = 0; k < data.size(); k++) {
                            GoodAttributeEntity attributeEntity = data.get(k);
                            for (int sd = 0; sd < attributeEntity.list.size(); sd++) {
                                GoodAttributeEntity.Attribute attri = attributeEntity.list.get(sd);
                                for (int fd = 0; fd < goodAttr.length; fd++) {
                                    if (goodAttr[fd].equals(attri.attr_value)) {
                                        attri.isSelect = true;
                                    }
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(carGoodItem.goods_attr)) {
                        for (int k = 0; k < data.size(); k++) {
                            GoodAttributeEntity attributeEntity = data.get(k);
                            for (int sd = 0; sd < attributeEntity.list.size(); sd++) {
                                GoodAttributeEntity.Attribute attri = attributeEntity.list.get(sd);

                                if (carGoodItem.goods_attr.equals(attri.attr_value)) {
                                    attri.isSelect = true;
                                }

                            }
                        }
                    }
                }


                // After setList the same three spec strings as in onSelected are built from the
                // preselected values.
                goodAttributeAdapter.setList(data);
                String attr = "";
                String goodAttr = "";//规格参数
                String cutGoodAttr = "";//剪切规格参数
                for (int k = 0; k < data.size(); k++) {
                    GoodAttributeEntity goodAttributeEntity = data.get(k);
                    for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                        GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                        if (attribute.isSelect) {
                            attr += "“" + attribute.attr_value + "”,";
                            goodAttr += attribute.attr_value + ",";
                            cutGoodAttr += goodAttributeEntity.attr_name+":"+attribute.attr_value + ",";
                            break;
                        }
                    }
                }
                // Runs only when some value is already marked; a list with nothing marked starts
                // no lookup until the user taps.
                if (attr.length() > 1) {
                    attr = attr.substring(0, attr.length() - 1);
                    goodAttr = goodAttr.substring(0, goodAttr.length() - 1);
                    cutGoodAttr = cutGoodAttr.substring(0, cutGoodAttr.length() - 1);
                    list.add(attr);
                    list.add(goodAttr);
                    list.add(cutGoodAttr);

                    mGoodAttributeAttribute.setText("" + list.get(0));
                    String attribute = list.get(1);
                    String cutgoodattribute = list.get(2);
                    Log.e( "doComplete: ",cutgoodattribute );
                    // Unlike onSelected, this proceeds when the number of values is at least the
                    // group count or there is a single value.
                    if (attribute.split(",").length >= goodAttributeAdapter.getCount() || !attribute.contains(",")) {
                        cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr = attribute;
                        cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr =cutgoodattribute;
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain)
                                imagePost.type = "3";
                            else if (goodTitleItem.is_limit)
                                imagePost.type = "4";
                            else if (goodTitleItem.is_group)
                                imagePost.type = "2";
                            else
                                imagePost.type = "1";
                        } else {
                            imagePost.type = "1";
                        }
                        imagePost.execute(getContext(), false);
                    }

                }

            }
        }
    }

    /**
     * Sets only the edit listener, leaving onAddCar unchanged, then shows the dialog.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    /**
     * Sets only the add listener, leaving onEditCallBack unchanged, then shows the dialog.
     */
    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        super.show();
    }

    /**
     * Each action except close is guarded by Utils.notFastClick so a rapid second tap does
     * nothing.
     */
    @OnClick({R.id.good_attribute_close, R.id.good_attribute_calculate, R.id.good_attribute_add_car, R.id.good_attribute_confirm, R.id.good_attribute_rush, R.id.good_attribute_buy, R.id.good_attribute_cutconfirm, R.id.good_attribute_listaddcar})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_attribute_listaddcar://详情列表块进行加入购物车
                if (!Utils.notFastClick())
                    return;
                new UtilAsyHandler<String>() {

                    @Override
                    protected String doHandler() {
                        // Checks run only when there are attribute groups, in this order: no spec
                        // result yet, count above the spec's stock, count 0, then any group with
                        // no selection, whose name goes into the message. Goods without groups
                        // skip straight to adding.
                        if (goodAttributeAdapter.getCount() > 0) {
                            if (currentInfo == null) {
                                return "请选择属性";
                            } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                return "该商品数量不足";

                            } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                return "请选择商品数量";
                            }
                            for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                                GoodAttributeEntity attributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                                boolean isSelect = false;
                                for (int k = 0; k < attributeEntity.list.size(); k++) {
                                    GoodAttributeEntity.Attribute goodAttr = attributeEntity.list.get(k);
                                    if (goodAttr.isSelect)
                                        isSelect = goodAttr.isSelect;
                                }
                                if (!isSelect)
                                    return "请选择" + attributeEntity.attr_name;
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void doComplete(String result) {
                        // A zero count is caught again here because goods without groups skip the
                        // checks above. The guest request is used when the stored token is empty.
                        if (result == null) {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                ToastUtils.showShort("请选择商品数量");
                                return;
                            }
                            addCarNoLoginPost.number = addCarPost.number = mGoodAttributeCalculate.getNubmer();
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                addCarNoLoginPost.execute();
                            } else {
                                addCarPost.execute();
                            }
                        } else if (result.equals("该商品数量不足")) {
                            // On a stock shortage the stepper is set to the spec's stock, for
                            // example 5 when 8 were asked for and 5 remain.
                            mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                            ToastUtils.showShort(result);
                        } else
                            ToastUtils.showShort(result);
                    }
                };
                break;
            case R.id.good_attribute_cutconfirm:
                if (!Utils.notFastClick())
                    return;
                // Bargain checks: with a spec result, stock below 1 stops; with no result, goods
                // that have attribute groups must pick one first. Goods without groups proceed
                // with no stock check.
                if (currentInfo != null) {
                    if (!(1 <= currentInfo.goodsNumber && currentInfo.goodsNumber != 0)) {//当前库存不足
                        ToastUtils.showShort("该商品数量不足");
                        return;
                    }

                } else if (currentInfo == null && goodAttributeAdapter.getCount() > 0) {
                    ToastUtils.showShort("请选择属性");
                    return;
                }
                // Once CheckLoginStartActivity yields a token, the bargain price is taken from the
                // shown price text after ¥ and the request runs.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        cutNowPost.refreshToken(token);
                        cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                        cutNowPost.execute();
                    }
                }, 200);
                break;
            case R.id.good_attribute_rush://立即购买
                if (!Utils.notFastClick())
                    return;
                getAttr(2);
                break;
            case R.id.good_attribute_confirm://保存修改
                if (!Utils.notFastClick())
                    return;
                // Save works only for a cart line, and the count is copied to both edit requests
                // first. With no fresh spec lookup (currentInfo null) the save goes out without a
                // stock check; otherwise the count must not exceed the spec's stock.
                if (carGoodItem != null) {

                    editCarPost.number = editCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();//商品数量
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) != 0) {
                        if (currentInfo == null) {
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                editCarNoLoginPost.execute();
                            } else {
                                editCarPost.execute();
                            }
                        }
                        else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                            ToastUtils.showShort("该属性商品数量不足");
                        }else {

                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                editCarNoLoginPost.execute();
                            } else {
                                editCarPost.execute();
                            }
                        }
                    } else {
                        ToastUtils.showShort("请选择商品数量");
                    }


                }

                break;
            case R.id.good_attribute_add_car://加入购物车
                if (!Utils.notFastClick())
                    return;
                getAttr(0);

                break;
            case R.id.good_attribute_buy://立即购买
                if (!Utils.notFastClick())
                    return;
                getAttr(1);
                break;
            case R.id.good_attribute_close:
                dismiss();
                break;

        }
    }

    /**
     * Shared path for add to cart (0), buy now (1) and rush buy (2). Points goods bypass all of
     * this and only run the wallet check. Otherwise the same attribute validation as the list add
     * button runs, then type 0 adds to the cart by login state and types 1 and 2 require login and
     * send a buy-now order.
     */
    private void getAttr(int type) {
        if (mIntegralInfo != null) {
            //积分兑换
            myPost.refreshToken(token);
            myPost.execute(true);
        } else {

            new UtilAsyHandler<String>() {

                @Override
                protected String doHandler() {
                    if (goodAttributeAdapter != null && goodAttributeAdapter.getCount() > 0) {
                        if (currentInfo == null) {
                            return "请选择属性";
                        } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                            return "该商品数量不足";

                        } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                            return "请选择商品数量";
                        }
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity attributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            boolean isSelect = false;
                            for (int k = 0; k < attributeEntity.list.size(); k++) {
                                GoodAttributeEntity.Attribute goodAttr = attributeEntity.list.get(k);
                                if (goodAttr.isSelect)
                                    isSelect = goodAttr.isSelect;
                            }
                            if (!isSelect)
                                return "请选择" + attributeEntity.attr_name;

                        }
                    }

                    return null;
                }

                @Override
                protected void doComplete(String result) {
                    if (result == null) {
                        if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                            ToastUtils.showShort("请选择商品数量");
                            return;
                        }
                        if (type == 0) {
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                //允许游客购物车
                                addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();//数量
                                addCarNoLoginPost.execute();
                            } else {
                                //购物车需要登录
                                addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarPost.execute();
                            }
                        } else {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    // Buy-now takes store, goods and product ids from
                                    // goodTitleItem, so these types need a detail item; its
                                    // products_id was updated by the last successful spec lookup.
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    if (type == 1)
                                        confirmOrderBuyNowPost.order_type = "1";
                                    else if (type == 2)
                                        confirmOrderBuyNowPost.order_type = "4";
                                    // order_type is 1 for buy now and 4 for rush; the price is the
                                    // number after ¥ in the shown text, and type goes to execute
                                    // so the success callback gets it back for extracted.
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.execute(getContext(), type);
                                }
                            }, 200);
                        }
                    } else if (result.equals("该商品数量不足")) {
                        //提示商品数量不足,输入框至为最大
                        mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                        ToastUtils.showShort(result);
                    } else
                        ToastUtils.showShort(result);
                }
            };


        }
    }

    /**
     * Stores the token that getAttr hands to the wallet request.
     */
    public void token(String token) {
        this.token = token;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the edit request that succeeded, carrying the number, attributes, price and image
     * just saved.
     */
    public interface OnEditCallBack {
        void onEdit(BaseAsyPostForm baseAsyPostForm);
    }

    /**
     * Called with no data after a successful add to the cart, guest or logged-in.
     */
    public interface OnAddCar {
        void onAdd();
    }
}
