/*
 * Response that wraps a single limited-sale record in data.limit.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.entity.LimitSingleData;

public class HomeLimitSingleResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {
        public LimitSingleData limit;
    }
}
