/*
 * Draws one driving route on an AMap map: a polyline built from the start point, every step's
 * points of the DrivePath and the end point, plus start and end markers whose bubbles are inflated
 * layouts filled with the constructor's texts. The marker and polyline references are kept in
 * fields so removeFromMap can take exactly those off the map, and each drawing method calls it
 * first. The zoom methods fit the camera to bounds computed from the same points.
 */
package com.sytenex.guoshiyouxing.widgets.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.blankj.utilcode.util.SPUtils;
import com.sytenex.guoshiyouxing.R;
import com.sytenex.guoshiyouxing.databinding.ItemPointEndBinding;
import com.sytenex.guoshiyouxing.databinding.ItemPointEndFourBinding;
import com.sytenex.guoshiyouxing.databinding.ItemPointStartCarBinding;
import com.sytenex.guoshiyouxing.widgets.overlay.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：一条路线加起点、终点两个标记，四种画法对应行程的四个阶段。
 * <ul>
 * <li>addToMap：下单前，起点→终点，起点气泡"预计1分钟上车"，终点气泡为终点名和全程距离、时长；</li>
 * <li>addPickUpToMap：司机接驾中，司机位置→上车点，司机为车辆图标，上车点气泡为司机距离和时长；</li>
 * <li>addInTripToMap：行程中，司机位置→终点，终点气泡为剩余距离和预计到达时间；</li>
 * <li>addFinishedToMap：行程结束，起点→终点，终点气泡为用时和金额（MapRouteActivity 存在 useCarTime、useCarPrice）。</li>
 * </ul>
 * Each addToMap variant first removes what this overlay drew before, so calling one again redraws
 * it in place.
 */
public class DrivingRouteOverlay {
    /**
     * Width is in dp and goes through dp2px when the polyline is built; for example, 6dp at
     * density 3 is 18px.
     */
    private static final float ROUTE_WIDTH_DP = 6f;
    private static final int ROUTE_COLOR = Color.parseColor("#3A7AFA");
    /**
     * 畅通路段的颜色
     */
    private static final int SMOOTH_COLOR = Color.parseColor("#1AC27E");

    private final Context mContext;
    private final AMap mAMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    /**
     * 途经点（调用方都传 null），计入镜头范围
     */
    private final List<LatLonPoint> throughPointList;
    /**
     * 预计到达时间 HH:mm
     */
    private final String arriveTime;
    /**
     * Friendly time and length are shown as given, inside the bubble texts built by the drawing
     * methods.
     */
    private final String friendlyTime;
    private final String friendlyLength;
    private final String waitTime;
    private final String startName;
    private final String endName;

