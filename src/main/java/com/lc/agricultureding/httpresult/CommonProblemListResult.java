/*
 * Response whose result is a plain list of common-problem items, with no paging fields.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.CommonProblemItem;

import java.util.List;

public class CommonProblemListResult extends BaseDataResult{

    public List<CommonProblemItem> result;

}
