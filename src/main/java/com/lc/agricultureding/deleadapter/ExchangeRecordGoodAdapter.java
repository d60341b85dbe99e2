/*
 * Lists point-exchange orders as a vlayout block, one row per ExchangeGoodItem in wntjItem.
 * onBindViewHolder fills a row, chooses which action buttons show from the order status, and sets
 * click handlers that confirm in a dialog and then send a request. Three request objects are
 * fields built once per adapter and shared by every row. Each request passes its row to execute,
 * and the callback receives it back as o, updates wntjItem and calls notifyDataSetChanged. The
 * constructor keeps the caller's list itself, so both sides see the same changes.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.IntegralOrderDetailsActivity;
import com.lc.agricultureding.activity.LogisticsDetailsActivity2;
import com.lc.agricultureding.conn.IntegralConfirmTakePost;
import com.lc.agricultureding.conn.RecoveryDeletePost;
import com.lc.agricultureding.conn.RecoveryRefundPost;
import com.lc.agricultureding.conn.RequestingRefundPost;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.entity.ExchangeGoodItem;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.recycler.item.LogisticsGoodItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;
import java.util.stream.Collectors;

public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {
    private LinearLayoutHelper layoutHelper;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount. The request callbacks remove
     * or edit its entries in place.
     */
    public List<ExchangeGoodItem> wntjItem;
    private Activity activity;

    public ExchangeRecordGoodAdapter(Activity activity, List<ExchangeGoodItem> wntjItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ExchangeRecordGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.exchange_good_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ExchangeRecordGoodAdapter.ViewHolder holder, final int position) {
        // position indexes wntjItem directly, so it must be below wntjItem.size().
        final ExchangeGoodItem plateItem = wntjItem.get(position);
        LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
        // Each assignment expression stores the value in logisticsGoodItem and also passes it on,
        // so the thumb and the loaded image are the same file.
        GlideLoader.getInstance().load(activity, logisticsGoodItem.thumb= plateItem.file, holder.mRecordGoodPic);
        holder.mRecordGoodGooddes.setText(logisticsGoodItem.title=plateItem.integral_name);
        holder.tv_order_number.setText("订单编号："+plateItem.order_number);
        holder.tv_num.setText("数量："+plateItem.number);
            // qrsh gets its colour and a stroke of 1 on every bind, before its visibility is set
            // by status below.
            ChangeUtils.setTextColor(holder.qrsh);
            ChangeUtils.setstroke(holder.qrsh,1);

        //0：待发货 1：已发货 2：已收货 4：退货中 5：已退货
        if (plateItem.status.equals("0")) {
            // Awaiting shipment: ckwl is relabelled 申请退款, which contains 退, so its click handler
            // sends a refund request.
            holder.mRecordGoodType.setText("待发货");
            holder.bottom.setVisibility(View.VISIBLE);
            holder.ckwl.setText("申请退款");
            holder.record_good_wxdd.setVisibility(View.GONE);
            holder.scdd.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.VISIBLE);
            holder.qrsh.setVisibility(View.GONE);
        } else if (plateItem.status.equals("1")) {
            // Shipped: ckwl is relabelled 查看物流, which has no 退, so a click opens the logistics
            // screen instead.
            holder.mRecordGoodType.setText("已发货");
            holder.bottom.setVisibility(View.VISIBLE);
            holder.ckwl.setText("查看物流");
            holder.scdd.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.VISIBLE);
        } else if (plateItem.status.equals("2")) {
            // Received: scdd is shown while ckwl and qrsh are hidden.
            holder.qrsh.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);

            holder.mRecordGoodType.setText("已收货");
            holder.scdd.setVisibility(View.VISIBLE);
            holder.ckwl.setVisibility(View.GONE);
        } else if (plateItem.status.equals("4")) {
            // Returning: scdd is shown while ckwl, qrsh and record_good_wxdd are hidden.
            holder.mRecordGoodType.setText("退货中");
            holder.bottom.setVisibility(View.VISIBLE);

            holder.record_good_wxdd.setVisibility(View.GONE);
            holder.scdd.setVisibility(View.VISIBLE);
            holder.ckwl.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.GONE);
        } else if (plateItem.status.equals("5")) {
            // Returned: the whole bottom container is hidden along with its buttons.
            holder.mRecordGoodType.setText("已退货");
            holder.bottom.setVisibility(View.GONE);
            holder.scdd.setVisibility(View.GONE);
            holder.ckwl.setVisibility(View.GONE);
            holder.qrsh.setVisibility(View.GONE);
        }
        // Runs for every status. A status outside these five leaves the type text and buttons as
        // they were set before.
        ChangeUtils.setTextColor(holder.mRecordGoodType);

        holder.mRecordGoodAttr.setText(plateItem.attr);
        holder.mRecordGoodIntegral.setText(plateItem.integral);
        ChangeUtils.setTextColor(holder.mRecordGoodIntegral);
        // The check compares text. Only a price that TextUtil.isNull accepts, or exactly "0.00",
        // hides the money views, so "0" still shows ¥0.
        if (TextUtil.isNull(plateItem.price)||plateItem.price.equals("0.00")){
            holder.mRecordGoodAdd.setVisibility(View.GONE);
            holder.mRecordGoodMoney.setVisibility(View.GONE);
            // For example, integral 100 gives 100积分.
            logisticsGoodItem.price = plateItem.integral+"积分";
        }else{
            holder.mRecordGoodAdd.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥"+plateItem.price,0.8f));
            // For example, integral 100 and price 5.00 give 100积分+¥5.00.
            logisticsGoodItem.price = plateItem.integral+"积分+¥"+plateItem.price;
        }
        ChangeUtils.setTextColor(holder.mRecordGoodMoney);


        // Listeners are replaced on every bind, so a recycled holder acts on this plateItem and
        // not on the row it showed before.
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity,"确认收到货物？"){
                    @Override
                    public void onAffirm() {
                        // This request is built per click rather than shared, so its callback
                        // reaches plateItem directly instead of through o.
                        IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>(){
                            @Override
                            public void onSuccess(String toast, int what, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                // A code of 0 counts as success. Any other code only shows the
                                // message.
                                if (info.code==0){
                                    // Changing the entry itself makes the next bind take the
                                    // received branch.
                                    plateItem.status="2";
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        confirmTakePost.integral_order_id=plateItem.integral_order_id;
                        confirmTakePost.execute(activity);
                    }
                }.show();
            }
        });
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Branches on the button's current label. Any text containing "退" sends a refund
            // request; anything else opens the logistics screen with the integral, the name, the
            // file and the order id.
            String text = holder.ckwl.getText().toString();
            if (text.contains("退")) {
                new AffirmDialog(activity, TextUtil.contact("确认", text, "?")) {
                    @Override
                    public void onAffirm() {
                        // This one request object is shared by all rows. The row goes with the
                        // request and comes back as o, so each reply marks the row it was sent for.
                        mRequestingRefundPost.integral_order_id =plateItem.integral_order_id;
                        mRequestingRefundPost.execute(activity, plateItem);
                    }
                }.show();
            } else
            {
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity2.class).putExtra("integral",plateItem.integral).putExtra("integral_name",plateItem.integral_name).putExtra("file",plateItem.file).putExtra("integral_order_id",plateItem.integral_order_id));

            }
            }
        });
        holder.scdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity,"确认删除订单？"){
                    @Override
                    public void onAffirm() {
                        // The id must be set before execute, because the shared request sends
                        // whatever id its field holds at that moment.
                        recoveryDeletePost.integral_order_id=plateItem.integral_order_id;
                        // The row is passed to execute, and the delete callback removes that entry.
                        recoveryDeletePost.execute(activity, plateItem);
                    }
                }.show();
            }
        });
        holder.record_good_wxdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AffirmDialog(activity,"确认取消订单？"){
                    @Override
                    public void onAffirm() {
                        // Same order as the delete: set the shared request's id, then pass the row
                        // so the callback can remove it.
                        recoveryRefundPost.integral_order_id  = plateItem.integral_order_id;
                        recoveryRefundPost.execute(activity, plateItem);

                    }
                }.show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row outside the buttons opens the order details, passing only the
                // order id.
                activity.startActivity(new Intent(activity, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", plateItem.integral_order_id));
            }
        });
    }

    /**
     * Shared delete request, built with the adapter, so its callback works on this adapter's
     * wntjItem.
     */
    public RecoveryDeletePost recoveryDeletePost = new RecoveryDeletePost(new AsyCallBack<Info>(){

        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code ==0){
                // o is the row given to execute, so a reply removes its own entry even after
                // another removal has shifted the list.
                wntjItem.remove(o);
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Shared refund request. On success it marks the matching order as returning, status 4.
     */
    public RequestingRefundPost mRequestingRefundPost = new RequestingRefundPost(new AsyCallBack<Info>() {


        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code ==0){
                // Finds the row by the order id of the row given to execute, rather than by
                // position. Only the first match is set to status 4.
                List<ExchangeGoodItem> collect = wntjItem.stream().filter(exchangeGoodItem -> exchangeGoodItem.integral_order_id.equals(((ExchangeGoodItem) o).integral_order_id)).collect(Collectors.toList());
                // If no entry matches, for example because the row was deleted meanwhile, no
                // status changes but the list is still redrawn.
                if (collect.size()>0){
                    collect.get(0).status="4";
                }
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Shared cancel request. On success it drops the row in the same way as the delete callback.
     */
    public RecoveryRefundPost recoveryRefundPost = new RecoveryRefundPost(new AsyCallBack<Info>(){

        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
           ToastUtils.showShort(info.message);
            if (info.code ==0){

                // remove(Object) drops the first entry equal to o. With no match, the list stays
                // unchanged.
                wntjItem.remove(o);
                notifyDataSetChanged();
            }
        }
    });

    @Override
    public int getItemCount() {
        // The count follows the list, so a callback's removal shrinks it before
        // notifyDataSetChanged redraws.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the single view type 7, which onCreateViewHolder ignores.
        return 7;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, and the adapter sets its click
     * listeners on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_good_pic)
        ImageView mRecordGoodPic;
        @BindView(R.id.record_good_gooddes)
        TextView mRecordGoodGooddes;
        @BindView(R.id.record_good_type)
        TextView mRecordGoodType;
        @BindView(R.id.record_good_attr)
        TextView mRecordGoodAttr;
        @BindView(R.id.record_good_integral)
        TextView mRecordGoodIntegral;
        @BindView(R.id.record_good_add)
        TextView mRecordGoodAdd;
        @BindView(R.id.record_good_money)
        TextView mRecordGoodMoney;
        @BindView(R.id.record_good_qrsh)
        TextView qrsh;
        @BindView(R.id.record_good_ckwl)
        TextView ckwl;
        @BindView(R.id.record_good_scdd)
        TextView scdd;
        @BindView(R.id.record_good_bottom)
        LinearLayout bottom;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_order_number)
        TextView tv_order_number;
        @BindView(R.id.record_good_wxdd)
        TextView record_good_wxdd;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
