// Plain stand-in for AMap's RegeocodeAddress (AMap's reverse geocoding runs on AMap's servers, which can't be
// reached here): the address parts of a gazetteer place.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Gazetteer;

public class RegeocodeAddress {

    private final Gazetteer.Place place;

    RegeocodeAddress(Gazetteer.Place place) {
        this.place = place;
    }

    public String getFormatAddress() {
        return place.formatAddress();
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getCityCode() {
        return place.cityCode;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getTownship() {
        return place.township;
    }
}
