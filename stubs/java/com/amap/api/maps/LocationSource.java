// Plain stand-in for AMap's LocationSource (AMap's map is a renderer that can't run here): the app's source of
// positions for the map's my-location point. The map activates it with a listener to hand positions to.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
