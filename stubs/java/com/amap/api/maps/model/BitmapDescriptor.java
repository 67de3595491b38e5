// Plain stand-in for AMap's BitmapDescriptor (AMap's map is a renderer that can't run here): the image of a
// marker, held either as a bitmap (fromView/fromBitmap) or as a drawable resource id (fromResource).
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image; a resource is drawn into a bitmap with the map view's resources the first time. */
    public Bitmap getBitmap(Resources resources) {
        if (bitmap == null) {
            Drawable drawable = resources.getDrawable(resourceId, null);
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
