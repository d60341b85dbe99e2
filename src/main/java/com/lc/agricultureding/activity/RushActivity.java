/*
 * Shows a paged list of discounted goods split into three time states, with a header of three tabs
 * kept in step with a ViewPager. initView registers with EventBus, hooks page changes and fires
 * the classification request. That request's success callback builds one RushGoodRecFragment per
 * returned id, installs the adapter and selects page 0. Header clicks, swipes and that callback
 * all go through refreshByPosition, which moves the pager and recolors the tabs from current_tab.
 * A RushTimeOverEvent re-runs the same request and rebuilds every page.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.RushClassfyPost;
import com.lc.agricultureding.deleadapter.MyFragmentPagerAdapter;
import com.lc.agricultureding.eventbus.RushTimeOverEvent;
import com.lc.agricultureding.fragment.RushGoodRecFragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RushActivity extends BaseActivity {
    @BindView(R.id.rush_viewpager)
    ViewPager viewpager;

    @BindView(R.id.rush_end)
    TextView rush_end;
    @BindView(R.id.rush_end_img)
    ImageView rush_end_img;
    /**
     * 进行中
     */
    @BindView(R.id.rush_ing)
    TextView rush_ing;
    @BindView(R.id.rush_ing_img)
    ImageView rush_ing_img;
    /**
     * 即将开场
     */
    @BindView(R.id.rush_start)
    TextView rush_start;
    @BindView(R.id.rush_start_img)
    ImageView rush_start_img;

    /**
     * These constants are pager indices, not header order: the end tab maps to page 2, the
     * in-progress tab to page 0 and the upcoming tab to page 1, so TAB2 is the page shown first.
     */
    private final int TAB1 = 2;
    private final int TAB2 = 0;
    private final int TAB3 = 1;
    private int current_tab = TAB2;
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("天天特价");
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page index reaches its matching constant (0 to TAB2, 1 to TAB3, 2 to TAB1),
                // so a swipe updates the header just as a click would.
                switch (position) {
                    case 0:
                        refreshByPosition(TAB2);
                        break;
                    case 1:
                        refreshByPosition(TAB3);
                        break;
                    case 2:
                        refreshByPosition(TAB1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The request is a field initializer, so it already exists when onCreate runs and this
        // check passes.
        if(rushClassfyPost!=null){
            rushClassfyPost.execute();
        }
    }

    private RushClassfyPost rushClassfyPost =new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            // Only code 0 rebuilds the pages; on any other code the previous adapter, if any,
            // stays in place.
            if(info.code==0){
                fragments = new ArrayList<>();
                // ids and states are read as parallel lists: page i gets ids[i] as "key" and
                // states[i] as "state", so states must hold at least as many entries as ids.
                for(int i=0;i<info.ids.size();i++){
                    Bundle bundle =new Bundle();
                    bundle.putString("key",info.ids.get(i));
                    bundle.putString("state",info.states.get(i));
                    RushGoodRecFragment rushGoodRecFragment = RushGoodRecFragment.newInstance(bundle);
                    fragments.add(rushGoodRecFragment);
                }
                adapter = new MyFragmentPagerAdapter(RushActivity.this,
                        getSupportFragmentManager(), fragments, info.time, info.states);
                viewpager.setAdapter(adapter);
                // Every successful load resets the selection to page 0. With an empty ids list the
                // adapter has no pages, and refreshByPosition leaves the header unchanged.
                refreshByPosition(TAB2);
            }
        }
    });


    @OnClick({R.id.rush_end, R.id.rush_ing, R.id.rush_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rush_end:
                refreshByPosition(TAB1);
                break;
            case R.id.rush_ing:
                refreshByPosition(TAB2);
                break;
            case R.id.rush_start:
                refreshByPosition(TAB3);
                break;
        }
    }

    private void refreshByPosition(int position) {
        // Switches only when the pager has a page at the index. Before any adapter is set it has
        // none, so header clicks do nothing.
        if (viewpager.getAdapter() != null && viewpager.getAdapter().getCount() > position) {
            current_tab = position;
            viewpager.setCurrentItem(current_tab);
            // Example: with position 2, current_tab equals TAB1, so the end tab turns color e5ae59
            // and shows its image, while the other two turn black with their images hidden.
            rush_end.setBackgroundColor(ContextCompat.getColor(context, current_tab == TAB1 ? R.color.e5ae59 : R.color.black));
            rush_ing.setBackgroundColor(ContextCompat.getColor(context, current_tab == TAB2 ? R.color.e5ae59 : R.color.black));
            rush_start.setBackgroundColor(ContextCompat.getColor(context, current_tab == TAB3 ? R.color.e5ae59 : R.color.black));
            rush_end_img.setVisibility(current_tab == TAB1 ? View.VISIBLE : View.INVISIBLE);
            rush_ing_img.setVisibility(current_tab == TAB2 ? View.VISIBLE : View.INVISIBLE);
            rush_start_img.setVisibility(current_tab == TAB3 ? View.VISIBLE : View.INVISIBLE);

        }
    }

    @Subscribe
    public void refresh(RushTimeOverEvent rushTimeOverEvent){
        rushClassfyPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
