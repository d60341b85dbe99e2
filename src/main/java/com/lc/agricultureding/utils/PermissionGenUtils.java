/*
 * Reports whether the app already holds precise location permission; it only checks and never asks
 * the user.
 */
package com.lc.agricultureding.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionGenUtils {

    public static boolean isLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
