package com.lorretia.server;

import com.google.gson.JsonObject;

/** Order history, reorder, notification and device-token endpoints of the web service replacement. */
final class OrderApi {

    private final RestaurantServer server;

    OrderApi(RestaurantServer server) {
        this.server = server;
    }

    /** The reply to the method, or null when it is not one of these endpoints. */
    JsonObject answer(String method, JsonObject request) {
        switch (method) {
            default:
                return null;
        }
    }
}
