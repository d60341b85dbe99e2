package com.lc.agricultureding.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class PhoneUtils {

    /**
     * True for an 11-digit mainland mobile number; otherwise tells the user and returns false.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
