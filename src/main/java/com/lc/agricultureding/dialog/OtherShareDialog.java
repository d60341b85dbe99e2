package com.lc.agricultureding.dialog;

import android.content.Context;

/**
 * Shares an article link with its cover image and title.
 */
public class OtherShareDialog extends ShareDialog {

    public OtherShareDialog(Context context, String url, String imageUrl, String title) {
        super(context, url, imageUrl, title);
    }
}
