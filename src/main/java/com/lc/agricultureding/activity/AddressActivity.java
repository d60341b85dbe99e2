/*
 * Manages shipping addresses on one screen that switches between a paged list and an edit form.
 * The list comes from AddressListPost: type 0 replaces the rows and type 1 appends them. A row's
 * edit icon fetches the full address with GetAddressPost and opens the form, and the add button
 * opens the form with an empty Address. Saving checks the fields, then sends AddAddressPost when
 * editing has no member_address_id and UpdataAddressPost when it has one. Both requests share
 * saveCallBack, which goes back to the list and reloads page 1. When started with isManage false,
 * tapping a row hands that address to the static callback and closes the screen.
 */
package com.lc.agricultureding.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.AddAddressPost;
import com.lc.agricultureding.conn.AddressListPost;
import com.lc.agricultureding.conn.GetAddressPost;
import com.lc.agricultureding.conn.UpdataAddressPost;
import com.lc.agricultureding.dialog.FrightDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.AddressList;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.recycler.item.ExpressAddressItem;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 收货地址: the address list with add and edit. Opened through StartActivity with a callback, a
 * tapped address goes back through it and the screen closes.
 */
public class AddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Receives the address picked from the list when the screen is opened for choosing rather than
     * managing.
     */
    public interface AddressCallBack {
        void onAddress(Address data);
    }

    /**
     * Static so StartActivity can hand it over without an Intent, and onDestroy sets it back to
     * null.
     */
    private static AddressCallBack addressCallBack;

    private SmartRefreshLayout smartRefreshLayout;
    private AddressAdapter adapter;
    private View listLayout;
    private View editLayout;
    private EditText name;
    private EditText phone;
    private TextView region;
    private EditText detail;
    private CheckBox isDefault;
    /**
     * The address in the edit form; a new one has no member_address_id.
     */
    private Address editing;

    /**
     * onLoadMore raises page before sending, so this callback lowers it again when a load more
     * fails or returns no usable result, and the next attempt asks for the same page.
     */
    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList list) throws Exception {
            if (list.code == 0 && list.result != null) {
                // Load more stays on until current_page reaches last_page: page 2 of 3 keeps it
                // on, and page 3 of 3 turns it off.
                smartRefreshLayout.setEnableLoadMore(list.result.current_page < list.result.last_page);
                if (type == 0) {
                    adapter.setNewData(list.result.data);
                } else {
                    adapter.addData(list.result.data);
                }
            } else if (type == 1) {
                // Undoes the increment from onLoadMore. If a request for page 3 comes back empty,
                // page returns to 2, so the next load more asks for 3 again.
                addressListPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                addressListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * The form is filled from the address this request returns, not from the list row that was
     * tapped.
     */
    private GetAddressPost getAddressPost = new GetAddressPost(new AsyCallBack<GetAddressPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetAddressPost.Info info) throws Exception {
            if (info.code == 0) {
                showEdit(info.address);
            } else {
                ToastUtils.showShort(toast);
            }
        }
    });

    /**
     * Shared by add and update. It always shows the server message, and only on code 0 leaves the
     * form and reloads the list from page 1 with loading shown.
     */
    private AsyCallBack<Info> saveCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                showList();
                loadList(true);
            }
        }
    };

    private AddAddressPost addAddressPost = new AddAddressPost(saveCallBack);
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(saveCallBack);

    /**
     * The callback is stored before the activity starts. isManage false makes a row tap return an
     * address instead of doing nothing.
     */
    public static void StartActivity(Context context, boolean isManage, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isManage", isManage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitleName("收货地址");
        listLayout = findViewById(R.id.address_list_layout);
        editLayout = findViewById(R.id.address_edit_layout);
        name = findViewById(R.id.address_name);
        phone = findViewById(R.id.address_phone);
        region = findViewById(R.id.address_region);
        detail = findViewById(R.id.address_detail);
        isDefault = findViewById(R.id.address_default);
        region.setOnClickListener(this);
        findViewById(R.id.address_add).setOnClickListener(this);
        findViewById(R.id.address_save).setOnClickListener(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The extra defaults to true, so a start without it behaves as management and a
                // row tap has no effect.
                if (addressCallBack != null && !getIntent().getBooleanExtra("isManage", true)) {
                    addressCallBack.onAddress(adapter.getData().get(position));
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Child clicks can only come from item_address_edit, the one child view the
                // adapter registers, so every child click means edit.
                getAddressPost.member_address_id = adapter.getData().get(position).member_address_id;
                getAddressPost.execute(context, true);
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the callbacks lower it again if the
                // load fails.
                addressListPost.page++;
                addressListPost.execute(context, false, 1);
            }
        });
        loadList(true);
    }

    private void loadList(boolean showLoading) {
        // Every reload starts again at page 1 with type 0, which replaces the adapter's rows.
        addressListPost.page = 1;
        addressListPost.execute(context, showLoading, 0);
    }

    private void showList() {
        editLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        setTitleName("收货地址");
    }

    /**
     * The given object becomes editing, so the region picker and save() read and write that same
     * Address. The region text is empty when no province is set; otherwise it is province, city
     * and area, plus the street when there is one.
     */
    private void showEdit(Address address) {
        editing = address;
        name.setText(address.name);
        phone.setText(address.phone);
        detail.setText(address.address);
        region.setText(TextUtil.isNull(address.province) ? "" : address.province + address.city + address.area + (TextUtil.isNull(address.street) ? "" : address.street));
        // is_default "1" marks the default address, and save() sends "2" when the box is
        // unchecked.
        isDefault.setChecked("1".equals(address.is_default));
        listLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
        // Add and edit are told apart only by whether the address has an id.
        setTitleName(TextUtil.isNull(address.member_address_id) ? "新增收货地址" : "编辑收货地址");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_add:
                showEdit(new Address());
                break;
            case R.id.address_region:
                // The picker receives the current address, and its result writes the region parts
                // straight into editing and refreshes the label.
                new FrightDialog(context, editing, new FrightDialog.GetAddress() {
                    @Override
                    public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                        editing.province = province.name;
                        editing.city = city.name;
                        editing.area = area.name;
                        // A street of 暂不选择 is stored as empty, so no street is shown or sent.
                        editing.street = "暂不选择".equals(street.name) ? "" : street.name;
                        region.setText(editing.province + editing.city + editing.area + editing.street);
                    }
                }).show();
                break;
            case R.id.address_save:
                save();
                break;
        }
    }

    /**
     * Checks the receiver name, phone, region and detail in that order and stops at the first
     * failure. The region counts as set when it has a province.
     */
    private void save() {
        String nameText = name.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        String detailText = detail.getText().toString().trim();
        if (TextUtil.isNull(nameText)) {
            ToastUtils.showShort("请输入收货人");
            return;
        }
        // A phone that fails PhoneUtils.checkPhone stops the save without a toast from this
        // method.
        if (!PhoneUtils.checkPhone(phoneText)) {
            return;
        }
        if (TextUtil.isNull(editing.province)) {
            ToastUtils.showShort(getString(R.string.qxzszdq));
            return;
        }
        if (TextUtil.isNull(detailText)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        String defaultFlag = isDefault.isChecked() ? "1" : "2";
        // No id means a new address, sent with the add request. With an id, the update request
        // also carries location_address and, when available, the coordinates.
        if (TextUtil.isNull(editing.member_address_id)) {
            addAddressPost.name = nameText;
            addAddressPost.phone = phoneText;
            addAddressPost.province = editing.province;
            addAddressPost.city = editing.city;
            addAddressPost.area = editing.area;
            addAddressPost.street = editing.street;
            addAddressPost.address = detailText;
            addAddressPost.is_default = defaultFlag;
            addAddressPost.execute(context, true);
        } else {
            updataAddressPost.member_address_id = editing.member_address_id;
            updataAddressPost.name = nameText;
            updataAddressPost.phone = phoneText;
            updataAddressPost.province = editing.province;
            updataAddressPost.city = editing.city;
            updataAddressPost.area = editing.area;
            updataAddressPost.street = editing.street;
            updataAddressPost.address = detailText;
            updataAddressPost.location_address = editing.location_address;
            updataAddressPost.is_default = defaultFlag;
            // Coordinates are sent only when both are real numbers. A NaN in either one leaves
            // both request fields untouched.
            if (!Double.isNaN(editing.lat) && !Double.isNaN(editing.lng)) {
                updataAddressPost.lat = String.valueOf(editing.lat);
                updataAddressPost.lng = String.valueOf(editing.lng);
            }
            updataAddressPost.execute(context, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the form returns to the list instead of leaving the screen.
        if (editLayout.getVisibility() == View.VISIBLE) {
            showList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback keeps it from holding on to the caller after this screen
        // closes.
        addressCallBack = null;
    }

    /**
     * Each row shows name and phone, then the joined address, plus the default badge. The edit
     * icon is registered for child clicks.
     */
    private static class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
        AddressAdapter() {
            super(R.layout.item_address_view, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            helper.setText(R.id.item_address_name, item.name + "  " + item.phone);
            helper.setText(R.id.item_address_detail, item.province + item.city + item.area + (TextUtil.isNull(item.street) ? "" : item.street) + item.address);
            // setGone's boolean means visible here, so the badge shows only when is_default is
            // "1".
            helper.setGone(R.id.item_address_default, "1".equals(item.is_default));
            helper.addOnClickListener(R.id.item_address_edit);
        }
    }
}
