// Stand-in for Google Maps (Play services maps is not served for support library 28).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // Needs no maps initialization here, unlike the library, which throws before maps are
        // initialized.
        return new BitmapDescriptor(resourceId);
    }
}
