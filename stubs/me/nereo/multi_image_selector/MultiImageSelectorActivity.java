// Stand-in for multi-image-selector's MultiImageSelectorActivity: no gallery here, so it returns RESULT_CANCELED at once.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.os.Bundle;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancels at once, unlike the library, which lets the user pick images.
        setResult(RESULT_CANCELED);
        finish();
    }
}
