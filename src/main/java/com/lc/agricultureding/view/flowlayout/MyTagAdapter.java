package com.lc.agricultureding.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a MyTagFlowLayout: one tag view per entry, made by getView. notifyDataChanged rebuilds
 * the tags from the (possibly changed) list.
 */
public abstract class MyTagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * @param level position of the tag (kept for the callers' signature)
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int level);

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
