/*
 * Fills ScanQRCodeActivity's scanning view and sweep line from a layout, and clears them again on
 * unbind, which throws if called twice. The line is taken as a plain View, so a view of any type
 * with that id fits.
 */
package com.lc.agricultureding.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.ScanQRCodeView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // Without a source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    target.scanQRCodeView = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_view, "field 'scanQRCodeView'", ScanQRCodeView.class);
    target.line = Utils.findRequiredView(source, R.id.scan_qr_line, "field 'line'");
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanQRCodeView = null;
    target.line = null;
  }
}
