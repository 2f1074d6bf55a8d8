/*
 * Stand-in: part of the replacement of the restaurant's web service (see RestaurantServer).
 */
package com.lorretia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Order history, reorder, notification and device-token endpoints of the web service replacement. */
final class OrderApi {

    /** Orders per page of the history; a page request answers pages 1 to pageIndex together. */
    static final int ORDER_PAGE = 5;

    private final RestaurantServer server;
    /** The device token last sent for each customer (0 for a guest). */
    final Map<Integer, String> deviceTokens = new LinkedHashMap<>();

    OrderApi(RestaurantServer server) {
        this.server = server;
    }

    /** The reply to the method, or null when it is not one of these endpoints. */
    JsonObject answer(String method, JsonObject request) {
        switch (method) {
            case "getordersv1":
                return orders(request);
            case "getordersinfov1":
            case "getreordersinfov1":
                return details(request);
            case "getnotification":
                return notifications(request);
            case "updatedevicetoken":
                deviceTokens.put(RestaurantServer.intOf(request, "customerId"), RestaurantServer.textOf(request, "deviceToken"));
                return RestaurantServer.ok(new JsonObject());
            default:
                return null;
        }
    }

    /** The customer's orders of one status, newest first, pages 1 to pageIndex. */
    private JsonObject orders(JsonObject request) {
        int customerId = RestaurantServer.intOf(request, "customerId");
        if (customerId == 0) {
            return RestaurantServer.fail("Please log in to see your orders.");
        }
        int status = RestaurantServer.intOf(request, "orderStatus");
        int count = Math.max(1, RestaurantServer.intOf(request, "pageIndex")) * ORDER_PAGE;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (RestaurantServer.intOf(order, "customerId") == customerId && RestaurantServer.intOf(order, "orderStatus") == status) {
                found.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : found.subList(0, Math.min(count, found.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("orderId", RestaurantServer.intOf(order, "orderId"));
            row.addProperty("customerId", customerId);
            row.addProperty("locationId", RestaurantServer.intOf(order, "locationId"));
            row.addProperty("orderNo", RestaurantServer.textOf(order, "orderNo"));
            row.addProperty("locationName", RestaurantServer.textOf(order, "locationName"));
            row.addProperty("orderdate", RestaurantServer.textOf(order, "orderdate"));
            row.addProperty("ordertype", RestaurantServer.textOf(order, "ordertype"));
            row.addProperty("totalamount", RestaurantServer.textOf(order, "totalamount"));
            row.addProperty("cardCharge", RestaurantServer.numberOf(order, "cardCharge"));
            row.addProperty("deliveryCharges", RestaurantServer.numberOf(order, "deliveryCharges"));
            row.addProperty("redeempoints", RestaurantServer.numberOf(order, "redeempoints"));
            row.addProperty("discout", RestaurantServer.textOf(order, "discount"));
            row.addProperty("contactDatetime", shown(RestaurantServer.textOf(order, "contactDatetime"), "dd MMM yyyy HH:mm"));
            row.add("deliveryaddress", new JsonObject());
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("OrderList", list);
        return RestaurantServer.ok(result);
    }

    /** One order's items (with their catalogue ids and price lists), totals, offers and status. */
    private JsonObject details(JsonObject request) {
        JsonObject order = null;
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (RestaurantServer.intOf(e.getAsJsonObject(), "orderId") == RestaurantServer.intOf(request, "OrderId")) {
                order = e.getAsJsonObject();
            }
        }
        if (order == null) {
            return RestaurantServer.fail("This order could not be found.");
        }
        JsonObject status = new JsonObject();
        status.addProperty("orderstatusid", RestaurantServer.intOf(order, "orderStatus"));
        status.addProperty("orderId", RestaurantServer.intOf(order, "orderId"));
        status.addProperty("orderNo", RestaurantServer.textOf(order, "orderNo"));
        status.addProperty("orderdate", RestaurantServer.textOf(order, "orderdate"));
        status.addProperty("locationName", RestaurantServer.textOf(order, "locationName"));
        status.addProperty("amount", RestaurantServer.textOf(order, "totalamount"));
        status.addProperty("contactDatetime", RestaurantServer.textOf(order, "contactDatetime"));
        status.addProperty("yoyoContactDate", shown(RestaurantServer.textOf(order, "contactDatetime"), "dd MMM yyyy"));
        status.addProperty("contacttime", shown(RestaurantServer.textOf(order, "contactDatetime"), "HH:mm"));
        status.addProperty("ordertype", "Delivery".equals(RestaurantServer.textOf(order, "ordertype")) ? 1 : 2);
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("orderitemId", RestaurantServer.intOf(line, "menuitemId"));
            item.addProperty("catId", RestaurantServer.intOf(line, "catId"));
            item.addProperty("itemname", RestaurantServer.textOf(line, "itemname"));
            item.addProperty("description", RestaurantServer.textOf(line, "description"));
            item.addProperty("qty", RestaurantServer.intOf(line, "qty"));
            item.addProperty("subtotal", RestaurantServer.numberOf(line, "price"));
            item.addProperty("totalprice", Math.round(RestaurantServer.numberOf(line, "price") * RestaurantServer.intOf(line, "qty") * 100) / 100.0);
            item.addProperty("locationId", RestaurantServer.intOf(order, "locationId"));
            item.addProperty("deliveryCharges", RestaurantServer.numberOf(order, "deliveryCharges"));
            item.addProperty("cardCharge", RestaurantServer.numberOf(order, "cardCharge"));
            item.addProperty("discount", String.valueOf(RestaurantServer.numberOf(order, "discount")));
            item.addProperty("redeempoints", RestaurantServer.numberOf(order, "redeempoints"));
            item.addProperty("isOfferType", RestaurantServer.intOf(order, "isOfferType"));
            item.addProperty("redeemStamps", RestaurantServer.intOf(order, "redeemStamps"));
            JsonObject price = new JsonObject();
            price.addProperty("menuitemid", RestaurantServer.intOf(line, "menuitemId"));
            price.addProperty("typeid", RestaurantServer.intOf(line, "typeid"));
            price.addProperty("type", RestaurantServer.textOf(line, "type"));
            price.addProperty("price", RestaurantServer.numberOf(line, "price"));
            JsonArray options = new JsonArray();
            for (JsonElement o : line.has("options") ? line.getAsJsonArray("options") : new JsonArray()) {
                JsonObject option = o.getAsJsonObject().deepCopy();
                option.addProperty("sizepid", RestaurantServer.intOf(line, "typeid"));
                options.add(option);
            }
            price.add("OptionList", options);
            JsonArray prices = new JsonArray();
            prices.add(price);
            item.add("PriceList", prices);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("specialOffer", new JsonObject());
        result.add("deliveryAddress", new JsonObject());
        result.add("orderedOffers", order.has("offers") ? order.get("offers") : new JsonArray());
        result.add("orderStatusHistory", status);
        result.add("orderedItems", items);
        return RestaurantServer.ok(result);
    }

    /** The customer's notifications after lastId, newest first, one page; reading them clears the badge. */
    private JsonObject notifications(JsonObject request) {
        int customerId = RestaurantServer.intOf(request, "customerId");
        int lastId = RestaurantServer.intOf(request, "lastId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("notifications")) {
            if (RestaurantServer.intOf(e.getAsJsonObject(), "customerId") == customerId) {
                mine.add(0, e.getAsJsonObject());
            }
        }
        JsonArray page = new JsonArray();
        boolean after = lastId == 0;
        for (JsonObject n : mine) {
            if (after && page.size() < Math.max(1, RestaurantServer.intOf(request, "pagesize"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", RestaurantServer.intOf(n, "id"));
                row.addProperty("message", RestaurantServer.textOf(n, "message"));
                row.addProperty("isread", true);
                row.addProperty("isactive", true);
                row.addProperty("creationdate", RestaurantServer.textOf(n, "date"));
                row.addProperty("newcreatdate", shown(RestaurantServer.textOf(n, "date"), "dd MMM yyyy HH:mm"));
                page.add(row);
            }
            after |= RestaurantServer.intOf(n, "id") == lastId;
        }
        if (page.size() == 0) {
            return RestaurantServer.fail("You have no messages yet.");
        }
        JsonObject customer = server.customer(customerId);
        JsonObject result = new JsonObject();
        result.addProperty("badgecount", customer == null ? 0 : RestaurantServer.intOf(customer, "badgCount"));
        result.addProperty("totalCount", mine.size());
        result.add("NotificatioList", page);
        if (customer != null) {
            customer.addProperty("badgCount", 0);
        }
        return RestaurantServer.ok(result);
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" date in the given form, or as stored when it is not one. */
    private static String shown(String date, String form) {
        try {
            return new SimpleDateFormat(form, Locale.UK).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
