// Plain stand-in for AMap's GeocodeSearch (AMap's reverse geocoding runs on AMap's servers, which can't be
// reached here): a reverse geocode answers with the nearest place of the stand-in gazetteer
// (amap/gazetteer.json). The answer is delivered to the listener in a message posted on the main looper, with
// code 1000 for success.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String ALL = "all";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Gazetteer.Place place = Gazetteer.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(place));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
