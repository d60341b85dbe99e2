/*
 * Response describing one supply entry under result: title, type, description, mobile, province,
 * city, area, nickname and two file fields, all strings.
 */
package com.lc.agricultureding.httpresult;

public class SupplyFindResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public String description;
        public String mobile;
        public String supply_area;
        public String supply_city;
        public String supply_nickname;
        public String supply_prov;
        public String title;
        public String type;
        public String file;
        public String file1;

    }

}
