/*
 * Builds a bottom-anchored dialog whose RecyclerView uses a VirtualLayoutManager and a
 * DelegateAdapter holding one SelfLiftingAdapter over bottomItem.list. The SelfLiftingAdapter's
 * choose callback dismisses the dialog and hands the item to onComplete. The close button and taps
 * outside only dismiss it.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.deleadapter.SelfLiftingAdapter;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.recycler.item.OrderBottomItem;

/**
 * Bottom sheet listing the order's pickup points; tapping one passes it to onComplete and closes.
 */
public abstract class ChooseZtdDialog extends BaseDialog {

    public ChooseZtdDialog(Context context, String store_id, OrderBottomItem bottomItem) {
        super(context);
        setContentView(R.layout.dialog_choose_ztd);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = findViewById(R.id.choose_ztd_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager that was set on the
        // RecyclerView, so the manager has to be created first.
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addAdapter(new SelfLiftingAdapter(context, bottomItem.list, new SelfLiftingAdapter.OnZtdChoose() {
            @Override
            public void onZtd(SelfLiftingItem item) {
                // Dismissed before onComplete, so the subclass handles the choice with the sheet
                // already closed.
                dismiss();
                onComplete(item);
            }
        }));
        findViewById(R.id.choose_ztd_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public abstract void onComplete(SelfLiftingItem item);
}
