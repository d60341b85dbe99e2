// Stand-in for the QR scanner module's camera.CameraManager (com.module.zxing): there is no camera here; preview and closing do nothing.
package com.module.zxing.camera;

public class CameraManager {

    public void startPreview() {
    }

    public void closeDriver() {
    }
}
