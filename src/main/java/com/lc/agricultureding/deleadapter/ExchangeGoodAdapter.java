/*
 * Shows a single row describing the item being exchanged for points, as one block of a vlayout
 * DelegateAdapter list. The row is inflated from exchange_good and passed through the screen scale
 * helper. ButterKnife binds its views in the holder, and onBindViewHolder then copies the image,
 * name, points, unit and quantity from currentInfo. currentInfo is public and set in the
 * constructor, so a new value shows only after the row is bound again, for example after
 * notifyDataSetChanged.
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
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ExchangePost;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ExchangeGoodAdapter extends DelegateAdapter.Adapter<ExchangeGoodAdapter.ViewHolder> {
    /**
     * One linear helper per adapter, handed to vlayout so the single row is laid out as a vertical
     * list block.
     */
    private LinearLayoutHelper layoutHelper;

    public Context context;
    public ExchangePost.Info currentInfo;

    public ExchangeGoodAdapter(Context context,ExchangePost.Info currentInfo) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.currentInfo = currentInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root goes through the scale helper before the holder binds its child views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       // With a null currentInfo nothing is set, and the row keeps whatever the layout or an
       // earlier bind left.
       if (null!= currentInfo){
           GlideLoader.getInstance().load(context,currentInfo.file,holder.mExchangeGoodImage);
           holder.mExchangeGoodTitle.setText(currentInfo.name);
           // Concatenating with an empty string gives setText a String whatever type integral has.
           // An int passed alone would be read as a resource id.
           holder.mConfirmOrderTvIntegral.setText(""+currentInfo.integral);

           // Unit text: a price that TextUtil.isNull accepts, or one that parses to zero, shows
           // only the points label. For example "0.00" gives the label alone, while "5.5" gives
           // the label followed by +¥5.5.
           if (TextUtil.isNull(currentInfo.price)){
               holder.dw.setText(context.getResources().getString(R.string.integral));

           }else if (Float.valueOf(currentInfo.price)==0){
               holder.dw.setText(context.getResources().getString(R.string.integral));

           }else{
               holder.dw.setText(context.getResources().getString(R.string.integral)+"+¥"+currentInfo.price);

           }
           holder.mTvNum.setText(TextUtil.contact("兑换数量(",currentInfo.integral_number,")"));


           ChangeUtils.setTextColor(holder.mConfirmOrderTvIntegral);
           ChangeUtils.setTextColor(holder.dw);

       }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even when currentInfo is null, in which case binding leaves it
        // unfilled.
        return 1;
    }

    /**
     * Receives its views from ButterKnife.bind in the constructor, and clicks on mTvNum reach
     * onClick through the binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exchange_good_image)
        ImageView mExchangeGoodImage;
        @BindView(R.id.exchange_good_title)
        TextView mExchangeGoodTitle;
        @BindView(R.id.exchange_good_attr)
        TextView mExchangeGoodAttr;
        @BindView(R.id.confirm_order_tv_integral)
        TextView mConfirmOrderTvIntegral;
        @BindView(R.id.confirm_order_tv_dw)
        TextView dw;
        @BindView(R.id.tv_d_num)
        TextView mTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_d_num)
        public void onClick(View v) {
            v.getId();
        }
    }

    /**
     * Set through setOnCalculateCallBack, and null until a caller sets it.
     */
    public onCalculateCallBack mOnCalculateCallBack;

    public onCalculateCallBack getOnCalculateCallBack() {
        return mOnCalculateCallBack;
    }

    public void setOnCalculateCallBack(onCalculateCallBack mOnCalculateCallBack) {
        this.mOnCalculateCallBack = mOnCalculateCallBack;
    }

    /**
     * Callback contract for handing over a quantity as an int.
     */
    public interface onCalculateCallBack {
        public void setNum(int i);
    }
}
