/*
 * Shows a good's title and price block as one row of a vlayout DelegateAdapter, laid out by a
 * LinearLayoutHelper. onCreateViewHolder inflates a single layout that holds every variant.
 * onBindViewHolder reads the shared GoodTitleItem, hides all variant containers and then reveals
 * one, checking group, bargain, time limit and normal in that order. The bargain and limit
 * variants start a CountDownService timer keyed by a prefix plus good ID, and post the item on
 * EventBus when it reports false. The share buttons post ScrollProgress events, and the jjtz
 * button opens PriceReductionActivity after a login check.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.PriceReductionActivity;
import com.lc.agricultureding.eventbus.ScrollProgress;
import com.lc.agricultureding.recycler.item.GoodTitleItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TimeContact;
import com.lc.agricultureding.view.CutRushView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * getItemCount and getItemViewType both return 1, so this adapter adds one row of one view type to
 * the parent DelegateAdapter.
 */
public class GoodTitleView extends DelegateAdapter.Adapter<GoodTitleView.ViewHolder> {

    /**
     * Serves as the inflater context, the source of string resources and the launcher for
     * activities from the click handlers.
     */
    private Activity activity;
    /**
     * Created once in the constructor and returned by every onCreateLayoutHelper call, so the
     * parent adapter always gets the same helper instance.
     */
    private LayoutHelper layoutHelper;
    /**
     * The only data source. It is stored by reference and read again on every bind, so changing it
     * and then notifying the adapter redraws the row with the new values.
     */
    private GoodTitleItem titleItem;

    public GoodTitleView(Activity activity, GoodTitleItem titleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so good_detail_normal_item must have a ViewGroup
        // root. attachToRoot is false because RecyclerView attaches the row itself. The root goes
        // through the scale helper's loadViewGroup before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_normal_item, parent, false)));
    }

