/*
 * Draws one shop filter entry with its name and count and hands taps to
 * MultipleShopAdapter.selectItem. The colour is taken from the entry's isSelect flag on every
 * bind. After the adapter changes the selection, a row shows the change once it is bound again.
 */
package com.lc.agricultureding.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.MultipleShopAdapter;
import com.lc.agricultureding.entity.MultipleShopView;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * One shop filter entry: its name and count, highlighted while selected. A tap makes it the only
 * selected entry.
 */
public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    private MultipleShopAdapter adapter;

    /**
     * Requires a MultipleShopAdapter; another adapter type throws a ClassCastException here.
     */
    protected MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);
        this.adapter = (MultipleShopAdapter) adapter;
    }

    @Override
    protected int resourceId() {
        return R.layout.item_multiple_shop;
    }

    @Override
    protected void load(Context context, int position, View view, final MultipleShopView item) {
        TextView name = view.findViewById(R.id.multiple_shop_name);
        TextView number = view.findViewById(R.id.multiple_shop_number);
        name.setText(item.name);
        number.setText(item.number);
        // One colour is computed and applied to both texts, so the name and the count always
        // match.
        int color = context.getResources().getColor(item.isSelect ? R.color.main_color : R.color.s33);
        name.setTextColor(color);
        number.setTextColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(item, true);
            }
        });
    }
}
