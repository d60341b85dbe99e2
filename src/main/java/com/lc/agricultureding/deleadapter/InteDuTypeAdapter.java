/*
 * Draws a single header row for the points screen with two tabs and a keyword search box. type
 * holds the selected tab: 0 selects jfdh, and setType treats any other value as jfhg. setType
 * restyles both tabs to match the selection. Each user action posts an IntegralBean on the default
 * EventBus carrying the tab and the trimmed keyword, so a subscriber can reload its data. Tapping
 * the tab that is already selected posts nothing.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.eventbus.IntegralBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class InteDuTypeAdapter extends DelegateAdapter.Adapter<InteDuTypeAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * The selected tab, shared by every listener and kept across rebinds. The constructor argument
     * replaces the default of 1.
     */
    public int type = 1;

    public InteDuTypeAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        layoutHelper = new LinearLayoutHelper();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_choose_jfdh)
        TextView jfdh;
        @BindView(R.id.type_choose_jfhg)
        TextView jfhg;

        @BindView(R.id.title_keyword)
        EditText mTitleKeyword;
        @BindView(R.id.title_right_delete)
        ImageView title_right_delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_type_choose, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // Restyles from the stored type first, so a rebind after scrolling shows the current
        // selection again.
        setType(type, viewHolder);
        viewHolder.jfdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the current type first means repeated taps on the selected tab post no
                // duplicate events.
                if (type != 0) {
                    type = 0;
                    setType(0, viewHolder);
                    EventBus.getDefault().post(new IntegralBean(0, viewHolder.mTitleKeyword.getText().toString().trim()));
                }
            }
        });
        viewHolder.jfhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    type = 1;
                    setType(1, viewHolder);
                    // Sends the keyword typed so far with the new tab. For example, typing " seed
                    // " and then tapping jfhg posts IntegralBean(1, "seed").
                    EventBus.getDefault().post(new IntegralBean(1, viewHolder.mTitleKeyword.getText().toString().trim()));
                }
            }
        });

        // Set before the listener, so the keyboard shows a search key whose action id matches
        // IME_ACTION_SEARCH.
        viewHolder.mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        viewHolder.mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.e("mTitleKeyword", "搜索");
                    EventBus.getDefault().post(new IntegralBean(type, viewHolder.mTitleKeyword.getText().toString().trim()));
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the event is posted.
                return false;
            }
        });

        viewHolder.title_right_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty field is cleared, so tapping the icon on an empty box posts
                // nothing. Otherwise the event carries an empty keyword with the current tab.
                if (viewHolder.mTitleKeyword.getText().toString().length() > 0) {
                    viewHolder.mTitleKeyword.setText("");
                    EventBus.getDefault().post(new IntegralBean(type, ""));
                }
            }
        });

    }

    /**
     * Styles tab i as selected, with a filled background and white text, and the other tab as
     * unselected, with a bordered background. The ChangeUtils calls run after the drawables are
     * set, so their colours are applied on top of them.
     */
    private void setType(int i, ViewHolder viewHolder) {

        if (i == 0) {
            viewHolder.jfdh.setBackgroundResource(R.drawable.shape_e7_solid_corners_left);
            viewHolder.jfdh.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(viewHolder.jfdh);
            viewHolder.jfhg.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_right);
            ChangeUtils.setTextColor(viewHolder.jfhg);
            ChangeUtils.setstroke(viewHolder.jfhg, 1);
        } else {
            viewHolder.jfhg.setBackgroundResource(R.drawable.shape_e7_solid_corners_right);
            viewHolder.jfhg.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(viewHolder.jfhg);
            viewHolder.jfdh.setBackgroundResource(R.drawable.shape_white_stroke_e7_corners_left);
            ChangeUtils.setTextColor(viewHolder.jfdh);
            ChangeUtils.setstroke(viewHolder.jfdh, 1);
        }

    }


    @Override
    public int getItemCount() {
        // Always exactly one header row. Its view type 3 differs from the 1 and 2 returned by the
        // order and shortcut adapters.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }


}
