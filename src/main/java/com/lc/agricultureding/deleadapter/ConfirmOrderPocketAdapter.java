/*
 * Lists red pockets in a confirm-order dialog where at most one can be checked at a time. Rows
 * read straight from the caller's RedPocketItem objects and also write back to them: binding
 * shortens the date strings and a tap changes isChoose. A tap runs its selection work through
 * UtilAsyHandler, whose doComplete then redraws every row and hands the same list to
 * OnChoose.date.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.RedPocketItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller by reference; both isChoose and the date strings of its items are
     * changed in place.
     */
    private List<RedPocketItem> list;
    public OnChoose onChoose;

    public ConfirmOrderPocketAdapter(Context context, List<RedPocketItem> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ConfirmOrderPocketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmOrderPocketAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_pocket_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ConfirmOrderPocketAdapter.ViewHolder holder, final int position) {
        final RedPocketItem coupon = list.get(position);

        holder.act_money.setText(MoneyUtils.setSymbol("¥" + MoneyUtils.clearD(coupon.actual_price),0.4f));
        holder.title.setText(coupon.title);
        ChangeUtils.setImageColor(holder.red);

        // Keeps only the part before the first space, passes it with "-" and "." to
        // MoneyUtils.ChangeLineToPoint, and stores the result back in the item. If that result has
        // no space, later binds of the same item skip this step and show the stored text as is.
        if (coupon.start_time.contains(" ")) {
            coupon.start_time = MoneyUtils.ChangeLineToPoint(coupon.start_time.split(" ")[0], "-", ".");
        }
        if (coupon.end_time.contains(" ")) {
            coupon.end_time = MoneyUtils.ChangeLineToPoint(coupon.end_time.split(" ")[0], "-", ".");
        }
        holder.time.setText(coupon.start_time + "-" + coupon.end_time);

        // Same icon rule as the coupon list: tinted check when a theme colour is stored, plain
        // chosen icon otherwise, and an unchecked row clears the tint.
        if(coupon.isChoose){
            if(!TextUtil.isNull(BaseApplication.basePreferences.getImageColor())){
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()));
            }else {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            }
        }else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            holder.choose.setColorFilter(null);
        }
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instance is not kept; the selection loop runs in doHandler, and its fixed
                // return value only hands control to doComplete.
                new UtilAsyHandler<Integer>() {

                    @Override
                    protected Integer doHandler() {
                        try {
                            // only one red pocket can be chosen at a time
                            for(int i = 0;i<list.size();i++){
                                // Compares by reference, so only the tapped object is skipped;
                                // every other item is cleared, even one equal to it by value.
                                if(!(list.get(i) == coupon))
                                    list.get(i).isChoose = false;
                            }

                            // Toggled after the others are cleared, so tapping the checked pocket
                            // unchecks it and leaves none chosen, while tapping another leaves
                            // exactly that one checked.
                            coupon.isChoose = !coupon.isChoose;
                        } catch (Exception e) {
                        }
                        return 1;
                    }

                    @Override
                    protected void doComplete(Integer result) {
                        // Redraws every row, since any other row may have lost its check, then
                        // reports the whole list.
                        notifyDataSetChanged();
                        onChoose.date(list);
                    }
                };
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirmorder_act_pocket)
        TextView act_money;
        @BindView(R.id.confirmorder_big_pocket)
        TextView big_money;
        @BindView(R.id.confirmorder_title_pocket)
        TextView title;
        @BindView(R.id.confirmorder_time_pocket)
        TextView time;
        @BindView(R.id.confirmorder_choose_pocket)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_pocket_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_pocket)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the caller's own list after each tap; the item with isChoose true, if there is
     * one, is the pick.
     */
    public interface OnChoose{
        void date(List<RedPocketItem> list);
    }
}
