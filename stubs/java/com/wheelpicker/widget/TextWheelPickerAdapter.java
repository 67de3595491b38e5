/*
 * Stand-in for the wheel picker library's TextWheelPickerAdapter (com.wheelpicker.widget): the
 * rows of a text wheel, each shown by its item's toString().
 */
package com.wheelpicker.widget;

import java.util.List;

public class TextWheelPickerAdapter {
    private final List<?> mData;

    public TextWheelPickerAdapter(List<?> data) {
        mData = data;
    }

    public int getCount() {
        return mData.size();
    }

    public String getItemText(int position) {
        Object item = mData.get(position);
        return item == null ? "" : item.toString();
    }
}
