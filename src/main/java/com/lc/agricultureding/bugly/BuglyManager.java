/*
 * Prepares the Bugly SDK by installing an upgrade listener and an upgrade-state listener on Beta,
 * then starting Bugly with the given context, app id and debug flag.
 */
package com.lc.agricultureding.bugly;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class BuglyManager {

    /**
     * Both listeners are assigned before Bugly.init; every callback body is empty, so upgrade
     * events arrive but change nothing.
     */
    public static void init(Context context, String appId, boolean isDebug) {
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {

            }
        };
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {

            }

            @Override
            public void onUpgrading(boolean b) {

            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean b) {

            }
        };
        // Runs last, so the SDK starts with the listeners above already in place.
        Bugly.init(context, appId, isDebug);
    }
}
