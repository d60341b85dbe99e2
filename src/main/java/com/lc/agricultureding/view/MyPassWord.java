package com.lc.agricultureding.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zcx.helper.util.UtilToast;

/**
 * Password field. It starts hidden; isPassword(false) shows the text.
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context) {
        this(context, null);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        isPassword(true);
        if (getHint() == null) {
            setHint("请输入密码");
        }
    }

    public void isPassword(boolean password) {
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        setSelection(Math.max(selection, 0));
    }

    /**
     * The trimmed password. An empty field shows the given message (or "请输入密码") and throws, so
     * the caller sends nothing.
     */
    public String getTextString(String toast) throws Exception {
        String text = getText() == null ? "" : getText().toString().trim();
        if (text.isEmpty()) {
            UtilToast.show(toast == null ? "请输入密码" : toast);
            throw new Exception("password is empty");
        }
        return text;
    }
}
