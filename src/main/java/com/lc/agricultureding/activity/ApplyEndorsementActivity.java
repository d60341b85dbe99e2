/*
 * A fixed notice screen. It reuses the common info layout to say the endorsement application is
 * under review, and shows its button as 返回, which only finishes this activity.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;

/**
 * 代言申请审核中: shown while the member's endorsement application is under review.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("申请代言");
        ((TextView) findViewById(R.id.info_text)).setText("您的代言申请已提交，正在审核中，请耐心等待。");
        TextView back = findViewById(R.id.info_button);
        back.setText("返回");
        // The shared layout's button is made visible for this screen.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
