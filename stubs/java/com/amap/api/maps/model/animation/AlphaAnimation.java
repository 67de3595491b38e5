// Plain stand-in for AMap's marker AlphaAnimation (AMap's map is a renderer that can't run here): a fade. The
// markers here are drawn opaque, so its end state changes nothing.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class AlphaAnimation extends Animation {

    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }

    @Override
    public void applyTo(Marker marker) {
    }
}
