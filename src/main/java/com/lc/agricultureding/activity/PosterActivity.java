/*
 * Builds a shareable goods poster entirely from intent extras: image, name, price, sales text and
 * a QR code made from the "file" extra. The "good_type" extra picks the background and which badge
 * to show, and the format of "message" depends on it. All work happens once, in onCreate, after
 * the layout is set.
 */
package com.lc.agricultureding.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PosterActivity extends BaseActivity {


    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_xsqg) //限时抢购
            ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_group) //拼团
            RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_kj) //砍价
            RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        initView();
    }
    public void initView() {
        // The views are bound here rather than in onCreate, so initView must run after
        // setContentView.
        ButterKnife.bind(this);
        GlideLoader.getInstance().load(context, getIntent().getStringExtra("imagePath"), mPosterGoodImage);
        mPosterGoodTitle.setText(getIntent().getStringExtra("name"));
        // The price extra gets a "¥" prefix before formatting, so "price" is expected without a
        // currency symbol.
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + getIntent().getStringExtra("price"), 0.75f));
        // good_type must be present, because a switch on a null String throws. A value other than
        // "0" to "3" leaves the default background, no badge and empty sales text.
        switch (getIntent().getStringExtra("good_type")){
            case "0"://普通
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
            case "1"://限时抢购
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodSales.setText("已抢" + getIntent().getStringExtra("message") + "件");
                break;
            case "2"://拼团
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView)mPosterGoodGroup.getChildAt(0)).setText(getIntent().getStringExtra("message").split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodSales.setText("已拼" + getIntent().getStringExtra("message").split("-")[0] + "件");
                break;
            case "3"://砍价
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;

        }
        try {
            // The QR bitmap is square at 210 scaled screen units per side. Any failure is only
            // printed, and the QR image stays empty while the rest of the poster is still shown.
            Bitmap logo = QRCodeUtil.Create2DCode(getIntent().getStringExtra("file"),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mPosterGoodQr.setImageBitmap(logo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
