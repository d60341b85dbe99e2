/*
 * Response whose result holds three string fields: gzh, gzhmc and gzhms.
 */
package com.lc.agricultureding.httpresult;

public class WeChatCodeResult extends BaseDataResult{

    public OtherInfoData result;

    public class OtherInfoData {
        public String gzh;
        public String gzhmc;
        public String gzhms;
    }
}
