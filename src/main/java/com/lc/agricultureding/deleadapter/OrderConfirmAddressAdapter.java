/*
 * Shows the address and pickup section of the order confirmation page as one row in a vlayout
 * list. All state lives in the shared ExchangePost.Info object: address holds the delivery
 * address, bottomItem the pickup points, take_id the chosen point and store_id the store for the
 * picker dialog. Each bind resets the delivery styling, fills the address or the no-address block,
 * selects a pickup point and wires two clicks: the address area opens AddressActivity and rebinds
 * with its result, and the change button opens ChooseZtdDialog and writes its choice back into
 * take_id.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.AddressActivity;
import com.lc.agricultureding.conn.ExchangePost;
import com.lc.agricultureding.dialog.ChooseZtdDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 确认订单地址
 */
public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * Public, and the callbacks below write address and take_id into this same object, so whoever
     * holds it sees the user's choices.
     */
    public ExchangePost.Info address;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address) {
        this.context = context;
        this.address = address;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmAddressAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_address2, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // These five lines run before the null check, so even without data the express option
        // stays hidden and the pickup block shows.
        holder.distri_yyzt.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
        holder.distri_kdyj.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        holder.distri_kdyj.setVisibility(View.GONE);
        holder.ll.setVisibility(View.VISIBLE);
        holder.distri_yyzt_ztd.setVisibility(View.VISIBLE);
        // With a null info object only the styling above and the change listener below are
        // applied.
        if (address != null) {
            if (address.address != null) {
                holder.mAddressHas.setVisibility(View.VISIBLE);
                holder.mAddressNo.setVisibility(View.GONE);
                holder.mAddressName.setText("收货人: " + address.address.name);
                holder.mAddressPhone.setText("联系电话: " + address.address.phone);
                // The five parts are joined with no separator, so province, city, area, street and
                // detail run together on one line.
                holder.mAddressAddress.setText("收货地址: " + address.address.province + address.address.city + address.address.area + address.address.street + address.address.address);
            } else {
                holder.mAddressHas.setVisibility(View.GONE);
                holder.mAddressNo.setVisibility(View.VISIBLE);
            }

            // The listener is only set when info is non-null; its callback replaces
            // address.address, and notifyDataSetChanged rebinds this row to show it.
            holder.mAddressRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                        @Override
                        public void onAddress(Address data) {
                            address.address = data;
                            notifyDataSetChanged();
                        }
                    });
                }
            });
            // 默认选中第一个自提点
            if (address.bottomItem != null && address.bottomItem.list.size() != 0) {
                // This runs on every bind, so a point already chosen in take_id is kept; otherwise
                // the first point is used. The first child of distri_yyzt_ztd must be a group whose
                // first child is the name TextView, and the second child must be the address
                // TextView, or the casts fail.
                int sel = 0;
                // Example: ids 5, 7 and 9 with take_id 7 give sel 1 and take_id stays 7; with
                // take_id 3 nothing matches, sel stays 0 and take_id becomes 5.
                for (int i = 0; i < address.bottomItem.list.size(); i++) {
                    // Both sides go through String.valueOf, so the ids compare as text whatever
                    // their types, and a null take_id becomes "null".
                    if (String.valueOf(address.bottomItem.list.get(i).id).equals(String.valueOf(address.take_id))) {
                        sel = i;
                        break;
                    }
                }
                address.take_id = address.bottomItem.list.get(sel).id;
                ((TextView)((ViewGroup) holder.distri_yyzt_ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + address.bottomItem.list.get(sel).anme);
                ((TextView) holder.distri_yyzt_ztd.getChildAt(1)).setText(address.bottomItem.list.get(sel).province + address.bottomItem.list.get(sel).city + address.bottomItem.list.get(sel).area + address.bottomItem.list.get(sel).address);
            }
        }
        // The lambda captures this holder and replaces the previous listener on each bind; the
        // dialog gets store_id and the whole pickup list.
        holder.change.setOnClickListener(view_click -> new ChooseZtdDialog(context, address.store_id, address.bottomItem) {
            @Override
            public void onComplete(SelfLiftingItem item) {
                // A null result leaves the shown point and take_id unchanged.
                if (item != null) {
                    ((TextView)((ViewGroup) holder.distri_yyzt_ztd.getChildAt(0)).getChildAt(0)).setText("自提点: " + item.anme);
                    ((TextView) holder.distri_yyzt_ztd.getChildAt(1)).setText(item.province + item.city + item.area + item.address);
                    // Storing the id lets a later rebind, for example after picking a new address,
                    // find this point in the loop above and keep it.
                    OrderConfirmAddressAdapter.this.address.take_id = item.id;
                }
            }
        }.show());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_name)
        TextView mAddressName;
        @BindView(R.id.address_phone)
        TextView mAddressPhone;
        @BindView(R.id.address_address)
        TextView mAddressAddress;
        @BindView(R.id.address_no)
        LinearLayout mAddressNo;
        @BindView(R.id.address_rl)
        RelativeLayout mAddressRl;
        @BindView(R.id.address_has)
        LinearLayout mAddressHas;
        @BindView(R.id.distri_kdyj)
        TextView distri_kdyj;
        @BindView(R.id.distri_yyzt)
        TextView distri_yyzt;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.distri_yyzt_ztd)
        LinearLayout distri_yyzt_ztd;
        @BindView(R.id.confirm_distribution_change)
        TextView change;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
