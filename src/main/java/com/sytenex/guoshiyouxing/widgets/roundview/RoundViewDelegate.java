package com.sytenex.guoshiyouxing.widgets.roundview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 圆角背景：背景色、圆角（px）、描边。
 * A shape given as android:background stays in use and each setter changes only its own part of
 * it, so a colour set from code keeps the layout's corners. Any other background is replaced by a
 * new shape on the first setter call.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable gdBackground;
    private int backgroundColor;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BL;
    private int cornerRadius_BR;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    public RoundViewDelegate(View view) {
        this.view = view;
        // 描边默认 1dp
        strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate: rows sharing one shape resource must not share its state.
            gdBackground = (GradientDrawable) background.mutate();
            ColorStateList color = gdBackground.getColor();
            backgroundColor = color == null ? Color.TRANSPARENT : color.getDefaultColor();
            // A single corner set later keeps the shape's radius on the other three.
            int radius = (int) gdBackground.getCornerRadius();
            cornerRadius_TL = radius;
            cornerRadius_TR = radius;
            cornerRadius_BL = radius;
            cornerRadius_BR = radius;
        } else {
            gdBackground = new GradientDrawable();
            backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
            gdBackground.setColor(backgroundColor);
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        gdBackground.setColor(backgroundColor);
        apply();
    }

    public int getCornerRadius_TL() {
        return cornerRadius_TL;
    }

    public void setCornerRadius_TL(int cornerRadius_TL) {
        this.cornerRadius_TL = cornerRadius_TL;
        applyCornerRadii();
    }

    public int getCornerRadius_TR() {
        return cornerRadius_TR;
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.cornerRadius_TR = cornerRadius_TR;
        applyCornerRadii();
    }

    public int getCornerRadius_BL() {
        return cornerRadius_BL;
    }

    public void setCornerRadius_BL(int cornerRadius_BL) {
        this.cornerRadius_BL = cornerRadius_BL;
        applyCornerRadii();
    }

    public int getCornerRadius_BR() {
        return cornerRadius_BR;
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadius_BR = cornerRadius_BR;
        applyCornerRadii();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * 描边宽度，px
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        gdBackground.setStroke(strokeWidth, strokeColor);
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        gdBackground.setStroke(strokeWidth, strokeColor);
        apply();
    }

    /**
     * Radii go top-left, top-right, bottom-right, bottom-left, two values (x, y) per corner.
     */
    private void applyCornerRadii() {
        gdBackground.setCornerRadii(new float[]{
                cornerRadius_TL, cornerRadius_TL,
                cornerRadius_TR, cornerRadius_TR,
                cornerRadius_BR, cornerRadius_BR,
                cornerRadius_BL, cornerRadius_BL});
        apply();
    }

    private void apply() {
        if (view.getBackground() != gdBackground) {
            view.setBackground(gdBackground);
        }
        gdBackground.invalidateSelf();
    }
}
