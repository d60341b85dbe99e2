/*
 * Converts between Unix timestamps and formatted date strings, and splits a duration into days,
 * hours, minutes and seconds. The getStrTime methods take seconds as text and multiply by 1000 for
 * Date, while getHMS and getYear take milliseconds. Each call makes its own SimpleDateFormat, so
 * no formatter is shared between threads. Formatting uses the device's default time zone.
 */
package com.lc.agricultureding.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtils {

    /**
     * 输出格式：20:34:24
     * @param time
     * @return
     */
    public static String getHMS(long time){
        // time is in milliseconds, and the output uses the 24-hour clock.
        Calendar a= Calendar.getInstance();
        //将时间戳转换成时间
        a.setTimeInMillis (time);

        SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm:ss");
        Date d=a.getTime();
        String s=formatter.format(d);
        return s;
    }



    public static String getStrTime3(String cc_time) throws Exception {


        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");

        // Non-numeric text makes Long.valueOf throw NumberFormatException, which reaches the
        // caller. "86400", for example, is one day after the epoch start.
        long lcc_time = Long.valueOf(cc_time);

        String re_StrTime = sdr.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }


    public static String getStrTime(String cc_time) {
        String re_StrTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Takes the same seconds input as getStrTime3 but adds the time of day, and throws the
        // same way on non-numeric text.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    public static String getStrTime4(String cc_time) throws Exception {


        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(cc_time);

        String re_StrTime = sdr.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }

    public static String getStrTime2(String cc_time) {
        String re_StrTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }


    // 日期转换 输入:yyyyMMdd 输出:时间戳
    public static String getTime2(String mType) {
        String timeStamp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = sdf.parse(mType);
            long ts = date.getTime();
            // The millisecond value divided by 1000 gives the seconds. A parse failure returns
            // null.
            timeStamp = String.valueOf(ts / 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;

    }

    // 日期转换 输入:yyyy-MM-dd HH:mm:ss 输出:时间戳
    public static String getTime3(String mType) {
        String timeStamp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // The input must parse as yyyy-MM-dd HH:mm:ss; on failure the stack trace is printed
            // and null is returned.
            date = sdf.parse(mType);
            long ts = date.getTime();
            timeStamp = String.valueOf(ts / 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;

    }
    public static List<Long> getDistanceTime2(long time) {

        // time is in seconds. For example, 90061 gives 1 day (86400); the 3661 left gives 1 hour,
        // and the 61 left gives 1 minute and 1 second, so the result is [1, 1, 1, 1].
        long day = time / (24 * 60 * 60);//总天数
        long hour = (time - day * 24 * 60 * 60) / (60 * 60);//剩余小时数
        long minute = (time - day * 24 * 60 * 60 - hour * 60 * 60) / 60; //剩余分钟数
        long second = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;//剩余秒数


        List<Long> list = new ArrayList<>();
        list.add(day);
        list.add(hour);
        list.add(minute);
        list.add(second);
        return list;


    }


    /**
     * 获取当前时间戳 单位：毫秒
     *
     * @return
     */
    public static long getCurrentTime() {
        //当前时间戳
        Calendar ca = Calendar.getInstance();
        long currentTimeMillis = ca.getTimeInMillis();
        return currentTimeMillis;

    }

    public static String getYear(long time) {
        //* 时间戳转换成字符窜
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        // time is in milliseconds, unlike the seconds the getStrTime methods take.
        Date d = new Date(time);
        return sdf.format(d);
    }

    public static String getMonth(int date) {
        // Months 1 to 12 map to Chinese numerals; any other value returns null.
        if (date == 1) {
            return "一";
        } else if (date == 2) {
            return "二";
        } else if (date == 3) {
            return "三";
        } else if (date == 4) {
            return "四";
        } else if (date == 5) {
            return "五";
        } else if (date == 6) {
            return "六";
        } else if (date == 7) {
            return "七";
        } else if (date == 8) {
            return "八";
        } else if (date == 9) {
            return "九";
        } else if (date == 10) {
            return "十";
        } else if (date == 11) {
            return "十一";
        } else if (date == 12) {
            return "十二";
        }
        return null;
    }

}
