/*
 * Feeds a vlayout linear section with one row per shop in list. Each row shows the logo, name,
 * phone, follower count, a type icon, address, up to three goods previews and a distance line.
 * Taps open the shop page, a goods page or a map screen. Rows are inflated from good_shop_search,
 * passed through the screen-scale helper, and bound by ButterKnife in ViewHolder. Callers fill the
 * public list and set isLocation; both are read each time a row binds, so changes appear only on
 * rows bound after the change.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.StoreAMapActivity;
import com.lc.agricultureding.entity.ShopListItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchShopAdapter extends DelegateAdapter.Adapter<SearchShopAdapter.ViewHolder> {
    public Context context;
    /**
     * Starts empty and is public so callers can fill it. getItemCount and onBindViewHolder read it
     * directly, so its order is the row order.
     */
    public List<ShopListItem> list = new ArrayList<>();
    /**
     * Created once in the constructor and returned by every onCreateLayoutHelper call, so the
     * section always uses this one helper.
     */
    private LinearLayoutHelper layoutHelper;

    /**
     * Stays false until a caller passes true to isLocation; while false, every row shows fixed
     * placeholder text instead of a distance.
     */
    private boolean isLocation = false;

    public SearchShopAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    /**
     * Only stores the flag; rows already on screen keep their old distance text until they are
     * rebound.
     */
    public void isLocation(boolean isLocation) {
        this.isLocation = isLocation;
    }

    public boolean isLocation() {
        return isLocation;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, as RecyclerView requires, then lets the scale
        // helper adjust the view tree before the ViewHolder constructor binds it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_shop_search, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopListItem item = list.get(position);


        GlideLoader.getInstance().load(context, item.logo, holder.pic);

        holder.name.setText(item.store_name);

        // Both texts are built by string concatenation, so a null phone or collect shows as the
        // word null after the fixed label.
        holder.shop_search_phone.setText("电话:" + item.phone);
        holder.attention.setText(item.collect + "人关注");
        // Final copy for the anonymous click listener below, which reads store_id only when
        // tapped.
        final ShopListItem shopListItem = item;

        // Type codes "0" to "3" each pick a fixed icon. Any other code leaves whatever icon the
        // recycled holder last showed, and a null type throws NullPointerException from the string
        // switch.
        switch (item.type) {
            case "0":
                holder.ivShopType.setImageResource(R.mipmap.putongdian);
                break;
            case "1":
                holder.ivShopType.setImageResource(R.mipmap.qijiandian);
                break;
            case "2":
                holder.ivShopType.setImageResource(R.mipmap.zhuanmaidian);
                break;
            case "3":
                holder.ivShopType.setImageResource(R.mipmap.zhiyingdian);
                break;
            default:
                break;
        }

        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id is passed under the extra key integral_order_id.
                context.startActivity(new Intent(context, ShopDetailsActivity2.class)
                        .putExtra("integral_order_id", shopListItem.store_id));
            }
        });

        // Styling of the goshop1 label is reapplied through ChangeUtils on every bind, with 1 as
        // the stroke argument.
        ChangeUtils.setTextColor(holder.goshop1);
        ChangeUtils.setstroke(holder.goshop1, 1);
        // An empty goods list hides the whole goods row. A null shop_goods throws here, outside
        // the per-slot try blocks.
        if (item.shop_goods.size() == 0) {
            holder.goods.setVisibility(View.GONE);
        } else {
            // recycled holders may have the goods row hidden from an earlier item
            holder.goods.setVisibility(View.VISIBLE);
            // Each of the three slots is filled in its own try block. Any exception hides only
            // that slot, for example an IndexOutOfBoundsException when the list has fewer goods
            // than the slot index, a null flag, or a child view of an unexpected class. So a shop
            // with two goods shows slots one and two and hides slot three.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = item.shop_goods.get(0);
                // Relies on the slot layout: child 0 is the ImageView, and child 1 is a
                // LinearLayout whose first child is the price TextView.
                GlideLoader.getInstance().load(context, shopGoodsBean.file, (ImageView) (holder.shop1.getChildAt(0)));
                // Price priority is bargain, then group, then limited-time, then the regular shop
                // price; the first flag equal to "1" wins. For example, is_bargain "0" with
                // is_group "1" shows group_price after the ¥ sign.
                if (shopGoodsBean.is_bargain.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop1.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.cut_price);
                } else if (shopGoodsBean.is_group.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop1.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.group_price);
                } else if (shopGoodsBean.is_limit.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop1.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.time_limit_price);
                } else {
                    LinearLayout shop1 = (LinearLayout) (holder.shop1.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.shop_price);
                }
                // Set visible again because a recycled holder may have had this slot hidden by an
                // earlier shop with fewer goods.
                holder.shop1.setVisibility(View.VISIBLE);
                // The listener captures this slot's bean, so a tap opens the details of the good
                // that was shown at bind time.
                holder.shop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                // Reached when the shop has no first good or its data or views don't match; the
                // goods row itself stays visible.
                holder.shop1.setVisibility(View.GONE);
            }

            try {
                // Same steps as slot one, applied to the second good; a shop with only one good
                // ends up in the catch.
                final ShopListItem.ShopGoodsBean shopGoodsBean = item.shop_goods.get(1);
                GlideLoader.getInstance().load(context, shopGoodsBean.file, (ImageView) (holder.shop2.getChildAt(0)));
                if (shopGoodsBean.is_bargain.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop2.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.cut_price);
                } else if (shopGoodsBean.is_group.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop2.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.group_price);
                } else if (shopGoodsBean.is_limit.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop2.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.time_limit_price);
                } else {
                    LinearLayout shop1 = (LinearLayout) (holder.shop2.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.shop_price);
                }
                holder.shop2.setVisibility(View.VISIBLE);
                holder.shop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop2.setVisibility(View.GONE);
            }

            try {
                // Third good; only indexes 0 to 2 of shop_goods are read, so further goods are
                // never shown.
                final ShopListItem.ShopGoodsBean shopGoodsBean = item.shop_goods.get(2);
                GlideLoader.getInstance().load(context, shopGoodsBean.file, (ImageView) (holder.shop3.getChildAt(0)));
                if (shopGoodsBean.is_bargain.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop3.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.cut_price);
                } else if (shopGoodsBean.is_group.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop3.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.group_price);
                } else if (shopGoodsBean.is_limit.equals("1")) {
                    LinearLayout shop1 = (LinearLayout) (holder.shop3.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.time_limit_price);
                } else {
                    LinearLayout shop1 = (LinearLayout) (holder.shop3.getChildAt(1));
                    ((TextView) (shop1.getChildAt(0))).setText("\u00a5" + shopGoodsBean.shop_price);
                }
                holder.shop3.setVisibility(View.VISIBLE);
                holder.shop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodDeatilsActivity.StartActivity(context, shopGoodsBean.goods_id);
                    }
                });
            } catch (Exception e) {
                holder.shop3.setVisibility(View.GONE);
            }
        }

        // The listener captures item, so the map opens with the latitude, longitude, address and
        // name of the shop bound to this holder at that time.
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreAMapActivity.launchActivity(context,item.lat,
                        item.lng,item.address,item.store_name);
            }
        });
        // With location on, distance is parsed as a decimal string; a null or non-numeric value
        // throws from the BigDecimal constructor.
        if (isLocation){
            BigDecimal b = new BigDecimal(item.distance);
            // The unit branch is chosen by the result of TextUtil.moneyComp on the distance and 1.
            boolean comp = TextUtil.moneyComp(b,new BigDecimal("1")) ;
            if (comp){
                DecimalFormat decimalFormat1 = new DecimalFormat("0.00");//格式化小数
                // Kilometre branch: "3.2" prints as 3.20km, always with two decimals.
                holder.distance.setText(decimalFormat1.format(Double.parseDouble(item.distance)) + "km");
            }else {
                DecimalFormat decimalFormat1 = new DecimalFormat("0.00");//格式化小数
                BigDecimal b1 = new BigDecimal("1000");
                BigDecimal bb = new BigDecimal(item.distance);
                // Metre branch: the value is scaled by 1000, so "0.5" becomes 500.0 and prints as
                // 500.00m, still with two decimals.
                holder.distance.setText(decimalFormat1.format(b1.multiply(bb)) + "m");
            }
        }else {
            // Placeholder shown for every row until isLocation(true) is set and the rows are
            // rebound.
            holder.distance.setText("计算中..");
        }
        holder.shop_search_distance_address.setText("地址："+item.address);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type 4, so all rows of this adapter share holders.
        return 4;
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-private so the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_search_pic)
        ImageView pic;
        @BindView(R.id.shop_search_name)
        TextView name;
        @BindView(R.id.shop_search_attention)
        TextView attention;
        @BindView(R.id.shop_search_goshop)
        LinearLayout goshop;
        @BindView(R.id.shop_search_goshop1)
        TextView goshop1;
        @BindView(R.id.shop_search_distance)
        TextView distance;
        @BindView(R.id.shop_search_good1)
        RelativeLayout shop1;
        @BindView(R.id.shop_search_good2)
        RelativeLayout shop2;
        @BindView(R.id.shop_search_good3)
        RelativeLayout shop3;
        @BindView(R.id.shop_search_navigation)
        RelativeLayout navigation;
        @BindView(R.id.shop_search_goods)
        RelativeLayout goods;
        @BindView(R.id.iv_shop_type)
        ImageView ivShopType;
        @BindView(R.id.shop_search_distance_address)
        TextView shop_search_distance_address;
        @BindView(R.id.shop_search_phone)
        TextView shop_search_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; a missing or mismatched view fails here,
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
