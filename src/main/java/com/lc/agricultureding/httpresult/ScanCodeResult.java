/*
 * Scan response holding member and store ids plus logo, nickname, avatar, address, phone, QR code
 * and domain, all as strings.
 */
package com.lc.agricultureding.httpresult;

public class ScanCodeResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {
        public String file1;
        public String member_id;
        public String store_id;
        public String logo;
        public String nickname;
        public String avatar;
        public String address;
        public String phone;

        public String qr_code;
        public String domain;



    }
}
