/*
 * Builds WeChat share requests for a web page, for an image loaded from a URL, for an in-memory
 * bitmap, or for text, and sends each one through an IWXAPI created from APP_ID. Each public
 * method first checks that WeChat is installed; if it is not, it shows a toast and returns.
 * Otherwise it wraps the payload in a WXMediaMessage with a title, a description and a thumbnail,
 * and picks the scene from mode. When logo is null, getIcon supplies the app logo scaled to
 * 200×200. The URL variant loads the bitmap with Glide asynchronously, calling
 * Http.getInstance().show() before the load and dismiss() on either outcome.
 */
package com.lc.agricultureding.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lc.agricultureding.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilToast;

public class WxShareUtils {

    /**
     * App id passed to createWXAPI in every share method.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Values for the mode argument; any value other than SHARE_TO_FRIEND selects the timeline
     * scene.
     */
    public static final int SHARE_TO_FRIEND = 0;

    public static final int SHARE_TO_CIRCLE = 1;

    // 分享网页
    public static void shareWeb(Context context, String websiteUrl, String title, String des, Bitmap logo, int mode) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!iwxapi.isWXAppInstalled()) {
            UtilToast.show("您还没有安装微信");
            return;
        }
        WXWebpageObject get = new WXWebpageObject();
        get.webpageUrl = websiteUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(get);
        wxMediaMessage.title = title;
        wxMediaMessage.description = des;
        // When logo is null, the bundled app logo is used as the thumbnail.
        wxMediaMessage.setThumbImage(logo == null ? getIcon(context) : logo);
        SendMessageToWX.Req willGo = new SendMessageToWX.Req();
        // The SDK uses the transaction string to label the request, and WeChat returns it in the
        // matching response.
        willGo.transaction = "webpage";
        willGo.message = wxMediaMessage;
        // For example, mode 0 picks WXSceneSession, while 1 or any other number picks
        // WXSceneTimeline.
        willGo.scene = mode == SHARE_TO_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(willGo);
    }

    // 按地址加载并分享图片
    public static void shareImage(final Context context, String imageUrl, final String title, final String des, final Bitmap logo, final int mode) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!iwxapi.isWXAppInstalled()) {
            UtilToast.show("您还没有安装微信");
            return;
        }
        // decodeFile here only feeds the log; it reads imageUrl as a file path and yields null
        // when the path is not a decodable image.
        Log.i("i","testimage:"+imageUrl+"&&"+ BitmapFactory.decodeFile(imageUrl));
        Http.getInstance().show();
        // Glide delivers the bitmap to the callback later, so this method returns before any
        // request is sent to WeChat.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // iwxapi is captured from the enclosing method and sends the request once the
                // bitmap is ready.
                WXImageObject get = new WXImageObject(resource);
                WXMediaMessage wxMediaMessage = new WXMediaMessage(get);
                        wxMediaMessage.title = title;
                wxMediaMessage.description = des;
                wxMediaMessage.setThumbImage(logo == null ? getIcon(context) : logo);
                SendMessageToWX.Req willGo = new SendMessageToWX.Req();
                willGo.transaction = "image";
                willGo.message = wxMediaMessage;
                willGo.scene = mode == SHARE_TO_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                iwxapi.sendReq(willGo);
                        Http.getInstance().dismiss();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On a failed load only dismiss() runs; nothing is shared and the user is
                        // not told.
                        Http.getInstance().dismiss();
                    }
                });
    }

    // 分享图片
    public static void shareImage(Context context, Bitmap imageBitmap, final String title, final String des, final Bitmap logo, final int mode) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!iwxapi.isWXAppInstalled()) {
            UtilToast.show("您还没有安装微信");
            return;
        }
        WXImageObject get = new WXImageObject(imageBitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage(get);
        wxMediaMessage.title = title;
        wxMediaMessage.description = des;
        wxMediaMessage.setThumbImage(logo == null ? getIcon(context) : logo);
        SendMessageToWX.Req willGo = new SendMessageToWX.Req();
        willGo.transaction = "image";
        willGo.message = wxMediaMessage;
        willGo.scene = mode == SHARE_TO_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(willGo);
    }

    // 分享文字
    public static void shareText(Context context, String text, String title, String des, Bitmap logo, int mode) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!iwxapi.isWXAppInstalled()) {
            UtilToast.show("您还没有安装微信");
            return;
        }
        WXTextObject get = new WXTextObject();
        // The title is prepended to the text with no separator; for example, title "A" and text
        // "b" give "Ab".
        get.text = title + text;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(get);
        wxMediaMessage.title = title;
        wxMediaMessage.description = des;
        wxMediaMessage.setThumbImage(logo == null ? getIcon(context) : logo);
        SendMessageToWX.Req willGo = new SendMessageToWX.Req();
        willGo.transaction = "webpage";
        willGo.message = wxMediaMessage;
        willGo.scene = mode == SHARE_TO_FRIEND ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(willGo);
    }

    /**
     * Decodes the logo resource and scales it to 200×200 with filtering, building new bitmaps on
     * every call.
     */
    private static Bitmap getIcon(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
        bitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        return bitmap;
    }

}
