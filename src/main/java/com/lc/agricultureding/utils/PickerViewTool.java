package com.lc.agricultureding.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pickers shown as plain dialogs: a list, a date, or province, city and area one after another.
 */
public class PickerViewTool {

    /**
     * Picks one entry; the callback gets its position, its text and the entry itself.
     */
    public static void showPickerView(Context context, final List<IPickerViewData> list, PickerType type, String title, String selected, final OnItemViewClickCallBack callBack) {
        final String[] names = new String[list.size()];
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getPickerViewText();
            if (names[i] != null && names[i].equals(selected)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    callBack.onItemViewClickCallBack(which, names[which], list.get(which));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Picks a date between startDate and endDate (yyyy-MM-dd, null for no bound); the callback
     * gets the date as yyyy-MM-dd text and as a Date. The three flags tell which of year, month
     * and day matter to the caller.
     */
    public static void onShowDatePickerView(Context context, String startDate, String endDate, String type,
                                            boolean showYear, boolean showMonth, boolean showDay,
                                            final OnItemViewClickCallBack callBack) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, showDay ? dayOfMonth : 1, 0, 0, 0);
            picked.set(Calendar.MILLISECOND, 0);
            Date date = picked.getTime();
            callBack.onItemViewClickCallBack(0, DateTimeUtils.getYYMMDD(date), date);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        Date start = parse(startDate);
        Date end = parse(endDate);
        if (start != null) {
            dialog.getDatePicker().setMinDate(start.getTime());
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(end.getTime());
        }
        dialog.show();
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Picks a province, then one of its cities, then one of that city's areas (lists aligned by
     * index); the callback gets the three names, "" for a level without entries.
     */
    public static void showAddressRangePicker(final Context context, final List<String> provinces,
                                              final List<List<String>> cities, final List<List<List<String>>> areas,
                                              String title, final String cancel, final OnItemViewClickCallBack callBack) {
        if (provinces.isEmpty()) {
            return;
        }
        pickLevel(context, title, provinces, cancel, p -> {
            final List<String> cityList = p < cities.size() ? cities.get(p) : new ArrayList<>();
            pickLevel(context, title, cityList, cancel, c -> {
                List<String> areaList = p < areas.size() && c >= 0 && c < areas.get(p).size() ? areas.get(p).get(c) : new ArrayList<>();
                pickLevel(context, title, areaList, cancel, a -> callBack.onItemViewClickAddressCallBack(
                        provinces.get(p), c >= 0 ? cityList.get(c) : "", a >= 0 ? areaList.get(a) : ""));
            });
        });
    }

    private interface OnPicked {
        void onPicked(int position);
    }

    /**
     * Shows one level of the address picker; an empty level is skipped with position -1.
     */
    private static void pickLevel(Context context, String title, List<String> items, String cancel, final OnPicked onPicked) {
        if (items == null || items.isEmpty()) {
            onPicked.onPicked(-1);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> onPicked.onPicked(which))
                .setNegativeButton(cancel, null)
                .show();
    }
}
