// Stand-in for Google Maps (Play services maps is not served for support library 28); see GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
