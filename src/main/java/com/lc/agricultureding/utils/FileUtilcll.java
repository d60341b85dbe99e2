package com.lc.agricultureding.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class FileUtilcll {

    /**
     * Loads the image at url into imageView and sizes the view to the image's aspect ratio:
     * width in px, or the screen width when width is not positive.
     */
    public static void autoWh(Context context, String url, int width, final ImageView imageView) {
        final int viewWidth = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null && resource.getWidth() > 0) {
                    params.width = viewWidth;
                    params.height = viewWidth * resource.getHeight() / resource.getWidth();
                    imageView.setLayoutParams(params);
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
