/*
 * Stand-in for the wheel picker library's WheelPickerUtil (com.wheelpicker.core): finds a value's
 * row in a wheel's items.
 */
package com.wheelpicker.core;

import java.util.List;

public class WheelPickerUtil {

    /** The first row equal to value or shown with the same text; -1 when there is none or value is null. */
    public static <T> int indexOf(T value, List<T> list) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (value.equals(item) || (item != null && value.toString().equals(item.toString()))) {
                return i;
            }
        }
        return -1;
    }
}
