/*
 * Shows the user's referral data, including first and second level member counts, invitees, total
 * earnings and an explanatory text, and offers sharing an invite link and opening a scanner.
 * onCreate runs profitIndexPost first; its success stores distribution_id and only then runs
 * mPoliteInvitationPost, whose response fills the views and sets switch_app. switch_app then picks
 * which share dialog the share button opens, and the activity itself receives the share result as
 * PlatformActionListener. Taps on the three count rows open the matching list screens.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.InvitationListActivity;
import com.lc.agricultureding.conn.ProfitIndexPost;
import com.lc.agricultureding.dialog.NewNormalShareDialog;
import com.lc.agricultureding.dialog.NormalShareDialog;
import com.lc.agricultureding.httpresult.PoliteInvitationResult;
import com.lc.agricultureding.httpresult.ProfitIndexResult;
import com.lc.agricultureding.new_conn.PoliteInvitationPost;
import com.lc.agricultureding.utils.FileUtilcll;
import com.lc.agricultureding.utils.Utils;
import com.mob.MobSDK;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

/**
 * 云客分销
 */
public class PoliteInvitationActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.share_rel)
    RelativeLayout shareRel;
    @BindView(R.id.saoma_rel)
    RelativeLayout saomaRel;
    @BindView(R.id.yiji_num_tv)
    TextView yijiNumTv;
    @BindView(R.id.erji_num_tv)
    TextView erjiNumTv;
    @BindView(R.id.shouyi_tv)
    TextView shouyiTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    public NormalShareDialog normalShareDialog;
    public NewNormalShareDialog newNormalShareDialog;
    @BindView(R.id.invitation_num_tv)
    TextView invitation_num_tv;
    @BindView(R.id.yiji_num_ll)
    LinearLayout yiji_num_ll;
    @BindView(R.id.erji_num_ll)
    LinearLayout erji_num_ll;
    @BindView(R.id.invitation_num_ll)
    LinearLayout invitation_num_ll;
    /**
     * Empty until the invitation response arrives, so a share tap before then takes the non-"1"
     * branch.
     */
    private String switch_app = "";


    /**
     * 分销云客信息
     */
    private PoliteInvitationPost mPoliteInvitationPost = new PoliteInvitationPost(new AsyCallBack<PoliteInvitationResult>() {

        @Override
        public void onSuccess(String toast, int type, PoliteInvitationResult response) throws Exception {
            super.onSuccess(toast, type, response);
            if (response.code == 0) {

                // The image is only loaded when a picture URL is present, so an empty URL leaves
                // the view as the layout defines it.
                if (!(TextUtils.isEmpty(response.data.pic_url))) {

                    FileUtilcll.autoWh(PoliteInvitationActivity.this, response.data.pic_url, -1, mIv);
                }
                switch_app = response.data.switch_app;

                    yijiNumTv.setText(response.data.referrer_num + "人");
                    erjiNumTv.setText(response.data.relation_num + "人");
                    shouyiTv.setText(response.data.total_brokerage);
                    invitation_num_tv.setText(response.data.no_list+"人");
                    String content = response.data.income_explain;
                contentTv.setText(content);
            } else if (response.code == 400){
                ToastUtils.showShort(toast);
                finish();
            }
        }
    });
    /**
     * mIv is referenced in the callback above; it is bound in onCreate, and that callback cannot
     * run before profitIndexPost is executed there.
     */
    @BindView(R.id.iv_share)
    ImageView mIv;
    private String distribution_id = "";
    private ProfitIndexPost profitIndexPost = new ProfitIndexPost(new AsyCallBack<ProfitIndexResult>() {
        @Override
        public void onSuccess(String toast, int type, ProfitIndexResult info) throws Exception {
            super.onSuccess(toast, type, info);
            // A failed profit lookup stops the chain, so the invitation post never runs and the
            // views keep their layout defaults.
            if (info.code == 0) {
                distribution_id = info.data.distribution_id;
                mPoliteInvitationPost.distribution_id = distribution_id;
                mPoliteInvitationPost.execute();
            }
        }
    });

    /**
     * Bound through ButterKnife to the three count rows; the type extra "1" or "2" tells
     * TeamActivity which level of members to list.
     */
    @OnClick({R.id.yiji_num_ll, R.id.erji_num_ll, R.id.invitation_num_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yiji_num_ll:
                startVerifyActivity(TeamActivity.class, new Intent().putExtra("type", "1"));
                break;
            case R.id.erji_num_ll:
                startVerifyActivity(TeamActivity.class, new Intent().putExtra("type", "2"));
                break;
            case R.id.invitation_num_ll:
                startVerifyActivity(InvitationListActivity.class);
                Log.e("invitation_num_ll", "邀请用户");
                break;
            default:
                break;
        }

    }


    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, PoliteInvitationActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polite_invitation);
        ButterKnife.bind(this);
        setTitleBackgroundTransparent();
        // MobSDK is initialised here, before either share dialog can be created from the share
        // button.
        MobSDK.init(context);
        shareRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switch_app "1" shares a registration link carrying the stored token; any other
                // value shares a path carrying the stored member id.
                if (switch_app.equals("1")){
                    normalShareDialog = new NormalShareDialog(PoliteInvitationActivity.this,"https://app.example/v2.0/register/invite?token="+ BaseApplication.basePreferences.getToken(),"", "快来注册吧！");
                    // Both dialogs report back to this activity, so the three callbacks below show
                    // the success, failure or cancel toast.
                    normalShareDialog.setPlatformActionListener(PoliteInvitationActivity.this);
                    normalShareDialog.show();
                }else {
                    newNormalShareDialog = new NewNormalShareDialog(PoliteInvitationActivity.this,"nearby_shops/invitation_web/invitation_web?mid=" + BaseApplication.basePreferences.readMemberId(),"", "快来注册吧！");
                    newNormalShareDialog.setPlatformActionListener(PoliteInvitationActivity.this);
                    newNormalShareDialog.show();
                }
            }
        });
        saomaRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(ScanCodeActivity.class);
            }
        });
        // Starts the two-step load: the profit post first, then the invitation post from its
        // callback.
        profitIndexPost.execute();
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
