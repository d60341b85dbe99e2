/*
 * Opens the guide layout, and its button records that the guide was seen, then replaces this
 * screen with the main screen.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;

/**
 * First-run guide page. Its button saves the guide flag and opens the main screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.basePreferences.saveIsGuide(true);
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Finishing the guide means pressing Back on the main screen does not return here.
                finish();
            }
        });
    }
}
