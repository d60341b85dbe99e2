package com.lc.agricultureding.dialog;

import android.content.Context;

/**
 * Shares an invitation or video link.
 */
public class NormalShareDialog extends ShareDialog {

    public NormalShareDialog(Context context, String url, String imageUrl, String text) {
        super(context, url, imageUrl, text);
    }
}
