/*
 * Renders one row per KingKongBean in mTops as a vertically stacked section of a vlayout
 * DelegateAdapter. setNewData replaces the list and forces a full rebind. onBindViewHolder puts
 * each item's image and title into the top half of the row and forwards taps on that half to the
 * registered OnItemClickListener. GIF images, recognised by their extension, are loaded as small
 * animated drawables; all other images go through GlideLoader. The jump request's callback opens
 * one of four activities, chosen by the app_click value it receives.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ApplyEndorsementActivity;
import com.lc.agricultureding.activity.EndorsementActivity;
import com.lc.agricultureding.activity.EndorsementGoodActivity;
import com.lc.agricultureding.activity.EndorsenmentGoodNewActivity;
import com.lc.agricultureding.conn.DistributionShareJumpPost;
import com.lc.agricultureding.entity.Invoke;
import com.lc.agricultureding.entity.KingKongBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeTabHorizontalAdapter2 extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter2.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Backing list for the rows, read by getItemCount and onBindViewHolder; setNewData refills it
     * in place, so the reference never changes.
     */
    private List<KingKongBean> mTops = new ArrayList<>();
    private List<KingKongBean> mBottoms = new ArrayList<>();

    /**
     * Only when data.is_open is "1" does this start an activity, picked by data.app_click among
     * "form", "speaker", "UnderReview" and "appointSpeaker". Any other app_click, or an is_open
     * other than "1", does nothing.
     */
    private DistributionShareJumpPost jump=new DistributionShareJumpPost(new AsyCallBack<Invoke>(){
        @Override
        public void onSuccess(String toast, int type, Invoke m) throws Exception {
            if("1".equals(m.data.is_open)){
                if("form".equals(m.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                }else if("speaker".equals(m.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                }else if("UnderReview".equals(m.data.app_click)){
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                }else if("appointSpeaker".equals(m.data.app_click)){
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }

            }
        }
    });
    /**
     * The helper is created once and returned by every onCreateLayoutHelper call.
     */
    public HomeTabHorizontalAdapter2(Context mContext) {
        this.mContext = mContext;
        layoutHelper = new LinearLayoutHelper();
    }

    public interface OnItemClickListener {
        void onItemClick(KingKongBean item);
    }

    /**
     * The parameter shadows the field: this.mTops is the adapter's own list and mTops is the
     * caller's. Its contents are copied, so later changes to the caller's list show only after
     * another setNewData call.
     */
    public void setNewData(List<KingKongBean> mTops) {
        new ArrayList<KingKongBean>();
        this.mTops.clear();
        this.mTops.addAll(mTops);
        notifyDataSetChanged();
    }
    public OnItemClickListener onItemClickListener;


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HomeTabHorizontalAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row itself; the tree then
        // goes through the screen-scaling helper before ButterKnife binds it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_vertical_item_layout, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(HomeTabHorizontalAdapter2.ViewHolder holder, int position) {
        try {
            // Takes the text after the last dot as the extension, so "a/b.gif" gives "gif". With
            // no dot, lastIndexOf returns -1 and the whole string is used. contains rather than
            // equals also matches values like "gif?x=1".
            String sd=mTops.get(position).img.substring(mTops.get(position).img.lastIndexOf(".")+1);
            if(sd.contains("gif")){
                // GIFs are decoded as an animated GifDrawable, capped at 50x50, and cross-faded
                // into the top image.
                RequestBuilder<GifDrawable> requestBuilder = Glide.with(mContext).asGif().load(mTops.get(position).img).override(50, 50);
                requestBuilder.transition(new DrawableTransitionOptions().crossFade()).into(holder.ivTop);
            }else {
                GlideLoader.getInstance().load(mContext,mTops.get(position).img, holder.ivTop);
            }
            holder.tvTop.setText(mTops.get(position).title);
        }catch (Exception e){

        }
        // A new listener is set on each bind, capturing this bind's position, so a recycled row
        // reports its current item. The listener field is read at click time, so a listener
        // registered after binding still takes effect.
        holder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mTops.get(position));
                }
            }
        });

    }

    /**
     * All rows share view type 2, so any holder this adapter creates can be reused for any of its
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mTops.size();
    }

    /**
     * Holds both halves of the row layout; ButterKnife.bind fills the fields through the generated
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
