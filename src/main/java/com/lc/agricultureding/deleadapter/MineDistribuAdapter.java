/*
 * Builds a single-row vlayout section for the distribution and wallet card on the mine screen, and
 * turns its taps into page launches. onCreateViewHolder inflates and scales the card, and
 * onBindViewHolder attaches a listener to each bound view. Four entries, the endorsement ones,
 * first pass a quick-repeat check and a login check. Their login callback then reads the
 * distribution fields of the shared info model. If no distribution exists, they call the jump
 * request, whose callback picks the page from the server reply. The remaining entries open their
 * pages directly.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.AccountBalanceActivity;
import com.lc.agricultureding.activity.ApplyEndorsementActivity;
import com.lc.agricultureding.activity.CouponActivity;
import com.lc.agricultureding.activity.DistributionMyLevelActivity;
import com.lc.agricultureding.activity.EndorsementActivity;
import com.lc.agricultureding.activity.EndorsementGoodActivity;
import com.lc.agricultureding.activity.EndorsenmentGoodNewActivity;
import com.lc.agricultureding.activity.FansActivity;
import com.lc.agricultureding.activity.IntegralActivity;
import com.lc.agricultureding.activity.InvokeDistributionActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.ProfitActivity;
import com.lc.agricultureding.conn.DistributionShareJumpPost;
import com.lc.agricultureding.entity.Invoke;
import com.lc.agricultureding.entity.MineModle;
import com.lc.agricultureding.listener.OnCustomListen;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.PromotionIncomeActivity;
import com.lc.agricultureding.new_activity.TeamActivity;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Always reports exactly one item, so one card is shown in whatever position the DelegateAdapter
 * places this section.
 */
