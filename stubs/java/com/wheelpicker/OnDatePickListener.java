/*
 * Stand-in for the wheel picker library's OnDatePickListener (com.wheelpicker): hears the picker
 * whose moment was picked.
 */
package com.wheelpicker;

public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
