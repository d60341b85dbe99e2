// Stand-in for the old WeChat SDK's modelmsg.WXWebpageObject: the served opensdk's WXWebpageObject under its old name.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject extends com.tencent.mm.opensdk.modelmsg.WXWebpageObject {
}
