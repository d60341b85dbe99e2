/*
 * Binds recommended goods for the bottom of the home screen. A list/grid flag toggles which of two
 * blocks in each row is visible. Only the grid block's image, sales, name and price are filled in.
 * Each row also gets an action button whose icon depends on the item's promotion flags, is tinted
 * through ChangeUtils, and is exposed for child clicks.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.GoodsUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 首页底下的商品推荐
 */
public class HomeBottomGoodsAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.RecommendListBean, BaseViewHolder> {
    /**
     * true shows the list block, false the grid block. setListType redraws all rows so bound rows
     * pick up the change.
     */
    private boolean isListType;
    public void setListType(boolean isListType){
        this.isListType = isListType;
        notifyDataSetChanged();
    }
    public HomeBottomGoodsAdapter(List<HomeDataBean.DataBean.RecommendListBean> data,boolean listType) {
        super(R.layout.item_result_goods_view, data);
        this.isListType = listType;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DataBean.RecommendListBean item) {
        LinearLayout itemGridGoodsLayout =  helper.getView(R.id.item_grid_goods_layout);
        itemGridGoodsLayout.setVisibility(isListType ? View.GONE : View.VISIBLE);
        LinearLayout linearLayout =  helper.getView(R.id.item_list_goods_layout);
        linearLayout.setVisibility(isListType ?View.VISIBLE : View.GONE);
        // With a null or empty file the image is cleared, so a recycled row does not keep the
        // previous picture.
        if (!TextUtils.isEmpty(item.getFile())) {
            GlideLoader.getInstance().load(mContext, item.getFile(), (ImageView) helper.getView(R.id.item_grid_goods_img));
        } else {
            ((ImageView) helper.getView(R.id.item_grid_goods_img)).setImageDrawable(null);
        }
        helper.setText(R.id.grid_sales_num_tv, GoodsUtils.getSales(item.getSales_volume()));
        helper.setText(R.id.item_grid_goods_name_tv, item.getGoods_name());
        helper.setText(R.id.item_grid_goods_price_tv, MoneyUtils.getYMoney(item.getShop_price()));
        helper.addOnClickListener(R.id.item_grid_goods_layout);
        // Both the card and the action button report clicks through the child click listener under
        // their own ids.
        helper.addOnClickListener(R.id.jrgwx_btn);
        // The flags are checked in a fixed order: limit, bargain, group, then add-to-cart. An item
        // with is_limit 0, is_bargain 1 and is_group 1 gets the cut-price icon.
        if(item.getIs_limit() == 1){
            helper.setImageResource(R.id.jrgwx_btn,R.drawable.limit_to_buy_icon);
        }else  if(item.getIs_bargain() == 1){
            helper.setImageResource(R.id.jrgwx_btn,R.drawable.cut_price_icon);
        }else  if(item.getIs_group() == 1){
            helper.setImageResource(R.id.jrgwx_btn,R.drawable.group_icon);
        }else {
            helper.setImageResource(R.id.jrgwx_btn,R.drawable.add_car_icon);
        }
        // Runs after an icon is chosen, whichever of the four it is.
        ChangeUtils.setImageColor((ImageView) helper.getView(R.id.jrgwx_btn));
    }
}
