/*
 * Drop-down popup listing a shop's hot categories by name. load fills two parallel lists: the
 * MultipleView objects and the names shown by the adapter, so a tapped position indexes the object
 * list. A tap closes the popup and then passes the matching category to the callback given at
 * construction.
 */
package com.lc.agricultureding.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of a shop's hot categories. Tapping one closes the popup and hands the category
 * to the callback.
 */
public class ShopClassfyPopup extends PopupWindow {
    /**
     * Kept in the same order as the adapter's names, so an adapter position is a valid index here.
     */
    private final List<MultipleView> list = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public ShopClassfyPopup(Context context, final OnItemClickCallBack onItemClickCallBack) {
        // The final true makes the popup focusable, so it takes touches and the back key while
        // shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_shop_classfy, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable is set so that, together with setOutsideTouchable, a
        // touch outside dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        ListView listView = getContentView().findViewById(R.id.shop_classfy_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the callback runs, so the callback may show it
                // again or open another screen.
                dismiss();
                onItemClickCallBack.onItemClick(list.get(position));
            }
        });
    }

    /**
     * Replaces the previous content in both lists; an empty list leaves the popup with no rows.
     */
    public void load(List<MultipleView> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.clear();
        for (MultipleView item : list) {
            adapter.add(item.name);
        }
    }

    /**
     * Returns the live backing list, so changes made through it are not reflected in the adapter's
     * names.
     */
    public List<MultipleView> getList() {
        return list;
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView item);
    }
}
