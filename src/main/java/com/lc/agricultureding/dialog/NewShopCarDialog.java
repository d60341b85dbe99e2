/*
 * Bottom-anchored shopping-cart dialog that lists cart goods through CarDialogAdapter, keeps a
 * count badge and a total price in step, and lets the user select all, clear the cart or check
 * out. Clearing joins every cart_id into a comma-separated string and sends it through either the
 * logged-in or the not-logged-in delete request, chosen by whether a token is stored; either
 * success empties the adapter and posts EventBus events. Checkout sends the selected ids through
 * ConfirmOrderCarPost, then a MyWanPost request decides between PersonalInfoActivity and
 * startConfirOrder. The dialog subscribes to the default EventBus in its constructor and
 * unsubscribes when detached from its window.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ConfirmOrderActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.adapter.CarDialogAdapter;
import com.lc.agricultureding.adapter.CarGoodItem;
import com.lc.agricultureding.conn.CarListPost;
import com.lc.agricultureding.conn.ConfirmOrderCarPost;
import com.lc.agricultureding.conn.DeleteGoodNoLoginPost;
import com.lc.agricultureding.conn.DeleteGoodPost;
import com.lc.agricultureding.conn.MyWanPost;
import com.lc.agricultureding.deleadapter.BaseCarAdapter;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.eventbus.ShopCarGood;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.listener.ShopCarCallBack;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.CheckView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so the generated binding can route the three clickable views
 * (select-all row, clear, checkout) into the single onClick below.
 */
