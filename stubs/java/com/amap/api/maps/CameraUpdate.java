// Plain stand-in for AMap's CameraUpdate (AMap's map is a renderer that can't run here): a change of the map
// camera, worked out against the camera, view size and centre point it is applied to.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition from, int width, int height, Point center);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
