/*
 * Shows two certificate images whose URLs arrive as the "business_file" and "licence_file" extras,
 * loaded by GlideLoader into the two bound image views, with no requests or stored state.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.zcx.helper.glide.GlideLoader;

public class IdentificationActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_zh);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        // Binding must happen first, because these loads write into the fields that ButterKnife
        // fills.
        GlideLoader.getInstance().load(this,getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        GlideLoader.getInstance().load(this,getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }
}
