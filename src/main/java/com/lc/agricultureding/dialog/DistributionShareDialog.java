/*
 * Builds a goods poster inside a dialog and shares it to WeChat through ShareSDK. The constructor
 * binds the views with ButterKnife and fills the sharer's nickname and avatar from
 * basePreferences, plus the goods picture, title and price. It then picks the badge, background
 * and sales text from message and good_type, and finally sets the mini-program code. share() later
 * uses the stored url, title and sharePoster flag and either renders the poster layout into a
 * bitmap or sends a link card, reporting results to the listener given to
 * setPlatformActionListener.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;

/**
 * Goods poster (image, title, price, sales, mini-program code, the sharer's name and avatar) with
 * WeChat friend and Moments buttons. With sharePoster the poster itself is shared as an image,
 * otherwise the goods link.
 */
public class DistributionShareDialog extends BaseDialog {
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_layout)
    LinearLayout mPosterLayout;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.poster_describtion_tv)
    TextView describtionTv;
    @BindView(R.id.distibution_title_tv)
    TextView dialogTitleTv;

    /**
     * Kept for share(); the constructor's other arguments are used only to fill views.
     */
    private String url;
    private String title;
    private boolean sharePoster;
    private PlatformActionListener platformActionListener;

    public DistributionShareDialog(Context context, String url, String image, String title, String price, String goods_id,
                                   String good_type, String message, String describtion, boolean sharePoster,
                                   Bitmap codeBitmap, String codeFile, boolean isDistribution) {
        super(context);
        this.url = url;
        this.title = title;
        this.sharePoster = sharePoster;
        setContentView(R.layout.dialog_distribution_share);
        // Must follow setContentView, since the @BindView fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        dialogTitleTv.setText(isDistribution ? "分享赚收益" : "分享商品");
        describtionTv.setText(describtion);
        // A null or empty description hides the line instead of leaving a blank gap.
        describtionTv.setVisibility(TextUtils.isEmpty(describtion) ? View.GONE : View.VISIBLE);
        tvName.setText(BaseApplication.basePreferences.readNickname());
        GlideLoader.getInstance().load(context, BaseApplication.basePreferences.readAvatar(), ivAvatar);
        GlideLoader.getInstance().load(context, image, mPosterGoodImage);
        mPosterGoodTitle.setText(title);
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));
        // Group goods carry "sold-size" in message (their good_type holds the group size).
        if (message != null && message.contains("-")) {
            mPosterGoodGroup.setVisibility(View.VISIBLE);
            ((TextView) mPosterGoodGroup.getChildAt(0)).setText(message.split("-")[1] + "人拼");
            mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
            mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
        } else if ("1".equals(good_type)) {
            mPosterGoodXsqg.setVisibility(View.VISIBLE);
            mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
            mPosterGoodSales.setText("已抢" + message + "件");
        } else if ("3".equals(good_type)) {
            mPosterGoodKj.setVisibility(View.VISIBLE);
            mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
            mPosterGoodSales.setText("已售" + message + "件");
        } else {
            mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
            mPosterGoodSales.setText("已售" + message + "件");
        }
        // A ready bitmap takes precedence; codeFile is loaded only when codeBitmap is null.
        if (codeBitmap != null) {
            mPosterGoodQr.setImageBitmap(codeBitmap);
        } else {
            GlideLoader.getInstance().load(context, codeFile, mPosterGoodQr);
        }
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * Any other view only closes the dialog; for the two share buttons, dismiss runs after share
     * has been called.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.good_dis_share_friend) {
            share(Wechat.NAME);
        } else if (view.getId() == R.id.good_dis_share_circle) {
            share(WechatMoments.NAME);
        }
        dismiss();
    }

    private void share(String platformName) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        if (sharePoster) {
            // Sized to the poster layout's current width and height, so the dialog must already be
            // shown and laid out; Bitmap.createBitmap throws on a zero width or height.
            Bitmap poster = Bitmap.createBitmap(mPosterLayout.getWidth(), mPosterLayout.getHeight(), Bitmap.Config.ARGB_8888);
            mPosterLayout.draw(new Canvas(poster));
            // image
            sp.setShareType(2);
            sp.setImageData(poster);
        } else {
            // web page
            sp.setShareType(4);
            sp.setText(title);
            sp.setUrl(url);
            // The link card uses the app logo as its thumbnail instead of the poster.
            sp.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_logo));
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is null if setPlatformActionListener was never called; it is handed to the
        // platform as it is.
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }
}
