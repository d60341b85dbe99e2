/*
 * Holds string keys, each made of the app name resource plus a distinct suffix. The fields are
 * computed when the class is first used, so BaseApplication.INSTANCE must already be set by then.
 * Otherwise class initialisation fails with a NullPointerException.
 */
package com.lc.agricultureding.utils;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;

public class TimeContact {

    /**
     * With an app name of "Farm", for example, this is "Farmhomerush"; the suffixes all differ, so
     * no two keys are equal.
     */
    public static String HOMERUSH = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "homerush";

    public static String COLLAGEBRO = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "collageing";
    public static String COLLINGVIEW = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "CollageingAdapter";
    public static String CUTDTAILS = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "cutdetailsactivity";
    public static String CUTORDERITEM = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "CutOrderItem";
    public static String GOODTITILE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "titleItem";
    public static String GOODLIMIT = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "goodlimit";


    public static String ORDERDETAIL = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "orderdetail";


    public static String PRIVATESTORE = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "PrivateStore";

    public static String REFUNDTIME = BaseApplication.INSTANCE.getBaseContext().getResources().getString(R.string.app_name) + "refundtime";


}
