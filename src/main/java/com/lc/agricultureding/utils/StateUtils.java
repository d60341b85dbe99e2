/*
 * Maps order status codes and star ratings to the Chinese labels shown to users. Both methods
 * return an empty string for any key without a case.
 */
package com.lc.agricultureding.utils;

public class StateUtils {
    /**
     * 5.1 and 5.2 share the pending-refund label, and 5.5 and 5.7 give the same refund-failed
     * text. A null key throws NullPointerException, because switching on a String calls its
     * hashCode.
     */
    public static String getStateTitle(String key){
        String value="";
        switch (key){
            case"5.6":
                value="退货失败";
                break;
            case"5.7":
                value="退款失败";
                break;
            case"5.1":
            case"5.2":
                value="申请退款中";
                break;
            case"5.3":
                value="同意退款,请填写物流单号";
                break;
            case"5.4":
                value="退货中";
                break;
            case"5.5":
                value="退款失败";
                break;
            case"4.3":
                value="退货成功";
                break;

            case"4.2":
                value="退款成功";
                break;
            default:


        }
        return value;
    }


    /**
     * Ratings run from 0 (very poor) to 4 (very good).
     */
    public static String getStar(int key){
        String value="";
        switch (key){
            case 4:
                value="非常好";
                break;
            case 3:
                value="好";
                break;
            case 2:
                value="一般";
                break;
            case 1:
                value="差";
                break;
            case 0:
                value="非常差";
                break;

        }
        return value;
    }
}
