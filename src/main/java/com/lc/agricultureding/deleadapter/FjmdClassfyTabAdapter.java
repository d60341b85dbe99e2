/*
 * Keeps the last bound holder in bound, so tab highlighting and the category popup both act on the
 * views currently shown. Tab taps go through post, which recolours the tapped text and then sends
 * the event; the filter tab is never recoloured. A category picked in the popup is saved in
 * classfyName, so a later rebind keeps showing it instead of the default label. showPop does
 * nothing until a bind has set bound.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.MultipleView;
import com.lc.agricultureding.eventbus.FjmdTableClickEvent;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab row of the shop lists: all categories, nearest, best selling and filter. Each tap posts a
 * FjmdTableClickEvent for the screen; showPop then lists the categories under the row, and picking
 * one posts GOODTYPECHOOSE with its position.
 */
public class FjmdClassfyTabAdapter extends DelegateAdapter.Adapter<FjmdClassfyTabAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Set on each bind and read by mark and showPop, so neither can do its work before the first
     * bind.
     */
    private ViewHolder bound;
    /**
     * Label of the first tab; it is replaced by the picked category's name so the choice survives
     * rebinding.
     */
    private String classfyName = "全部分类";

    public FjmdClassfyTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_fjmd_tab, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bound = holder;
        holder.classfy.setText(classfyName);
        // Each listener passes its own tab to post so that only that tab gets the theme colour;
        // the distance tab posts PAIXU and the sales tab posts NEARSHOP, and the event carries
        // nothing but that type.
        holder.classfy.setOnClickListener(v -> post(FjmdTableClickEvent.EventType.AllCLASSFY, holder.classfy));
        holder.distance.setOnClickListener(v -> post(FjmdTableClickEvent.EventType.PAIXU, holder.distance));
        holder.sales.setOnClickListener(v -> post(FjmdTableClickEvent.EventType.NEARSHOP, holder.sales));
        // The filter tab passes null, so tapping it leaves the current highlight on the other tabs
        // unchanged.
        holder.screen.setOnClickListener(v -> post(FjmdTableClickEvent.EventType.SHAIXUAN, null));
    }

    private void post(FjmdTableClickEvent.EventType type, TextView selected) {
        if (selected != null) {
            mark(selected);
        }
        // Recolouring happens first, then the event goes to the default EventBus; the tap gives no
        // other feedback.
        EventBus.getDefault().post(new FjmdTableClickEvent(type));
    }

    private void mark(TextView selected) {
        // Only these three tabs take part: the tapped one gets the ChangeUtils theme colour and
        // the others go back to s33, so exactly one of them is highlighted.
        for (TextView tab : new TextView[]{bound.classfy, bound.distance, bound.sales}) {
            if (tab == selected) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(context.getResources().getColor(R.color.s33));
            }
        }
    }

    /**
     * Lists the categories under the tab row; the one at selected is marked until another is
     * picked.
     */
    public void showPop(final List<MultipleView> list, int selected) {
        // Without a bound row there is no anchor for the dropdown, so the call is dropped, not
        // queued.
        if (bound == null) {
            return;
        }
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(items);
        // The popup fills the parent's width, and its height is 600 design units scaled for the
        // screen; the last argument makes it focusable.
        final PopupWindow popup = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, scale.getWidthHeight(600), true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // If any item already has isSelect set, those flags decide the highlight and selected is
        // ignored; e.g. [A, B*, C] with selected 0 highlights only B, while [A, B, C] with
        // selected 0 highlights A.
        boolean anySelected = false;
        for (MultipleView view : list) {
            anySelected |= view.isSelect;
        }
        for (int i = 0; i < list.size(); i++) {
            // Copied into finals for the click lambda; position is the list index that is sent
            // with GOODTYPECHOOSE.
            final int position = i;
            final MultipleView item = list.get(i);
            TextView text = new TextView(context);
            text.setText(item.name);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(28));
            text.setPadding(scale.getWidthHeight(30), scale.getWidthHeight(24), scale.getWidthHeight(30), scale.getWidthHeight(24));
            if (item.isSelect || (!anySelected && i == selected)) {
                ChangeUtils.setTextColor(text);
            } else {
                text.setTextColor(context.getResources().getColor(R.color.s33));
            }
            text.setOnClickListener(v -> {
                for (MultipleView other : list) {
                    // The flags are rewritten on the caller's own list objects, so the next
                    // showPop with the same list highlights this item through isSelect.
                    other.isSelect = other == item;
                }
                classfyName = item.name;
                bound.classfy.setText(item.name);
                // Picking a category highlights the category tab, whichever tab was highlighted
                // before.
                mark(bound.classfy);
                popup.dismiss();
                FjmdTableClickEvent event = new FjmdTableClickEvent(FjmdTableClickEvent.EventType.GOODTYPECHOOSE);
                event.position = position;
                EventBus.getDefault().post(event);
            });
            items.addView(text);
        }
        // Anchored under the tab row's whole view, not under the category text alone.
        popup.showAsDropDown(bound.itemView);
    }

    @Override
    public int getItemCount() {
        // Always a single tab row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView classfy;
        TextView distance;
        TextView sales;
        TextView screen;

        public ViewHolder(View view) {
            super(view);
            classfy = view.findViewById(R.id.dele_tab_classfy);
            distance = view.findViewById(R.id.dele_tab_distance);
            sales = view.findViewById(R.id.dele_tab_sales);
            screen = view.findViewById(R.id.dele_tab_screen);
        }
    }
}
