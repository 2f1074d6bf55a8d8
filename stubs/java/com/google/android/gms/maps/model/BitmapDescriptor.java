// Stand-in for Google Maps (Play services maps is not served for support library 28): an image
// given by its resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /**
     * Public only in this stub; the library's descriptor is opaque.
     */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
