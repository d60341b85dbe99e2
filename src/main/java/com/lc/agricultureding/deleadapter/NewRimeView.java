/*
 * Shows one header row with the countdown of a flash-sale session in a vlayout list. On bind it
 * starts CountDownService, runs a countdown keyed by tag with the item's time, and registers a
 * state callback under the same tag; the CountDownFourView gets that tag too. When the callback
 * reports false, a RushTimeOverEvent goes out on the default EventBus so a subscriber can refresh
 * the list.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.eventbus.RushTimeOverEvent;
import com.lc.agricultureding.recycler.item.NewRimeItem;
import com.lc.agricultureding.recycler.view.CountDownFourView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * 抢购场次倒计时头部
 */
public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {
    /**
     * Supplies time for the countdown and states for the label text; both are read on every bind.
     */
    private NewRimeItem wntjItem;
    private LayoutHelper layoutHelper;
    private Activity activity;
    private String tag;


    public NewRimeView(Activity activity, NewRimeItem item, String tag) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = item;
        this.tag=tag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_rush, parent, false));

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This runs on every bind, so the countdown is started and a callback is added again under
        // the same tag each time the row is rebound.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService countDownService) {
                countDownService.countDown(tag,wntjItem.time);
                countDownService.addDownTimerStateCallBack(tag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean state) throws Exception {
                    // 倒计时结束时通知刷新
                    if (!state){
                        RushTimeOverEvent objectEvent = new RushTimeOverEvent();
                        EventBus.getDefault().post(objectEvent);
                    }
                    }
                });
            }
        });
        // Uses the same tag string that was passed to countDown and to the state callback above.
        holder.countDownFourView.setTimerTag(tag);
        // Only the exact string "1" picks the running-sale texts; any other value, null included,
        // clears status and shows the not-yet-started text.
        if ("1".equals(wntjItem.states)) {
            holder.status.setText("抢购中, 先下单先得哦");
            holder.show.setText("距离结束");
        } else {
            holder.status.setText("");
            holder.show.setText("距本场开始");
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares view type 1; with getItemCount returning 1, this header is the
        // adapter's only row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_rush_tv_status)
        TextView status;
        @BindView(R.id.new_rush_tv_show)
        TextView show;

        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
