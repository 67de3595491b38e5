// Plain stand-in for AMap's RegeocodeQuery (AMap's reverse geocoding runs on AMap's servers, which can't be
// reached here): the point to reverse-geocode and the extensions asked for. The answer is
// the nearest gazetteer place whatever the radius and coordinate type.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    private String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
