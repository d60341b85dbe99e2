/*
 * A price sort toggle showing a label and two arrow images, coloured by state: DROP lights one
 * arrow, LITRE the other, DEFAULT neither. OnPriceCallBack holds a pending and a committed type;
 * setType reports the pending one through onPriceClick, and handler broadcasts it to this view's
 * own action so the receiver repaints through changeView. setOnPriceCallBack must run before the
 * view is attached, since attaching reads the callback's committed type.
 */
package com.lc.agricultureding.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;

import java.util.Random;

public class PriceView extends LinearLayout {
    public static final int DEFAULT = 0;
    public static final int DROP = 1;
    public static final int LITRE = -1;

    private TextView name;
    private LinearLayout imageView;
    private OnPriceCallBack onPriceCallBack;
    private boolean isSelect;
    /**
     * The class name plus a random int gives each instance its own action, so a broadcast repaints
     * only the toggle whose callback sent it.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            changeView(intent.getIntExtra("status", DEFAULT));
        }
    };

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_price, this);
        name = findViewById(R.id.price_name);
        imageView = findViewById(R.id.price_iv);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Toggles only after a DROP or LITRE broadcast has set isSelect; the next type
                    // flips from the committed TYPE, so DEFAULT also goes to DROP.
                    if (isSelect)
                        onPriceCallBack.setType(onPriceCallBack.TYPE == DROP ? LITRE : DROP);
                } catch (Exception e) {
                }

            }
        });
        // Placed after setOnClickListener because registering a listener makes the view clickable;
        // this resets it to isSelect, which is false at construction.
        setClickable(isSelect);
    }

    /**
     * Selecting only requests DROP through onPriceClick without broadcasting; deselecting clears
     * isSelect and broadcasts DEFAULT so the arrows turn gray at once. A thrown exception is
     * ignored, after setClickable has already run.
     */
    public void setSelect(boolean selected) {
        try {
            if (selected) {
                setClickable(selected);
                onPriceCallBack.setType(DROP);
            } else {
                this.isSelect = selected;
                setClickable(selected);
                onPriceCallBack.setType(DEFAULT).handler(getContext());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resets the label and both arrows to gray, then highlights the label plus child 1 for DROP or
     * child 0 for LITRE; any other status, DEFAULT included, stays gray and leaves isSelect
     * unchanged.
     */
    public void changeView(int status) {
        name.setTextColor(getResources().getColor(R.color.s20));
        ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(1), Color.parseColor("#666666"));
        switch (status) {
            case DROP:
                isSelect = true;
                name.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(name);
                ChangeUtils.setImageColor((ImageView) imageView.getChildAt(1));
                ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(0), Color.parseColor("#666666"));
                break;
            case LITRE:
                isSelect = true;
                name.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(name);
                ChangeUtils.setImageColor((ImageView) imageView.getChildAt(0));
                ChangeUtils.setImageColorGray((ImageView) imageView.getChildAt(1), Color.parseColor("#666666"));
                break;
        }
    }

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        this.onPriceCallBack = onPriceCallBack;
        onPriceCallBack.setAction(filter.getAction(0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, filter);
        // Calls the receiver directly with the committed TYPE so a reattached view shows the
        // current state without waiting for a broadcast.
        receiver.onReceive(getContext(), new Intent().putExtra("status", onPriceCallBack.TYPE));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    public abstract static class OnPriceCallBack {
        int TYPE;
        int type;
        private String action;

        void setAction(String action) {
            this.action = action;
        }

        /**
         * A request equal to the committed TYPE is ignored; otherwise it is stored and
         * onPriceClick fires for DROP or LITRE but not DEFAULT. Returning this lets handler be
         * chained.
         */
        OnPriceCallBack setType(int type) {
            if (type != TYPE) {
                this.type = type;
                if (type == LITRE || type == DROP)
                    onPriceClick(type);
            }
            return this;
        }

        public void handler(Context context) {
            context.sendBroadcast(new Intent(action).putExtra("status", TYPE = type));
        }

        public abstract void onPriceClick(int type);
    }
}
