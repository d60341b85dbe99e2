/*
 * Lists goods that can be synced, showing name, stock, sales, price, picture and an added or
 * not-added label, and lets the user sync one from its row. Tapping the label sends a
 * TongbuGoodsCreatePost for that goods id. On a success code the adapter flips the item's has_add
 * flag locally and redraws, so the label changes without reloading the list.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.shops.conn.TongbuGoodsCreatePost;
import com.lc.agricultureding.shops.httpresult.TongbuIndexResult;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class ShopSynchronousGoodsAdapter extends BaseQuickAdapter<TongbuIndexResult.DataDataX.DataData, BaseViewHolder> {

    private Context context;
    public ShopSynchronousGoodsAdapter(List<TongbuIndexResult.DataDataX.DataData> data) {
        super(R.layout.item_shop_synchronous_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongbuIndexResult.DataDataX.DataData item) {

        helper.setText(R.id.tv_goods_name,item.goods_name);
        helper.setText(R.id.tv_goods_number,"库存："+item.goods_number);
        helper.setText(R.id.tv_sales_volume,"销量："+item.sales_volume);
        helper.setText(R.id.tv_shop_price,"￥"+item.shop_price);
        // Only 1 counts as added; 0 or any other value shows the not-added text.
        helper.setText(R.id.tv_tongbu,(item.has_add==1?"已添加":"未添加"));

        // mContext is the context held by BaseQuickAdapter, not the unused context field of this
        // class.
        GlideLoader.getInstance().load(mContext,item.file,(ImageView)helper.getView(R.id.iv));
        TextView textView = helper.getView(R.id.tv_tongbu);
        // Rebound on each convert, so the closure captures the item the recycled row now shows.
        textView.setOnClickListener(view -> {
            // 点击同步
            new TongbuGoodsCreatePost(""+item.goods_id, new AsyCallBack<BaseDataResult>() {
                @Override
                public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                    super.onSuccess(toast, type, result);
                    if (result.code == 0) {
                        // Toggles between 0 and 1: an item at 1 becomes 0, and one at 0 or any
                        // other value becomes 1. The server's toast is shown in both branches.
                        item.has_add  =(item.has_add==1?0:1);
                        notifyDataSetChanged();
                        UtilToast.show(toast);
                    } else {
                        UtilToast.show(toast);
                    }
                }
            }).execute();
        });

    }
}
