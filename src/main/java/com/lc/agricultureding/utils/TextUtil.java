/*
 * Small stateless helpers for screens: placeholders for empty text, number checks and formatting,
 * and tab title sizing for FlycoTabLayout tabs. They also build coloured HTML snippets, set icons
 * on TextViews, split strings and work out percentages. Each method works only on its arguments
 * and the given context. The two Base64 methods are instance methods and only log their result.
 */
package com.lc.agricultureding.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.lc.agricultureding.R;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TextUtil {

    /**
     * 避免空字符串的情况
     * @param s
     * @return
     */
    public static String getEmptyValue(String s){
        // Null, empty and the literal text "null" all show as "-"; any other value passes through.
        return TextUtils.isEmpty(s) || s.equals("null")?"-":s;
    }


    /**
     * 判断字符串是否为null、空串或"null"
     * @param mString
     * @return
     */
    public static boolean isNull(String mString){
        // Covers the same three cases as getEmptyValue, but answers yes or no instead of
        // substituting a value.
        return (mString == null||mString.length()==0||mString.equals("null"));
    }

    /**
     * Whether the text reads as a number, so that an amount field holding only "." is refused
     * rather than parsed.
     */
    public static boolean isNumber(String s) {
        // Double.parseDouble throws NullPointerException for null, and this method does not catch
        // it.
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }




    /**
     * The selected tab's title gets 17sp and every other tab 14sp. The values go through
     * ViewUtils.sp2px because setTextSize is told the unit is pixels.
     */
    public static void updateTabView(Context mContext, CommonTabLayout mTabLayout, int currentTab){
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab1TextView = mTabLayout.getTitleView(i);
            if(i == currentTab){
                tab1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(mContext, 17));
            } else {
                tab1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(mContext, 14));
            }
        }
    }

    /**
     * Works like the overload above, but mscaleX is the sp size for the selected tab and mscaleY
     * the size for the others.
     */
    public static void updateTabView(Context mContext, CommonTabLayout mTabLayout, int currentTab,float mscaleX,float mscaleY){
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab1TextView = mTabLayout.getTitleView(i);
            if(i == currentTab){
                tab1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(mContext, mscaleX));
            } else {
                tab1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(mContext, mscaleY));
            }
        }
    }

    public static void updateTabView(Context mContext, SlidingTabLayout mTabLayout, int currentTab){
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab1TextView = mTabLayout.getTitleView(i);
            if(i == currentTab){
                tab1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(mContext, 17));
            } else {
                tab1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(mContext, 14));
            }
        }
    }



    //设置显示HTML格式文本
    public static Spanned getHtmlTextview(Context context, String color, String preString, String mString, String lastString) {
        // The colour is quoted inside a font tag, so "#f00", "Total ", "9", " yuan" gives Total
        // <font color='#f00'>9</font> yuan. The text is inserted as is, so any markup in it is
        // parsed too.
        String mColor = "'" + color + "'";
        return Html.fromHtml(preString + "<font color=" + mColor + ">" + mString + "</font>" + lastString);
    }

    //设置显示HTML格式文本 粗体
    public static Spanned getHtmlTextview2(Context context, String color, String preString, String mString) {
        String mColor = "'" + color + "'";
        return Html.fromHtml("<font color=" + mColor + "><b>" + preString + "</b></font>" + mString);
    }


    public void setEncryption(String mString){

        try {
            String input = mString;
            // NO_WRAP keeps the Base64 output on one line; the result is only logged.
            String output = Base64.encodeToString(input.getBytes("utf-8"), Base64.NO_WRAP);
            Log.i("Tag", " encode wrods = " +output);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    public void setDecrypt(String mString){
        try {
            byte[] output2 = Base64.decode(mString, Base64.NO_WRAP);
            String abc= new String(output2, "utf-8");
            Log.e("解密base64 decode=",abc);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     *TextView 设置向左方向的图片
     * @param mContext
     * @param mTextView
     * @param drawableId
     */
    public static void setTextDrawableImg(Context mContext, TextView mTextView, int drawableId) {
        Drawable mDrawable=mContext.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to its intrinsic size.
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        mTextView.setCompoundDrawables(mDrawable, null, null, null);

    }

    /**
     *TextView 设置向左方向的图片收藏动态
     * @param mContext
     * @param mTextView
     * @param collect
     */
    public static void setCollectImg(Context mContext, TextView mTextView, int collect) {

        // Only collect == 1 shows the red icon; every other value shows the white one.
        int img=collect==1?R.mipmap.icon_video_praice_red:R.mipmap.icon_video_praice_white;
        mTextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(img), null, null, null);

        mTextView.setCompoundDrawablePadding(ConvertUtils.dp2px(3));


    }

    public static String getNumber(int goodcollectNumber){
        String text="";
        DecimalFormat df = new DecimalFormat("0.00");

        df.setRoundingMode(RoundingMode.HALF_UP);

        // Values above 999 are shown in thousands with two decimals, rounded half up: 1234 gives
        // "1.23k" and 1500 gives "1.50k", while 999 stays "999".
        if (goodcollectNumber>999){

            Log.e("数值--",goodcollectNumber/Double.valueOf(1000d)+"");
            text=df.format(goodcollectNumber/Double.valueOf(1000d))+"k";




        }else {

            text=goodcollectNumber+"";
        }

        return text;
    }


    /**
     * 得到从分隔符开始的右边字符串
     */
    public static String getEndStr(String source,String split) {
        // Returns the part from the first split onward, split included, so "ab-cd" with "-" gives
        // "-cd". If split is absent, indexOf is -1 and substring throws
        // StringIndexOutOfBoundsException.
        String s = source.substring(0,source.indexOf(split));

        return source.substring(s.length(),source.length());
    }

    /**
     * 得到左边字符串
     */
    public static String getStartStr(String source,String split){
        // "ab-cd" with "-" gives "ab"; an absent split throws the same way.
        return source.substring(0,source.indexOf(split));
    }

    /**
     * 求两个数的百分比
     * @param num1
     * @param num2
     */
    public static int getPrograss(float num1, float num2) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 不保留小数
        numberFormat.setMaximumFractionDigits(0);

        // The percentage is formatted as a whole number and then parsed: 1 of 3 gives 33.33,
        // formatted as "33" and returned as 33. With num2 zero the text is not a number and
        // Integer.valueOf throws NumberFormatException.
        String result = numberFormat.format(num1 / num2 * 100);

        System.out.println("num1和num2的百分比为:" + result + "%");

        return Integer.valueOf(result);

    }
    public static String replaceEmpty(String string) {
        // Unlike getEmptyValue, the text "null" is kept; only null or empty becomes "-".
        if (TextUtils.isEmpty(string)) {
            string = "-";
        }
        return string;
    }
    public static String replaceEmpty2(String string) {
        if (TextUtils.isEmpty(string)) {
            string = "";
        }
        return string;
    }
    public static boolean moneyComp(BigDecimal num1, BigDecimal num2){
        // compareTo ignores scale, so 1.0 against 1.00 counts as equal and gives true.
        return num1.compareTo(num2)>=0;
    }
    public static String contact(String... strings){

        StringBuilder builder = new StringBuilder();

        // 清空StringBuilder
        builder.delete(0, builder.length());
        // Joins the parts in order. A null element is appended as the text "null", and no
        // arguments give an empty string.
        for(String str: strings){
            builder.append(str);
        }
        return builder.toString();
    }
}