public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {
    private OnCustomListen onCustomListen;
    private LayoutHelper layoutHelper;
    private Context activity;
    /**
     * Sent to ProfitActivity as the string extra "status". For example, a state of 0 becomes "0".
     */
    public    int state=0;
    /**
     * Read when a tap is handled, not at bind time, so a new model assigned here is used by the
     * next click without a rebind.
     */
    public  MineModle info;
    private MineOrderTypeAdapter mineOrderTypeAdapter;


    public MineDistribuAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = context;
        this.state=state;
        this.info=info;
        this.onCustomListen = onCustomListen;
        // A linear helper lays the single card out as a full-width row inside the vlayout list.
        layoutHelper = new LinearLayoutHelper();
    }

    /**
     * Returns the one helper built in the constructor, so repeated calls share the same layout
     * settings.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated card goes through the scale helper before the holder is built, so its sizes
        // are adjusted once at creation and not on each bind.
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_distribu_layout, viewGroup, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Listeners are set again on every bind. Each one replaces the previous listener on the
        // same view, so rebinding does not add extra handlers.
        viewHolder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the click helper returns false, the tap is dropped before any login check
                // or request starts.
                if (!Utils.notFastClick())
                    return;
                // The page choice is made inside the login callback, so it runs only when the
                // login helper calls back. The helper is also given the value 200.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        // An empty id or the string "0" both count as no distribution account. In
                        // that case the server is asked which endorsement page to open. Any other
                        // id, such as "15", opens the level page.
                        if (TextUtils.isEmpty(info.data.distribution.distribution_id)|| TextUtils.equals(info.data.distribution.distribution_id,"0")) {
                            jump.execute(false);
                        }else {
                            activity.startActivity(new Intent(activity, DistributionMyLevelActivity.class));
                        }
                    }
                }, 200);

            }
        });
        viewHolder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        // This entry and the two below test level_title instead of
                        // distribution_id. A null title sends the user through the jump request
                        // instead of the profit page.
                        if (TextUtil.isNull(info.data.distribution.level_title)){
                            jump.execute(false);
                        }else {
                            // Passes the current state as "status", a fixed "2" as "order", and
                            // the distribution id as "id".
                            activity.startActivity(new Intent(activity, ProfitActivity.class).putExtra("status",state+"").putExtra("order","2").putExtra("id",info.data.distribution.distribution_id));
                        }
                    }
                }, 200);

            }
        });

        viewHolder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        if (TextUtil.isNull(info.data.distribution.level_title)){
                            jump.execute(false);
                        }else {
                            activity.startActivity(new Intent(activity, FansActivity.class));
                        }
                    }
                }, 200);

            }
        });



        // From here on, the wallet, team, invitation, income, points and coupon entries start
        // their pages with no click gate and no login check.
        viewHolder.qianbao_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance page always receives an empty "money" extra from this card.
                activity.startActivity(new Intent(activity, AccountBalanceActivity.class).putExtra("money",""));

            }
        });

        viewHolder.team_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, TeamActivity.class));

            }
        });

        viewHolder.yaoqing_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PoliteInvitationActivity.class));

            }
        });

        // The income text, the total-promotion text, and the video and referral rows all open the
        // same PromotionIncomeActivity, with no extras.
        viewHolder.shouyi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PromotionIncomeActivity.class));
            }
        });

        viewHolder.all_tuiguang_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PromotionIncomeActivity.class));

            }
        });

        viewHolder.shipinshouyi_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PromotionIncomeActivity.class));

            }
        });

        viewHolder.tuijianjin_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PromotionIncomeActivity.class));

            }
        });

        viewHolder.jifen_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, IntegralActivity.class));

            }
        });


        viewHolder.youhuijuan_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CouponActivity.class));

            }
        });

        viewHolder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the fourth entry that uses the quick-click gate and the login check. The
                // other three are above.
                if (!Utils.notFastClick())
                    return;

                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String data) {
                        if (TextUtil.isNull(info.data.distribution.level_title)){
                            jump.execute(false);
                        }else {
                            // Only the distribution id is passed to the invitation page. If the
                            // level title is null, the user goes to the jump request instead.
                            activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id",info.data.distribution.distribution_id));
                        }
                    }
                }, 200);

            }
        });
    }

    // Opens the endorsement page that matches the state reported by the server
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke s) throws Exception {
            // Nothing opens unless is_open is exactly "1". Calling equals on the literal also
            // means a null is_open is simply treated as closed.
            if ("1".equals(s.data.is_open)) {
                // app_click chooses one of four pages. Any other value, including null, opens
                // nothing.
                if ("form".equals(s.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(s.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                }else if ("UnderReview".equals(s.data.app_click)){
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                }else if ("appointSpeaker".equals(s.data.app_click)){
                    activity.startActivity(new Intent(activity, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });
    /**
     * The card is one fixed row no matter what the model holds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Every position reports view type 2. With a single item, that is the only type this adapter
     * ever produces.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Holds the card's clickable views. The field names must match the assignments made in the
     * binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;
        @BindView(R.id.daiyan_img)
        TextView daiyan_img;
        @BindView(R.id.shouyi_tv)
        TextView shouyi_tv;
        @BindView(R.id.all_tuiguang_tv)
        TextView all_tuiguang_tv;
        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;
        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;
        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;

        @BindView(R.id.qianbao_linear)
        LinearLayout qianbao_linear;
        @BindView(R.id.jifen_linear)
        LinearLayout jifen_linear;
        @BindView(R.id.youhuijuan_linear)
        LinearLayout youhuijuan_linear;

        @BindView(R.id.team_linear)
        LinearLayout team_linear;
        @BindView(R.id.yaoqing_linear)
        LinearLayout yaoqing_linear;
        @BindView(R.id.shipinshouyi_linear)
        LinearLayout shipinshouyi_linear;
        @BindView(R.id.tuijianjin_linear)
        LinearLayout tuijianjin_linear;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through MineDistribuAdapter$ViewHolder_ViewBinding. If an
            // id is missing from the card layout, creating the holder fails.
            ButterKnife.bind(this, itemView);
        }
    }


}
