package com.lorretia.server;

import com.google.gson.JsonObject;

/** Customer account endpoints of the web service replacement. */
final class CustomerApi {

    private final RestaurantServer server;

    CustomerApi(RestaurantServer server) {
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
