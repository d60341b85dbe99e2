package com.lc.agricultureding.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Point on the quadratic Bezier curve from start to end through the given control point.
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    private final PointF control;

    public BezierTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float u = 1 - t;
        PointF point = new PointF();
        point.x = u * u * start.x + 2 * t * u * control.x + t * t * end.x;
        point.y = u * u * start.y + 2 * t * u * control.y + t * t * end.y;
        return point;
    }
}
