/*
 * Keeps a single shop selected in a list adapter from the helper library. selectItem first clears
 * isSelect on every item and marks the chosen one. When that step completes, it redraws the list
 * and tells the callback which shop was picked, together with the caller's flag.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;

import com.lc.agricultureding.entity.MultipleShopView;
import com.lc.agricultureding.recycler.view.MultipleShopViewHolder;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.util.UtilAsyHandler;

public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView, MultipleShopViewHolder> {

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleShopView view, boolean refresh);
    }

    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleShopAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    /**
     * The isShow argument is passed to the callback unchanged as its refresh flag.
     */
    public void selectItem(final MultipleShopView multipleView, final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                // Clearing every flag before marking the choice leaves one marked item; an item
                // that throws is skipped and the loop goes on.
                for (int i = 0; i < list.size(); i++) {
                    try {
                        list.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                // The chosen shop is marked even if it is not in list.
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                // Called after notifyDataSetChanged, so the callback runs once the redraw has been
                // requested.
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };
    }
}
