/*
 * Frame container that draws a white rounded rectangle with an 8dp corner radius when no
 * background is set, and always raises itself by 2dp of elevation.
 */
package com.sytenex.guoshiyouxing.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 卡片容器：白色圆角背景加阴影。A background given in the layout is kept.
 */
public class LCardView extends FrameLayout {
    private static final float CORNER_RADIUS_DP = 8f;
    private static final float ELEVATION_DP = 2f;

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns the dp constants into pixels, so at density 3 the radius is 24px and the
        // elevation 6px.
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(CORNER_RADIUS_DP * density);
            setBackground(card);
        }
        setElevation(ELEVATION_DP * density);
    }
}
