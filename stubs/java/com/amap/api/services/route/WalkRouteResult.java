// Plain stand-in for AMap's WalkRouteResult (AMap's route planning runs on AMap's servers, which can't be reached here):
// the type of a walk route answer, which the app's route listener must accept. The app plans no walk
// route, so none is ever made.
package com.amap.api.services.route;

public class WalkRouteResult {

    private WalkRouteResult() {
    }
}
