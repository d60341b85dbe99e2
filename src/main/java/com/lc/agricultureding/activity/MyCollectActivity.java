/*
 * Shows a favourites screen with two tabs, goods and shops, each backed by a fragment that
 * NavigationManager swaps into one container. The boolean intent extra "status" picks which tab is
 * shown and hides the other tab's header. A tab click shows its fragment and posts a
 * CollactionItem over EventBus with index 0 for goods or 1 for shops. The activity also subscribes
 * to BaseCarAdapter events. A non-empty adapter becomes the current one, and its delete mode
 * decides the title's right-hand label. A right-title click flips that adapter's delete mode.
 * EventBus registration starts in initView and ends in onDestroy.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.deleadapter.BaseCarAdapter;
import com.lc.agricultureding.eventbus.CollactionItem;
import com.lc.agricultureding.fragment.CollectGoodFragment;
import com.lc.agricultureding.fragment.CollectShopFragment;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;
    /**
     * Created in initView, which must happen before any onClick because onClick calls show on it.
     */
    private NavigationManager navigationManager;

    /**
     * The last non-empty adapter received over EventBus. It stays null until one arrives, and
     * right clicks do nothing while it is null.
     */
    private BaseCarAdapter currentAppCarAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        setTitleBackgroundMain();
        initView();
    }
    public void initView(){
        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);

        // Both fragment classes are registered before the first onClick, which shows one of them.
        navigationManager.addFragment(new Class[]{CollectGoodFragment.class, CollectShopFragment.class});

        // Registered before the first tab click, so adapter events posted from then on reach
        // onAdapter.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        good.setOnClickListener(this);
        shop.setOnClickListener(this);

        // Example: status true opens the goods tab; false or a missing extra opens the shops tab.
        onClick(getIntent().getBooleanExtra("status", false) ? good : shop);
        // Clears the right label until an adapter event sets "edit" or "done".
        setRightName("");
        // Only the header of the chosen tab stays visible, so the user sees a single tab.
        good.setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        shop.setVisibility(getIntent().getBooleanExtra("status", false) ? View.GONE : View.VISIBLE);



    }

    // Sizes the tab's underline (second child) to the width of its text (first child).
    private void setTab(ViewGroup tabView, boolean isSelected)
    {
        // Any failure, such as a first child that is not a TextView, is swallowed, and the
        // underline keeps its previous size.
        try
        {
            TextView textView = (TextView) tabView.getChildAt(0);
            View lineView = tabView.getChildAt(1);
            // UNSPECIFIED specs let the text view measure at its natural size with no parent
            // limits.
            int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(w,h);
            // The underline width is the rounded pixel width of the text as drawn by its paint,
            // for example 57.6 becomes 58. Its height is the scale helper's value for 4.
            int textWidth = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            lineView.setLayoutParams(new LinearLayout.LayoutParams(textWidth,ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
        }catch (Exception e)
        {

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the activity stops receiving adapter events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View view) {
        // Flips the current adapter between normal and delete mode.
        if (currentAppCarAdapter != null) {
            currentAppCarAdapter.deleteType(!currentAppCarAdapter.isDeleteType());
        }
    }

    @Override
    public void onClick(View v) {

        setTab(good, false);
        setTab(shop, false);

        // The cast requires every view passed in to be a ViewGroup; both tab headers are
        // LinearLayouts.
        setTab((ViewGroup) v, true);

        switch (v.getId()) {
            case R.id.my_collect_good:
                navigationManager.show(CollectGoodFragment.class);
                // Index 0 tells subscribers the goods tab is active; the shops branch posts 1.
                EventBus.getDefault().post(new CollactionItem(0));
                break;
            case R.id.my_collect_shop:
                navigationManager.show(CollectShopFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
                break;
        }

    }
    /**
     * Shows or hides the title's right view. When it is shown, the label is reset to the edit
     * text.
     */
    public void showRight(boolean isRigh){

        (findViewById(R.id.title_right_name)).setVisibility(isRigh?View.VISIBLE:View.GONE);
        if(isRigh){
            setRightName("编辑");
        }
    }
    /**
     * EventBus's default thread mode delivers this on the thread that posted the adapter.
     */
    @Subscribe
    public void onAdapter(BaseCarAdapter appCarAdapter)
    {
        // Empty adapters are ignored, so the previous adapter and label stay in place.
        if (appCarAdapter.getList().size() > 0)
        {
            currentAppCarAdapter = appCarAdapter;
            // The label reads "done" while the adapter is in delete mode and "edit" otherwise.
            setRightName(appCarAdapter.isDeleteType()?"完成":"编辑");
        }
    }
}
