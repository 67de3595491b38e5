/*
 * Stand-in for the wheel picker library's PickOption (com.wheelpicker): the look and scrolling of
 * a wheel picker, and how many days ahead a future-time picker reaches. getPickDefaultOptionBuilder
 * gives the defaults, sized for the context's screen.
 */
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;

public class PickOption {
    private final int backgroundColor;
    private final int verPadding;
    private final int itemTextColor;
    private final int visibleItemCount;
    private final int itemTextSize;
    private final int itemSpace;
    private final int itemLineColor;
    private final int itemLineWidth;
    private final int shadowGravity;
    private final float shadowFactor;
    private final float fingerMoveFactor;
    private final float flingAnimFactor;
    private final int overScrollOffset;
    private final int durationDays;

    private PickOption(Builder builder) {
        backgroundColor = builder.backgroundColor;
        verPadding = builder.verPadding;
        itemTextColor = builder.itemTextColor;
        visibleItemCount = builder.visibleItemCount;
        itemTextSize = builder.itemTextSize;
        itemSpace = builder.itemSpace;
        itemLineColor = builder.itemLineColor;
        itemLineWidth = builder.itemLineWidth;
        shadowGravity = builder.shadowGravity;
        shadowFactor = builder.shadowFactor;
        fingerMoveFactor = builder.fingerMoveFactor;
        flingAnimFactor = builder.flingAnimFactor;
        overScrollOffset = builder.overScrollOffset;
        durationDays = builder.durationDays;
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder(context);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getVerPadding() {
        return verPadding;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** In pixels. */
    public int getItemTextSize() {
        return itemTextSize;
    }

    /** In pixels. */
    public int getItemSpace() {
        return itemSpace;
    }

    public int getItemLineColor() {
        return itemLineColor;
    }

    /** In pixels. */
    public int getItemLineWidth() {
        return itemLineWidth;
    }

    public int getShadowGravity() {
        return shadowGravity;
    }

    public float getShadowFactor() {
        return shadowFactor;
    }

    public float getFingerMoveFactor() {
        return fingerMoveFactor;
    }

    public float getFlingAnimFactor() {
        return flingAnimFactor;
    }

    /** In pixels. */
    public int getOverScrollOffset() {
        return overScrollOffset;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public static class Builder {
        private final int backgroundColor = Color.WHITE;
        private final int verPadding;
        private final int itemTextColor = Color.parseColor("#333333");
        private final int visibleItemCount = 5;
        private final int itemTextSize;
        private final int itemSpace;
        private final int itemLineColor = Color.parseColor("#E5E5E5");
        private final int itemLineWidth;
        private final int shadowGravity = Gravity.TOP | Gravity.BOTTOM;
        private final float shadowFactor = 0.6f;
        private final float fingerMoveFactor = 0.8f;
        private final float flingAnimFactor = 0.7f;
        private final int overScrollOffset;
        // Today, tomorrow and the day after, as the app's date lists offer.
        private final int durationDays = 3;

        Builder(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            verPadding = Math.round(10 * metrics.density);
            itemTextSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
            itemSpace = Math.round(16 * metrics.density);
            itemLineWidth = Math.max(1, Math.round(metrics.density));
            overScrollOffset = Math.round(40 * metrics.density);
        }

        public PickOption build() {
            return new PickOption(this);
        }
    }
}
