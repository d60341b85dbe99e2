/*
 * All content comes from the IntegralGoodInfo given at construction and is read again at each
 * bind. The picture, the cash part and the web description are optional and are skipped when their
 * data is missing. Points, name and stock are written on every bind.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.IntegralGoodInfo;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One-row points goods page: first picture, points (plus cash when priced), name, stock and the
 * description page at info.url.
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Must not be null, because onBindViewHolder dereferences it without a check.
     */
    private final IntegralGoodInfo info;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_integral_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first advert picture is used; with no adverts, the image view keeps whatever it
        // showed before.
        if (info.advertItem != null && info.advertItem.list.size() > 0) {
            GlideLoader.getInstance().load(context, info.advertItem.list.get(0).picUrl, holder.image);
        }
        // Cash is shown only when price is non-empty and not "0" or "0.00"; e.g. integral 100 with
        // price "5.00" shows "100积分+¥5.00", and with "0.00" it shows just "100积分". Other zero
        // spellings such as "0.0" still count as cash.
        boolean cash = !TextUtils.isEmpty(info.price) && !"0".equals(info.price) && !"0.00".equals(info.price);
        holder.price.setText(info.integral + "积分" + (cash ? "+¥" + info.price : ""));
        ChangeUtils.setTextColor(holder.price);
        holder.title.setText(info.integral_name);
        // For example, integral_number 8 shows "库存8".
        holder.stock.setText("库存" + info.integral_number);
        // An empty url leaves the WebView unloaded; a non-empty one is loaded again on every bind.
        if (!TextUtils.isEmpty(info.url)) {
            holder.web.loadUrl(info.url);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView price;
        TextView title;
        TextView stock;
        WebView web;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_integral_img);
            price = view.findViewById(R.id.dele_integral_price);
            title = view.findViewById(R.id.dele_integral_title);
            stock = view.findViewById(R.id.dele_integral_stock);
            web = view.findViewById(R.id.dele_integral_web);
        }
    }
}
