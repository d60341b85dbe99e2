/*
 * A scanning view that sets the scan frame geometry and handles each decoded code. A result is
 * first tried as RSA-encrypted JSON naming a store or a goods item with distributor details; if
 * decryption or parsing throws, the raw text is matched against known URL forms for goods,
 * distribution invites, bargains, shop pages and shop point orders, and other http text is opened
 * with a VIEW intent. Several branches bind the user to a distributor through DistributionBindPost
 * before opening the target screen. The scan activity is closed at the end of handling.
 */
package com.lc.agricultureding.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.NewShopActivity;
import com.lc.agricultureding.activity.ScanQRCodeActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.conn.DistributionBindPost;
import com.lc.agricultureding.conn.DistributionShareJumpPost;
import com.lc.agricultureding.conn.IntegralVerificationOrderPost;
import com.lc.agricultureding.entity.GoodDistributiorInfo;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.Invoke;
import com.lc.agricultureding.entity.ScanQRCodeBean;
import com.lc.agricultureding.eventbus.ShopIntegralEvent;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.Utils;
import com.module.zxing.widget.QRCodeView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.secret.SecretRSA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.regex.Pattern;

public class ScanQRCodeView extends QRCodeView {

    public ScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The top margin and the scan box width and height are each converted by the scale helper from
     * fixed base values; the area outside the box uses the dark700 colour.
     */
    @Override
    protected int marginTop() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
    }

    @Override
    protected int scanWidth() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(540);
    }

    @Override
    protected int scanHeight() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(480);
    }

    @Override
    protected int marginColor() {
        return getResources().getColor(R.color.dark700);
    }

    @Override
    protected void onResult(String result) {
        // The device vibrates for 200 ms on each decoded code, before any check.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        Log.e("onResult`1111: ", result);
        // Nothing is handled unless ScanQRCodeActivity has set its static qrCode; the scan
        // activity is still closed below.
        if (ScanQRCodeActivity.qrCode != null) {
            String pub = "rsa_public_key.pem";
            String pri = "pkcs8_rsa_private_key.pem";
            SecretRSA secretRSA = new SecretRSA(pub, pri);
            try {
                Log.e("onResult`2222: ", secretRSA.decrypt(result));
                // If decrypting or parsing throws, as JSONObject does for text that is not JSON,
                // control goes to the catch, which treats the raw result as a URL; an exception in
                // any branch below also ends there.
                JSONObject jsonObject = new JSONObject(secretRSA.decrypt(result));
                final ScanQRCodeBean resultBean = new ScanQRCodeBean();
                resultBean.type = jsonObject.optString("type");
                resultBean.id = jsonObject.optString("id");
                resultBean.scene = jsonObject.optString("scene");
                resultBean.from = jsonObject.optString("from");
                // optString never returns null, so the equals checks below cannot throw on a
                // missing type; a type other than store or goods does nothing.
                resultBean.goods_id = jsonObject.optString("cid");
                //分销人信息
                final String superiorId = jsonObject.optString("distribution_id");
                final String avatar = jsonObject.optString("avatar");
                final String nickname = jsonObject.optString("nickname");

                //判断类型
                if (resultBean.type.equals("store")) {
                    getContext().startActivity(new Intent(getContext(), ShopDetailsActivity2.class).putExtra("integral_order_id", resultBean.id));
                } else if (resultBean.type.equals("goods")) {
                    // Three goods cases: with no login token the bind flag is saved as false and
                    // the goods screen gets receive_noLogin; with a saved distribution id other
                    // than "0" the screen opens directly; otherwise the user is bound to the
                    // scanned distributor first.
                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                        BaseApplication.basePreferences.saveIsBindDistribution(false);
                        Intent intent2 = new Intent(getContext(), GoodDeatilsActivity.class);
                        intent2.putExtra("integral_order_id", resultBean.goods_id);
                        intent2.putExtra("receive_noLogin", true);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent2);
                        // startActivity returns before the new screen exists, so the distributor
                        // event is posted a second later to give a subscriber in that screen time
                        // to register.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                goodDistributiorInfo.avatar = avatar;
                                goodDistributiorInfo.nickname = nickname;
                                goodDistributiorInfo.superiorId = superiorId;
                                EventBus.getDefault().post(goodDistributiorInfo);
                            }
                        }, 1000);
                    } else {
                        if (!BaseApplication.basePreferences.getDistributionId().equals("0")) {
                            Intent intent2 = new Intent(getContext(), GoodDeatilsActivity.class);
                            intent2.putExtra("integral_order_id", resultBean.goods_id);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent2);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                    goodDistributiorInfo.avatar = avatar;
                                    goodDistributiorInfo.nickname = nickname;
                                    goodDistributiorInfo.superiorId = superiorId;
                                    EventBus.getDefault().post(goodDistributiorInfo);
                                }
                            }, 1000);

                        } else {
                            // The goods screen opens in onEnd after the bind request, with
                            // superior set to the code's distribution_id.
                            DistributionBindPost data = new DistributionBindPost(new AsyCallBack<Info>() {
                                @Override
                                public void onEnd(String s, int i) throws Exception {
                                    Intent intent2 = new Intent(getContext(), GoodDeatilsActivity.class);
                                    intent2.putExtra("integral_order_id", resultBean.goods_id);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent2);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                            goodDistributiorInfo.avatar = avatar;
                                            goodDistributiorInfo.nickname = nickname;
                                            goodDistributiorInfo.superiorId = superiorId;
                                            EventBus.getDefault().post(goodDistributiorInfo);
                                        }
                                    }, 1000);
                                }
                            });
                            data.superior = superiorId;
                            data.execute(false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Each check uses contains on the raw text, so the specific URL forms must stay
                // before the generic http test at the end.
                if (result.contains("https://shop.example/GoodDetail?goods_id=")) {
                    // Pattern.quote is needed because split takes a regex and the prefix contains
                    // characters such as ? and .; the goods id is whatever follows the prefix.
                    GoodDeatilsActivity.StartActivity(getContext(), result.split(Pattern.quote("https://shop.example/GoodDetail?goods_id="))[1]);
                } else if (result.contains("https://shop.example/v2.0/distribution_share/to_invite_web?type=dist")) {
                    if (result.contains("goods_id")) {
                        // For text ending in sid=12&goods_id=34 the distribution id is 12 and the
                        // goods id 34; the id is saved before the login check so both branches
                        // keep it.
                        BaseApplication.basePreferences.saveDistributionId(result.split("sid=")[1].split("&goods_id=")[0]);
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            BaseApplication.basePreferences.saveIsBindDistribution(false);
                            GoodDeatilsActivity.StartActivity(getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                        } else {
                            DistributionBindPost data = new DistributionBindPost(new AsyCallBack<Info>() {
                                @Override
                                public void onEnd(String s, int i) throws Exception {
                                    GoodDeatilsActivity.StartActivity(getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                                }
                            });
                            // Logged-in users are bound to that id first, and the goods screen
                            // opens from onEnd.
                            data.superior = result.split("sid=")[1].split("&goods_id=")[0];
                            data.execute(false);
                        }
                    } else {
                        // Without goods_id, everything after sid= is the distribution id.
                        BaseApplication.basePreferences.saveDistributionId(result.split("sid=")[1]);
                        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                            BaseApplication.basePreferences.saveIsBindDistribution(false);
                            // A user without a token is sent to login with the id kept as superior
                            // id and isClip set, instead of binding now.
                            BaseApplication.basePreferences.saveSuperiorId(result.split("sid=")[1]);
                            ActivityUtils.startActivity(new Intent(getContext(), LoginActivity.class).putExtra("isClip", true));
                        } else {
                            // After binding, DistributionShareJumpPost runs, and its success opens
                            // MainActivity unless notFastClick reports a repeat.
                            DistributionBindPost data = new DistributionBindPost(new AsyCallBack<Info>() {
                                @Override
                                public void onEnd(String s, int i) throws Exception {
                                    //点击跳转
                                    new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                                        @Override
                                        public void onSuccess(String t, int m, Invoke invoke) throws Exception {
                                            if (Utils.notFastClick()) {
                                                ActivityUtils.startActivity(new Intent(getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                            }
                                        }
                                    }).execute(false);
                                }
                            });
                            data.superior = result.split("sid=")[1];
                            data.execute(false);
                        }
                    }
                } else if (result.contains("https://shop.example/v2.0/bargain/view_web?cut_activity_id=")) {
                    try {
                        // The text after the bargain prefix is split on &member_id= into two
                        // encrypted values, which are decrypted only for logging; any error is
                        // ignored and no screen opens.
                        String cut_id = result.replace("https://shop.example/v2.0/bargain/view_web?cut_activity_id=", "").split("&member_id=")[0];
                        String member_id = result.replace("https://shop.example/v2.0/bargain/view_web?cut_activity_id=", "").split("&member_id=")[1];
                        Log.e("onResult: ", "cut_id" + secretRSA.decrypt(cut_id));
                        Log.e("onResult: ", "member_id" + secretRSA.decrypt(member_id));
                    } catch (Exception exception) {
                    }
                } else if (result.contains("/ShopDetail/")) {
                    // Everything after /ShopDetail/ is taken as the shop id.
                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class).putExtra("integral_order_id", result.substring(result.indexOf("/ShopDetail/") + "/ShopDetail/".length())));
                } else if (result.contains("/ShopIntegral/")) {
                    // The prefix length plus 14, the length of /ShopIntegral/, points just past
                    // that marker: for a/ShopIntegral/99 the id is 99.
                    String integral_id = result.substring(result.substring(0, result.indexOf("/ShopIntegral/")).length() + 14);
                    new IntegralVerificationOrderPost(integral_id, new AsyCallBack<BaseDataResult>() {
                        @Override
                        public void onSuccess(String t, int code, Object o, BaseDataResult verifyCodeOrderResultResult) throws Exception {
                            super.onSuccess(t, code, o, verifyCodeOrderResultResult);
                            // On success the server's message is posted on the event bus as a
                            // ShopIntegralEvent.
                            EventBus.getDefault().post(new ShopIntegralEvent(verifyCodeOrderResultResult.message));
                        }

                        @Override
                        public void onEnd(String t, int code) throws Exception {
                            super.onEnd(t, code);
                        }
                    }).execute();
                } else if (result.contains("http")) {
                    // Any other http text is handed to the system as a VIEW intent; if no app can
                    // open it, the error is only printed.
                    Log.e("===Exception==", result);
                    Intent urlIntent = new Intent();
                    urlIntent.setAction("android.intent.action.VIEW");
                    Uri contentUrl = Uri.parse(result);
                    urlIntent.setData(contentUrl);
                    try {
                        getContext().startActivity(urlIntent);
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();
                    }
                }

            }
        }
        // Runs after both the decrypted and URL paths, and also when qrCode is null, closing the
        // scan screen.
        ActivityStack.finishActivity(ScanQRCodeActivity.class);
    }

}