    /**
     * Both switches default to on and are read only by addRoute, so changing them affects the next
     * drawing call, not a route already on the map.
     */
    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;
    private Marker startMarker;
    private Marker endMarker;
    private Polyline polyline;
    private final List<Marker> stationMarkers = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList, String arriveTime, String friendlyTime,
                               String friendlyLength, String waitTime, String startName, String endName) {
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        // Start and end are converted to map LatLng once here; step points are converted each time
        // they are used.
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        this.throughPointList = throughPointList;
        this.arriveTime = arriveTime;
        this.friendlyTime = friendlyTime;
        this.friendlyLength = friendlyLength;
        this.waitTime = waitTime;
        this.startName = startName;
        this.endName = endName;
    }

    /**
     * 是否显示每段路的节点标记
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * 是否按路况着色。The route search gives no traffic status, so a coloured route is drawn as
     * smooth throughout.
     */
    public void setIsColorfulline(boolean colorfulline) {
        isColorfulline = colorfulline;
    }

    public Marker getEndMarker() {
        // Null before any drawing call and after removeFromMap.
        return endMarker;
    }

    /**
     * 下单前：起点→终点
     */
    public void addToMap() {
        // Removing first means overwriting the fields never leaves earlier markers or a polyline
        // on the map with no reference to them.
        removeFromMap();
        ItemPointStartCarBinding start = ItemPointStartCarBinding.inflate(LayoutInflater.from(mContext));
        start.tvSnippet.setText(waitTime + "上车");
        ItemPointEndBinding end = ItemPointEndBinding.inflate(LayoutInflater.from(mContext));
        end.tvAddress.setText(endName);
        end.tvTime.setText("全程" + friendlyLength + "，约" + friendlyTime);
        // fromView turns the inflated layout into a bitmap at this point, so its texts are set
        // before the call.
        startMarker = addMarker(startPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromView(start.getRoot())));
        endMarker = addMarker(endPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromView(end.getRoot())));
        addRoute();
    }

    /**
     * 司机接驾中：司机位置→上车点
     */
    public void addPickUpToMap() {
        removeFromMap();
        ItemPointStartCarBinding pickUp = ItemPointStartCarBinding.inflate(LayoutInflater.from(mContext));
        pickUp.tvSnippet.setText("司机距您" + friendlyLength + "，约" + friendlyTime);
        // Here the start point is the driver and gets the fixed car image, while the bubble sits
        // on the end point, the pick-up spot.
        startMarker = addMarker(startPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car)));
        endMarker = addMarker(endPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromView(pickUp.getRoot())));
        addRoute();
    }

    /**
     * 行程中：司机位置→终点
     */
    public void addInTripToMap() {
        removeFromMap();
        ItemPointEndBinding end = ItemPointEndBinding.inflate(LayoutInflater.from(mContext));
        end.tvAddress.setText(endName);
        end.tvTime.setText("剩余" + friendlyLength + "，预计" + arriveTime + "到达");
        startMarker = addMarker(startPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car)));
        endMarker = addMarker(endPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromView(end.getRoot())));
        addRoute();
    }

    /**
     * 行程结束：起点→终点，终点显示用时和金额
     */
    public void addFinishedToMap() {
        removeFromMap();
        ItemPointStartCarBinding start = ItemPointStartCarBinding.inflate(LayoutInflater.from(mContext));
        start.tvSnippet.setText(startName);
        ItemPointEndFourBinding end = ItemPointEndFourBinding.inflate(LayoutInflater.from(mContext));
        end.tvAddress.setText(endName);
        // Time and price are read when drawing, so they must be stored under these keys before
        // this call to appear.
        end.tvTime.setText("用时" + SPUtils.getInstance().getString("useCarTime"));
        end.textMoney.setText(SPUtils.getInstance().getString("useCarPrice"));
        startMarker = addMarker(startPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromView(start.getRoot())));
        endMarker = addMarker(endPoint, new MarkerOptions().icon(BitmapDescriptorFactory.fromView(end.getRoot())));
        addRoute();
    }

    /**
     * 镜头移到整条路线
     */
    public void zoomToSpan() {
        int padding = dp2px(60);
        // Bounds come from getLatLngBounds with 60dp of padding on every side; the camera animates
        // over 500ms with no callback.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBounds(), padding), 500L, null);
    }

    /**
     * 镜头移到整条路线，下方留出底部面板的高度（半屏）
     */
    public void zoomToSpanAbovePanel() {
        int padding = dp2px(60);
        // The bottom padding is half the screen height in pixels, for example 960px on a
        // 1920px-tall display, so the route fits in the upper half; left and right get 60dp and
        // the top gets 100dp.
        int bottom = mContext.getResources().getDisplayMetrics().heightPixels / 2;
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(getLatLngBounds(), padding, padding,
                dp2px(100), bottom), 500L, null);
    }

    /**
     * 去掉本图层画的标记和路线
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        // Node markers are removed one by one and the list is cleared, so the next addRoute starts
        // from an empty list.
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * The route runs from the start through every step's points to the end. Step nodes get a
     * marker when node icons are on.
     */
    private void addRoute() {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> stepPoints = step.getPolyline();
            // A node marker goes at the first point of each non-empty step and uses AMap's default
            // marker icon, since its options set no icon.
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                stationMarkers.add(addMarker(AMapUtil.convertToLatLng(stepPoints.get(0)), new MarkerOptions()));
            }
            for (LatLonPoint point : stepPoints) {
                points.add(AMapUtil.convertToLatLng(point));
            }
        }
        // The end point is appended after the last step, so the line reaches the end marker
        // whatever the steps' last point is.
        points.add(endPoint);
        polyline = mAMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .width(dp2px(ROUTE_WIDTH_DP))
                .color(isColorfulline ? SMOOTH_COLOR : ROUTE_COLOR));
    }

    private Marker addMarker(LatLng position, MarkerOptions options) {
        // Every marker this overlay adds is fixed in place, because draggable is turned off on the
        // given options.
        return mAMap.addMarker(options.position(position).draggable(false));
    }

    private LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startPoint);
        builder.include(endPoint);
        // Through points are optional and skipped when null; every step point is included so the
        // bends of the route stay on screen, not only its two ends.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                builder.include(AMapUtil.convertToLatLng(point));
            }
        }
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(AMapUtil.convertToLatLng(point));
            }
        }
        return builder.build();
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel, so 6dp at density 2.75 is 16.5 and becomes 17.
        return Math.round(dp * mContext.getResources().getDisplayMetrics().density);
    }
}
