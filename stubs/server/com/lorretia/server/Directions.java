/*
 * Stand-in: the directions call of the replacement web service. It answers as the directions
 * service the app calls does (status, routes[0].legs[0].steps), with a route computed from the
 * request's origin and destination: along the meridian to the destination's latitude, then along
 * the parallel to it.
 */
package com.lorretia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class Directions {

    private static final double EARTH_METRES = 6371000;
    private static final double METRES_PER_MINUTE = 40000 / 60.0;

    private Directions() {
    }

    /** The reply for "lat,lng" origin and destination; "NOT_FOUND" when one is not a point. */
    static JsonObject route(String origin, String destination) {
        double[] from = point(origin);
        double[] to = point(destination);
        JsonObject reply = new JsonObject();
        JsonArray routes = new JsonArray();
        reply.add("routes", routes);
        if (from == null || to == null) {
            reply.addProperty("status", "NOT_FOUND");
            return reply;
        }
        JsonArray steps = new JsonArray();
        double[] corner = {to[0], from[1]};
        addStep(steps, from, corner, "Head <b>" + (to[0] >= from[0] ? "north" : "south") + "</b>");
        addStep(steps, corner, to, "Turn <b>" + (to[1] >= from[1] ? "east" : "west") + "</b> to the destination");
        if (steps.size() == 0) {
            reply.addProperty("status", "ZERO_RESULTS");
            return reply;
        }
        // The leg holds only steps, without the totals, addresses and locations a leg from the
        // public directions service carries.
        JsonObject leg = new JsonObject();
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        reply.addProperty("status", "OK");
        return reply;
    }

    private static void addStep(JsonArray steps, double[] from, double[] to, String instructions) {
        double metres = metres(from, to);
        if (metres < 1) {
            return;
        }
        JsonObject step = new JsonObject();
        step.addProperty("html_instructions", instructions);
        // Distance and duration carry only text, not the numeric value the public service also
        // gives; steps also lack its start location and polyline.
        step.add("distance", text(metres >= 1000 ? String.format(Locale.ROOT, "%.1f km", metres / 1000) : Math.round(metres) + " m"));
        // Speed is fixed here whatever the mode parameter asks.
        long minutes = Math.max(1, Math.round(metres / METRES_PER_MINUTE));
        step.add("duration", text(minutes + (minutes == 1 ? " min" : " mins")));
        JsonObject end = new JsonObject();
        end.addProperty("lat", to[0]);
        end.addProperty("lng", to[1]);
        step.add("end_location", end);
        steps.add(step);
    }

    private static JsonObject text(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        return o;
    }

    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_METRES * Math.asin(Math.sqrt(h));
    }

    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
