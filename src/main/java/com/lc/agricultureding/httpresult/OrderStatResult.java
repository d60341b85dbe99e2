package com.lc.agricultureding.httpresult;

/**
 * A single statistic entry with no code or message. count is boxed and may be null.
 */
public class OrderStatResult {

    /**
     * title : 视频
     * key : all
     * count : 1
     */

    public String title;
    public String img;
    public String key;
    public Integer count;
}
