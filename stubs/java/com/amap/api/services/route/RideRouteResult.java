// Plain stand-in for AMap's RideRouteResult (AMap's route planning runs on AMap's servers, which can't be reached here):
// the type of a ride route answer, which the app's route listener must accept. The app plans no ride
// route, so none is ever made.
package com.amap.api.services.route;

public class RideRouteResult {

    private RideRouteResult() {
    }
}
