// Plain stand-in for AMap search's AMapException (AMap's search runs on AMap's servers, which can't be reached
// here): holds the result code a search listener receives on success.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
