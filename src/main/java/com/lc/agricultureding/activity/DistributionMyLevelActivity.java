/*
 * Fetches the member data once on create and writes the distribution level into a single text
 * view. A no-level message is shown instead when data, distribution or its level title is missing.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.MyPost;
import com.lc.agricultureding.entity.MineModle;
import com.zcx.helper.http.AsyCallBack;

/**
 * 我的等级: the member's distribution level as my/index reports it.
 */
public class DistributionMyLevelActivity extends BaseActivity {

    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle modle) throws Exception {
            MineModle.Distribution distribution = modle.data == null ? null : modle.data.distribution;
            TextView text = findViewById(R.id.info_text);
            if (distribution == null || TextUtils.isEmpty(distribution.level_title)) {
                text.setText("您还没有分销等级");
                return;
            }
            // The title line appears only when mark_alias is non-empty. For example, a level
            // title, an empty alias, level_pos 2 and distribution_id 15 give three lines: level,
            // position and distributor number.
            text.setText("当前等级：" + distribution.level_title
                    + (TextUtils.isEmpty(distribution.mark_alias) ? "" : "\n称号：" + distribution.mark_alias)
                    + "\n等级序号：" + distribution.level_pos
                    + "\n分销商编号：" + distribution.distribution_id);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("我的等级");
        myPost.execute(context, true);
    }
}
