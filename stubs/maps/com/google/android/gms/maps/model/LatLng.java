// Stand-in for Google Maps (see com.google.android.gms.maps.SupportMapFragment).
package com.google.android.gms.maps.model;

/** A position in degrees; the latitude is held within ±90, the longitude within [-180, 180). */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
    }
}
