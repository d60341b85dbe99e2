package com.lc.agricultureding.pay;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat Pay for an order. No WeChat payment service is part of this build, so an order is never
 * paid here: the user is told WeChat is missing or that WeChat Pay is unavailable.
 */
public class WXPayAction {
    private final Context context;
    private final IWXAPI api;

    public WXPayAction(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, null);
    }

    /**
     * body: goods description, attach: data returned with the payment notice, outTradeNo: the
     * order number, totalFee: the amount in fen.
     */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "微信支付暂不可用，订单未支付", Toast.LENGTH_SHORT).show();
    }
}
