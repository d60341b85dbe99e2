package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.listener.ShopCarCallBack;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the lists with a delete (edit) mode and selectable rows: cart, collections, coupons and
 * red packets. It holds the rows, the delete-mode flag and which rows are selected, and reports
 * changes to the ShopCarCallBack. Each change of the delete mode or of the rows is also posted on
 * EventBus, so the screen holding the list can update its title.
 */
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    public List<Item> l;
    public Context context;
    public VirtualLayoutManager layoutManager;
    public boolean isDeleteType;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final Set<Item> selected = Collections.newSetFromMap(new IdentityHashMap<>());
    private ShopCarCallBack shopCarCallBack;

    public BaseCarAdapter(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        this.l = l;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return l.size();
    }

    public List<Item> getList() {
        return l;
    }

    /**
     * Replaces the rows; the selection starts empty.
     */
    public void setList(List<? extends Item> list) {
        l.clear();
        l.addAll(list);
        selected.clear();
        notifyDataSetChanged();
        EventBus.getDefault().post(this);
    }

    public void addList(List<? extends Item> list) {
        l.addAll(list);
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(!l.isEmpty() && selected.size() == l.size());
        }
        EventBus.getDefault().post(this);
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    public void deleteType(boolean isDeleteType) {
        this.isDeleteType = isDeleteType;
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(isDeleteType);
        }
        EventBus.getDefault().post(this);
    }

    public boolean isSelected(Item item) {
        return selected.contains(item);
    }

    /**
     * Selects or deselects one row, then reports whether all rows are selected and the new total.
     */
    public void select(Item item, boolean select) {
        if (select) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(!l.isEmpty() && selected.size() == l.size());
        }
        accounting();
    }

    public void selectAll(boolean select) {
        selected.clear();
        if (select) {
            selected.addAll(l);
        }
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(select && !l.isEmpty());
        }
        accounting();
    }

    /**
     * Hands the selected goods rows, in list order, and their count to the callback.
     */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> items = new ArrayList<>();
        for (Item item : l) {
            if (selected.contains(item) && item instanceof GoodItem) {
                items.add((GoodItem) item);
            }
        }
        callBack.onSelected(items, items.size());
    }

    /**
     * Reports the total of the selected rows (see price) and the end of the calculation.
     */
    public void accounting() {
        float total = 0;
        for (Item item : l) {
            if (selected.contains(item)) {
                total += price(item);
            }
        }
        if (shopCarCallBack != null) {
            shopCarCallBack.onTotalChange(total);
            shopCarCallBack.onAccountingEnd();
        }
    }

    /**
     * Amount a selected row adds to the total; rows without a price add nothing.
     */
    protected float price(Item item) {
        return 0;
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> list, int count);
    }
}
