/*
 * Bottom sheet holding the comment input field. Its send button dismisses it, and callers read the
 * typed text through getComment.
 */
package com.lc.agricultureding.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.widget.EditText
import android.widget.TextView

import com.lc.agricultureding.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description: 自定义底部弹窗，实现复杂交互
 */
@SuppressLint("ViewConstructor")
class EditCommentPopup(context: Context): BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment_edit
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.btnSend).setOnClickListener {
            dismiss()
        }
    }
    /**
     * Returns the field's live Editable, so each call sees the text at that moment; the layout
     * must already be inflated.
     */
    fun getComment(): Editable {
        return findViewById<EditText>(R.id.etContent).text
    }
}
