// Part of the plain stand-ins for AMap's search and location (AMap's search and reverse geocoding run on AMap's
// servers and its location is a device; neither can be reached here): the places that the stand-ins answer
// from, read once from the class path resource amap/gazetteer.json, and the great-circle distance.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Gazetteer {

    private static final double EARTH_RADIUS_METRES = 6371008.8;
    private static List<Place> places;

    private Gazetteer() {
    }

    /** A named place with its address parts and coordinates. */
    public static final class Place {
        public final String name;
        public final String address;
        public final String township;
        public final String district;
        public final String city;
        public final String cityCode;
        public final String adcode;
        public final String province;
        public final double lat;
        public final double lon;
        public final String poiId;

        Place(JSONObject json, int index) throws JSONException {
            name = json.getString("name");
            address = json.getString("address");
            township = json.getString("township");
            district = json.getString("district");
            city = json.getString("city");
            cityCode = json.getString("cityCode");
            adcode = json.getString("adcode");
            province = json.getString("province");
            lat = json.getDouble("lat");
            lon = json.getDouble("lon");
            poiId = String.format("B0%s%03d", adcode, index);
        }

        /** Province, city (left out when it is the province, as for Beijing) and district. */
        public String region() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        /** The full address: region, township, street address and the place's name. */
        public String formatAddress() {
            return region() + township + address + name;
        }

        /** True when city is empty or names this place's city by name (with or without 市) or city code. */
        public boolean inCity(String city) {
            return city == null || city.isEmpty() || this.city.startsWith(city) || city.startsWith(this.city)
                    || cityCode.equals(city);
        }

        public double distanceTo(double lat, double lon) {
            return distance(this.lat, this.lon, lat, lon);
        }
    }

    public static synchronized List<Place> places() {
        if (places == null) {
            try (InputStream in = Gazetteer.class.getClassLoader().getResourceAsStream("amap/gazetteer.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                List<Place> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i), i));
                }
                places = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("amap/gazetteer.json", e);
            }
        }
        return places;
    }

    public static Place nearest(double lat, double lon) {
        Place nearest = null;
        for (Place place : places()) {
            if (nearest == null || place.distanceTo(lat, lon) < nearest.distanceTo(lat, lon)) {
                nearest = place;
            }
        }
        return nearest;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
