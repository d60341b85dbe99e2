package com.lc.agricultureding.view.timer;

/**
 * Milliseconds left on the running flash-sale countdown, kept up to date by HomeRushTimerView so
 * that a rebound sale section can continue from it.
 */
public class TimeCurrent {
    public static int currentMills;
}
