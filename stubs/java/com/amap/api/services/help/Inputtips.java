// Plain stand-in for AMap's Inputtips (AMap's input tips run on AMap's servers, which can't be reached here):
// answers from the stand-in gazetteer (amap/gazetteer.json) with the places whose name or address holds the
// keyword, only in the query's city when cityLimit is set, nearest first when the query has a location, at
// most 10. The answer is delivered to the listener in a message posted on the main looper, with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Inputtips {

    private static final int MAX_TIPS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Gazetteer.Place> places = new ArrayList<>();
        for (Gazetteer.Place place : Gazetteer.places()) {
            if ((place.name.contains(query.getKeyword()) || place.address.contains(query.getKeyword()))
                    && (!query.getCityLimit() || place.inCity(query.getCity()))) {
                places.add(place);
            }
        }
        LatLonPoint location = query.getLocation();
        if (location != null) {
            places.sort(Comparator.comparingDouble(place -> place.distanceTo(location.getLatitude(),
                    location.getLongitude())));
        }
        List<Tip> tips = new ArrayList<>();
        for (Gazetteer.Place place : places.subList(0, Math.min(MAX_TIPS, places.size()))) {
            tips.add(new Tip(place.name, place.region(), place.address, new LatLonPoint(place.lat, place.lon),
                    place.poiId, place.adcode));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
