/*
 * Bottom sheet with three buttons that share one click handler: any tap closes the sheet, and
 * camera and album taps then call the matching abstract method a subclass supplies.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.agricultureding.R;

/**
 * Bottom sheet for choosing the avatar source: camera or album.
 */
public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {

    public HeadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_head);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first for every button; cancel matches neither branch, so it only closes
        // the sheet.
        dismiss();
        if (v.getId() == R.id.head_camera) {
            onCamera();
        } else if (v.getId() == R.id.head_album) {
            onAlbum();
        }
    }

    public abstract void onAlbum();

    public abstract void onCamera();
}
