// Stands in for com.zcx.helper.glide.GlideLoader (the maker's helper library): image loading through Glide 4.
package com.zcx.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    private int placeholder;
    private int error;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /** Default placeholder and error images of the 3-argument load. */
    public void init(int placeholderRes, int errorRes) {
        placeholder = placeholderRes;
        error = errorRes;
    }

    public void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, placeholder, error);
    }

    /** placeholderRes is shown while loading and when the image cannot be had. */
    public void load(Context context, String url, ImageView imageView, int placeholderRes) {
        load(context, url, imageView, placeholderRes, placeholderRes);
    }

    public void stop(Context context) {
        if (usable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    public void resume(Context context) {
        if (usable(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    private void load(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        if (usable(context)) {
            Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
        }
    }

    /** Glide refuses a destroyed Activity, e.g. when an answer arrives after its screen closed. */
    private static boolean usable(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }
}
