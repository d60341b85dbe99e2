/*
 * Reads the first primary clip item as text and replaces the clipboard with an empty clip, both
 * through the system ClipboardManager. ClipBoardIntentUtil calls paste and then clear once it has
 * handled marked text.
 */
package com.lc.agricultureding.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ClipBoardUtil {
    /**
     * Returns the first clip item's text, or "" when there is no clip. An item with no text gives
     * an empty string.
     */
    public static String paste(Context context){
        String content = "";
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Log.i("i", "paste: "+cm);
        // Any missing manager, absent clip or empty clip falls through to return "".
        if (cm != null && cm.getPrimaryClip() != null && cm.hasPrimaryClip() && cm.getPrimaryClip() != null && cm.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
            // An item whose getText is null, such as a URI or intent clip, gives "".
            content = item.getText() == null ? "" : item.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return "";
            }
            return content;
        }
        return content;
    }
    public static void clear(Context context){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing is done when there is no primary clip.
        if (cm != null && cm.getPrimaryClip() != null) {
            try{
                cm.setPrimaryClip(cm.getPrimaryClip());
                // An empty plain-text clip replaces the content, so a later paste returns "".
                cm.setPrimaryClip(ClipData.newPlainText("",""));
            }catch (Exception e){
                // A failure while setting the clip is only printed and does not reach the caller.
                e.printStackTrace();
            }

        }
    }
}
