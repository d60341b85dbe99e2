/*
 * Shows group-buy (拼团) goods as one vertical list block inside a vlayout DelegateAdapter. Each
 * position in wntjItem supplies one row: the first element of its inner list is cast to GoodItem.
 * Its image, title, store name, group size, group price and original price are then written into a
 * ViewHolder whose views ButterKnife binds on creation. Tapping a row opens the goods details
 * screen, or, for items with type_status 2, only shows a notice dialog.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 拼团
 */
public class CollageShopView extends DelegateAdapter.Adapter<CollageShopView.ViewHolder> {


    private Activity context;
    private LayoutHelper layoutHelper;
    /**
     * Public and stored as passed, so changes made by callers appear on the next bind once the
     * adapter is notified.
     */
    public List<GoodsItem> wntjItem;

    public CollageShopView(Activity c, List<GoodsItem> wntjItem) {
        context = c;
        // A LinearLayoutHelper places the rows one per line, and onCreateLayoutHelper returns this
        // same instance every time.
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollageShopView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through ScaleScreenHelperFactory's loadViewGroup, and the view it
        // returns is the one the holder binds.
        View v = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list_collage2, parent, false));
        return new CollageShopView.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CollageShopView.ViewHolder holder, int position) {
        // Only the first entry of each GoodsItem's inner list is shown. An empty inner list throws
        // here, and an entry that is not a GoodItem fails the cast.
        final GoodItem goodItem = (GoodItem) wntjItem.get(position).list.get(0);

        GlideLoader.getInstance().load(context, goodItem.thumb_img, holder.pic1);
        holder.title1.setText(goodItem.title);
        // A null or empty store name hides the label and blanks its text, so a recycled row never
        // keeps the previous row's store name.
        holder.shopName.setVisibility(TextUtils.isEmpty(goodItem.store_name) ? View.GONE : View.VISIBLE);
        holder.shopName.setText(TextUtils.isEmpty(goodItem.store_name) ? "" : goodItem.store_name);
        // For a group_num of 3, the text is built from "3" and "人拼".
        holder.number1.setText(TextUtil.contact(String.valueOf(goodItem.group_num), "人拼"));
        // The group price gets a ¥ prefix before MoneyUtils formats it with the factor 0.75f.
        holder.price2.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.cut_price, 0.75f));
        // The original shop price, also prefixed with ¥, is shown beside the group price and then
        // passed to MoneyUtils.setLine.
        holder.mItemBigmoney2.setText(TextUtil.contact("¥", String.valueOf(goodItem.shop_price)));
        MoneyUtils.setLine(holder.mItemBigmoney2);

        // goodItem is final, so the lambda captures this row's item, and each bind replaces the
        // previous listener.
        holder.mLayout.setOnClickListener(v -> {
            // type_status 2 does not navigate; the user only sees a prompt to contact the dealer
            // to enable the activity.
            if (goodItem.type_status == 2) {
                AffirmLeftConfirmDialog dialog = new AffirmLeftConfirmDialog(context,
                        context.getString(R.string.ts),
                        "请联系经销商开通活动",
                        context.getString(R.string.sure)) {
                    // Confirming adds nothing beyond what the dialog itself does.
                    @Override
                    public void onAffirm() {
                    }
                };
                dialog.show();
            } else
                GoodDeatilsActivity.StartActivity(context, goodItem.id);
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry of wntjItem.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row reports view type 1, so all rows share one holder type.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_shop_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.collage_shop_goodlist_item_shop_name)
        TextView shopName;
        @BindView(R.id.collage_shop_goodlist_item_title)
        TextView title1;
        @BindView(R.id.collage_shop_goodlist_item_number)
        TextView number1;
        @BindView(R.id.collage_shop_goodlist_item_money2)
        TextView price2;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney2)
        TextView mItemBigmoney2;
        @BindView(R.id.collage_shop_goodlist_item_p2)
        ImageView mItemP2;
        @BindView(R.id.item_layout)
        ConstraintLayout mLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields below from itemView. A missing id or a wrong view type
            // throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
