/*
 * Integer request codes that pair permission requests with their results, so each value has to
 * stay distinct.
 */
package com.lc.agricultureding.configs;

public class PermissionCodes {


    /**
     * 电话权限
     */
    public static final int PHONE  = 89;

    /**
     * 内存权限
     */
    public static final int READ_WRITE_EXTERNAL_STORAGE  = 100;
    public static final int READ_WRITE_EXTERNAL_STORAGE_AND_CAMERA  = 103;

    /**
     * 打电话
     */
    public static final int Phone = 105;
}
