/*
 * Carries a latitude and longitude as strings, plus optional province, city and area.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.BaseApplication;

public class LatLng {

    public LatLng(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public LatLng(String lat, String lng, String prov, String city, String area) {
        this.lat = lat;
        this.lng = lng;
        this.prov = prov;
        this.city = city;
        this.area = area;
    }

    /**
     * Field initializers run before either constructor body, so both constructors overwrite these
     * stored preference reads with their arguments, even when those arguments are null.
     */
    public String lat = BaseApplication.basePreferences.readLat();
    public String lng = BaseApplication.basePreferences.readLng();
    //用于地址页面从高德地图拿到地址回调
    public String prov;
    public String city;
    public String area;
}
