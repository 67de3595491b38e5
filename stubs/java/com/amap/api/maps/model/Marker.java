// Plain stand-in for AMap's Marker (AMap's map is a renderer that can't run here): a marker the AMap keeps in
// its list and the map view draws. It stands at a position, or at fixed screen pixels (setPositionByPixels),
// where it stays while the camera moves. An animation is applied at once: its end state is set.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {

    private static int count;

    private final String id = "Marker" + (++count);
    private final AMap map;
    private final List<Marker> markers;
    private final View mapView;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixels;
    private float rotateAngle;
    private boolean infoWindowShown;
    private Animation animation;

    /** Made by AMap.addMarker, which keeps it in markers and draws it on mapView. */
    public Marker(AMap map, List<Marker> markers, View mapView, MarkerOptions options) {
        this.map = map;
        this.markers = markers;
        this.mapView = mapView;
        this.options = options;
        this.position = options.getPosition();
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return pixels == null ? position : map.getProjection().fromScreenLocation(pixels);
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
        mapView.invalidate();
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        mapView.invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        mapView.invalidate();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null) {
            animation.applyTo(this);
        }
    }

    public void remove() {
        markers.remove(this);
        mapView.invalidate();
    }

    public void destroy() {
        remove();
    }
}
