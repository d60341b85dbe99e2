// Stands in for com.zcx.helper.http.AsyPost (the maker's helper library): a request sent as a form-urlencoded POST.
package com.zcx.helper.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The public fields of the request class and of its app base classes are the parameters, read when
 * execute is called. The URL is the @HttpServer value (or the system property shop.server when set)
 * plus inlet().
 */
public abstract class AsyPost<T> {

    protected String TOAST = "";
    protected Context context;

    private final AsyCallBack<T> callBack;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    protected void header(String name, String value) {
        headers.put(name, value);
    }

    protected abstract T parser(JSONObject json) throws Exception;

    protected void parserHeaders(Headers headers) {
    }

    protected String inlet() {
        HttpInlet inlet = find(getClass(), HttpInlet.class);
        return inlet == null ? "" : inlet.value();
    }

    public void execute() {
        execute(null, true, 0, null);
    }

    public void execute(boolean showLoading) {
        execute(null, showLoading, 0, null);
    }

    public void execute(int type) {
        execute(null, true, type, null);
    }

    public void execute(boolean showLoading, int type) {
        execute(null, showLoading, type, null);
    }

    public void execute(Context context) {
        execute(context, true, 0, null);
    }

    public void execute(Context context, boolean showLoading) {
        execute(context, showLoading, 0, null);
    }

    public void execute(Context context, int type) {
        execute(context, true, type, null);
    }

    public void execute(Context context, Object object) {
        execute(context, true, 0, object);
    }

    public void execute(Context context, boolean showLoading, int type) {
        execute(context, showLoading, type, null);
    }

    public void execute(Context context, boolean showLoading, int type, Object object) {
        final Context ctx = context != null ? context : defaultContext();
        this.context = ctx;
        Request built = null;
        Exception buildError = null;
        try {
            Request.Builder builder = build(url(), parameters());
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getValue() != null) {
                    builder.header(h.getKey(), h.getValue());
                }
            }
            built = builder.build();
        } catch (Exception e) {
            buildError = e;
        }
        final Request request = built;
        final Exception error = buildError;
        Http.runOnMain(() -> {
            if (showLoading) {
                Http.getInstance().startLoading(ctx);
            }
            try {
                callBack.onStart(type);
            } catch (Exception e) {
                Log.e("AsyPost", "onStart", e);
            }
        });
        Http.getInstance().background(() -> {
            if (request == null) {
                Http.runOnMain(() -> complete(ctx, showLoading, type, object, null, null, error));
                return;
            }
            try (Response response = Http.getInstance().client().newCall(request).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                Exception failure = response.isSuccessful() ? null : new IOException("HTTP " + response.code());
                Headers received = response.headers();
                Http.runOnMain(() -> complete(ctx, showLoading, type, object, received, text, failure));
            } catch (Exception e) {
                Http.runOnMain(() -> complete(ctx, showLoading, type, object, null, null, e));
            }
        });
    }

    /** The request without headers; AsyPostForm and AsyGet build theirs differently. */
    Request.Builder build(String url, Map<String, Object> parameters) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> p : parameters.entrySet()) {
            form.add(p.getKey(), String.valueOf(p.getValue()));
        }
        return new Request.Builder().url(url).post(form.build());
    }

    private void complete(Context ctx, boolean showLoading, int type, Object object, Headers received, String body, Exception error) {
        String toast;
        T result = null;
        try {
            if (error != null) {
                throw error;
            }
            context = ctx;
            TOAST = "";
            parserHeaders(received);
            result = parser(new JSONObject(body));
            toast = TOAST == null ? "" : TOAST;
        } catch (IOException e) {
            Log.w("AsyPost", getClass().getName(), e);
            toast = "网络连接失败，请稍后重试";
        } catch (Exception e) {
            Log.w("AsyPost", getClass().getName(), e);
            toast = "数据解析失败";
        }
        try {
            if (result != null) {
                callBack.onSuccess(toast, type, object, result);
            } else {
                callBack.onFail(toast, type);
            }
        } catch (Exception e) {
            Log.e("AsyPost", "callback", e);
        }
        if (showLoading) {
            Http.getInstance().endLoading();
        }
        try {
            callBack.onEnd(toast, type);
        } catch (Exception e) {
            Log.e("AsyPost", "onEnd", e);
        }
    }

    private String url() {
        String server = System.getProperty("shop.server");
        if (TextUtils.isEmpty(server)) {
            HttpServer annotation = find(getClass(), HttpServer.class);
            if (annotation == null) {
                throw new IllegalStateException("no @HttpServer on " + getClass().getName());
            }
            server = annotation.value();
        }
        return server + inlet();
    }

    /** Public instance fields declared below com.zcx.helper, subclass first; null values are left out. */
    private Map<String, Object> parameters() throws IllegalAccessException {
        Map<String, Object> parameters = new LinkedHashMap<>();
        for (Class<?> c = getClass(); c != null && !c.getName().startsWith("com.zcx.helper."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (Modifier.isPublic(m) && !Modifier.isStatic(m) && !field.isSynthetic() && !parameters.containsKey(field.getName())) {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        parameters.put(field.getName(), value);
                    }
                }
            }
        }
        return parameters;
    }

    private static Context defaultContext() {
        Activity top = ActivityStack.getTopActivity();
        return top != null && !top.isFinishing() ? top : AppApplication.INSTANCE;
    }

    private static <A extends Annotation> A find(Class<?> c, Class<A> type) {
        for (; c != null; c = c.getSuperclass()) {
            A a = c.getAnnotation(type);
            if (a != null) {
                return a;
            }
        }
        return null;
    }
}
