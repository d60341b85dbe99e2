/*
 * Empty marker class; the event type alone triggers the dialog handling.
 */
package com.lc.agricultureding.eventbus;

public class PermissionNoticeDialogEvent {
    //用于弹出隐私政策弹窗
}
