// Stand-in for the old WeChat SDK's openapi.IWXAPI (com.tencent.mm.sdk): the members the app calls.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);
}
