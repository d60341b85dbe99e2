/*
 * Shows the cart through a single CarAdapter inside a DelegateAdapter. It reloads the cart
 * whenever the fragment turns visible, on pull-to-refresh, on CarRefresh and UserInfo events,
 * after a delete, and after the spec sheet is saved. Every cart request picks the logged-in or
 * guest variant by whether the stored token is empty, and each pair of variants shares one
 * callback. The adapter reports mode, select-all and total changes to the footer views. Checkout
 * runs in order: confirmOrderCarPost stores orderInfo, then myWanPost reads it to pick the profile
 * screen, the dialog or ConfirmOrderActivity, which also reads the cart_id left on
 * confirmOrderCarPost.
 */
package com.lc.agricultureding.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ConfirmOrderActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.adapter.CarGoodItem;
import com.lc.agricultureding.conn.AddGoodNumberNoLoginPost;
import com.lc.agricultureding.conn.AddGoodNumberPost;
import com.lc.agricultureding.conn.CarListNoLoginPost;
import com.lc.agricultureding.conn.CarListPost;
import com.lc.agricultureding.conn.ConfirmOrderCarPost;
import com.lc.agricultureding.conn.DeleteGoodNoLoginPost;
import com.lc.agricultureding.conn.DeleteGoodPost;
import com.lc.agricultureding.conn.GoodDetailsPost;
import com.lc.agricultureding.conn.MyWanPost;
import com.lc.agricultureding.deleadapter.BaseCarAdapter;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.dialog.GoodAttributeDialog;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.listener.ShopCarCallBack;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: the whole cart (the guest cart when nobody is logged in), quantities, select, delete and
 * checkout of the selected lines.
 */
