// Stand-in for SmartRefreshLayout 1.x footer.ClassicsFooter: a text footer ("上拉加载更多" ...) on the served 2.x kernel.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Shows text only, without the arrow and progress icons of the library's footer, and leaves
 * setNoMoreData unhandled, so no no-more-data text appears.
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {

    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#666666"));
        title.setTextSize(16);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(title, lp);
        title.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                title.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                title.setText("释放立即加载");
                break;
            case LoadReleased:
            case Loading:
                title.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        title.setText(success ? "加载完成" : "加载失败");
        return 500;
    }
}
