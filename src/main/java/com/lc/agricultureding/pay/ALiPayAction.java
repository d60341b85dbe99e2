package com.lc.agricultureding.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Alipay for an order: the order built from pay's arguments and the notify URL goes to Alipay's
 * PayTask off the main thread. Back on the main thread onSuccess follows only a paid result
 * (resultStatus 9000), onEnd always.
 */
public abstract class ALiPayAction {
    private final Activity activity;
    private final String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    public void pay(String subject, String body, String outTradeNo, String totalAmount) throws Exception {
        String bizContent = new JSONObject().put("subject", subject).put("body", body).put("out_trade_no", outTradeNo)
                .put("total_amount", totalAmount).put("product_code", "QUICK_MSECURITY_PAY").toString();
        final String orderInfo = "method=alipay.trade.app.pay&charset=utf-8&version=1.0&notify_url=" + URLEncoder.encode(notifyUrl, "utf-8")
                + "&biz_content=" + URLEncoder.encode(bizContent, "utf-8");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final boolean paid = result != null && "9000".equals(result.get("resultStatus"));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            onSuccess();
                        }
                        onEnd();
                    }
                });
            }
        }).start();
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
