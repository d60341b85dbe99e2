// Stand-in for SmartRefreshLayout 1.x header.ClassicsHeader: a text header ("下拉可以刷新" ...) on the served 2.x kernel.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows text only, without the library header's arrow and progress icons.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {

    private final TextView title;
    private final TextView time;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    /**
     * Starts at construction time and lives only in memory, unlike the library's header, which
     * keeps the last update time in shared preferences.
     */
    private Date lastTime = new Date();

    public ClassicsHeader(Context context) {
        super(context, null, 0);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#666666"));
        title.setTextSize(16);
        time = new TextView(context);
        time.setTextColor(Color.parseColor("#7c7c7c"));
        time.setTextSize(12);
        center.addView(title);
        center.addView(time);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        center.setPadding(0, padding, 0, padding);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);
        title.setText("下拉可以刷新");
        showTime();
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        showTime();
        return this;
    }

    private void showTime() {
        time.setText(timeFormat.format(lastTime));
        time.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                title.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                title.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        title.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            lastTime = new Date();
            showTime();
        }
        return 500;
    }
}
