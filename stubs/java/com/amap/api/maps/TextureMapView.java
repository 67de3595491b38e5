// Plain stand-in for AMap's TextureMapView (AMap's map is a renderer with native ARM-only libraries that can't
// run here): the same plain map view as MapView; the real one differs only in drawing into a TextureView.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
