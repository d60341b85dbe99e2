/*
 * Dialog that shows a caller-given title and body in fixed views and closes on its close button or
 * on a touch outside it.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;

/**
 * Shows a titled block of rules text with a close button.
 */
public class RedPocketGzDialog extends BaseDialog {

    public RedPocketGzDialog(Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_red_pocket_gz);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.red_pocket_gz_title)).setText(title);
        ((TextView) findViewById(R.id.red_pocket_gz_content)).setText(content);
        // The close button only dismisses; nothing is reported back to the caller.
        findViewById(R.id.red_pocket_gz_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