public class CarFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private CheckView checkAll;
    private TextView total;
    private TextView submit;
    private TextView edit;
    private View empty;
    private CarAdapter carAdapter;
    private OrderInfo orderInfo;

    /**
     * Shared by the logged-in and guest list requests, so both fill the adapter the same way.
     */
    private AsyCallBack<CarListPost.Info> listCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            carAdapter.setList(info.goodList);
            // Clears the selection so that no line of the new list starts checked.
            carAdapter.selectAll(false);
            // The empty view follows the list: it is shown for zero lines and hidden otherwise.
            empty.setVisibility(info.goodList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh indicator when the request ends, whichever of the loads
            // started it.
            smartRefreshLayout.finishRefresh();
        }
    };
    private CarListPost carListPost = new CarListPost(listCallBack);
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(listCallBack);

    /**
     * Used for both delete variants, and the server message is shown whatever the code.
     */
    private AsyCallBack<Info> deleteCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // On code 0 the cart leaves delete mode and reloads without the loading dialog.
                carAdapter.deleteType(false);
                load(false);
            }
        }
    };
    private DeleteGoodPost deleteGoodPost = new DeleteGoodPost(deleteCallBack);
    private DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(deleteCallBack);

    private AsyCallBack<Info> numberCallBack = new AsyCallBack<Info>() {
        // This overload gets the extra object passed to execute. changeNumber sends the new
        // quantity as type and the line as item. For a line at 3 tapped plus, type is 4, and
        // item.number becomes 4 only once the server answers code 0.
        @Override
        public void onSuccess(String toast, int type, Object item, Info info) throws Exception {
            if (info.code == 0) {
                ((CarGoodItem) item).number = type;
                carAdapter.notifyDataSetChanged();
                carAdapter.accounting();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    };
    private AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(numberCallBack);
    private AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(numberCallBack);

    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // orderInfo must be stored before myWanPost runs, since myWanPost's callback and
            // storeId() both read it.
            orderInfo = info;
            myWanPost.execute(getContext(), true);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Profile check before the order: 400 opens the profile in "complete info" mode, otherwise the
     * is_bind intro is confirmed when the server asks for it.
     */
    private MyWanPost myWanPost = new MyWanPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            // Any code other than 400 goes on to the bind check. is_bind "2" skips the dialog, and
            // any other value, null included, shows the intro first.
            if (result.code == 400) {
                // shop_id comes from storeId(), which is empty when the order has no store row at
                // index 2.
                startActivity(new Intent(getContext(), PersonalInfoActivity.class).putExtra("is_perfect", true).putExtra("shop_id", storeId()));
            } else if ("2".equals(orderInfo.getIsBindArr().getIs_bind())) {
                startConfirmOrder();
            } else {
                new AffirmDialog(getContext(), orderInfo.getIsBindArr().getIntro()) {
                    @Override
                    public void onAffirm() {
                        startConfirmOrder();
                    }
                }.show();
            }
        }
    });

    /**
     * The spec groups of a line's goods, for the spec sheet in edit mode; saving reloads the cart.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object line, GoodDetailInfo info) throws Exception {
            // line is the CarGoodItem that editLine passed as the extra object, and the dialog
            // gets it together with the goods' spec groups.
            GoodAttributeDialog dialog = new GoodAttributeDialog(getContext());
            dialog.addData(line, info.attrs);
            dialog.show(post -> load(false));
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than its view's, and onDestroy removes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        checkAll = view.findViewById(R.id.car_check_all);
        total = view.findViewById(R.id.car_total);
        submit = view.findViewById(R.id.car_submit);
        edit = view.findViewById(R.id.car_edit);
        empty = view.findViewById(R.id.car_empty);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The cart is the only sub-adapter of the DelegateAdapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        carAdapter = new CarAdapter(getContext(), layoutManager);
        delegateAdapter.addAdapter(carAdapter);
        recyclerView.setAdapter(delegateAdapter);
        carAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                edit.setText(isDelete ? "完成" : "编辑");
                submit.setText(isDelete ? "删除" : "结算");
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Mirrors the adapter's select-all state on the footer box.
                checkAll.setCheck(isSelectAll, false);
            }

            @Override
            public void onTotalChange(float sum) {
                total.setText("合计：¥" + UtilFormat.getInstance().formatPrice(sum));
            }
        });
        // Tapping the row asks the adapter for the opposite of the box's current state.
        view.findViewById(R.id.car_check_all_layout).setOnClickListener(v -> carAdapter.selectAll(!checkAll.isCheck()));
        // Toggles between checkout mode and delete mode.
        edit.setOnClickListener(v -> carAdapter.deleteType(!carAdapter.isDeleteType()));
        submit.setOnClickListener(v -> onSubmit());
        // The whole cart comes in one request, so there is no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Reloads with the loading dialog each time the fragment is shown, not only the first
        // time. Hiding the fragment does nothing.
        if (isVisible) {
            load(true);
        }
    }

    /**
     * showLoading is true only for the reload on becoming visible. Refreshes, events and the
     * reloads after edits pass false.
     */
    private void load(boolean showLoading) {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            carListNoLoginPost.execute(getContext(), showLoading);
        } else {
            carListPost.execute(getContext(), showLoading);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarRefresh carRefresh) {
        // carAdapter is null until onViewCreated, so events that arrive before the view exists are
        // skipped.
        if (carAdapter != null) {
            load(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        if (carAdapter != null) {
            load(false);
        }
    }

    /**
     * In delete mode removes the selected lines; otherwise checks out the selected lines, after
     * login.
     */
    private void onSubmit() {
        // The ids are read once before branching, so the delete dialog uses this snapshot even if
        // the selection changes while the dialog is open.
        final String ids = selectedIds();
        if (carAdapter.isDeleteType()) {
            if (TextUtils.isEmpty(ids)) {
                ToastUtils.showShort("请选择要删除的商品");
                return;
            }
            new AffirmDialog(getContext(), "确认删除选中的商品吗？") {
                @Override
                public void onAffirm() {
                    // The token is checked when the delete is confirmed, so the variant matches
                    // the login state at that moment.
                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                        deleteGoodNoLoginPost.login_cart_id = ids;
                        deleteGoodNoLoginPost.execute(getContext(), true);
                    } else {
                        deleteGoodPost.cart_id = ids;
                        deleteGoodPost.execute(getContext(), true);
                    }
                }
            }.show();
        } else if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("请选择要结算的商品");
        } else {
            // The lambda sets cart_id before the request, and startConfirmOrder later reads that
            // same field.
            LoginActivity.CheckLoginStartActivity(getContext(), token -> {
                confirmOrderCarPost.cart_id = ids;
                confirmOrderCarPost.execute(getContext(), true);
            }, 200);
        }
    }

    private String selectedIds() {
        final StringBuilder ids = new StringBuilder();
        carAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
            @Override
            public void onSelected(List<GoodItem> list, int count) {
                for (GoodItem goodItem : list) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(((CarGoodItem) goodItem).cart_id);
                }
            }
        });
        return ids.toString();
    }

    /**
     * The first store of the order, which follows the address and pay-type rows.
     */
    private String storeId() {
        // Falls back to "" when the list has two rows or fewer, or when row 2 is some other item
        // type.
        return orderInfo.list.size() > 2 && orderInfo.list.get(2) instanceof OrderShopItem ? ((OrderShopItem) orderInfo.list.get(2)).shop_id : "";
    }

    private void startConfirmOrder() {
        // cart_id is the ids string of the last checkout request, not a fresh read of the
        // selection.
        startActivity(new Intent(getContext(), ConfirmOrderActivity.class).putExtra("shop_goods", orderInfo).putExtra("store_id", storeId()).putExtra("cart_id", confirmOrderCarPost.cart_id));
    }

    private void editLine(CarGoodItem item) {
        goodDetailsPost.goods_id = item.goods_id;
        // The line is passed as the extra object so the callback can hand it to the spec dialog.
        goodDetailsPost.execute(getContext(), true, 0, item);
    }

    /**
     * number goes both on the request and as the type argument, which is how numberCallBack learns
     * the new quantity. The line itself is not changed here.
     */
    private void changeNumber(CarGoodItem item, int number) {
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            addGoodNumberNoLoginPost.login_cart_id = item.cart_id;
            addGoodNumberNoLoginPost.number = number;
            addGoodNumberNoLoginPost.execute(getContext(), true, number, item);
        } else {
            addGoodNumberPost.cart_id = item.cart_id;
            addGoodNumberPost.number = number;
            addGoodNumberPost.execute(getContext(), true, number, item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private class CarAdapter extends BaseCarAdapter<CarHolder> {

        CarAdapter(Context context, VirtualLayoutManager layoutManager) {
            // Starts with an empty list, which listCallBack replaces through setList.
            super(new ArrayList<Item>(), context, layoutManager);
        }

        @Override
        public CarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CarHolder(LayoutInflater.from(context).inflate(R.layout.item_car_good, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CarHolder holder = (CarHolder) viewHolder;
            final CarGoodItem item = (CarGoodItem) l.get(position);
            holder.check.setCheck(isSelected(item), false);
            GlideLoader.getInstance().load(context, item.thumb_img, holder.image);
            holder.title.setText(item.title);
            holder.attr.setText(item.goods_attr);
            holder.price.setText(MoneyUtils.getYMoney(item.price));
            holder.number.setText(String.valueOf(item.number));
            holder.check.setOnClickListener(v -> select(item, !isSelected(item)));
            holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, item.goods_id));
            // Tapping the spec text opens the spec sheet for this line.
            holder.attr.setOnClickListener(v -> editLine(item));
            holder.minus.setOnClickListener(v -> {
                // The minus button does nothing at 1, so this row never takes a quantity below 1.
                if (item.number > 1) {
                    changeNumber(item, item.number - 1);
                }
            });
            // Plus has no upper bound here.
            holder.add.setOnClickListener(v -> changeNumber(item, item.number + 1));
        }

        @Override
        protected float price(Item item) {
            CarGoodItem carGoodItem = (CarGoodItem) item;
            // The line total is unit price × quantity, e.g. "12.50" × 3 = 37.5. An empty price
            // counts as 0.
            return TextUtils.isEmpty(carGoodItem.price) ? 0 : Float.parseFloat(carGoodItem.price) * carGoodItem.number;
        }
    }

    /**
     * Holds the views of one cart row, looked up once when the row is inflated.
     */
    private static class CarHolder extends RecyclerView.ViewHolder {
        CheckView check;
        ImageView image;
        TextView title;
        TextView attr;
        TextView price;
        TextView minus;
        TextView number;
        TextView add;

        CarHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.car_good_check);
            image = itemView.findViewById(R.id.car_good_image);
            title = itemView.findViewById(R.id.car_good_title);
            attr = itemView.findViewById(R.id.car_good_attr);
            price = itemView.findViewById(R.id.car_good_price);
            minus = itemView.findViewById(R.id.car_good_minus);
            number = itemView.findViewById(R.id.car_good_number);
            add = itemView.findViewById(R.id.car_good_add);
        }
    }
}
