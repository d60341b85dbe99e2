/*
 * Shows a goods list in a dialog anchored to the bottom of the screen, using a vlayout
 * RecyclerView. The constructor sets the layout, binds the views, passes 884 to loadViewMaxHeight
 * for the background, then wires a VirtualLayoutManager, a view pool and a DelegateAdapter. That
 * adapter holds one DynamicDialogView sub-adapter built from the goods. When there are more than
 * three goods, the background is given a fixed height computed from the same 884 value.
 */
package com.lc.agricultureding.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.deleadapter.DynamicDialogView;
import com.lc.agricultureding.entity.HotDetailsBean;
import com.lc.agricultureding.view.MyRecyclerview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {

    public DelegateAdapter adapter;
    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;

    public DynamicGoodsDialog(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> goods) {
        super(activity);
        setContentView(R.layout.dynamic_good_dia);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding has to follow setContentView, because it looks up recyclerView and bg in the
        // inflated layout.
        ButterKnife.bind(this);
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg, 884);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // The pool keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addAdapter(new DynamicDialogView(activity, goods));
        // Any exception here, for example from casting bg's layout params, is swallowed, and bg
        // keeps whatever height it had before.
        try {
            // For four or more goods, the height is forced to the scaled 884; for three or fewer,
            // bg keeps its layout height.
            if (goods.size()>3){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(884);
                bg.setLayoutParams(layoutParams);
            }
        }catch (Exception e){}
    }
}
