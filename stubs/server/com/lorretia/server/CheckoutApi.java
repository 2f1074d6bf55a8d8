/*
 * Stand-in: part of the replacement of the restaurant's web service (see RestaurantServer).
 */
package com.lorretia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/** Address, delivery, offer-check and order-placing endpoints of the web service replacement. */
final class CheckoutApi {

    private final RestaurantServer server;

    CheckoutApi(RestaurantServer server) {
        this.server = server;
    }

    /** The reply to the method, or null when it is not one of these endpoints. */
    JsonObject answer(String method, JsonObject request) {
        switch (method) {
            case "getdeliveryaddress_version1": {
                JsonArray list = new JsonArray();
                for (JsonElement a : addresses()) {
                    if (RestaurantServer.intOf(a.getAsJsonObject(), "customerId") == RestaurantServer.intOf(request, "customerId")) {
                        list.add(a);
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("ukdatetime", now());
                result.add("AddressLists", list);
                return RestaurantServer.ok(result);
            }
            case "adddeliveryaddresss":
                return addAddress(request.getAsJsonObject("DeliveryAddressInfo"));
            case "deletedeliveryaddress": {
                int id = RestaurantServer.intOf(request, "deliveryaddressId");
                for (Iterator<JsonElement> it = addresses().iterator(); it.hasNext(); ) {
                    if (RestaurantServer.intOf(it.next().getAsJsonObject(), "deliveryaddressId") == id) {
                        it.remove();
                        JsonObject result = new JsonObject();
                        result.addProperty("message", "The address was deleted.");
                        return RestaurantServer.ok(result);
                    }
                }
                return RestaurantServer.fail("No such address.");
            }
            case "getdeliverychargesinfo": {
                JsonObject bands = bands(RestaurantServer.intOf(request, "locationId"));
                return bands == null ? RestaurantServer.fail("This location does not deliver.") : RestaurantServer.ok(bands);
            }
            case "calculatedeliverycharges":
                return deliveryCharge(RestaurantServer.intOf(request, "locationId"), RestaurantServer.intOf(request, "addressId"),
                        RestaurantServer.numberOf(request, "totalAmount"));
            case "checkspecialoffernewversion":
                return specialOffers(request);
            case "checkcustomerrewardpoints_version1":
                return rewardPoints(request);
            case "checkoffers":
                return checkOffers(request.getAsJsonObject("OrderInfo"));
            case "addordersv1":
                return addOrder(request.getAsJsonObject("OrderInfo"));
            default:
                return null;
        }
    }

    private JsonArray addresses() {
        return server.data().getAsJsonArray("addresses");
    }

    private JsonObject location(int locationId) {
        for (JsonElement l : server.data().getAsJsonArray("locations")) {
            if (RestaurantServer.intOf(l.getAsJsonObject(), "locationId") == locationId) {
                return l.getAsJsonObject();
            }
        }
        return null;
    }

    /** The location's delivery bands as the app reads them, or null when it has none. */
    private JsonObject bands(int locationId) {
        for (JsonElement b : server.data().getAsJsonObject("deliveryBands").getAsJsonArray("locations")) {
            if (RestaurantServer.intOf(b.getAsJsonObject(), "locationId") == locationId) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores the address with the coordinates of its postcode district. */
    private JsonObject addAddress(JsonObject info) {
        String zipcode = RestaurantServer.textOf(info, "zipcode").trim().toUpperCase(Locale.ROOT);
        JsonArray point = server.data().getAsJsonObject("deliveryBands").getAsJsonObject("postcodes")
                .getAsJsonArray(zipcode.split(" ")[0]);
        if (RestaurantServer.textOf(info, "address1").trim().isEmpty() || point == null) {
            return RestaurantServer.fail("Please enter the first address line and a postcode we know.");
        }
        int id = 1;
        for (JsonElement a : addresses()) {
            id = Math.max(id, RestaurantServer.intOf(a.getAsJsonObject(), "deliveryaddressId") + 1);
        }
        JsonObject address = new JsonObject();
        address.addProperty("deliveryaddressId", id);
        address.addProperty("customerId", RestaurantServer.intOf(info, "customerId"));
        for (String key : new String[] {"address1", "address2", "landmark", "city", "state"}) {
            address.addProperty(key, RestaurantServer.textOf(info, key));
        }
        address.addProperty("zipcode", zipcode);
        address.add("latitude", point.get(0));
        address.add("longitude", point.get(1));
        addresses().add(address);
        JsonObject result = new JsonObject();
        result.addProperty("deliveryaddressId", id);
        result.add("latitude", point.get(0));
        result.add("longitude", point.get(1));
        return RestaurantServer.ok(result);
    }

    /** The band for the distance between location and address and for the amount. */
    private JsonObject deliveryCharge(int locationId, int addressId, double amount) {
        JsonObject address = null;
        for (JsonElement a : addresses()) {
            if (RestaurantServer.intOf(a.getAsJsonObject(), "deliveryaddressId") == addressId) {
                address = a.getAsJsonObject();
            }
        }
        JsonObject location = location(locationId);
        JsonObject bands = bands(locationId);
        if (address == null || location == null || bands == null) {
            return RestaurantServer.fail("Please choose a delivery address.");
        }
        double miles = miles(RestaurantServer.numberOf(location, "latitude"), RestaurantServer.numberOf(location, "longitude"),
                RestaurantServer.numberOf(address, "latitude"), RestaurantServer.numberOf(address, "longitude"));
        if (miles * 1.609344 > RestaurantServer.numberOf(bands, "maxkm")) {
            return RestaurantServer.fail("Sorry, this address is out of our delivery range.");
        }
        for (JsonElement e : bands.getAsJsonArray("DeliveryCharges")) {
            JsonObject band = e.getAsJsonObject();
            boolean near = miles >= RestaurantServer.numberOf(band, "frommiles") && (RestaurantServer.numberOf(band, "tomiles") == 0 || miles < RestaurantServer.numberOf(band, "tomiles"));
            boolean spent = amount >= RestaurantServer.numberOf(band, "fromamount") && (RestaurantServer.numberOf(band, "toamount") == 0 || amount <= RestaurantServer.numberOf(band, "toamount"));
            if (near && spent) {
                JsonObject result = new JsonObject();
                result.addProperty("distance", Math.round(miles * 100) / 100.0);
                result.add("deliveryCharges", band.get("charges"));
                return RestaurantServer.ok(result);
            }
        }
        return RestaurantServer.fail("Sorry, this address is out of our delivery range for this amount.");
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private boolean hasPaidOrder(int customerId) {
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            if (RestaurantServer.intOf(o.getAsJsonObject(), "customerId") == customerId && o.getAsJsonObject().get("paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The first-order discount for a new customer with no paid order yet, and the offers the amount reaches. */
    private JsonObject specialOffers(JsonObject request) {
        double amount = RestaurantServer.numberOf(request, "amount");
        int locationId = RestaurantServer.intOf(request, "locationId");
        JsonObject restaurant = server.data().getAsJsonObject("restaurant");
        JsonObject result = new JsonObject();
        JsonObject first = new JsonObject();
        JsonObject customer = server.customer(RestaurantServer.intOf(request, "customerId"));
        boolean firstOrder = customer != null && customer.get("isNewCustomer").getAsBoolean()
                && !hasPaidOrder(RestaurantServer.intOf(customer, "customerId")) && RestaurantServer.numberOf(restaurant, "firstOrderDiscount") > 0;
        result.addProperty("isfirstOrder", firstOrder ? 1 : 0);
        if (firstOrder) {
            first.addProperty("discountPercentage", RestaurantServer.numberOf(restaurant, "firstOrderDiscount"));
            first.addProperty("discountType", 1);
            first.addProperty("discount", round(amount * RestaurantServer.numberOf(restaurant, "firstOrderDiscount") / 100));
        }
        result.add("firstOrder", first);
        JsonArray offers = new JsonArray();
        for (JsonElement e : server.data().getAsJsonArray("specialOffers")) {
            JsonObject offer = e.getAsJsonObject();
            int at = RestaurantServer.intOf(offer, "locationId");
            if ((at == 0 || at == locationId) && amount >= RestaurantServer.numberOf(offer, "minAmount")) {
                offers.add(offer);
            }
        }
        result.add("specialOfferDetail", offers);
        return RestaurantServer.ok(result);
    }

    /** Points are worth rewardValue pence each; a customer cannot spend more than he holds. */
    private JsonObject rewardPoints(JsonObject request) {
        JsonObject customer = server.customer(RestaurantServer.intOf(request, "customerId"));
        double points = RestaurantServer.numberOf(request, "rewardpoints");
        if (customer == null) {
            return RestaurantServer.fail("Please log in to use your points.");
        }
        double balance = RestaurantServer.numberOf(customer, "totalRewardPoints");
        if (points <= 0 || points > balance) {
            return RestaurantServer.fail("You can redeem up to " + (int) balance + " points.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("customerId", RestaurantServer.intOf(customer, "customerId"));
        result.addProperty("totalrewardpoints", balance - points);
        result.addProperty("discount", round(Math.min(RestaurantServer.numberOf(request, "amount"),
                points * RestaurantServer.numberOf(server.data().getAsJsonObject("restaurant"), "rewardValue") / 100)));
        result.addProperty("redeemrewardpoints", points);
        return RestaurantServer.ok(result);
    }

    /** A stamp redemption needs the restaurant's full card (nine stamps) and takes its amount off. */
    private JsonObject checkOffers(JsonObject info) {
        JsonObject restaurant = server.data().getAsJsonObject("restaurant");
        JsonObject result = new JsonObject();
        if (RestaurantServer.intOf(info, "offerType") != 2) {
            result.addProperty("discountAmount", 0);
            result.addProperty("message", "No offer applies to this order.");
            return RestaurantServer.ok(result);
        }
        JsonObject customer = server.customer(RestaurantServer.intOf(info, "customerId"));
        int needed = Math.max(RestaurantServer.intOf(info, "redeemStamps"), RestaurantServer.intOf(restaurant, "redeemNoOfStamp"));
        if (customer == null || RestaurantServer.intOf(customer, "noOfStamp") < needed) {
            return RestaurantServer.fail("You need " + needed + " stamps to redeem your card.");
        }
        result.addProperty("discountAmount", round(Math.min(RestaurantServer.numberOf(restaurant, "redeemNoOfStampAmount"), subTotal(info))));
        result.addProperty("message", RestaurantServer.textOf(restaurant, "defaultRedeemStampsTxt"));
        return RestaurantServer.ok(result);
    }

    private static double subTotal(JsonObject info) {
        double sum = 0;
        JsonArray items = info.getAsJsonArray("OrderedItems");
        for (int i = 0; items != null && i < items.size(); i++) {
            sum += RestaurantServer.numberOf(items.get(i).getAsJsonObject(), "price") * RestaurantServer.intOf(items.get(i).getAsJsonObject(), "qty");
        }
        return sum;
    }

    /**
     * Stores the order unpaid with totals worked out here: the items' sum, the delivery band, and
     * the discount of the offer it carries (first order, special offer, stamps) plus its points.
     */
    private JsonObject addOrder(JsonObject info) {
        int customerId = RestaurantServer.intOf(info, "customerId");
        JsonObject customer = server.customer(customerId);
        JsonObject location = location(RestaurantServer.intOf(info, "locationId"));
        JsonArray items = info.getAsJsonArray("OrderedItems");
        if (customer == null || location == null || items == null || items.size() == 0) {
            return RestaurantServer.fail("The order could not be placed.");
        }
        double subTotal = subTotal(info);
        double delivery = 0;
        boolean isDelivery = "Delivery".equals(RestaurantServer.textOf(info, "ordertype"));
        if (isDelivery) {
            JsonObject charge = deliveryCharge(RestaurantServer.intOf(location, "locationId"),
                    RestaurantServer.intOf(info, "deliveryaddressId"), subTotal);
            if (RestaurantServer.intOf(charge, "status") != 1) {
                return charge;
            }
            delivery = RestaurantServer.numberOf(charge.getAsJsonObject("result"), "deliveryCharges");
        }
        double discount = 0;
        int offerType = RestaurantServer.intOf(info, "offerType");
        int stamps = 0;
        if (offerType == 2) {
            JsonObject check = checkOffers(info);
            if (RestaurantServer.intOf(check, "status") != 1) {
                return check;
            }
            stamps = RestaurantServer.intOf(server.data().getAsJsonObject("restaurant"), "redeemNoOfStamp");
            discount += RestaurantServer.numberOf(check.getAsJsonObject("result"), "discountAmount");
        } else {
            JsonObject offers = specialOffers(request(customerId, location, subTotal)).getAsJsonObject("result");
            int offerId = RestaurantServer.intOf(info, "specialOfferId");
            for (JsonElement e : offers.getAsJsonArray("specialOfferDetail")) {
                if (offerId != 0 && RestaurantServer.intOf(e.getAsJsonObject(), "specialOfferId") == offerId) {
                    discount += RestaurantServer.numberOf(e.getAsJsonObject(), "discount") + subTotal * RestaurantServer.numberOf(e.getAsJsonObject(), "discountPercentage") / 100;
                    offerType = 1;
                }
            }
            if (offerId == 0 && RestaurantServer.intOf(offers, "isfirstOrder") == 1) {
                discount += RestaurantServer.numberOf(offers.getAsJsonObject("firstOrder"), "discount");
                offerType = 1;
            }
        }
        double points = RestaurantServer.numberOf(info, "redeempoints");
        if (points > 0) {
            JsonObject pointRequest = request(customerId, location, subTotal - discount);
            pointRequest.addProperty("rewardpoints", points);
            JsonObject check = rewardPoints(pointRequest);
            if (RestaurantServer.intOf(check, "status") != 1) {
                return check;
            }
            discount += RestaurantServer.numberOf(check.getAsJsonObject("result"), "discount");
        }
        discount = round(Math.min(discount, subTotal));
        JsonArray orders = server.data().getAsJsonArray("orders");
        int orderId = 1001;
        for (JsonElement o : orders) {
            orderId = Math.max(orderId, RestaurantServer.intOf(o.getAsJsonObject(), "orderId") + 1);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderNo", "LK" + orderId);
        order.addProperty("customerId", customerId);
        order.addProperty("locationId", RestaurantServer.intOf(location, "locationId"));
        order.addProperty("locationName", RestaurantServer.textOf(location, "locationName"));
        order.addProperty("ordertype", isDelivery ? "Delivery" : "Collection");
        order.addProperty("orderStatus", 3);
        order.addProperty("paid", false);
        order.addProperty("orderdate", now());
        order.addProperty("contactDatetime", RestaurantServer.textOf(info, "contactDatetime").isEmpty() ? now() : RestaurantServer.textOf(info, "contactDatetime"));
        order.addProperty("subTotal", round(subTotal));
        order.addProperty("deliveryCharges", delivery);
        order.addProperty("cardCharge", 0);
        order.addProperty("discount", discount);
        order.addProperty("totalamount", round(subTotal + delivery - discount));
        order.addProperty("redeemStamps", stamps);
        order.addProperty("redeempoints", points);
        order.addProperty("isOfferType", offerType == 2 ? 2 : discount > 0 ? 1 : 0);
        order.addProperty("comment", RestaurantServer.textOf(info, "comment"));
        order.add("items", items);
        order.add("offers", info.has("offers") ? info.get("offers") : new JsonArray());
        orders.add(order);
        notify(customerId, "Order placed", "Your order " + "LK" + orderId + " is waiting for payment.");
        JsonObject result = new JsonObject();
        result.addProperty("orderId", String.valueOf(orderId));
        result.addProperty("cardCount", String.valueOf(RestaurantServer.intOf(customer, "noOfStamp")));
        result.addProperty("orderNo", "LK" + orderId);
        result.addProperty("totalamount", String.valueOf(order.get("totalamount").getAsDouble()));
        result.addProperty("orderdate", RestaurantServer.textOf(order, "orderdate"));
        result.addProperty("paymenturl", server.baseUrl().replace("ApiOnlineV1.asmx/", "pay/page?orderId=" + orderId));
        result.addProperty("message", "Your order has been placed.");
        return RestaurantServer.ok(result);
    }

    private static JsonObject request(int customerId, JsonObject location, double amount) {
        JsonObject request = new JsonObject();
        request.addProperty("customerId", customerId);
        request.addProperty("locationId", RestaurantServer.intOf(location, "locationId"));
        request.addProperty("amount", amount);
        return request;
    }

    private void notify(int customerId, String title, String message) {
        JsonArray notifications = server.data().getAsJsonArray("notifications");
        int id = 1;
        for (JsonElement n : notifications) {
            id = Math.max(id, RestaurantServer.intOf(n.getAsJsonObject(), "id") + 1);
        }
        JsonObject notification = new JsonObject();
        notification.addProperty("id", id);
        notification.addProperty("customerId", customerId);
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.addProperty("date", now());
        notifications.add(notification);
    }

    /**
     * The payment page (/pay/page) and the pages it leads to. The page itself always answers
     * unpaid; only a request for /pay/judocompleteorder, which the payment host makes when the
     * card is taken, marks the order paid and settles the customer's stamps, points and
     * new-customer state. /pay/done?...&result=ok is the closing page.
     */
    void paymentPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        int orderId = 0;
        String paymentType = "";
        for (String pair : query.split("&")) {
            if (pair.startsWith("orderId=")) {
                orderId = Integer.parseInt(pair.substring(8));
            } else if (pair.startsWith("paymentType=")) {
                paymentType = " by " + pair.substring(12);
            }
        }
        String page;
        synchronized (server) {
            JsonObject order = null;
            for (JsonElement o : server.data().getAsJsonArray("orders")) {
                if (RestaurantServer.intOf(o.getAsJsonObject(), "orderId") == orderId) {
                    order = o.getAsJsonObject();
                }
            }
            if (order == null) {
                page = "<p>No such order.</p>";
            } else if (path.endsWith("/judocompleteorder")) {
                if (!order.get("paid").getAsBoolean()) {
                    settle(order);
                }
                page = "<p>Order " + RestaurantServer.textOf(order, "orderNo") + " is paid.</p><a href=\"done?orderId=" + orderId + "&result=ok\">Close</a>";
            } else if (path.endsWith("/page")) {
                page = "<p>Order " + RestaurantServer.textOf(order, "orderNo") + ": " + order.get("totalamount").getAsString() + " to pay" + paymentType + " (unpaid)</p>"
                        + "<a href=\"judocompleteorder?orderId=" + orderId + "\">Pay</a> "
                        + "<a href=\"cancelOrder?orderId=" + orderId + "\">Cancel</a> "
                        + "<a href=\"vieworder?orderId=" + orderId + "\">View order</a>";
            } else {
                page = "<p>Order " + RestaurantServer.textOf(order, "orderNo") + (order.get("paid").getAsBoolean() ? " is paid." : " is unpaid.") + "</p>";
            }
        }
        byte[] bytes = ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void settle(JsonObject order) {
        order.addProperty("paid", true);
        JsonObject customer = server.customer(RestaurantServer.intOf(order, "customerId"));
        customer.addProperty("noOfStamp", RestaurantServer.intOf(customer, "noOfStamp") - RestaurantServer.intOf(order, "redeemStamps"));
        customer.addProperty("totalRewardPoints", RestaurantServer.numberOf(customer, "totalRewardPoints") - RestaurantServer.numberOf(order, "redeempoints"));
        customer.addProperty("isNewCustomer", false);
        notify(RestaurantServer.intOf(customer, "customerId"), "Order paid", "Thank you, order " + RestaurantServer.textOf(order, "orderNo") + " is paid.");
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).format(new Date());
    }
}
