// Stand-in for Google Maps (see com.google.android.gms.maps.SupportMapFragment): a marker that was
// put on the map.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
