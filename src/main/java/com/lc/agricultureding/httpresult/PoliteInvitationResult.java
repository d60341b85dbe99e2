/*
 * Invitation response whose data holds nine string fields. These include counts and brokerage
 * amounts, so any arithmetic on them needs parsing first.
 */
package com.lc.agricultureding.httpresult;

public class PoliteInvitationResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {
        public String no_list;
        public String pic_url;
        public String referrer_num;
        public String relation_num;
        public String total_brokerage;
        public String distribution_id;
        public String close_brokerage;
        public String income_explain;
        public String switch_app;

    }
}
