/*
 * Entry screen for opening a shop. It first judges the state passed in the intent, then asks the
 * server again. A returned state is saved to preferences and judged the same way, so a user who
 * has already joined is sent back out.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.MyGetInStatePost;
import com.lc.agricultureding.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 商家入驻: the entry to open a shop (CreateStoreActivity, which closes this screen once the shop
 * is created). The admission state comes with the extra in_state and is reloaded from
 * my/getInState; state "4" has already joined.
 */
public class ShopAdmissionActivity extends BaseActivity {

    private MyGetInStatePost inStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, MyStateModel model) throws Exception {
            // Only code 0 with data replaces the saved state; otherwise the intent's state stands.
            if (model.code == 0 && model.data != null) {
                BaseApplication.basePreferences.saveInState(model.data.in_state);
                showState(model.data.in_state);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("商家入驻");
        ((TextView) findViewById(R.id.info_text)).setText("入驻成为商家，开通店铺，在平台上销售您的商品。");
        TextView apply = findViewById(R.id.info_button);
        apply.setText("立即入驻");
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CreateStoreActivity is started without finishing this screen.
                startActivity(new Intent(context, CreateStoreActivity.class));
            }
        });
        // A missing extra is null, which is not "4", so the apply button is shown until the server
        // says otherwise.
        showState(getIntent().getStringExtra("in_state"));
        inStatePost.execute(false);
    }

    private void showState(String inState) {
        // The literal comes first so a null state cannot throw.
        if ("4".equals(inState)) {
            UtilToast.show("您已入驻商家");
            finish();
        } else {
            findViewById(R.id.info_button).setVisibility(View.VISIBLE);
        }
    }
}
