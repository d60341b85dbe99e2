/*
 * Bottom sheet whose three action buttons and cancel all go through onClick, which starts the
 * chosen share or copies the link and then closes the sheet. Before sharing, the dialog settles on
 * a thumbnail: it loads imageUrl with Glide when the URL is non-empty and falls back to the
 * decoded logo if that load fails. It then builds one set of share parameters for the named
 * platform. The listener must be set before a share button is tapped, because it is read only when
 * the platform is called.
 */
package com.lc.agricultureding.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lc.agricultureding.R;

/**
 * Bottom share sheet for a web link: WeChat friend, Moments, or copy the link. The image, when
 * given, becomes the thumbnail; otherwise the app logo is used. Share results go to the
 * PlatformActionListener.
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    private String url;
    private String imageUrl;
    private String text;
    /**
     * Handed to the platform on every share; stays null unless setPlatformActionListener is
     * called.
     */
    private PlatformActionListener platformActionListener;

    public ShareDialog(Context context, String url, String imageUrl, String text) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.text = text;
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.share_wx_friend).setOnClickListener(this);
        findViewById(R.id.share_wx_circle).setOnClickListener(this);
        findViewById(R.id.share_copy_link).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_wx_friend) {
            share(Wechat.NAME);
        } else if (id == R.id.share_wx_circle) {
            share(WechatMoments.NAME);
        } else if (id == R.id.share_copy_link) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Only url goes to the clipboard; text and imageUrl are not part of the copied entry.
            clipboard.setText(url);
            ToastUtils.showShort("复制成功，可以发给朋友们了。");
        }
        // Runs after every branch, including cancel; for the WeChat choices the Glide load may
        // still be pending, so the share can complete after the sheet is gone.
        dismiss();
    }

    private void share(final String platformName) {
        // Decoded up front so the empty-URL path and the failed-load path can both use it; it is
        // decoded even when the remote image later succeeds.
        final Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_logo);
        if (TextUtils.isEmpty(imageUrl)) {
            share(platformName, logo);
            return;
        }
        Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                share(platformName, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                share(platformName, logo);
            }
        });
    }

    /**
     * The title is always the app name; the constructor's text becomes the body, url the link, and
     * image the thumbnail data.
     */
    private void share(String platformName, Bitmap image) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // web page
        sp.setShareType(4);
        sp.setTitle(getContext().getString(R.string.app_name));
        sp.setText(text);
        sp.setUrl(url);
        sp.setImageData(image);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }
}
