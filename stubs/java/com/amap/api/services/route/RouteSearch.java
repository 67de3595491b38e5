// Plain stand-in for AMap's RouteSearch (AMap's route planning runs on AMap's servers, which can't be reached
// here): a drive route is the straight line from the start to the end, cut into points at most 500 m apart,
// with its great-circle distance and the time it takes at 30 km/h. The answer is delivered to the listener in
// a message posted on the main looper, with code 1000 for success.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Works out the answer on the caller's thread inside calculateDriveRouteAsyn and posts only the
 * listener call, so the result always holds one path with one step; the bus, walk and ride
 * callbacks are never called.
 */
public class RouteSearch {

    private static final double SPEED_METRES_PER_SECOND = 30 / 3.6;
    private static final double MAX_POINT_GAP_METRES = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        double distance = Gazetteer.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(),
                to.getLongitude());
        int segments = Math.max(1, (int) Math.ceil(distance / MAX_POINT_GAP_METRES));
        List<LatLonPoint> polyline = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            double fraction = (double) i / segments;
            polyline.add(new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * fraction,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * fraction));
        }
        long duration = Math.round(distance / SPEED_METRES_PER_SECOND);
        DrivePath path = new DrivePath((float) distance, duration,
                Collections.singletonList(new DriveStep(polyline)));
        DriveRouteResult result = new DriveRouteResult(from, to, Collections.singletonList(path));
        handler.post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private String extensions = "base";

        /**
         * mode, passedByPoints, avoidPolygons and avoidRoad are ignored in this stub, unlike AMap,
         * which plans the route with them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
