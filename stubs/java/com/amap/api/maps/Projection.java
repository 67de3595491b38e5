// Plain stand-in for AMap's Projection (AMap's map is a renderer that can't run here): turns map points into
// view pixels and back with the Web Mercator projection of 256-pixel tiles at the camera's zoom. The camera
// target sits at the map's centre point (setPointToCenter, else the middle of the view).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final CameraPosition camera;
    private final Point center;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = scale(camera.zoom);
        return new Point(
                (int) Math.round(center.x + (worldX(point.longitude) - worldX(camera.target.longitude)) * scale),
                (int) Math.round(center.y + (worldY(point.latitude) - worldY(camera.target.latitude)) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = scale(camera.zoom);
        return new LatLng(latitude(worldY(camera.target.latitude) + (point.y - center.y) / scale),
                longitude(worldX(camera.target.longitude) + (point.x - center.x) / scale));
    }

    /** Pixels per world unit at a zoom level; the world is 256 units wide at zoom 0. */
    static double scale(float zoom) {
        return Math.pow(2, zoom);
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    static double longitude(double worldX) {
        return worldX / 256 * 360 - 180;
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / 256))));
    }
}
