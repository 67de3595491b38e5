// Plain stand-in for AMap's AMap, the map controller (AMap's map is a renderer with native ARM-only libraries
// that can't run here): it keeps the markers, lines, camera and my-location point, and its MapView draws them
// plainly (a flat background, lines, marker images). Like the real map it answers on the main looper:
// - a camera move is applied at once and OnCameraChangeListener hears onCameraChange then onCameraChangeFinish
//   in a message posted on the main looper (moves made before that message are heard once, at their end);
// - an animated move is applied after its duration, then the listener and the callback hear of it;
// - the map is loaded once MapView.onCreate has run (OnMapLoadedListener);
// - with a LocationSource set and my-location enabled, the source is activated with a listener that moves the
//   my-location point;
// - in its view, a drag pans the camera and a tap on a marker's image calls the marker click listener (the
//   stand-in's tap entry is therefore a touch on the MapView at the marker's screen location).
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    /** Size in pixels of a marker or my-location point drawn without an image. */
    private static final int DEFAULT_ICON_SIZE = 48;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private Point pointToCenter;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private LocationSource activeLocationSource;
    private Location myLocation;
    private boolean loaded;
    private boolean cameraChangePending;
    private Runnable cameraAnimation;
    private CancelableCallback cameraAnimationCallback;
    private OnMapLoadedListener onMapLoadedListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        mapView.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        handler.post(this::updateLocationSource);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        handler.post(this::updateLocationSource);
        mapView.invalidate();
    }

    /** Activates the source that should run (if any) and deactivates the one that should not. */
    private void updateLocationSource() {
        LocationSource wanted = myLocationEnabled ? locationSource : null;
        if (wanted == activeLocationSource) {
            return;
        }
        if (activeLocationSource != null) {
            activeLocationSource.deactivate();
        }
        activeLocationSource = wanted;
        if (wanted != null) {
            wanted.activate(location -> {
                myLocation = location;
                mapView.invalidate();
            });
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, center());
    }

    /** Sets the screen point, in the map view's pixels, where the camera target is drawn. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
        mapView.invalidate();
    }

    private Point center() {
        return pointToCenter != null ? new Point(pointToCenter)
                : new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    private CameraPosition positionAfter(CameraUpdate update) {
        return update.change.apply(cameraPosition, mapView.getWidth(), mapView.getHeight(), center());
    }

    public void moveCamera(CameraUpdate update) {
        cancelCameraAnimation();
        cameraPosition = positionAfter(update);
        mapView.invalidate();
        if (!cameraChangePending) {
            cameraChangePending = true;
            handler.post(() -> {
                cameraChangePending = false;
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(cameraPosition);
                    onCameraChangeListener.onCameraChangeFinish(cameraPosition);
                }
            });
        }
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        cancelCameraAnimation();
        CameraPosition target = positionAfter(update);
        cameraAnimationCallback = callback;
        cameraAnimation = () -> {
            cameraAnimation = null;
            cameraAnimationCallback = null;
            cameraPosition = target;
            mapView.invalidate();
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(target);
                onCameraChangeListener.onCameraChangeFinish(target);
            }
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.postDelayed(cameraAnimation, durationMs);
    }

    private void cancelCameraAnimation() {
        if (cameraAnimation != null) {
            handler.removeCallbacks(cameraAnimation);
            cameraAnimation = null;
            CancelableCallback callback = cameraAnimationCallback;
            cameraAnimationCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, markers, mapView, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, mapView, options);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    /** Removes every marker and line; the my-location point stays. */
    public void clear() {
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (loaded && listener != null) {
            handler.post(listener::onMapLoaded);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** MapView.onCreate: the map has loaded once this message runs. */
    void create() {
        handler.post(() -> {
            loaded = true;
            if (onMapLoadedListener != null) {
                onMapLoadedListener.onMapLoaded();
            }
        });
    }

    /** MapView.onDestroy: stops pending work and deactivates the location source. */
    void destroy() {
        cancelCameraAnimation();
        handler.removeCallbacksAndMessages(null);
        cameraChangePending = false;
        myLocationEnabled = false;
        updateLocationSource();
    }

    boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY)
                        < ViewConfiguration.get(mapView.getContext()).getScaledTouchSlop()) {
                    break;
                }
                dragging = true;
                cancelCameraAnimation();
                Point center = center();
                cameraPosition = new CameraPosition(getProjection().fromScreenLocation(
                        new Point(Math.round(center.x + lastX - x), Math.round(center.y + lastY - y))),
                        cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
                lastX = x;
                lastY = y;
                mapView.invalidate();
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(cameraPosition);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (onCameraChangeListener != null) {
                        onCameraChangeListener.onCameraChangeFinish(cameraPosition);
                    }
                } else {
                    tap(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** A tap on the topmost marker whose image holds the point goes to the marker click listener. */
    private void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            RectF rect = markerRect(projection, marker);
            if (rect != null && rect.contains(x, y)) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
    }

    private RectF markerRect(Projection projection, Marker marker) {
        LatLng position = marker.getPosition();
        if (position == null) {
            return null;
        }
        // A marker's image stands on its position by the middle of its bottom edge.
        return iconRect(projection.toScreenLocation(position), marker.getOptions().getIcon(), 0.5f, 1f);
    }

    private RectF iconRect(Point at, BitmapDescriptor icon, float anchorU, float anchorV) {
        int width = DEFAULT_ICON_SIZE;
        int height = DEFAULT_ICON_SIZE;
        if (icon != null) {
            Bitmap bitmap = icon.getBitmap(mapView.getResources());
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        float left = at.x - anchorU * width;
        float top = at.y - anchorV * height;
        return new RectF(left, top, left + width, top + height);
    }

    /** MapView.onDraw: a flat background, the lines, the my-location point, then the markers. */
    void draw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : polylines) {
            Path path = new Path();
            for (LatLng point : polyline.getPoints()) {
                Point screen = projection.toScreenLocation(point);
                if (path.isEmpty()) {
                    path.moveTo(screen.x, screen.y);
                } else {
                    path.lineTo(screen.x, screen.y);
                }
            }
            paint.setColor(polyline.getOptions().getColor());
            paint.setStrokeWidth(polyline.getOptions().getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF3A8BFF);
        if (myLocationEnabled && myLocation != null) {
            Point at = projection.toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            drawIcon(canvas, paint, iconRect(at, myLocationStyle.getMyLocationIcon(), 0.5f, 0.5f),
                    myLocationStyle.getMyLocationIcon(), 0f);
        }
        for (Marker marker : markers) {
            RectF rect = markerRect(projection, marker);
            if (rect != null) {
                drawIcon(canvas, paint, rect, marker.getOptions().getIcon(), marker.getRotateAngle());
            }
        }
    }

    private void drawIcon(Canvas canvas, Paint paint, RectF rect, BitmapDescriptor icon, float rotateAngle) {
        canvas.save();
        // AMap's rotate angle turns the image anticlockwise.
        canvas.rotate(-rotateAngle, rect.centerX(), rect.centerY());
        if (icon != null) {
            canvas.drawBitmap(icon.getBitmap(mapView.getResources()), rect.left, rect.top, null);
        } else {
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 4, paint);
        }
        canvas.restore();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
