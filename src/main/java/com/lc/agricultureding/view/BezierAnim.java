package com.lc.agricultureding.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Overlay in which a copy of a goods picture flies along a curve into the cart button, which then
 * pops. The overlay must cover the area of the list the picture starts from.
 */
public class BezierAnim extends RelativeLayout {

    public BezierAnim(Context context) {
        super(context);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param start    view the flight starts from
     * @param cart     cart icon it lands on
     * @param image    picture that is copied for the flight
     * @param number   cart badge, popped with the cart
     * @param cartView cart button
     * @param type     "1" single-row list, "0" two-column grid (both fly the same way)
     */
    public void startCartAnim(View start, ImageView cart, ImageView image, TextView number, RelativeLayout cartView, String type) {
        int[] own = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        getLocationInWindow(own);
        start.getLocationInWindow(from);
        cart.getLocationInWindow(to);
        PointF startPoint = new PointF(from[0] - own[0], from[1] - own[1]);
        PointF endPoint = new PointF(to[0] - own[0], to[1] - own[1]);
        PointF control = new PointF(endPoint.x, startPoint.y);

        final ImageView flying = new ImageView(getContext());
        flying.setImageDrawable(image.getDrawable());
        addView(flying, new LayoutParams(Math.max(start.getWidth() / 2, 1), Math.max(start.getHeight() / 2, 1)));
        flying.setX(startPoint.x);
        flying.setY(startPoint.y);

        ValueAnimator path = ValueAnimator.ofObject(new BezierTypeEvaluator(control), startPoint, endPoint);
        path.addUpdateListener(animation -> {
            PointF p = (PointF) animation.getAnimatedValue();
            flying.setX(p.x);
            flying.setY(p.y);
        });
        path.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(flying);
            }
        });
        AnimatorSet flight = new AnimatorSet();
        flight.playTogether(path, ObjectAnimator.ofFloat(flying, "scaleX", 1f, 0.3f), ObjectAnimator.ofFloat(flying, "scaleY", 1f, 0.3f));
        flight.setDuration(800);
        AnimatorSet pop = new AnimatorSet();
        pop.playTogether(ObjectAnimator.ofFloat(cartView, "scaleX", 0.6f, 1f), ObjectAnimator.ofFloat(cartView, "scaleY", 0.6f, 1f),
                ObjectAnimator.ofFloat(number, "scaleX", 0.6f, 1f), ObjectAnimator.ofFloat(number, "scaleY", 0.6f, 1f));
        pop.setDuration(300);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(flight, pop);
        all.start();
    }
}
