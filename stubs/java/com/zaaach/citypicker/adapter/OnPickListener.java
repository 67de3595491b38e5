/*
 * Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker.adapter): hears a picked city,
 * a cancel, and a request to locate again.
 */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onCancel();

    void onLocate();
}
