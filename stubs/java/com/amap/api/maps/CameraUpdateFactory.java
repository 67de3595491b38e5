// Plain stand-in for AMap's CameraUpdateFactory (AMap's map is a renderer that can't run here): makes camera
// changes. A bounds change picks the highest zoom (3..20) at which the bounds fit inside the view less its
// padding, with the bounds' centre in the middle of what is left.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, width, height, center) ->
                new CameraPosition(position.target, clamp(position.zoom), position.tilt, position.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, width, height, center) ->
                new CameraPosition(from.target, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((from, width, height, center) ->
                new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight,
                                                   int paddingTop, int paddingBottom) {
        return new CameraUpdate((from, width, height, center) -> {
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double freeWidth = Math.max(1, width - paddingLeft - paddingRight);
            double freeHeight = Math.max(1, height - paddingTop - paddingBottom);
            double fit = Math.min(freeWidth / Math.max(east - west, 1e-9), freeHeight / Math.max(south - north, 1e-9));
            float zoom = clamp((float) (Math.log(fit) / Math.log(2)));
            double scale = Projection.scale(zoom);
            // The camera target is the point at the centre point when the bounds' centre is drawn in the
            // middle of the free rectangle.
            double targetX = (west + east) / 2 + (center.x - (paddingLeft + freeWidth / 2)) / scale;
            double targetY = (north + south) / 2 + (center.y - (paddingTop + freeHeight / 2)) / scale;
            return new CameraPosition(new LatLng(Projection.latitude(targetY), Projection.longitude(targetX)),
                    zoom, from.tilt, from.bearing);
        });
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
