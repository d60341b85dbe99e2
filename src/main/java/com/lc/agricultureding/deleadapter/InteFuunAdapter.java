/*
 * Shows one row of four shortcuts in a vlayout linear section, and each shortcut starts another
 * screen from the adapter's context. The task and record shortcuts go through
 * LoginActivity.CheckLoginStartActivity and start their screen only inside its login callback. The
 * coupon and lottery shortcuts start their screens directly. The coupon shortcut is hidden when
 * BaseApplication.swichInfo.is_coupon is "0".
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GetCouponActivity;
import com.lc.agricultureding.activity.IntegralRecordActivity;
import com.lc.agricultureding.activity.IntegralTaskActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.LotteryActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class InteFuunAdapter extends DelegateAdapter.Adapter<InteFuunAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;


    public InteFuunAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_four_wyx)
        LinearLayout mInteFourWyx;
        @BindView(R.id.inte_four_zjf)
        LinearLayout mInteFourZjf;
        @BindView(R.id.inte_four_hhj)
        LinearLayout mInteFourHhj;
        @BindView(R.id.inte_four_dhjl)
        LinearLayout mInteFourDhjl;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_fourfun_item, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // All four listeners are set again on every bind, and each one captures the adapter's
        // context rather than the holder.
        viewHolder.mInteFourZjf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IntegralTaskActivity is started inside login, so it opens only when
                // CheckLoginStartActivity calls back into this callback.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        context.startActivity(new Intent(context, IntegralTaskActivity.class));
                    }
                }, 200);
            }
        });

        viewHolder.mInteFourDhjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        context.startActivity(new Intent(context, IntegralRecordActivity.class));
                    }
                }, 200);
            }
        });

        viewHolder.mInteFourHhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon screen with the extra "status" set to the string "1".
                context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "1"));
            }
        });
        viewHolder.mInteFourWyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LotteryActivity.class));
            }
        });
        // Evaluated on every bind, so the current value of the switch takes effect. is_coupon must
        // be non-null because equals is called on it. "0" gives GONE, and any other value gives
        // VISIBLE.
        viewHolder.mInteFourHhj.setVisibility(BaseApplication.swichInfo.is_coupon.equals("0") ? View.GONE : View.VISIBLE);

    }


    @Override
    public int getItemCount() {
        // Always a single row of shortcuts. View type 2 sets it apart from the header (3) and the
        // order rows (1).
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }


}
