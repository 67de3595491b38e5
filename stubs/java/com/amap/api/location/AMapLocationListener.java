// Plain stand-in for AMap's AMapLocationListener (AMap's location is a device that isn't here): hears each
// position the AMapLocationClient reports.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
