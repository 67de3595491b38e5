// Plain stand-in for AMap's marker Animation (AMap's map is a renderer that can't run here; no frames are
// drawn): Marker.startAnimation applies the animation's end state at once, which is the interpolator's value
// at the end of the animation (1 for the default linear one).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {

    private long duration;
    private Interpolator interpolator;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** How far the animation is at its end: 1, or the interpolator's value at 1. */
    protected float endFraction() {
        return interpolator == null ? 1f : interpolator.getInterpolation(1f);
    }

    /** Sets the marker to the state this animation ends in. */
    public abstract void applyTo(Marker marker);
}
