/*
 * Wires the four views of a comment row into a CommentAdapter.ViewHolder by id, and clears them
 * again on unbind. The constructor looks up each id in the row view and casts it to the field's
 * type, so a missing id or a wrong widget type fails at bind time rather than later.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CircleImageView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentAdapter.ViewHolder target;

    public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivAv = Utils.findRequiredViewAsType(source, R.id.iv_av, "field 'ivAv'", CircleImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    }
    /**
     * Nulls this.target before the fields, so a second call finds it null and throws
     * IllegalStateException instead of running twice.
     */
    @Override
    public void unbind() {
        CommentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivAv = null;
        target.nickName = null;
        target.time = null;
        target.content = null;
    }
}
