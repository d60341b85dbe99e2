package com.lc.agricultureding.view.timer;

/**
 * Told when a HomeRushTimerView has counted down to zero.
 */
public interface OnCountDownTimerListener {
    void onFinish();
}
