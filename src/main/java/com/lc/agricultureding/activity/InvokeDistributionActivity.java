/*
 * Fetches the invite poster of the distributor whose id comes in the intent, and shows it in the
 * shared info layout's image view. The request is sent once from onCreate. On a good response the
 * callback shows the combined poster, or falls back to the bare QR code. On a nonzero code or
 * missing data it only shows the server message.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.InvokeDisPost;
import com.lc.agricultureding.entity.InvokeUrl;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 邀请代言: the invitation poster of the distributor (extra id) with its QR code, for others to
 * scan.
 */
public class InvokeDistributionActivity extends BaseActivity {

    private InvokeDisPost invokeDisPost = new InvokeDisPost(new AsyCallBack<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int type, InvokeUrl url) throws Exception {
            if (url.code != 0 || url.data == null) {
                ToastUtils.showShort(url.message);
                return;
            }
            // The combined poster when there is one, else the bare QR code.
            String image = TextUtils.isEmpty(url.data.combination) ? url.data.qr_code : url.data.combination;
            // The view is looked up and made visible only once there is an image to show.
            ImageView poster = findViewById(R.id.info_image);
            poster.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().load(context, image, poster);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("邀请代言");
        ((TextView) findViewById(R.id.info_text)).setText("好友扫描下方二维码，即可成为您的代言人");
        String id = getIntent().getStringExtra("id");
        // A missing extra is sent as an empty id instead of null.
        invokeDisPost.distribution_id = id == null ? "" : id;
        invokeDisPost.execute(context, true);
    }
}
