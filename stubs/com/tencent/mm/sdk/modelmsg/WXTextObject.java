// Stand-in for the old WeChat SDK's modelmsg.WXTextObject: the served opensdk's WXTextObject under its old name.
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject extends com.tencent.mm.opensdk.modelmsg.WXTextObject {
}
