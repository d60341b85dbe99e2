/*
 * Draws a filled bar along the bottom edge. Its ends are interpolated between the current title
 * and the next by the pager's scroll offset. In MODE_MATCH_EDGE the bar spans the title view's
 * bounds; in MODE_WRAP_CONTENT it spans a TextView's measured text, centred in the title. Nothing
 * shows until titles are provided and a scroll position arrives, because the rectangle starts
 * empty.
 */
package com.lc.agricultureding.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Line at the bottom of the titles that slides with the pager. Mode 0 spans the whole title,
 * mode 1 only its text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<View> titles = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    /**
     * Bar height in pixels.
     */
    private float lineHeight = 6;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        // These setters do not redraw; they take effect on the next onPageScrolled.
        this.mode = mode;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        // The next index is clamped to the last title, so on the final page the bar stays still.
        // For example, titles at 0–100 and 100–200 with position 0 and offset 0.5 give a bar from
        // 50 to 150.
        float[] current = edges(Math.min(position, titles.size() - 1));
        float[] next = edges(Math.min(position + 1, titles.size() - 1));
        line.left = current[0] + (next[0] - current[0]) * positionOffset;
        line.right = current[1] + (next[1] - current[1]) * positionOffset;
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        invalidate();
    }

    private float[] edges(int index) {
        View title = titles.get(index);
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            // A title spanning 100–200 whose text is 40 px wide yields 130–170. A title that is
            // not a TextView keeps its full bounds.
            float width = text.getPaint().measureText(text.getText().toString());
            float center = (left + right) / 2;
            left = center - width / 2;
            right = center + width / 2;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(line, paint);
    }
}