    /**
     * Every variant lives in one layout and is switched by visibility, so a single constant type
     * is enough.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // fx is shown only when is_distribution is exactly "1". A null value throws
        // NullPointerException here. The first child of fx must be a TextView, because both text
        // branches cast it.
        holder.fx.setVisibility(titleItem.is_distribution.equals("1")?View.VISIBLE:View.GONE);
        if(titleItem.distribution_accumulative.equals("1")){
            ((TextView)holder.fx.getChildAt(0)).setText("下单满"+titleItem.distribution_accumulative_price+"元即可代言");
        }else{
            ((TextView)holder.fx.getChildAt(0)).setText(activity.getResources().getString(R.string.gmsp));
        }
        // All four variant containers are hidden first, so that a re-bind after the item's flags
        // change never leaves an earlier section visible beside the new one.
        holder.normal.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cutDetails.setVisibility(View.GONE);
        holder.limit.setVisibility(View.GONE);
        // The flags are checked in priority order. If is_group and is_bargain are both true, only
        // the group section appears.
        if(titleItem.is_group){
            holder.collage.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(holder.collagemoneybg);
            holder.collagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.group_price,0.6f));
            holder.collageYjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price,1f));
            MoneyUtils.setLine(holder.collageYjPrice);
            holder.collageTitle.setText(titleItem.title);
            holder.collageNumber.setText(titleItem.group_num + "人拼");
            // A non-empty main text colour string selects the theme colour built from the red,
            // green and blue values in preferences; otherwise the fixed drawable is used. The
            // background must be a GradientDrawable or the cast throws. mutate() gives this view
            // its own drawable state, so the new colour does not spread to other views that share
            // the drawable.
            if(!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())){
                GradientDrawable background = (GradientDrawable)holder.collageNumber.getBackground().mutate();
                background.setColor(Color.rgb(
                        BaseApplication.basePreferences.getRed(),
                        BaseApplication.basePreferences.getGreen(),
                        BaseApplication.basePreferences.getBlue()
                ));
            }else{
                holder.collageNumber.setBackgroundResource(R.drawable.shape_e7_solid_white_corners3_right);
            }
        }else if(titleItem.is_bargain){
            holder.cutDetails.setVisibility(View.VISIBLE);
            holder.cutDetails.getChildAt(1).setVisibility(View.VISIBLE);
            // Reaches into cutDetails by child index: its first child must be a ViewGroup, and
            // that group's first child gets the themed background. Reordering these children in
            // the layout breaks this.
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));
            if(!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())){
                GradientDrawable background = (GradientDrawable)holder.kjbg.getBackground().mutate();
                // An alpha of 40 out of 255 (about 16% opacity) gives kjbg a light tint. For
                // example, a theme of rgb(255,0,0) gives argb(40,255,0,0).
                background.setColor(Color.argb(40,
                        BaseApplication.basePreferences.getRed(),
                        BaseApplication.basePreferences.getGreen(),
                        BaseApplication.basePreferences.getBlue()
                ));
            }else{
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            ChangeUtils.setTextColor(holder.cutJljs);
            holder.cutTitle.setText(titleItem.title);
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.cut_price,0.6f));
            // The original price gets only a plain ¥ prefix. The cut price goes through MoneyUtils
            // with the factor 0.6f.
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            holder.cutSuccessPeople.setText(titleItem.cut_success_num + "人砍成功");
            // The timer key is GOODTITILE plus good_id, and the same string becomes mCutTvCut's
            // timer tag, so the view and the countdown refer to the same entry.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    service.countDown(TimeContact.GOODTITILE + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean b) throws Exception {
                            // When the callback reports false, the item itself is posted on
                            // EventBus. A continue_time of -1000 skips the post.
                            if(!b){
                                if(titleItem.continue_time == -1000) return;
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });
                    holder.mCutTvCut.setTimerTag(TimeContact.GOODTITILE + titleItem.good_id);
                }
            });
        }else if(titleItem.is_limit){
            holder.cutDetails.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));
            if(!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())){
                GradientDrawable background = (GradientDrawable)holder.kjbg.getBackground().mutate();
                background.setColor(Color.argb(40,
                        BaseApplication.basePreferences.getRed(),
                        BaseApplication.basePreferences.getGreen(),
                        BaseApplication.basePreferences.getBlue()
                ));
            }else{
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            // The second child of cutDetails is hidden in limit mode only. The bargain branch
            // sets it back to visible.
            holder.cutDetails.getChildAt(1).setVisibility(View.GONE);
            holder.limit.setVisibility(View.VISIBLE);
            holder.limitTitle.setText(titleItem.title);
            holder.saleLimit.setText("销量: "+titleItem.sale+"    "+titleItem.province + titleItem.city);
            holder.saleLimit.setVisibility(View.GONE);
            ChangeUtils.setTextColor(holder.cutJljs);
            // The main price here comes from time_limit_price, and the counter shows
            // limit_sales_volume instead of cut_success_num.
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.time_limit_price,0.6f));
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            holder.cutSuccessPeople.setText("已抢" + titleItem.limit_sales_volume + "件");
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    // This uses the GOODLIMIT prefix, so the limit and bargain countdowns for the
                    // same good_id are separate timer entries.
                    service.countDown(TimeContact.GOODLIMIT + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean b) throws Exception {
                            if(!b){
                                if(titleItem.continue_time == -1000) return;
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });
                    holder.mCutTvCut.setTimerTag(TimeContact.GOODLIMIT + titleItem.good_id);
                }
            });
        }else {
            // When biao is "1", the vipViews block shows discount as the main price. Any other
            // value shows unVipViews with shop_price and market_price. Each branch hides the other
            // block, so a reused holder never shows both.
            holder.normal.setVisibility(View.VISIBLE);
            if(titleItem.biao.equals("1")){
                Log.e("Sss","s"+titleItem.discount);
                holder.vipViews.setVisibility(View.VISIBLE);
                holder.unVipViews.setVisibility(View.GONE);
                holder.vip_views_vip_price_tv.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.discount,0.8f));
                holder.vip_views_price_tv.setText(MoneyUtils.getYMoney(titleItem.shop_price));
            }else {
                holder.unVipViews.setVisibility(View.VISIBLE);
                holder.vipViews.setVisibility(View.GONE);
                holder.normalprice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price,0.8f));
                ChangeUtils.setTextColor(holder.normalprice);
                holder.marketprice.setText(titleItem.market_price);
                MoneyUtils.setLine(holder.marketprice);
            }
            holder.name.setText(titleItem.title);
            holder.sale.setText("浏览量 : "+titleItem.goods_flow);
            holder.address.setText(titleItem.goods_address);
            holder.ll_sale_address.setVisibility(View.VISIBLE);
        }
        // The listeners are set on every bind, whatever the variant, and each setOnClickListener
        // call replaces the view's earlier listener.
        holder.jjtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the login callback runs, shop_price is parsed to a float and turned back
                // into text for the price extra, so "12" is sent as "12.0". A non-numeric
                // shop_price throws NumberFormatException inside the click.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        activity.startActivity(new Intent(activity, PriceReductionActivity.class).
                                putExtra("goods_id",titleItem.good_id).putExtra("store_id", titleItem.store_id).putExtra("price",""+Float.parseFloat(titleItem.shop_price)));
                    }
                },200);
            }
        });
        // Each of the five share buttons, one in each variant layout, posts an identical
        // ScrollProgress(6) event, so the same event is sent whichever section is visible.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.share_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.collageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.cutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.limitshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
    }

    /**
     * Together with the constant view type, this makes the section a single fixed row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Holds the views of every variant at once. The constructor's ButterKnife.bind fills the
     * annotated fields through GoodTitleView$ViewHolder_ViewBinding and throws at construction if
     * any ID is missing. This is a non-static inner class, so each holder keeps a reference to its
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * normal, collage, cutDetails and limit are the four variant containers that
         * onBindViewHolder hides and then reveals one at a time.
         */
        @BindView(R.id.normal_good_detail)
        LinearLayout normal;
        @BindView(R.id.collage_good_details)
        LinearLayout collage;
        @BindView(R.id.collage_rl_moneyTgj)
        TextView collagePrice;
        @BindView(R.id.collage_rl_moneybg)
        RelativeLayout collagemoneybg;
        @BindView(R.id.good_collage_title)
        TextView collageTitle;
        @BindView(R.id.collage_rl_moneyYj)
        TextView collageYjPrice;
        /**
         * Its background must be a GradientDrawable, because the group branch casts it to apply
         * the theme colour.
         */
        @BindView(R.id.collage_rl_rt)
        TextView collageNumber;
        //vip价格区域
        @BindView(R.id.vip_views)
        LinearLayout vipViews;
        @BindView(R.id.vip_views_vip_price_tv)
        TextView vip_views_vip_price_tv;
        @BindView(R.id.vip_views_price_tv)
        TextView vip_views_price_tv;
        //普通用户
        @BindView(R.id.un_vip_views)
        RelativeLayout unVipViews;
        @BindView(R.id.normal_good_title_normalprice)
        TextView normalprice;
        @BindView(R.id.normal_good_title_bigprice)
        TextView marketprice;
        @BindView(R.id.normal_good_title_name)
        TextView name;
        @BindView(R.id.normal_good_title_sale)
        TextView sale;
        @BindView(R.id.normal_good_title_address)
        TextView address;
        @BindView(R.id.normal_good_title_jjtz)
        LinearLayout jjtz;
        @BindView(R.id.normal_good_title_share)
        LinearLayout share;
        //vip用户
        @BindView(R.id.normal_good_title_share_vip)
        LinearLayout share_vip;
        @BindView(R.id.cut_good_details)
        LinearLayout cutDetails;
        /**
         * Its background must be a GradientDrawable, because the bargain and limit branches cast
         * it to tint it.
         */
        @BindView(R.id.cut_tv_jlhs_kj)
        RelativeLayout kjbg;
        @BindView(R.id.good_cut_title)
        TextView cutTitle;
        @BindView(R.id.cut_good_share)
        LinearLayout cutShare;
        @BindView(R.id.cut_rl_moneyTgj)
        TextView cutCutMoney;
        @BindView(R.id.cut_rl_moneyYj)
        TextView cutYjMoney;
        @BindView(R.id.cut_tv_jlhs)
        TextView cutJljs;
        @BindView(R.id.cut_rl_ren)
        TextView cutSuccessPeople;
        /**
         * Gets the countdown key as its timer tag in the bargain and limit branches.
         */
        @BindView(R.id.cut_tv_cut)
        CutRushView mCutTvCut;
        @BindView(R.id.limit_good_details)
        RelativeLayout limit;
        @BindView(R.id.limit_good_title)
        TextView limitTitle;
        @BindView(R.id.limit_good_sale)
        TextView saleLimit;
        /**
         * Its first child must be a TextView, because onBindViewHolder casts it to set the
         * distribution text.
         */
        @BindView(R.id.normal_good_title_fx)
        RelativeLayout fx;
        @BindView(R.id.normal_good_title_limitshare)
        LinearLayout limitshare;
        @BindView(R.id.collage_good_share)
        LinearLayout collageshare;
        @BindView(R.id.ll_sale_address)
        LinearLayout ll_sale_address;

        public ViewHolder(View v)
        {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

}
