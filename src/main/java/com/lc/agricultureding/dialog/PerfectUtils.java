package com.lc.agricultureding.dialog;

import com.lc.agricultureding.conn.MyWanPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.zcx.helper.http.AsyCallBack;

/**
 * Asks the server whether the user's profile is complete before buying. The answer's code goes to
 * the registered ClickResult with the type the check was started for: 0 complete, 400 the profile
 * has to be completed first.
 */
public class PerfectUtils {
    private static PerfectUtils instance;
    private ClickResult clickResult;

    public static PerfectUtils getInstance() {
        if (instance == null) {
            instance = new PerfectUtils();
        }
        return instance;
    }

    public void setClickResult(ClickResult clickResult) {
        this.clickResult = clickResult;
    }

    public void isPerfectPost(final int type) {
        new MyWanPost(new AsyCallBack<BaseDataResult>() {
            @Override
            public void onSuccess(String toast, int what, BaseDataResult result) throws Exception {
                if (clickResult != null) {
                    clickResult.goPerfect(type, result.code);
                }
            }
        }).execute();
    }

    public interface ClickResult {
        void goPerfect(int type, int result);
    }
}
