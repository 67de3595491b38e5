// Plain stand-in for AMap's Polyline (AMap's map is a renderer that can't run here): a line the AMap keeps in
// its list and the map view draws until it is removed.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public final class Polyline {

    private final List<Polyline> polylines;
    private final View mapView;
    private final PolylineOptions options;

    /** Made by AMap.addPolyline, which keeps it in polylines and draws it on mapView. */
    public Polyline(List<Polyline> polylines, View mapView, PolylineOptions options) {
        this.polylines = polylines;
        this.mapView = mapView;
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        polylines.remove(this);
        mapView.invalidate();
    }
}
