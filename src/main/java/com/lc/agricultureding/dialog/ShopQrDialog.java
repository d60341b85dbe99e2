/*
 * Dialog that shows a shop name and its QR image loaded from a URL; it closes on a touch outside
 * and sets no click handlers.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * Shows the shop's QR code image under its name.
 */
public class ShopQrDialog extends BaseDialog {

    public ShopQrDialog(Context context, String qrUrl, String shopName) {
        super(context);
        setContentView(R.layout.dialog_shop_qr);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.shop_qr_name)).setText(shopName);
        // The QR image is fetched from qrUrl through the shared GlideLoader instance.
        GlideLoader.getInstance().load(context, qrUrl, (ImageView) findViewById(R.id.shop_qr_image));
    }
}
