// Plain stand-in for AMap's LatLng (AMap's map is a renderer with native ARM-only libraries that can't run here):
// a latitude/longitude pair in degrees.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
