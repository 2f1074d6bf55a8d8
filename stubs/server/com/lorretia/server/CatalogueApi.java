/*
 * Stand-in: part of the replacement of the restaurant's web service (see RestaurantServer).
 */
package com.lorretia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

/** Menu, favourite and offer endpoints of the web service replacement. */
final class CatalogueApi {

    private final RestaurantServer server;

    CatalogueApi(RestaurantServer server) {
        this.server = server;
    }

    /** The reply to the method, or null when it is not one of these endpoints. */
    JsonObject answer(String method, JsonObject request) {
        switch (method) {
            case "getmenucategory_version1":
                return categories(RestaurantServer.intOf(request, "locationId"));
            case "getallmenuitems_version3":
                return menuItems(request);
            case "getmenuitemdetails_version2": {
                JsonObject item = menuItem(RestaurantServer.intOf(request, "menuitemId"));
                if (item == null) {
                    return RestaurantServer.fail("This item is no longer on the menu.");
                }
                return RestaurantServer.ok(withFavourite(item, RestaurantServer.intOf(request, "customerId")));
            }
            case "addfavorite":
                return addFavourite(request);
            case "getmenuitemfavorite_version1":
                return favourites(RestaurantServer.intOf(request, "customerId"));
            case "deletefavorite":
                return deleteFavourite(request);
            case "getrestaurantoffers":
                return offers(RestaurantServer.intOf(request, "LocationId"));
            default:
                return null;
        }
    }

    /** A seeded menu item by id, or null. */
    JsonObject menuItem(int menuitemId) {
        for (JsonElement e : server.data().getAsJsonArray("menuItems")) {
            if (e.getAsJsonObject().get("menuitemId").getAsInt() == menuitemId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean servedAt(JsonObject record, int locationId) {
        for (JsonElement id : record.getAsJsonArray("locationIds")) {
            if (id.getAsInt() == locationId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject categories(int locationId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.data().getAsJsonArray("categories")) {
            if (servedAt(e.getAsJsonObject(), locationId)) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                category.remove("locationIds");
                result.add(category);
            }
        }
        return RestaurantServer.ok(result);
    }

    private JsonObject menuItems(JsonObject request) {
        JsonElement sent = request.get("categories");
        List<String> categories = Arrays.asList((sent == null ? "" : sent.getAsString()).split(","));
        int customerId = RestaurantServer.intOf(request, "customerId");
        JsonArray result = new JsonArray();
        for (JsonElement e : server.data().getAsJsonArray("menuItems")) {
            if (categories.contains(e.getAsJsonObject().get("catId").getAsString())) {
                result.add(withFavourite(e.getAsJsonObject(), customerId));
            }
        }
        return RestaurantServer.ok(result);
    }

    private JsonObject withFavourite(JsonObject item, int customerId) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("isFavoriteMenu", favourite(customerId, item.get("menuitemId").getAsInt()) != null);
        return copy;
    }

    private JsonObject favourite(int customerId, int menuitemId) {
        for (JsonElement e : server.data().getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("customerId").getAsInt() == customerId && f.get("menuitemId").getAsInt() == menuitemId) {
                return f;
            }
        }
        return null;
    }

    private JsonObject addFavourite(JsonObject request) {
        int customerId = RestaurantServer.intOf(request, "customerId");
        int menuitemId = request.has("menuItemId") ? RestaurantServer.intOf(request, "menuItemId")
                : RestaurantServer.intOf(request, "menuitemId");
        if (server.customer(customerId) == null) {
            return RestaurantServer.fail("Please log in to keep favourites.");
        }
        if (menuItem(menuitemId) == null) {
            return RestaurantServer.fail("This item is no longer on the menu.");
        }
        JsonArray favourites = server.data().getAsJsonArray("favourites");
        JsonObject existing = favourite(customerId, menuitemId);
        JsonObject result = new JsonObject();
        if (existing != null) {
            favourites.remove(existing);
            result.addProperty("message", "Removed from your favourites.");
        } else {
            int sortorder = 0;
            for (JsonElement e : favourites) {
                if (e.getAsJsonObject().get("customerId").getAsInt() == customerId) {
                    sortorder = Math.max(sortorder, e.getAsJsonObject().get("sortorder").getAsInt());
                }
            }
            JsonObject added = new JsonObject();
            added.addProperty("customerId", customerId);
            added.addProperty("menuitemId", menuitemId);
            added.addProperty("sortorder", sortorder + 1);
            added.addProperty("creationdate", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            favourites.add(added);
            result.addProperty("message", "Added to your favourites.");
        }
        return RestaurantServer.ok(result);
    }

    private JsonObject favourites(int customerId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : server.data().getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject item = menuItem(f.get("menuitemId").getAsInt());
            if (f.get("customerId").getAsInt() == customerId && item != null) {
                JsonObject row = new JsonObject();
                row.add("menuitemid", f.get("menuitemId"));
                row.add("customerid", f.get("customerId"));
                row.add("sortorder", f.get("sortorder"));
                row.add("creationdate", f.get("creationdate"));
                row.add("menuItemName", item.get("menuItemName"));
                row.add("description", item.get("description"));
                row.add("isTableDescription", item.get("isTableDescription"));
                row.add("shortDescription", item.get("shortDescription"));
                result.add(row);
            }
        }
        return RestaurantServer.ok(result);
    }

    private JsonObject deleteFavourite(JsonObject request) {
        JsonObject existing = favourite(RestaurantServer.intOf(request, "customerId"),
                RestaurantServer.intOf(request, "menuitemId"));
        if (existing == null) {
            return RestaurantServer.fail("This item is not in your favourites.");
        }
        server.data().getAsJsonArray("favourites").remove(existing);
        JsonObject result = new JsonObject();
        result.addProperty("message", "Removed from your favourites.");
        return RestaurantServer.ok(result);
    }

    private JsonObject offers(int locationId) {
        JsonArray offerLists = new JsonArray();
        JsonArray menuitemList = new JsonArray();
        JsonArray listed = new JsonArray();
        for (JsonElement e : server.data().getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (!servedAt(offer, locationId)) {
                continue;
            }
            JsonObject row = offer.deepCopy();
            row.remove("locationIds");
            row.remove("menuitemIds");
            row.addProperty("locationId", locationId);
            offerLists.add(row);
            for (JsonElement id : offer.getAsJsonArray("menuitemIds")) {
                JsonObject item = menuItem(id.getAsInt());
                if (item == null || listed.contains(id)) {
                    continue;
                }
                listed.add(id);
                JsonObject entry = new JsonObject();
                for (String key : new String[] {"menuitemId", "menuItemName", "imgurl", "thumbimgurl", "description",
                        "totallikes", "PriceList"}) {
                    entry.add(key, item.get(key));
                }
                entry.add("MenuStatusList", item.get("MenuStausList"));
                entry.add("isMultiplePrice", new JsonPrimitive(item.getAsJsonArray("PriceList").size() > 1));
                menuitemList.add(entry);
            }
        }
        JsonObject result = new JsonObject();
        result.add("OfferLists", offerLists);
        result.add("MenuitemList", menuitemList);
        return RestaurantServer.ok(result);
    }
}
