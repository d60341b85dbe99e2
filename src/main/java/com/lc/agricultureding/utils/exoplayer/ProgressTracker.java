/*
 * Reads a Player's position on the creating thread's Looper and passes it to a listener, starting
 * at construction and repeating every 100 ms until removeHandler is called.
 */
package com.lc.agricultureding.utils.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer2.Player;

// 每100毫秒回调一次当前播放进度
public class ProgressTracker implements Runnable {
    private final Player player;
    private PositionListener positionListener;
    private final Handler handler;

    public ProgressTracker(Player player, PositionListener positionListener) {
        this.player = player;
        this.positionListener = positionListener;
        // Bound to the constructing thread's Looper, so the player and listener are used on that
        // thread.
        handler = new Handler();
        handler.post(this);
    }

    @Override
    public void run() {
        long curPosition = player.getCurrentPosition();
        positionListener.progress(curPosition);
        handler.postDelayed(this,100);
    }

    public interface PositionListener {
        void progress(long progress);
    }

    public void removeHandler(){
        // Stops the loop; without this call the tracker keeps rescheduling itself and holds the
        // player and listener.
        handler.removeCallbacks(this);
    }
}
