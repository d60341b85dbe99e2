/*
 * Paged response of short-video zone items under result, with current page, last page, page size
 * and total count.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.Short_Video_ZoneItem;

import java.util.List;

public class ShortVideoZoneListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<Short_Video_ZoneItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
