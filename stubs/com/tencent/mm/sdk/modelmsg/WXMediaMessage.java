// Stand-in for the old WeChat SDK's modelmsg.WXMediaMessage: filled as of old, handed on as the served opensdk's message.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {

    public String title;
    public String description;
    private final com.tencent.mm.opensdk.modelmsg.WXMediaMessage message;

    public WXMediaMessage(com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject mediaObject) {
        message = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(mediaObject);
    }

    public void setThumbImage(Bitmap thumb) {
        message.setThumbImage(thumb);
    }

    /** The opensdk message with this one's title and description. */
    public com.tencent.mm.opensdk.modelmsg.WXMediaMessage toOpenSdk() {
        message.title = title;
        message.description = description;
        return message;
    }
}
