/*
 * Response with an int flag and a list of tab entries. Each entry holds an id, a title, a route
 * and several image or icon paths, all as strings.
 */
package com.lc.agricultureding.httpresult;

import java.util.List;

public class BtnTabBean extends BaseDataResult{

    public int flag;
    public List<ResultData> data;

    public class ResultData{
        public String id;
        public String current;
        public String title;
        public String img;
        public String route;
        public String st_img;
        public String iconPath;
        public String selectedIconPath;
    }
}
