// Stands in for com.zcx.helper.http.Http (the maker's helper library): the shared HTTP client and the loading dialog.
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Http {

    public interface OnStartEndCreateDialog<T> {
        void show(T dialog);

        void dismiss(T dialog);

        T create(Context context) throws Exception;
    }

    private static final Http INSTANCE = new Http();

    private OkHttpClient client = new OkHttpClient();
    private final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "Http");
        t.setDaemon(true);
        return t;
    });
    private OnStartEndCreateDialog<Object> dialogFactory;
    private Object dialog;
    private int loading;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void allTimeout(int seconds) {
        client = client.newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }

    @SuppressWarnings("unchecked")
    public <T> void setOnStartEndCreateDialog(OnStartEndCreateDialog<T> onStartEndCreateDialog) {
        dialogFactory = (OnStartEndCreateDialog<Object>) onStartEndCreateDialog;
    }

    public void show() {
        runOnMain(() -> show(ActivityStack.getTopActivity()));
    }

    /**
     * One loading dialog at a time: shown on a live Activity unless one is already showing.
     */
    public void show(Context context) {
        runOnMain(() -> {
            if (dialog instanceof Dialog && !((Dialog) dialog).isShowing()) {
                dialog = null;
            }
            if (dialog != null || dialogFactory == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                return;
            }
            try {
                Object created = dialogFactory.create(context);
                dialogFactory.show(created);
                dialog = created;
            } catch (Exception e) {
                Log.w("Http", "loading dialog", e);
            }
        });
    }

    public void dismiss() {
        runOnMain(() -> {
            loading = 0;
            Object shown = dialog;
            dialog = null;
            if (shown != null) {
                try {
                    dialogFactory.dismiss(shown);
                } catch (Exception e) {
                    Log.w("Http", "loading dialog", e);
                }
            }
        });
    }

    /** A request with loading on: the dialog stays until the last such request has ended. */
    void startLoading(Context context) {
        loading++;
        show(context);
    }

    void endLoading() {
        if (--loading <= 0) {
            dismiss();
        }
    }

    OkHttpClient client() {
        return client;
    }

    void background(Runnable task) {
        background.execute(task);
    }

    static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
