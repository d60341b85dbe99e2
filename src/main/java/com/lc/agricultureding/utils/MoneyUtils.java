package com.lc.agricultureding.utils;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {

    /**
     * Two decimals, e.g. "12.5" gives "12.50"; empty or unreadable gives "0.00".
     */
    private static String twoDecimals(String money) {
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Yuan sign and two decimals, e.g. "12.5" gives "¥12.50".
     */
    public static String getYMoney(String money) {
        return "¥" + twoDecimals(money);
    }

    /**
     * Two decimals without the sign, e.g. "12.5" gives "12.50".
     */
    public static String getYMoney2(String money) {
        return twoDecimals(money);
    }

    /**
     * Amount in fen for WeChat Pay, e.g. "12.5" gives "1250".
     */
    public static String getWXPrice(String money) {
        try {
            return new BigDecimal(money.trim()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Drops trailing zeros of the decimals, e.g. "10.00" gives "10" and "5.50" gives "5.5".
     */
    public static String clearD(String money) {
        try {
            return new BigDecimal(money.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return money;
        }
    }

    public static String ChangeLineToPoint(String text, String from, String to) {
        return text == null ? "" : text.replace(from, to);
    }

    /**
     * The leading currency sign shown at proportion of the text size.
     */
    public static SpannableString setSymbol(String text, float proportion) {
        SpannableString span = new SpannableString(text);
        if (text.length() > 0) {
            span.setSpan(new RelativeSizeSpan(proportion), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The leading currency sign and the decimals shown at proportion of the text size.
     */
    public static SpannableString setMoneyAndSymbol2(String text, float proportion) {
        SpannableString span = setSymbol(text, proportion);
        int point = text.indexOf('.');
        if (point > 0) {
            span.setSpan(new RelativeSizeSpan(proportion), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString setSalemoney(String text, float proportion) {
        return setMoneyAndSymbol2(text, proportion);
    }

    /**
     * Strikes the text through, as for an original price.
     */
    public static void setLine(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The goods block shows only when there are goods.
     */
    public static void setGoodsVisible(RelativeLayout layout, int size) {
        layout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }
}