public class NewShopCarDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.shop_car_checkall)
    CheckView mShopCarCheckall;
    @BindView(R.id.shop_car_layout)
    LinearLayout mShopCarLayout;
    @BindView(R.id.shop_car_allnumber)
    TextView mShopCarAllnumber;
    @BindView(R.id.shop_car_allclear)
    LinearLayout mShopCarAllclear;
    @BindView(R.id.shop_car_rec)
    MyRecyclerview mShopCarRec;
    public VirtualLayoutManager virtualLayoutManager;
    public CarDialogAdapter carDialogAdapter;
    @BindView(R.id.shop_car_bottom_number)
    TextView number;
    @BindView(R.id.shop_car_bottom_price)
    TextView price;
    @BindView(R.id.shop_car_bottom_comment)
    TextView mShopCarBottomComment;
    @BindView(R.id.shop_car_bottom_numbercar)
    ImageView numbercar;
    @BindView(R.id.shop_car_bottom_numberbg)
    RelativeLayout numberbg;

    /**
     * Order data from the last successful checkout response; startConfirOrder does nothing while
     * this is still null.
     */
    private OrderInfo mInfo = null;
    /**
     * Shop id read from the third entry of the order list; while it is empty, startConfirOrder
     * only dismisses and opens no activity.
     */
    private String store_id = "";

    //未登录删除
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            // A code of 0 counts as success: delete mode is turned off, the adapter list is
            // emptied and redrawn, and CarRefresh(0) plus ShopCarGood type "3" are posted. This
            // dialog is itself subscribed, so that ShopCarGood also reaches oAddMin here, where
            // any type other than "0" lowers the badge by one.
            if (result.code == 0) {
                carDialogAdapter.deleteType(false);
                EventBus.getDefault().post(new CarRefresh(0));
                carDialogAdapter.l.clear();
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null, "3"));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });
    //删除
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // Same reset as the not-logged-in path, except that it posts CarRefresh(1) instead
                // of CarRefresh(0) and posts it before the adapter is cleared.
                EventBus.getDefault().post(new CarRefresh(1));
                carDialogAdapter.deleteType(false);
                carDialogAdapter.l.clear();
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null, "3"));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");
        }
    });

    //在购物车点击结算，提交订单
    public ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                mInfo = info;
                // The list is read by position: only when it has at least three entries is index 2
                // cast to OrderShopItem; with fewer, store_id keeps its earlier value, empty at
                // first.
                if (mInfo.list.size() > 2) {
                    OrderShopItem orderShopItem = (OrderShopItem) mInfo.list.get(2);
                    store_id = orderShopItem.shop_id;
                }
                // A second request runs only after a successful checkout response and decides what
                // the user sees next.
                new MyWanPost(new AsyCallBack<BaseDataResult>() {
                    @Override
                    public void onSuccess(String url, int type, Object object, BaseDataResult result) throws Exception {
                        super.onSuccess(url, type, object, result);
                        // Result code 400 sends the user to PersonalInfoActivity with is_perfect
                        // set and the shop id, and no order screen opens.
                        if (result.code == 400) {
                            Intent intent = new Intent(getContext(), PersonalInfoActivity.class);
                            intent.putExtra("is_perfect", true);
                            intent.putExtra("shop_id", store_id);
                            getContext().startActivity(intent);
                        } else {
                            // An is_bind value of "2" opens the order at once; any other value
                            // first shows an AffirmDialog with the server's intro text and
                            // continues only if the user confirms.
                            if (info.getIsBindArr().getIs_bind().equals("2")) {
                                startConfirOrder();
                            } else {
                                new AffirmDialog(getContext(), info.getIsBindArr().getIntro()) {
                                    @Override
                                    public void onAffirm() {
                                        startConfirOrder();
                                    }
                                }.show();
                            }
                        }
                    }
                }).execute();
            }
        }
    });

    /**
     * Stored and returned through the getter and setter below; nothing else in this class calls
     * it.
     */
    public OnClickDetails mOnClickDetails;


    /**
     * The result supplies only the starting badge count; the goods themselves arrive later through
     * setList.
     */
    public NewShopCarDialog(Context context, CarListPost.Info result) {
        super(context);
        setContentView(R.layout.car_new_shop);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // The badge text must stay a plain integer, because oAddMin parses it to add or subtract
        // one.
        number.setText(result.number + "");
        // Registration here is paired with the unregister call in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        virtualLayoutManager = new VirtualLayoutManager(context);
        mShopCarRec.setLayoutManager(virtualLayoutManager);
        // The adapter starts with an empty list and receives this dialog, the context and the same
        // layout manager that the RecyclerView uses.
        carDialogAdapter = new CarDialogAdapter(this ,new ArrayList<>(), context, virtualLayoutManager);
        mShopCarRec.setAdapter(carDialogAdapter);
        // These adapter callbacks keep the header count, the select-all box and the price label in
        // step with the adapter's selection.
        carDialogAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int number) {
                        // The count comes from the adapter's current selection; for example, 3
                        // selected goods gives "全选(已选3件)".
                        mShopCarAllnumber.setText("全选(已选" + number + "件)");
                    }
                });
            }

            @Override
            public void onSelectAllChange(boolean isSelect) {
                // The second argument to setCheck is false here, unlike the one-argument call in
                // onClick, when the adapter reports a select-all change.
                mShopCarCheckall.setCheck(isSelect, false);
            }

            @Override
            public void onTotalChange(float total) {
                // The float total is formatted by UtilFormat and prefixed with the yuan sign.
                price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(total)));
            }

            @Override
            public void onAccountingEnd() {
                super.onAccountingEnd();
            }
        });
        ChangeUtils.setImageColor(numbercar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(mShopCarBottomComment);
        // The select-all row and its count start hidden, but onClick still handles taps on the
        // row.
        mShopCarLayout.setVisibility(View.GONE);
        mShopCarAllnumber.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.shop_car_allclear, R.id.shop_car_bottom_comment, R.id.shop_car_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // The box is flipped first, and the adapter then receives that new state, so the list
            // and the box stay equal.
            case R.id.shop_car_layout:
                mShopCarCheckall.setCheck(!mShopCarCheckall.isCheck());
                carDialogAdapter.selectAll(mShopCarCheckall.isCheck());
                break;
            case R.id.shop_car_allclear:
                // After confirmation, every item in the adapter list is deleted, not just the
                // selected ones.
                new AffirmDialog(getContext(), "确认清除购物车商品吗？") {
                    @Override
                    public void onAffirm() {
                        String id = "";
                        for (int i = 0; i < carDialogAdapter.getList().size(); i++) {
                            CarGoodItem carGoodItem = (CarGoodItem) carDialogAdapter.getList().get(i);
                            id += carGoodItem.cart_id + ",";
                        }
                        // This drops the trailing comma: ids 12 and 15 build "12,15," and leave
                        // "12,15". An empty list leaves "" and shows the toast below instead.
                        if (id.length() > 1) {
                            id = id.substring(0, id.length() - 1);
                        }
                        if (TextUtils.isEmpty(id)) {
                            ToastUtils.showShort("请选择要删除的商品");
                        } else {
                            Log.e("NewShopCarDialog", "onSelected: " + id);
                            // An empty stored token selects the not-logged-in request, whose field
                            // is login_cart_id; otherwise the id string goes into cart_id.
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                deleteGoodNoLoginPost.login_cart_id = id;
                                deleteGoodNoLoginPost.execute();
                            } else {
                                deleteGoodPost.cart_id = id;
                                deleteGoodPost.execute();
                            }
                        }
                    }
                }.show();
                break;
            case R.id.shop_car_bottom_comment:
                // When logged in, only the selected items are sent, joined with the same
                // trailing-comma trim as the clear path; with nothing selected a toast is shown.
                if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                        @Override
                        public void onSelected(List<GoodItem> list, int number) {
                            String id = "";
                            for (int i = 0; i < list.size(); i++) {
                                GoodItem goodItem = list.get(i);
                                CarGoodItem carGoodItem = (CarGoodItem) goodItem;
                                id += carGoodItem.cart_id + ",";
                            }
                            if (id.length() > 1) {
                                id = id.substring(0, id.length() - 1);
                            }
                            if (TextUtils.isEmpty(id)) {
                                ToastUtils.showShort("请选择要结算的商品");
                            } else {
                                confirmOrderCarPost.cart_id = id;
                                confirmOrderCarPost.execute();
                            }
                        }
                    });
                } else {

                    // Without a token, the login helper runs first. After login it posts a
                    // UserInfo with state 2 and the new token, empties the cart list, posts
                    // ShopCarGood type "3" and closes the dialog.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            UserInfo info = new UserInfo();
                            info.state = 2;
                            info.token = token;
                            EventBus.getDefault().post(info);

                            carDialogAdapter.deleteType(false);
                            carDialogAdapter.l.clear();
                            carDialogAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new ShopCarGood(null, "3"));

                            dismiss();
                        }
                    }, 200);
                }
                break;
        }
    }

    /**
     * Runs for every ShopCarGood posted on the default bus. Type "0" adds one to the badge and any
     * other type subtracts one, so a badge of 4 becomes 5 or 3. Non-integer badge text would make
     * parseInt throw.
     */
    @Subscribe
    public void oAddMin(ShopCarGood shopCarGood) {
        Log.e("xxxxxxx", "oAddMin: shopCarGood.status"+shopCarGood.type );
        if(shopCarGood.type.equals("0"))    number.setText((Integer.parseInt(number.getText().toString().trim()) + 1) + "");
        else    number.setText((Integer.parseInt(number.getText().toString().trim()) - 1) + "");
        // Every event reselects all goods and recomputes the total, so any earlier manual
        // deselection is replaced.
        mShopCarCheckall.setCheck(true);
        carDialogAdapter.selectAll(true);
        carDialogAdapter.accounting();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here matches the constructor's register, so a dismissed dialog stops
        // receiving cart events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces both the badge count and the adapter list; select-all is applied only to a
     * non-empty list, so an empty one leaves the box as it was.
     */
    public void setList(CarListPost.Info result) {
        number.setText(result.number + "");
        carDialogAdapter.setList(result.goodList);
        Log.e("setList: ", carDialogAdapter.getList().size() + "多少个");
        if (carDialogAdapter.getList().size() != 0) {
            mShopCarCheckall.setCheck(true);
            carDialogAdapter.selectAll(true);
        }
    }

    public OnClickDetails getOnClickDetails() {
        return mOnClickDetails;
    }

    public void setOnClickDetails(OnClickDetails onClickDetails) {
        mOnClickDetails = onClickDetails;
    }

    public interface OnClickDetails {
        void requestDetails(String store_id);
    }

    /**
     * Dismisses only after a checkout response has been stored. ConfirmOrderActivity receives the
     * order info, the shop id and the same cart_id string that was last sent.
     */
    public void startConfirOrder() {
        if (mInfo != null) {
            dismiss();
            if (!TextUtils.isEmpty(store_id)) {
                getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class).putExtra("shop_goods", mInfo).putExtra("store_id", store_id).putExtra("cart_id",confirmOrderCarPost.cart_id));
            }
        }
    }

}
