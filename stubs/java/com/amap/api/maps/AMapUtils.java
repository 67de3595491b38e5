// Plain stand-in for AMap's AMapUtils (AMap's map SDK can't run here): the great-circle distance in metres
// between two points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Gazetteer;

public final class AMapUtils {

    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng from, LatLng to) {
        return (float) Gazetteer.distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
