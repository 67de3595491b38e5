/*
 * Stand-in for the wheel picker library's IDateTimePicker (com.wheelpicker): a picker that holds
 * a picked moment, read as milliseconds.
 */
package com.wheelpicker;

public interface IDateTimePicker {
    long getTime();
}
