/*
 * Turns a shared-link string on the clipboard into navigation. If the clipboard text contains the
 * "iShop:" marker, the marker is stripped and the rest is decrypted with SecretRSA and parsed as
 * JSON into a ScanQRCodeBean. A "dist" payload with scene "1" stores the superior ID, may bind it
 * through DistributionBindPost, and opens goods details, login or the main screen. The types
 * "goods", "1", "2" and "3" open goods, cut or collage detail pages. Goods pages opened from a
 * distribution link also get a GoodDistributiorInfo event over EventBus one second later, and the
 * clipboard is cleared after any marked text, whether or not it parsed.
 */
package com.lc.agricultureding.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.activity.CollageDetailsActivity;
import com.lc.agricultureding.activity.CutDetailsActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.conn.DistributionBindPost;
import com.lc.agricultureding.entity.GoodDistributiorInfo;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.ScanQRCodeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.secret.SecretRSA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClipBoardIntentUtil {
    public static void ClipBoardIntent(boolean fromMain, Context context){
        // paste returns "" when there is no clip, so content is not null in that case.
        final String content = ClipBoardUtil.paste(context);
        Log.i("i", "ClipBoardIntent: "+content);
        // The marker may sit anywhere in the text, and replace strips every occurrence of it, not
        // just a leading one.
        if(content != null && content.contains("iShop:")){
            String temStr = content.replace("iShop:", "");
            SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
            try {
                Log.e("剪切板内容: ", secretRSA.decrypt(temStr));
                // Text that does not decrypt or is not JSON throws here, which skips all routing
                // and goes straight to clearing the clipboard.
                JSONObject json = new JSONObject(secretRSA.decrypt(temStr));
                final ScanQRCodeBean resultBean = new ScanQRCodeBean();
                // optString returns "" for a missing key, so type is never null and the equals
                // calls below cannot throw NullPointerException.
                resultBean.type = json.optString("type");
                resultBean.scene = json.optString("scene");
                resultBean.from = json.optString("from");
                // The goods ID travels under the "cid" key.
                resultBean.goods_id = json.optString("cid");
                resultBean.id = json.optString("id");
                final String superiorId = json.optString("distribution_id");
                final String avatar = json.optString("avatar");
                final String nickname = json.optString("nickname");
                if (resultBean.type.equals("dist")) {
                    if (resultBean.scene.equals("1")) {
                        // The superior ID is saved before the token is checked, so it is stored
                        // for logged-in and logged-out users alike.
                        BaseApplication.basePreferences.saveSuperiorId(superiorId);
                        if("goods".equals(resultBean.from)){//来自商品
                            if(TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                // With no token the binding cannot be made now, so it is marked as
                                // not bound and the goods page is opened with receive_noLogin set.
                                BaseApplication.basePreferences.saveIsBindDistribution(false);
                                //跳转到商品页面
                                Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                intent.putExtra("integral_order_id", resultBean.goods_id);
                                intent.putExtra("receive_noLogin", true);
                                // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an
                                // Activity, and starting an activity from a non-Activity context
                                // requires it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);

                                // The event is posted 1000 ms after the start rather than at once.
                                // A non-sticky EventBus post only reaches subscribers already
                                // registered, so the opened page must have registered within that
                                // second to get it. The Handler uses the calling thread's Looper,
                                // so this method must run on a thread that has one.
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
                            }else{
                                // Any distribution ID other than "0" skips the bind request and
                                // opens the page directly.
                                if(!BaseApplication.basePreferences.getDistributionId().equals("0")){
                                    Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", resultBean.goods_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);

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
                                }else{
                                    // With ID "0" the bind request is sent first, and the goods
                                    // page and delayed event are started only from its onEnd
                                    // callback.
                                    DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                        @Override
                                        public void onEnd(String toast, int type) throws Exception {
                                            Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", resultBean.goods_id);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            ActivityUtils.startActivity(intent);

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
                                    // superior must be set before execute, since the request is
                                    // built from it.
                                    distributionBindPost.superior = superiorId;
                                    distributionBindPost.execute(false);
                                }
                            }
                        }else {
                            // For links not from a goods page, a logged-out user is sent to login
                            // with isClip set and no bind is attempted.
                            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                BaseApplication.basePreferences.saveIsBindDistribution(false);
                                //跳转登录
                                ActivityUtils.startActivity(new Intent(context, LoginActivity.class).putExtra("isClip", true));
                            } else {//绑定关系
                                if (BaseApplication.basePreferences.getDistributionId().equals("0")) {
                                    // After the bind ends, the flag is saved as true and the main
                                    // screen is opened, guarded by Utils.notFastClick.
                                    DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                        @Override
                                        public void onEnd(String toast, int type) throws Exception {
                                            BaseApplication.basePreferences.saveIsBindDistribution(true);
                                            if(Utils.notFastClick()) {
                                                ActivityUtils.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                            }
                                        }
                                    });
                                    distributionBindPost.superior = superiorId;
                                    distributionBindPost.execute(false);
                                } else {
                                    // Already bound: no request is sent, and only the main screen
                                    // is opened.
                                    if(Utils.notFastClick()) {
                                        ActivityUtils.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    }
                                }
                            }
                        }
                    }
                }else if (resultBean.type.equals("goods")) {
                    // Type "goods" opens details only when from is also "goods"; other from values
                    // do nothing.
                    if ("goods".equals(resultBean.from)) {
                        GoodDeatilsActivity.StartActivity(context, resultBean.goods_id);
                    }
                }
                else if (resultBean.type.equals("1")) {
                    // Type "1" opens goods details with the same cid value.
                    GoodDeatilsActivity.StartActivity(context, resultBean.goods_id);
                }
                else if (resultBean.type.equals("2")) {
                    // Type "2" passes id, not cid, as order_id, and sets no NEW_TASK flag here.
                    ActivityUtils.startActivity(new Intent(context, CutDetailsActivity.class).
                            putExtra("order_id", resultBean.id)
                            .putExtra("status", false)
                    );
                }
                else if (resultBean.type.equals("3")) {
                    // Type "3" passes id under the integral_order_id key.
                    ActivityUtils.startActivity(new Intent(context, CollageDetailsActivity.class).
                            putExtra("integral_order_id", resultBean.id)
                    );
                }
            } catch (Exception e) {}
            // Runs for any text with the marker, even when it failed to parse, so the same text is
            // not handled again on a later check.
            ClipBoardUtil.clear(context);//清空本地剪切板
        }

    }
}
