// Plain stand-in for AMap's PoiResultV2 (AMap's POI search runs on AMap's servers, which can't be reached
// here): the type of a POI search answer. The app holds a field of this type but makes no POI search.
package com.amap.api.services.poisearch;

public class PoiResultV2 {

    private PoiResultV2() {
    }
}
