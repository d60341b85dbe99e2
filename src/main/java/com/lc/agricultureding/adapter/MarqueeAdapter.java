/*
 * Shows a list of headlines as one scrolling marquee row inside a vlayout DelegateAdapter section
 * laid out by a linear helper. The row exists only while the headline list is non-empty. Each time
 * the row is bound, one page view is built per headline (inflated, scaled, title tag hidden, text
 * at size 12) and the whole set is handed to the UPMarqueeView. Tapping a page opens
 * HotDetailsActivity for that headline's id. The views field is shared between onBindViewHolder
 * and setView, so it must be reset before setView runs.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.agricultureding.activity.HotDetailsActivity;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.UPMarqueeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class MarqueeAdapter extends DelegateAdapter.Adapter<MarqueeAdapter.ViewHolder> {

    /**
     * Used both to inflate the pages and to start the detail activity when a page is tapped.
     */
    private Context mContext;

    /**
     * Created once and returned from every onCreateLayoutHelper call, so vlayout always gets the
     * same linear helper for this section.
     */
    private final LinearLayoutHelper helper;

    /**
     * Pages handed to the marquee. setView appends to this list; each bind starts a fresh one.
     */
    private List<View> views = new ArrayList<>();

    /**
     * The caller's list is kept as is, and getItemCount and each bind read it when they run, so
     * the caller's later changes appear on the next bind.
     */
    private List<HomeDataBean.DataBean.FastNewBean> mHotList;

    public MarqueeAdapter(Context context, List<HomeDataBean.DataBean.FastNewBean> hotList) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.mHotList = hotList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }


    @Override
    public MarqueeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent's layout params apply; the
        // scale helper then adjusts the view before the holder binds it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) (LayoutInflater.from(mContext)
                .inflate(R.layout.marquee_item_layout, parent, false))));
    }

    @Override
    public void onBindViewHolder(MarqueeAdapter.ViewHolder holder, int position) {
        // setView only appends to this list, so without this reset every rebind would add a second
        // copy of each headline page to the marquee.
        views = new ArrayList<>();
        setView(mHotList);

        holder.upMarqueeView.setViews(views);
    }

    /**
     * 设置滚动消息
     *
     * @param list
     */
    private void setView(List<HomeDataBean.DataBean.FastNewBean> list) {
        // Builds one page per headline in list order; for example, three headlines give the
        // marquee three pages.
        for (int i = 0; i < list.size(); i++) {
            // Inflated with no parent, because the marquee, not a RecyclerView, will hold these
            // pages.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view_single_clothing_headline, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            TextView title_tv1 = (TextView) moreView.findViewById(R.id.title_tv1);
            title_tv1.setVisibility(View.GONE);
            tv1.setTextSize(12);
            ChangeUtils.setViewBackground(title_tv1);
            // A final copy of the index for the click listener, which reads the list when tapped,
            // not when built.
            final int position = i;
            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens only if the id, turned into text, is non-empty, and
                    // that same text is sent as the fast_news_id extra.
                    if (!String.valueOf(list.get(position).getFast_news_id()).isEmpty()) {
                        mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).
                                putExtra("fast_news_id", String.valueOf(list.get(position).getFast_news_id())));
                    }
                }
            });
            tv1.setText(list.get(i).getTitle());
            //添加到循环滚动数组里面去
            views.add(moreView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        //设置独一无二的viewType
        return 4;
    }


    @Override
    public int getItemCount() {
        // Gives at most one row, because all headlines scroll inside a single marquee: five
        // headlines still count as 1, and an empty list counts as 0, so no empty marquee is shown.
        return mHotList.isEmpty() ? 0 : 1;
    }

    /**
     * Holds the marquee view, which is filled in by ButterKnife when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.up_marquee_view)
        UPMarqueeView upMarqueeView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
