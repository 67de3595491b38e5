// Plain stand-in for AMap's InputtipsQuery (AMap's input tips run on AMap's servers, which can't be reached
// here): the keyword and city of an input-tips search, whether the city limits it, and the location that
// orders the tips by distance.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {

    private final String keyword;
    private final String city;
    private boolean cityLimit;
    private LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public LatLonPoint getLocation() {
        return location;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }
}
