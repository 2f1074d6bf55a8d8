package com.lorretia.server;

import com.google.gson.JsonObject;

/** Menu, favourite and offer endpoints of the web service replacement. */
final class CatalogueApi {

    private final RestaurantServer server;

    CatalogueApi(RestaurantServer server) {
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
