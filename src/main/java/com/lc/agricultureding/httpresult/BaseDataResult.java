/*
 * Shared response header with a numeric code and a message, inherited by the result classes that
 * extend it.
 */
package com.lc.agricultureding.httpresult;

public class BaseDataResult {
    /**
     * code : 0
     * message : 获取成功
     */

    public int code;
    public String message;
}
