/*
 * Response with two brokerage amounts and a distribution id under data, all kept as strings.
 */
package com.lc.agricultureding.httpresult;

public class ProfitIndexResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {
        public String close_brokerage;
        public String total_brokerage;
        public String distribution_id;

    }
}
