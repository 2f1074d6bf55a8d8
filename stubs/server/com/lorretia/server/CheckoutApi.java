package com.lorretia.server;

import com.google.gson.JsonObject;

/** Address, delivery, offer-check and order-placing endpoints of the web service replacement. */
final class CheckoutApi {

    private final RestaurantServer server;

    CheckoutApi(RestaurantServer server) {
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
