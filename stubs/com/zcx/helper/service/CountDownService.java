// Stands in for com.zcx.helper.service.CountDownService (the maker's helper library): named countdown timers kept by one Service.
package com.zcx.helper.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zcx.helper.app.AppApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountDownService extends Service {

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        /** true when the timer (re)starts, false when it has run out. */
        void onTimerState(boolean running) throws Exception;
    }

    private static CountDownService service;
    private static final List<OnServiceCallBack> WAITING = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> ends = new HashMap<>();
    private final Map<String, Long> given = new HashMap<>();
    private final Map<String, OnTimerStateCallBack> callBacks = new HashMap<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            for (String tag : new ArrayList<>(ends.keySet())) {
                if (ends.get(tag) <= now) {
                    ends.remove(tag);
                    notifyState(tag, false);
                }
            }
            if (!ends.isEmpty()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** Hands over the service, on the main thread, once it is running (starts it if needed). */
    public static void StartService(OnServiceCallBack callBack) {
        if (service != null) {
            callBack.onService(service);
            return;
        }
        WAITING.add(callBack);
        AppApplication.INSTANCE.startService(new Intent(AppApplication.INSTANCE, CountDownService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
        List<OnServiceCallBack> waiting = new ArrayList<>(WAITING);
        WAITING.clear();
        for (OnServiceCallBack callBack : waiting) {
            callBack.onService(this);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        if (service == this) {
            service = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs the timer tag for millis from now. Called again with the same millis (a list row bound
     * again) it keeps running; a new value restarts it.
     */
    public void countDown(String tag, long millis) {
        Long last = given.get(tag);
        if (ends.containsKey(tag) && last != null && last == millis) {
            return;
        }
        given.put(tag, millis);
        ends.put(tag, SystemClock.elapsedRealtime() + millis);
        notifyState(tag, true);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void countDown(String tag, long millis, OnTimerStateCallBack callBack) {
        addDownTimerStateCallBack(tag, callBack);
        countDown(tag, millis);
    }

    /** One callback per tag: a new one replaces the last. */
    public void addDownTimerStateCallBack(String tag, OnTimerStateCallBack callBack) {
        callBacks.put(tag, callBack);
    }

    /** Milliseconds left on the timer tag, 0 when it has run out or never ran. */
    public long remaining(String tag) {
        Long end = ends.get(tag);
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    private void notifyState(String tag, boolean running) {
        OnTimerStateCallBack callBack = callBacks.get(tag);
        if (callBack != null) {
            try {
                callBack.onTimerState(running);
            } catch (Exception e) {
                Log.e("CountDownService", tag, e);
            }
        }
    }
}
