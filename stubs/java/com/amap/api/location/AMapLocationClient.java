// Plain stand-in for AMap's AMapLocationClient (AMap's location is a device that isn't here): while started it
// reports a position at once and then every option interval (once only with onceLocation), in messages on the
// main looper. The position is read at each report from the Java system property "amap.location" ("lat,lon"
// in degrees), else a point in central Beijing; its place fields come from the nearest gazetteer place
// (amap/gazetteer.json). Without ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION it reports no position but error
// 12, as a device does. The privacy consent the app reports is recorded.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

public class AMapLocationClient {

    /** The system property that holds the device's position as "lat,lon". */
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "39.908823,116.397470";
    /** AMap's error code for a missing location permission. */
    private static final int ERROR_NO_PERMISSION = 12;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        String[] latLon = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        double latitude = Double.parseDouble(latLon[0].trim());
        double longitude = Double.parseDouble(latLon[1].trim());
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(report, option.getInterval());
        }
        if (listener == null) {
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationChanged(new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限"));
            return;
        }
        listener.onLocationChanged(new AMapLocation(latitude, longitude, Gazetteer.nearest(latitude, longitude)));
    }
}
