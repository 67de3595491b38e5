// Stand-in for the company backend (stubs/server): great-circle distance, bearing and offsets on
// the earth's surface, used for price estimates, nearby cars and the driver's position.
package stubserver;

final class Geo {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private Geo() {
    }

    /** Great-circle (haversine) distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double phi1 = Math.toRadians(lat1), phi2 = Math.toRadians(lat2);
        double dPhi = phi2 - phi1, dLambda = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double distance(double[] from, double[] to) {
        return distance(from[0], from[1], to[0], to[1]);
    }

    /** Initial bearing from the first point to the second, in degrees 0..360 (0 = north). */
    static double bearing(double[] from, double[] to) {
        double phi1 = Math.toRadians(from[0]), phi2 = Math.toRadians(to[0]);
        double dLambda = Math.toRadians(to[1] - from[1]);
        double y = Math.sin(dLambda) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLambda);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The point reached from (lat, lon) after the given metres along the given bearing. */
    static double[] offset(double lat, double lon, double metres, double bearingDegrees) {
        double delta = metres / EARTH_RADIUS_METRES, theta = Math.toRadians(bearingDegrees);
        double phi1 = Math.toRadians(lat), lambda1 = Math.toRadians(lon);
        double phi2 = Math.asin(Math.sin(phi1) * Math.cos(delta) + Math.cos(phi1) * Math.sin(delta) * Math.cos(theta));
        double lambda2 = lambda1 + Math.atan2(Math.sin(theta) * Math.sin(delta) * Math.cos(phi1),
                Math.cos(delta) - Math.sin(phi1) * Math.sin(phi2));
        return new double[]{Math.toDegrees(phi2), Math.toDegrees(lambda2)};
    }

    /** The point the given fraction (0..1) of the way from one point to the other. */
    static double[] between(double[] from, double[] to, double fraction) {
        return new double[]{from[0] + (to[0] - from[0]) * fraction, from[1] + (to[1] - from[1]) * fraction};
    }
}
