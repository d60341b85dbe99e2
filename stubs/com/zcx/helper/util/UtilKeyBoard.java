// Stands in for com.zcx.helper.util.UtilKeyBoard (the maker's helper library).
package com.zcx.helper.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class UtilKeyBoard {

    /** Hides the soft keyboard shown for editText (null: nothing to do). */
    public static void closeKeybord(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
