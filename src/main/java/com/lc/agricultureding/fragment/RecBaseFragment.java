/*
 * Provides shared helpers for fragments that host a vlayout list, a count badge and a go-to-top
 * button. initRecyclerview creates the VirtualLayoutManager and DelegateAdapter, and must run
 * before setList, addList, notifyDate or getVirtualLayoutManager, which use what it creates.
 * setLinearLayoutManager wires two buttons and a scroll listener that calls onScroll. onScroll
 * animates the go-top button in or out and tracks its state in isGoTopAlive. layoutId returns 0,
 * so a subclass has to supply the real layout.
 */
package com.lc.agricultureding.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.LoginCarNumberPost;
import com.lc.agricultureding.conn.NoLoginCarNumberPost;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.view.BaseRecyclerView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class RecBaseFragment extends AppV4Fragment {

    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter adapter;
    private BaseRecyclerView recyclerView;
    /**
     * True once the show animation has ended. False after the hide animation ends or the list is
     * back at the top.
     */
    public boolean isGoTopAlive;
    @Override
    protected int layoutId() {
        // A 0 here means this class supplies no layout of its own; a subclass has to return one.
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Picks the request by login state: an empty stored token uses NoLoginCarNumberPost, and any
     * other token uses LoginCarNumberPost. Both callbacks show viewGroup only when the count is
     * above 0 and write the count into number. For example, 3 shows the group with "3", and 0
     * hides it.
     */
    public void setNumber(TextView number, ViewGroup viewGroup){
        if(TextUtils.isEmpty(BaseApplication.basePreferences.getToken())){
            NoLoginCarNumberPost noLoginCarNumberPost=new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int code, NoLoginCarNumberPost.Info info) throws Exception {
                    int num=0;
                    if(info.number>0){
                        num=View.VISIBLE;
                    }else{
                        num=View.GONE;
                    }
                    viewGroup.setVisibility(num);
                    number.setText(info.number+"");
                }
            });
            // Each call builds a new request, so calling setNumber again sends a fresh one.
            noLoginCarNumberPost.execute(false);
        }else{
            LoginCarNumberPost loginCarNumberPost=new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int what, LoginCarNumberPost.Info info) throws Exception {
                    int num=0;
                    if(info.number>0){
                        num=View.VISIBLE;
                    }else{
                        num=View.GONE;
                    }
                    viewGroup.setVisibility(num);
                    number.setText(info.number+"");
                }
            });
            loginCarNumberPost.execute(false);
        }
    }


    /**
     * Sets up the given list with its own VirtualLayoutManager, a recycled-view pool of up to 10
     * holders of view type 0, and an empty DelegateAdapter. Any earlier adapter state in this
     * fragment is replaced.
     */
    public void initRecyclerview(BaseRecyclerView baseRecyclerView){
        recyclerView=baseRecyclerView;
        virtualLayoutManager=new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool=new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0,10);
        adapter=new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces all sub-adapters with the given one and redraws.
     */
    public void setList(DelegateAdapter.Adapter adapters){
        adapter.clear();
        adapter.addAdapter(adapters);
        adapter.notifyDataSetChanged();
    }

    public void notifyDate(){
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the sub-adapter after those already present, so repeated calls stack sections in call
     * order.
     */
    public void addList(DelegateAdapter.Adapter adapters){
        adapter.addAdapter(adapters);
        adapter.notifyDataSetChanged();
    }

    /**
     * Null until initRecyclerview has run.
     */
    public VirtualLayoutManager getVirtualLayoutManager(){
        return virtualLayoutManager;
    }

    /**
     * goTop scrolls smoothly back to position 0. ivLineServiceRight posts MainItem(3) on the
     * default EventBus and then calls retainActivity with MainActivity. onScroll reads positions
     * from the VirtualLayoutManager passed here, so it should be the one attached to recyclerView.
     */
    public void setLinearLayoutManager(final RecyclerView recyclerView, final VirtualLayoutManager linearLayoutManager, final ImageView goTop, RelativeLayout ivLineServiceRight) {

        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        ivLineServiceRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MainItem(3));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });

        /**
         * 判断当前sdk版本的设备  是否可以使用Android M（6.0）的新api
         */

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // On Android 6.0 and above the View-level scroll-change listener is used; below it the
            // RecyclerView scroll listener is used. Either way, every scroll step calls onScroll.
            recyclerView.setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(android.view.View v, int scrollX, int scrollY, int oldScrollX,
                                           int oldScrollY) {
                    onScroll(linearLayoutManager,goTop);
                }
            });
        }else {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll(linearLayoutManager,goTop);
                }
            });

        }
    }

    /**
     * The button shows once the first visible position passes 1 and hides again below 2.
     * isGoTopAlive changes in onAnimationEnd, so it stays unchanged while an animation is running,
     * and is cleared when the list is back at the top.
     */
    public void onScroll(LinearLayoutManager linearLayoutManager,ImageView goTop){
        // Any exception thrown while checking or animating is caught and ignored, so the button
        // keeps its current state.
        try {
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                // At position 1 with the button hidden, no branch matches. For example, scrolling
                // 0→1→2 shows the button only on reaching 2, and scrolling back hides it at 1.
                if (isGoTopAlive == false && linearLayoutManager.findFirstVisibleItemPosition() >1) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    goTop.startAnimation(animation);
                    // isGoTopAlive stays false until this animation ends, so further scroll steps
                    // past position 1 during it start the show animation again.
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = true;
                            goTop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive == true && linearLayoutManager.findFirstVisibleItemPosition() < 2) {
                    // Mirrors the show case: the button is hidden and the flag cleared only after
                    // push_bottom_out finishes.
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    goTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isGoTopAlive = false;
                            goTop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    goTop.setVisibility(View.GONE);
                }
            } else {
                // Position 0, or -1 when no item is laid out, hides the button at once without
                // animation.
                isGoTopAlive = false;
                goTop.setVisibility(View.GONE);
                if (linearLayoutManager.getChildAt(0) != null) {
                    // Logs the first child's top offset; this does not affect the button.
                    Log.e("onScroll: ", "linearLayoutManager.getChildAt(0).getTop()" + linearLayoutManager.getChildAt(0).getTop());
                }
            }
        }catch (Exception e){}
    }
}
