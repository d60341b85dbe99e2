// Stand-in for the QR scanner module's widget.QRCodeView (com.module.zxing): draws the scan frame; no camera here, so no code is ever read.
package com.module.zxing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.module.zxing.camera.CameraManager;

public abstract class QRCodeView extends View {

    private final CameraManager cameraManager = new CameraManager();
    private final Paint paint = new Paint();

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int marginTop();

    protected abstract int scanWidth();

    protected abstract int scanHeight();

    protected abstract int marginColor();

    /** Called with the text of a code read by the camera. */
    protected abstract void onResult(String result);

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int left = (width - scanWidth()) / 2;
        int top = marginTop();
        int bottom = top + scanHeight();
        paint.setColor(marginColor());
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(left + scanWidth(), top, width, bottom, paint);
        canvas.drawRect(0, bottom, width, getHeight(), paint);
    }
}
