/*
 * Stand-in for the wheel picker library's IPickerView (com.wheelpicker.widget): a wheel picker as a
 * view, with the look and scrolling that a PickOption sets.
 */
package com.wheelpicker.widget;

import android.view.View;

public interface IPickerView {
    View asView();

    void setTextColor(int color);

    void setVisibleItemCount(int count);

    /** Text size in pixels. */
    void setTextSize(int size);

    /** Gap between rows in pixels. */
    void setItemSpace(int space);

    /** Colour of the lines above and below the picked row. */
    void setLineColor(int color);

    void setLineWidth(int width);

    /** Rows fade towards the edges named by gravity (Gravity.TOP and/or Gravity.BOTTOM); factor 0..1 is how much. */
    void setShadow(int gravity, float factor);

    /** How far the wheel turns per pixel the finger moves. */
    void setScrollMoveFactor(float factor);

    /** How far the wheel coasts after a fling. */
    void setScrollAnimFactor(float factor);

    /** How many pixels the wheel can be pulled past its first or last row. */
    void setScrollOverOffset(int offset);
}
