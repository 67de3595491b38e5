// Plain stand-in for AMap's AMapLocation (AMap's location is a device that isn't here): a position with the
// place fields of the nearest gazetteer place, and the error code (0 for a good fix); a failed fix has no position.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.Gazetteer;

public class AMapLocation extends Location {

    /** The locationType of a position from the satellites. */
    private static final int LOCATION_TYPE_GPS = 1;

    private final Gazetteer.Place place;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, Gazetteer.Place place) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(30f);
        setTime(System.currentTimeMillis());
        this.place = place;
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        setTime(System.currentTimeMillis());
        this.place = null;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public String getAddress() {
        return place.formatAddress();
    }

    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getStreet() {
        return place.address;
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return place.cityCode;
    }

    public String getAdCode() {
        return place.adcode;
    }

    public String getPoiName() {
        return place.name;
    }
}
