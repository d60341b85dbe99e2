/*
 * Lists the goods named in an article, one dele_good_row per GoodsBean with picture, name, price
 * and a 去看看 button. Tapping anywhere on a row starts the goods detail screen for that goods_id. It
 * then posts a newly created GoodItem on the default EventBus. The goods list is kept by
 * reference, so the caller's list is what is shown.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.HotDetailsBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Goods named in an article, in the article's goods sheet. A tap opens the goods and posts a
 * GoodItem, on which the article page closes the sheet.
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Not copied: changes the caller makes to this list show after a notify, and a null list fails
     * in getItemCount.
     */
    private final List<HotDetailsBean.ResultBean.GoodsBean> goods;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dele_good_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotDetailsBean.ResultBean.GoodsBean good = goods.get(position);
        GlideLoader.getInstance().load(activity, good.file, holder.image);
        holder.title.setText(good.goods_name);
        holder.price.setText("¥" + good.shop_price);
        ChangeUtils.setTextColor(holder.price);
        // dele_good_row is also used by EvalauateSuccessAdapter, which never touches the button.
        // Here it is shown explicitly rather than left to the layout's default.
        holder.btn.setVisibility(View.VISIBLE);
        holder.btn.setText("去看看");
        ChangeUtils.setViewBackground(holder.btn);
        // The listener is replaced at each bind and captures this position's good, so a recycled
        // row opens the goods it now shows.
        holder.itemView.setOnClickListener(v -> {
            GoodDeatilsActivity.StartActivity(activity, good.goods_id);
            // This GoodItem is the one in com.lc.agricultureding.entity, not the zcx helper class
            // of the same name, and it is posted only after the detail screen has been started.
            EventBus.getDefault().post(new GoodItem());
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all.
        return goods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView btn;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
            price = view.findViewById(R.id.dele_good_price);
            btn = view.findViewById(R.id.dele_good_btn);
        }
    }
}
