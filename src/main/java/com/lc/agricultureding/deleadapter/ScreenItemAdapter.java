/*
 * Builds each filter option as a plain TextView in code, not from a layout, and lays the options
 * out with the GridLayoutHelper passed in, so the caller sets columns and spacing. The
 * MultipleView list is held by reference and its isSelect flags are flipped in place, so the
 * caller's group reflects every tap. Options toggle independently, so several can be selected at
 * once.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.MultipleView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Options of one filter group, laid out by the given grid helper. A tap toggles the option and
 * hands the whole group back through OnScreenClick.
 */
public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {
    private final Context context;
    private final List<MultipleView> list;
    private final GridLayoutHelper layoutHelper;
    private final OnScreenClick onScreenClick;

    public ScreenItemAdapter(Context context, List<MultipleView> list, GridLayoutHelper layoutHelper, OnScreenClick onScreenClick) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
        this.onScreenClick = onScreenClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // Sizes pass through the scale helper first. The text size is then applied in raw pixels,
        // so the system font scale does not enlarge it again.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(24));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scale.getWidthHeight(60));
        // The margins are none on the left, 10 above and below and 20 on the right, all scaled;
        // the right margin separates neighbouring options in a grid row.
        params.setMargins(0, scale.getWidthHeight(10), scale.getWidthHeight(20), scale.getWidthHeight(10));
        text.setLayoutParams(params);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MultipleView item = list.get(position);
        holder.text.setText(item.name);
        // Selection drives both the text colour (main_color or s33) and the stroke background.
        // Both are set on each bind, so a reused view is fully reset.
        holder.text.setTextColor(context.getResources().getColor(item.isSelect ? R.color.main_color : R.color.s33));
        holder.text.setBackgroundResource(item.isSelect ? R.drawable.shape_007440_stroke_corners5 : R.drawable.shape_e1_stroke_corners5);
        holder.text.setOnClickListener(v -> {
            // Flips only this option: an option with isSelect false becomes true, and the others
            // keep their state.
            item.isSelect = !item.isSelect;
            // The group is rebound first; the listener then gets the same list with the new flag
            // already set.
            notifyDataSetChanged();
            // A null listener is allowed, and the tap still toggles the option.
            if (onScreenClick != null) {
                onScreenClick.OnItemCLick(list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public interface OnScreenClick {
        void OnItemCLick(List<MultipleView> list);
    }
}
