/*
 * Lists the goods of one limited-time sale tab, one row each, inside a vlayout DelegateAdapter.
 * Each row shows an image, the name and shop, prices with a ¥ prefix, a progress bar with a
 * percentage worked out from available_sale and exchange_num, and buy controls. mPosition decides
 * whether those progress and buy views appear at all. setData swaps the list and the tab index
 * together. Tapping a row either opens the goods details screen or, for type_status 2, shows a
 * dialog.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.ViewUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HomeLimitListAdapter extends DelegateAdapter.Adapter<HomeLimitListAdapter.ViewHolder> {
    /**
     * Index of the tab this list belongs to. A value of 0 shows the progress and buy controls; any
     * other value hides them and shows tv_yure.
     */
    private int mPosition = 0;
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.LimitBean.ListBean> mList;

    /**
     * Leaves mList null, so getItemCount reports 0 until setData supplies a list.
     */
    public HomeLimitListAdapter(Context context) {
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
    }

    public HomeLimitListAdapter(Context mContext, List<HomeDataBean.DataBean.LimitBean.ListBean> list, int position) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.mList = list;
        this.mPosition = position;
    }

    /**
     * Called by HomeLimitBuyAdapter when a tab is selected, with that tab's goods and its index.
     */
    public void setData(List<HomeDataBean.DataBean.LimitBean.ListBean> list, int position) {
        this.mList = list;
        notifyDataSetChanged();
        this.mPosition = position;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_limit_list_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideLoader.getInstance().load(mContext, mList.get(position).getFile(), holder.iv);
        holder.tvTitle.setText(mList.get(position).getGoods_name());
        holder.tv_shop_name.setText(mList.get(position).getStore_name());

        // Both prices get a ¥ prefix; the sale price then goes through MoneyUtils.setSalemoney
        // with a 0.8f factor.
        StringBuffer buffer = new StringBuffer();
        buffer.append("¥");
        buffer.append(mList.get(position).getTime_limit_price());
        holder.tvPrice.setText(MoneyUtils.setSalemoney(buffer.toString(), 0.8f));

        StringBuffer buffer1 = new StringBuffer();
        buffer1.append("¥");
        buffer1.append(mList.get(position).getShop_price());
        holder.tvOriginPrice.setText(buffer1.toString());
        // The bar's maximum is available_sale, and its progress is what remains after
        // exchange_num, both truncated to int. With available_sale 50.0 and exchange_num 20.0, the
        // bar sits at 30 of 50 and the text reads ceil(30 / 50 * 100) = 60%.
        holder.progressbar.setMax((int) (mList.get(position).getAvailable_sale()));
        holder.progressbar.setProgress((int) Math.ceil(mList.get(position).getAvailable_sale() - mList.get(position).getExchange_num()));
        holder.tvProgress.setText((int) Math.ceil(((mList.get(position).getAvailable_sale() - mList.get(position).getExchange_num()) / mList.get(position).getAvailable_sale()) * 100.0) + "%");

        ChangeUtils.setTextColor(holder.tvPrice);
        ChangeUtils.setTextColor(holder.tvProgress);
        MoneyUtils.setLine(holder.tvOriginPrice);
        ChangeUtils.setViewColor(holder.rlBuy);
        ChangeUtils.setstroke(holder.rl_buy_empty, 1);
        // setP rebuilds the bar's drawable on every bind, so each bind reads the current
        // preference color.
        setP(holder);
        // Tabs other than the first hide every progress view and both buy controls; only tv_yure
        // shows.
        if (mPosition != 0) {
            holder.tv_yure.setVisibility(View.VISIBLE);
            holder.progressbar.setVisibility(View.GONE);
            holder.tv.setVisibility(View.GONE);
            holder.tvProgress.setVisibility(View.GONE);
            holder.rlBuy.setVisibility(View.GONE);
            holder.rl_buy_empty.setVisibility(View.GONE);
        } else {
            holder.tv_yure.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.VISIBLE);
            holder.tvProgress.setVisibility(View.VISIBLE);
            // rl_buy_empty replaces rlBuy while the truncated remainder equals the truncated
            // total. For example, 50.0 and 0.0 give 50 == 50 and show rl_buy_empty, while 50.0 and
            // 20.0 give 30 against 50 and show rlBuy.
            if ((int) (mList.get(position).getAvailable_sale() - mList.get(position).getExchange_num()) == (int) mList.get(position).getAvailable_sale()) {
                holder.rl_buy_empty.setVisibility(View.VISIBLE);
                holder.rlBuy.setVisibility(View.GONE);
            } else {
                holder.rl_buy_empty.setVisibility(View.GONE);
                holder.rlBuy.setVisibility(View.VISIBLE);
            }
        }

        // The listener keeps the bind-time position. type_status 2 shows a dialog with the
        // R.string.ts title, a fixed message and an R.string.sure button whose onAffirm adds
        // nothing. Any other status opens GoodDeatilsActivity with goods_id as a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList.get(position).getType_status() == 2) {
                    AffirmLeftConfirmDialog dialog = new AffirmLeftConfirmDialog(mContext, mContext.getString(R.string.ts), "请联系经销商开通活动", mContext.getString(R.string.sure)) {
                        @Override
                        public void onAffirm() {

                        }
                    };
                    dialog.show();
                } else {
                    GoodDeatilsActivity.StartActivity(mContext, mList.get(position).getGoods_id() + "");
                }
            }
        });
    }

    /**
     * Builds a three-layer drawable for the progress bar, with every corner rounded to 10dp: eight
     * radii, an x and a y for each of the four corners.
     */
    private void setP(@NonNull HomeLimitListAdapter.ViewHolder holder) {
        int round = ViewUtils.dip2px(mContext, 10);
        float[] floats = {round, round, round, round, round, round, round, round};
        RoundRectShape roundRectShape = new RoundRectShape(floats, null, null);
        ShapeDrawable background = new ShapeDrawable();
        background.setShape(roundRectShape);
        background.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // Uses the main text color saved in BaseApplication.basePreferences, or R.color.main_color
        // when that string is empty. A non-empty value must be in a form Color.parseColor accepts,
        // such as #RRGGBB, or it throws IllegalArgumentException.
        background.getPaint().setColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                mContext.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        // Clipping from the start edge makes the filled shape grow as the ProgressBar raises this
        // layer's level.
        ClipDrawable progress = new ClipDrawable(background, Gravity.START,
                ClipDrawable.HORIZONTAL);


        ShapeDrawable secondaryProgress = new ShapeDrawable();
        secondaryProgress.setShape(roundRectShape);
        secondaryProgress.getPaint().setStyle(Paint.Style.STROKE);
        secondaryProgress.getPaint().setColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                mContext.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));

        ClipDrawable progress2 = new ClipDrawable(background, Gravity.NO_GRAVITY,
                ClipDrawable.HORIZONTAL);
        RoundRectShape roundRectShape2 = new RoundRectShape(floats, null, null);
        ShapeDrawable background2 = new ShapeDrawable();
        background2.setShape(roundRectShape2);
        background2.getPaint().setColor(Color.parseColor("#f1f1f1"));
        // Layer 0 is a rounded track in a fixed color. The background and progress ids tell
        // ProgressBar which layer is the track and which one it clips by progress.
        Drawable[] layers = new Drawable[3];
        layers[0] = background2;
        layers[1] = progress;
        layers[2] = progress2;
        LayerDrawable drawable = new LayerDrawable(layers);
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.progress);
        holder.progressbar.setProgressDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 8 for every row.
        return 8;
    }

    /**
     * Row views, filled by ButterKnife.bind in the constructor; tvTitle uses an id from
     * com.module.zxing.R.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(com.module.zxing.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.rl_buy)
        LinearLayout rlBuy;
        @BindView(R.id.rl_buy_empty)
        LinearLayout rl_buy_empty;
        @BindView(R.id.tv_yure)
        TextView tv_yure;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
