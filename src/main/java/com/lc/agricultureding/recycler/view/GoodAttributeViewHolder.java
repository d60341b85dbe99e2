/*
 * Renders one spec group of a product as text values inside a ChipGroup and keeps one selected
 * value per group. Every bind rebuilds the values from scratch and colours each one by its
 * isSelect flag. A tap rewrites isSelect across the group's list, redraws through the adapter and
 * only then calls onSelected.
 */
package com.lc.agricultureding.recycler.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.GoodAttributeAdapter;
import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * One spec group: its name and its values. A tap selects that value alone in the group, redraws
 * the list and reports the change through the adapter's onSelected.
 */
public class GoodAttributeViewHolder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

    private GoodAttributeAdapter adapter;

    /**
     * The adapter must be a GoodAttributeAdapter; any other adapter fails here with a
     * ClassCastException.
     */
    protected GoodAttributeViewHolder(AppHolderAdapter adapter) {
        super(adapter);
        this.adapter = (GoodAttributeAdapter) adapter;
    }

    @Override
    protected int resourceId() {
        return R.layout.item_good_attribute;
    }

    @Override
    protected void load(Context context, int position, View view, final GoodAttributeEntity item) {
        ((TextView) view.findViewById(R.id.good_attribute_item_name)).setText(item.attr_name);
        ChipGroup values = view.findViewById(R.id.good_attribute_item_values);
        // Clears the values from a previous bind; without this, a recycled row would stack old
        // values next to the new ones.
        values.removeAllViews();
        // 6dp converted to pixels and truncated. At density 1.5 this is 9, giving 18px horizontal
        // and 9px vertical padding per value.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < item.list.size(); i++) {
            final GoodAttributeEntity.Attribute attribute = item.list.get(i);
            TextView value = new TextView(context);
            value.setText(attribute.attr_value);
            value.setGravity(Gravity.CENTER);
            value.setPadding(padding * 2, padding, padding * 2, padding);
            value.setTextColor(context.getResources().getColor(attribute.isSelect ? R.color.main_color : R.color.s33));
            value.setBackgroundResource(attribute.isSelect ? R.drawable.shape_007440_stroke_corners5 : R.drawable.shape_e1_stroke_corners5);
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < item.list.size(); j++) {
                        // Compares by reference, so exactly the tapped value ends up selected even
                        // when two values share the same text.
                        item.list.get(j).isSelect = item.list.get(j) == attribute;
                    }
                    // Redraws every row before onSelected runs, so the colours already follow the
                    // new flags when the callback acts.
                    adapter.notifyDataSetChanged();
                    adapter.onSelected();
                }
            });
            values.addView(value, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
