/*
 * Shows a shop's name and address, passed in by launchActivity. From onViewClicked, it asks the
 * system for an app that handles a geo: address at the shop's coordinates. The coordinates stay in
 * the intent extras until the click reads them.
 */
package com.lc.agricultureding.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;

/**
 * 门店位置: the shop's name and address, with a button that hands its coordinates to an installed
 * map app for navigation. The map view itself is only bound.
 */
public class StoreAMapActivity extends BaseActivity {

    /**
     * These fields are read in onCreate right after setContentView, so they must already be bound
     * by then.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    public static void launchActivity(Context context, double lat, double lng, String address, String name) {
        context.startActivity(new Intent(context, StoreAMapActivity.class)
                .putExtra("lat", lat).putExtra("lng", lng).putExtra("address", address).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        setTitleName("门店位置");
        shopNameTv.setText(getIntent().getStringExtra("name"));
        addressTv.setText(getIntent().getStringExtra("address"));
    }

    public void onViewClicked(View view) {
        // Missing extras read as 0, which gives the point 0,0.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        // For example, lat 30.5, lng 114.3 and name "A B" give geo:30.5,114.3?q=30.5,114.3(A%20B).
        // The q part asks for a labelled pin at that point, and encoding keeps spaces and brackets
        // in the name from breaking the address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(getIntent().getStringExtra("name")) + ")"));
        // A null result means no installed app handles this intent, where startActivity would
        // throw ActivityNotFoundException, so a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("未安装地图应用");
        } else {
            startActivity(intent);
        }
    }
}
