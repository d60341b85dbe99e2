/*
 * Builds a flat row list from the category tree and shows it as one linear vlayout section.
 * build() turns list plus the expanded category (open) into rows. onBindViewHolder renders each
 * row by its type and highlights the row that is the same object as chosen. A tap updates chosen
 * and open, posts a NewShopStyle event on the default EventBus, then rebuilds rows and refreshes
 * the whole section.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.eventbus.NewShopStyle;
import com.lc.agricultureding.recycler.item.ShopStyleItem;
import com.lc.agricultureding.recycler.item.ShopStyleSmallItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Category column of a shop in sales mode: "全部商品", then each category; the chosen category shows
 * its sub-categories under it. A tap posts NewShopStyle (0 all, 1 category, 2 sub-category), on
 * which the shop page reloads its goods.
 */
public class ShopStyleView extends DelegateAdapter.Adapter<ShopStyleView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final List<ShopStyleItem> list;
    /**
     * Mixed rows: the "全部商品" String, ShopStyleItem categories and ShopStyleSmallItem
     * sub-categories, told apart with instanceof when binding.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Compared by reference with ==. The initial literal and the one added in build() are the same
     * interned String, so the all-goods row starts out highlighted.
     */
    private Object chosen = "全部商品";
    /**
     * Category whose sub-items are expanded; null keeps every category collapsed.
     */
    private ShopStyleItem open;

    public ShopStyleView(Activity activity, List<ShopStyleItem> list) {
        this.activity = activity;
        // Kept by reference, not copied; changes to it show only after build() runs again on a
        // tap.
        this.list = list;
        build();
    }

    /**
     * Example: categories A (sub-items a1, a2) and B with open = A give rows [全部商品, A, a1, a2, B],
     * so getItemCount returns 5; with open null it returns 3.
     */
    private void build() {
        rows.clear();
        rows.add("全部商品");
        for (ShopStyleItem item : list) {
            rows.add(item);
            if (item == open) {
                rows.addAll(item.list);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dele_text_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Object row = rows.get(position);
        if (row instanceof ShopStyleItem) {
            holder.title.setText(((ShopStyleItem) row).title);
        } else if (row instanceof ShopStyleSmallItem) {
            // Two leading spaces indent a sub-category under its parent.
            holder.title.setText("  " + ((ShopStyleSmallItem) row).title);
        } else {
            holder.title.setText((String) row);
        }
        holder.itemView.setBackgroundColor(row == chosen ? Color.WHITE : Color.parseColor("#F5F5F5"));
        if (row == chosen) {
            ChangeUtils.setTextColor(holder.title);
        } else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.s33));
        }
        holder.itemView.setOnClickListener(v -> {
            chosen = row;
            // A sub-category tap leaves open unchanged, so its parent stays expanded; a category
            // tap collapses the previously open one.
            if (row instanceof ShopStyleItem) {
                open = (ShopStyleItem) row;
                EventBus.getDefault().post(new NewShopStyle(1, (ShopStyleItem) row));
            } else if (row instanceof ShopStyleSmallItem) {
                EventBus.getDefault().post(new NewShopStyle(2, (ShopStyleSmallItem) row));
            } else {
                open = null;
                EventBus.getDefault().post(new NewShopStyle(0));
            }
            // The row count changes when open changes, so rows are rebuilt before the full
            // refresh; notifying a single item would not cover the inserted or removed sub-rows.
            build();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_text_title);
        }
    }
}
