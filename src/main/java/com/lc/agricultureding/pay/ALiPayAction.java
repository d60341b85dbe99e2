package com.lc.agricultureding.pay;

import android.app.Activity;
import android.widget.Toast;

/**
 * Alipay for an order. The Alipay SDK is not part of this build, so pay never succeeds: the user
 * is told Alipay is unavailable and only onEnd is called.
 */
public abstract class ALiPayAction {
    private final Activity activity;
    private final String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    public void pay(String subject, String body, String outTradeNo, String totalAmount) {
        Toast.makeText(activity, "支付宝支付暂不可用，订单未支付", Toast.LENGTH_SHORT).show();
        onEnd();
    }

    /**
     * Called when the order has been paid.
     */
    protected abstract void onSuccess();

    /**
     * Called when the payment attempt is over, paid or not.
     */
    protected abstract void onEnd();
}
