/*
 * Feeds headlines to an XMarqueeView. The base adapter keeps the list, onCreateView inflates and
 * scales one headline page, and onBindView fills that page with the title at a given position and
 * makes a tap open HotDetailsActivity for that headline's id.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.HotDetailsActivity;
import com.lc.agricultureding.entity.HomeDataBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<HomeDataBean.DataBean.FastNewBean> {

    private Context mContext;
    private List<HomeDataBean.DataBean.FastNewBean> mList;

    public MarqueeViewAdapter(List<HomeDataBean.DataBean.FastNewBean> list, Context context) {
        // The list goes to the base class, and it is the base's mDatas that onBindView reads.
        super(list);
        this.mContext = context;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with no parent, because the marquee adds the page itself.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_single_clothing_headline, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
        return moreView;
    }

    @Override
    public void onBindView(View parent, View view, final int position) {
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView title_tv1 = (TextView) view.findViewById(R.id.title_tv1);
        tv1.setText(mDatas.get(position).getTitle());
        title_tv1.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens only when the id, turned into text, is non-empty; that
                // text is passed as the fast_news_id extra.
                if (!String.valueOf(mDatas.get(position).getFast_news_id()).isEmpty()) {
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).
                            putExtra("fast_news_id", String.valueOf(mDatas.get(position).getFast_news_id())));
                }
            }
        });
    }
}
