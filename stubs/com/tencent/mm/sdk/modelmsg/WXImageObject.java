// Stand-in for the old WeChat SDK's modelmsg.WXImageObject: the served opensdk's WXImageObject under its old name.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject extends com.tencent.mm.opensdk.modelmsg.WXImageObject {

    public WXImageObject(Bitmap bitmap) {
        super(bitmap);
    }
}
