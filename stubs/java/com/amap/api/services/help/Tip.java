// Plain stand-in for AMap's Tip (AMap's input tips run on AMap's servers, which can't be reached here): one
// input tip, a gazetteer place with its name, district (province, city and district), street address, point,
// POI id and area code. Gson writes and reads it as the app's search history.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private String name;
    private String district;
    private String address;
    private LatLonPoint point;
    private String poiID;
    private String adcode;

    public Tip() {
    }

    Tip(String name, String district, String address, LatLonPoint point, String poiID, String adcode) {
        this.name = name;
        this.district = district;
        this.address = address;
        this.point = point;
        this.poiID = poiID;
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setID(String id) {
        poiID = id;
    }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " adcode:" + adcode;
    }
}
