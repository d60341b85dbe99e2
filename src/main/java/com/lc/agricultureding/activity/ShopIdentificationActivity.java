/*
 * Shows two certificate images fetched from the share/license endpoint. onCreate sets the layout
 * and title and runs LicensePost once. Its parser turns the JSON reply into an Info holding two
 * image addresses, and the success callback loads each one into its ImageView.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 资质信息 of the platform: its business licence and permit images from share/license.
 */
public class ShopIdentificationActivity extends BaseActivity {

    /**
     * The image views are looked up when the reply arrives, which is after setContentView has run.
     */
    private LicensePost licensePost = new LicensePost(new AsyCallBack<LicensePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LicensePost.Info info) throws Exception {
            GlideLoader.getInstance().load(context, info.business_file, (ImageView) findViewById(R.id.identification_business));
            GlideLoader.getInstance().load(context, info.licence_file, (ImageView) findViewById(R.id.identification_licence));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_identification);
        setTitleName(getString(R.string.zzxx));
        licensePost.execute(context, true);
    }

    /**
     * Reads result.business_file and result.licence_file; a non-zero code gives null.
     */
    @HttpInlet("share/license")
    public static class LicensePost extends BaseAsyPostForm<LicensePost.Info> {

        public LicensePost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            // The base parser runs first, but its return value is discarded; only the code check
            // below decides the result.
            super.parser(t);
            if (t.optInt("code") != 0) {
                return null;
            }
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            // A reply without a result object still gives an Info, with both fields left null.
            if (result != null) {
                // optString gives an empty string, not null, when the key is absent.
                info.business_file = result.optString("business_file");
                info.licence_file = result.optString("licence_file");
            }
            return info;
        }

        public static class Info {
            public String business_file;
            public String licence_file;
        }
    }
}
