/*
 * A centered dialog whose share text, when tapped, calls the subclass's share() and then closes
 * the dialog. Subclasses supply only what sharing does.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;

public abstract class ExchangeSuccessDialog extends BaseDialog {
  @BindView(R.id.exchange_success_share)
  TextView share;

  public ExchangeSuccessDialog(Context context) {
    super(context);
    setContentView(R.layout.exchange_success);
    ButterKnife.bind(this);
    Window window = getWindow();
    window.getAttributes();
    // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    window.setGravity(Gravity.CENTER);
  }

  @OnClick(R.id.exchange_success_share)
  public void onClick() {
    // share() runs before dismiss(), so the subclass acts while the dialog is still open.
    share();
    dismiss();
  }

  public abstract void share();
}
