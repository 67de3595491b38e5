// Plain stand-in for AMap's GeocodeResult (AMap's geocoding runs on AMap's servers, which can't be reached
// here): the type of a forward geocode answer. The app makes no forward geocode, so none is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    private GeocodeResult() {
    }
}
