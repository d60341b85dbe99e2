/*
 * Lists points history entries as a vlayout linear section. Each row shows the entry's description
 * and creation time. The sign, icon and colour depend on type: "0" is shown as a gain with a plus
 * sign and the red icon tinted by ChangeUtils, and any other value as a spend with a minus sign
 * and the black icon.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.IntegralDetailBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * This is the caller's list, kept by reference. onBindViewHolder checks it for null, but
     * getItemCount reads its size directly.
     */
    public List<IntegralDetailBean.IntegralDetailModle> info;


    public InteDetailsAdapter(Context context, List<IntegralDetailBean.IntegralDetailModle> info) {
        this.context = context;
        this.info = info;
        layoutHelper = new LinearLayoutHelper();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_detali_imageview)
        ImageView imageview;
        @BindView(R.id.inte_detali_title)
        TextView mInteDetaliTitle;
        @BindView(R.id.inte_detali_time)
        TextView mInteDetaliTime;

        @BindView(R.id.inte_detali_money)
        TextView mInteDetaliMoney;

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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_integral_details, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (info != null) {
            final IntegralDetailBean.IntegralDetailModle modle = info.get(position);
            viewHolder.mInteDetaliTitle.setText(modle.describe);
            viewHolder.mInteDetaliTime.setText(modle.create_time);

            // Only the exact string "0" takes this branch; null or any other value shows as a
            // spend. For example, type "0" with integral "20" shows "+20", while type "1" shows
            // "-20".
            if ("0".equals(modle.type)) {
                viewHolder.mInteDetaliMoney.setText("+" + modle.integral);
                viewHolder.imageview.setImageResource(R.mipmap.jf_red);
                ChangeUtils.setImageColor(viewHolder.imageview);
                // The base main_color is set first and ChangeUtils.setTextColor runs after it, so
                // any colour that call applies wins.
                viewHolder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(viewHolder.mInteDetaliMoney);
            } else {
                // Views are recycled between rows and the gain branch tints the icon through
                // ChangeUtils.setImageColor, so the spend branch clears the colour filter before
                // showing the black icon.
                viewHolder.imageview.setColorFilter(null);
                viewHolder.mInteDetaliMoney.setText("-" + modle.integral);
                viewHolder.imageview.setImageResource(R.mipmap.jf_black);
                viewHolder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.s20));
            }

        }

    }

    @Override
    public int getItemCount() {
        return info.size();
    }


}
