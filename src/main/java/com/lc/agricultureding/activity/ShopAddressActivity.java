/*
 * Picks a region for a new store. StartActivity stores the caller's callback in a static field
 * before launching. The region dialog opens at once and can be reopened from the area row. A pick
 * hands province, city and area to that callback and closes the screen.
 */
package com.lc.agricultureding.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.agricultureding.R;
import com.lc.agricultureding.dialog.FrightDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.recycler.item.ExpressAddressItem;

/**
 * 所在地区 of a new store: the region picker opens at once; the picked province, city and area go
 * back, in that order, through the callback given to StartActivity.
 */
public class ShopAddressActivity extends BaseActivity {

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem areaItem, ExpressAddressItem cityItem, ExpressAddressItem provinceItem);
    }

    /**
     * Static because the callback cannot travel in the Intent; it is cleared in onDestroy so a
     * finished screen holds no caller.
     */
    private static CompanyCallBack companyCallBack;
    private FrightDialog frightDialog;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address);
        setTitleName("所在地区");
        frightDialog = new FrightDialog(context, new Address(), new FrightDialog.GetAddress() {
            @Override
            public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                if (companyCallBack != null) {
                    // The first argument receives the province, the second the city and the third
                    // the area; street is dropped.
                    companyCallBack.onAddress(province, city, area);
                }
                finish();
            }
        });
        findViewById(R.id.shop_address_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frightDialog.show();
            }
        });
        frightDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (frightDialog.isShowing()) {
            frightDialog.dismiss();
        }
        super.onDestroy();
        // Cleared after super, so a later launch must supply its own callback.
        companyCallBack = null;
    }
}
