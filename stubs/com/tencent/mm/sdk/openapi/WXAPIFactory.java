// Stand-in for the old WeChat SDK's openapi.WXAPIFactory: hands on to the served opensdk 6.8.0 (not installed: nothing is sent).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        final com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId);
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Any request other than SendMessageToWX.Req gives false in this stub, unlike the
                // SDK's own sendReq, which also sends other requests such as SendAuth.Req.
                if (!(req instanceof SendMessageToWX.Req)) {
                    return false;
                }
                SendMessageToWX.Req old = (SendMessageToWX.Req) req;
                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req open = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                open.transaction = old.transaction;
                open.message = old.message.toOpenSdk();
                open.scene = old.scene;
                return api.sendReq(open);
            }
        };
    }
}
