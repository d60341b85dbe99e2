/*
 * Drives the merchant's goods management list. Each row shows name, stock, sales, price and
 * listing state, and offers four actions: delete after confirmation, toggle the listed state
 * through GoodsPutAwayPost, edit in ShopSetSnapGoodsActivity, and open ShopAddGoodsActivity by
 * tapping the row. Deletion leaves the adapter data alone and asks the management screen to reload
 * through its static refreshListener, while the listing toggle updates the item in place.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.shops.activity.ShopAddGoodsActivity;
import com.lc.agricultureding.shops.activity.ShopCommodityManagementActivity;
import com.lc.agricultureding.shops.activity.ShopSetSnapGoodsActivity;
import com.lc.agricultureding.shops.conn.GoodsDestroyPost;
import com.lc.agricultureding.shops.conn.GoodsPutAwayPost;
import com.lc.agricultureding.shops.httpresult.GoodsIndexResult;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class ShopCommodityManagementAdapter extends BaseQuickAdapter<GoodsIndexResult.DataDataX.DataData, BaseViewHolder> {

    public ShopCommodityManagementAdapter(List<GoodsIndexResult.DataDataX.DataData> data) {
        super(R.layout.item_shop_commodity_management, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsIndexResult.DataDataX.DataData item) {
        helper.setText(R.id.tv_goods_name, item.goods_name);
        helper.setText(R.id.tv_goods_number, "抢购库存："+item.goods_number);
        helper.setText(R.id.tv_sales_volume, "销量："+item.sales_volume);
        helper.setText(R.id.tv_shop_price, "￥"+item.shop_price);
        // is_putaway 1 means listed. Any other value, including the 2 that the toggle writes,
        // shows as unlisted.
        helper.setText(R.id.tv_is_putaway, item.is_putaway == 1 ? "已上架" :"未上架");
        GlideLoader.getInstance().load(mContext, item.file,  helper.getView(R.id.iv));

        ImageView iv_del = helper.getView(R.id.iv_del);
        // A new dialog subclass is built and shown on each tap. Only onAffirm sends the delete
        // request, so dismissing the dialog leaves the goods untouched.
        iv_del.setOnClickListener(v -> new AffirmLeftConfirmDialog(mContext, "提示", "确定删除商品吗?", mContext.getResources().getString(R.string.confirm)) {

            @Override
            public void onAffirm() {
                new GoodsDestroyPost(item.goods_id, new AsyCallBack<BaseDataResult>() {
                    @Override
                    public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                        super.onSuccess(toast, type, result);
                        // Code 0 means success. The list reloads only if the management screen has
                        // registered its listener, and the server's message is shown in both
                        // branches.
                        if(result.code == 0){
                            if (ShopCommodityManagementActivity.refreshListener!=null){
                                ShopCommodityManagementActivity.refreshListener.setRefresh();
                            }
                            UtilToast.show(result.message);
                        }else {
                            UtilToast.show(result.message);
                        }
                    }
                }).execute();
            }
        }.show());

        TextView tv_is_putaway = helper.getView(R.id.tv_is_putaway);
        tv_is_putaway.setOnClickListener(v -> {
            // Sends the target state as a string: "2" when the item is currently listed, "1"
            // otherwise.
            new GoodsPutAwayPost(item.goods_id, item.is_putaway == 1 ? "2" : "1", new AsyCallBack<BaseDataResult>() {
                @Override
                public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                    super.onSuccess(toast, type, result);
                    if(result.code == 0){
                        // Flips the local flag only after the server confirms, then redraws every
                        // row so the label matches. For example, an item with is_putaway 1 becomes
                        // 2 and shows as unlisted.
                        item.is_putaway = item.is_putaway == 1 ? 2 : 1;
                        notifyDataSetChanged();
                    }else {
                        UtilToast.show(result.message);
                    }
                }
            }).execute();
        });

        TextView tv_edit = helper.getView(R.id.tv_edit);
        // The empty limit_id together with goods_id separates this entry point from
        // ShopBuyingGoodsAdapter's, which passes a real limit_id and no goods_id.
        tv_edit.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ShopSetSnapGoodsActivity.class).putExtra("limit_id", "").putExtra("goods_id", item.goods_id)));

        LinearLayout ll_item = helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ShopAddGoodsActivity.class).putExtra("goods_id", item.goods_id)));
    }
}
