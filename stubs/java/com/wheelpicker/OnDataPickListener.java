/*
 * Stand-in for the wheel picker library's OnDataPickListener (com.wheelpicker): hears the picked
 * row's index, its shown text and the item itself.
 */
package com.wheelpicker;

public interface OnDataPickListener<T> {
    void onDataPicked(int index, String data, T item);
}
