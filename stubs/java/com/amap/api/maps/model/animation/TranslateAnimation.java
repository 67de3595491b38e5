// Plain stand-in for AMap's marker TranslateAnimation (AMap's map is a renderer that can't run here): moves
// the marker towards the target by the animation's end fraction; a bounce whose interpolator ends at 0 leaves
// the marker where it was.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public void applyTo(Marker marker) {
        float fraction = endFraction();
        if (fraction != 0f) {
            LatLng from = marker.getPosition();
            marker.setPosition(new LatLng(from.latitude + (target.latitude - from.latitude) * fraction,
                    from.longitude + (target.longitude - from.longitude) * fraction));
        }
    }
}
