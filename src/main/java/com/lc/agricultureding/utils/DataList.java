/*
 * Static data for the home grid and the "mine" help list, plus two date bounds and a list
 * splitter. getHomeHelpList and getMyHelpList pair a string-array resource with an icon-ID array
 * by index. Each icon array's length sets how many items are built.
 */
package com.lc.agricultureding.utils;

import android.content.Context;

import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.KingKongBean;
import com.lc.agricultureding.entity.MyHelpItem;

import java.util.ArrayList;
import java.util.List;

public class DataList {
    // 首页金刚区的图片
    public static int homeHelpIconIds[] = {
            R.mipmap.my_help1,
            R.mipmap.my_help2,
            R.mipmap.my_help3,
            R.mipmap.my_help4,
            R.mipmap.my_help5,
            R.mipmap.my_help7,
            R.mipmap.my_help7,
    };

    // 我的界面帮助的图片
    public static int myHelpIconIds[] = {
            0,
            R.mipmap.mine_service,
            0,
            R.mipmap.mine_feedback,
            R.mipmap.mine_group,
            R.mipmap.mine_eva,
            0,
            R.mipmap.store_icon,
    };


    /**
     * Lower and upper date bounds, as yyyy-MM-dd strings.
     */
    public static String START_DATE ="1900-01-01";
    public static String END_DATE ="2026-12-31";


    /**
     * 将一个list按每组n个元素拆分成多个list,最后一组可能不足n个
     *
     * @param source 源列表
     * @param n 每组的元素个数
     * @return 拆分后的列表, source为空或n小于1时返回null
     */
    public static List<List<?>> splitList(List<?> source, int n) {
        // Returns null, not an empty list, for empty input or n below 1, so callers must check for
        // null.
        if(source == null || source.size() ==0 || n<1){
            return null;
        }
        List<List<?>> result = new ArrayList<>();
        int size = source.size();
        // Rounds up: size 7 with n 3 gives 3 groups, [0,3), [3,6) and [6,7).
        int count = (size + n - 1)/n;
        for (int i = 0; i < count; i++) {
            int fromIndex = i * n;
            int toIndex = (i+1) * n;
            if(toIndex > size) toIndex = size;
            // subList returns views backed by source, so a later structural change to source makes
            // these groups unusable.
            result.add(source.subList(fromIndex, toIndex));
        }
        return result;
    }


    public static List<KingKongBean> getHomeHelpList(Context context) {
        List<KingKongBean> list=new ArrayList<>();
        String[] helps = context.getResources().getStringArray(R.array.home_king_kong_area);
        // The loop runs over the icons, so the string array needs at least 7 entries or it throws
        // ArrayIndexOutOfBoundsException; extra strings are ignored.
        for (int i = 0; i < homeHelpIconIds.length; i++) {
            list.add(new KingKongBean(helps[i],homeHelpIconIds[i]));
        }
        return list;
    }

    public static List<MyHelpItem> getMyHelpList(Context context) {
        List<MyHelpItem> list=new ArrayList<>();
        String[] helps = context.getResources().getStringArray(R.array.mine_helps);
        // Needs at least 8 strings, and icon entries of 0 are passed to MyHelpItem as they are.
        for (int i = 0; i < myHelpIconIds.length; i++) {
            list.add(new MyHelpItem(helps[i],myHelpIconIds[i]));
        }
        return list;
    }
}
