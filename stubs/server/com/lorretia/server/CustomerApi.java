/*
 * Stand-in: part of the replacement of the restaurant's web service (see RestaurantServer).
 */
package com.lorretia.server;

import static com.lorretia.server.RestaurantServer.fail;
import static com.lorretia.server.RestaurantServer.intOf;
import static com.lorretia.server.RestaurantServer.ok;
import static com.lorretia.server.RestaurantServer.textOf;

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
            case "loginverification": {
                JsonObject customer = byPhoneOrEmail(textOf(request, "username"));
                if (customer == null || !customer.get("password").getAsString().equals(textOf(request, "password"))) {
                    return fail("Invalid mobile number or password");
                }
                customer.addProperty("deviceToken", textOf(request, "deviceToken"));
                return ok(shown(customer));
            }
            case "forgottpassword": {
                JsonObject customer = byPhoneOrEmail(textOf(request, "username").trim());
                if (customer == null) {
                    return fail("No account uses that mobile number.");
                }
                return message("Your password has been sent to " + customer.get("emailId").getAsString() + ".");
            }
            case "addupdatecustomerv1":
                return register(request);
            case "customerkeyverification": {
                JsonObject customer = live(intOf(request, "customerId"));
                if (customer == null || !customer.has("activationCode")
                        || !customer.get("activationCode").getAsString().equals(textOf(request, "activationcode").trim())) {
                    return fail("The activation key is not valid.");
                }
                customer.addProperty("isVerified", true);
                return message("Your account is activated.");
            }
            case "resendverficationcode": {
                JsonObject customer = live(intOf(request, "customerId"));
                if (customer == null) {
                    return fail("No customer found.");
                }
                customer.addProperty("activationCode", code(customer));
                return message("A new activation key has been sent to " + customer.get("emailId").getAsString() + ".");
            }
            case "logout": {
                JsonObject customer = live(intOf(request, "customerId"));
                if (customer != null) {
                    customer.remove("deviceToken");
                }
                JsonObject result = new JsonObject();
                result.addProperty("Message", "Logged out.");
                return ok(result);
            }
            case "deletecustomeraccount": {
                JsonObject customer = live(intOf(request, "customerId"));
                if (customer == null) {
                    return fail("No customer found.");
                }
                customer.addProperty("deleted", true);
                customer.remove("deviceToken");
                return message("Your account has been deleted.");
            }
            default:
                return null;
        }
    }

    private JsonObject register(JsonObject request) {
        int id = intOf(request, "customerId");
        JsonObject customer = id == 0 ? null : live(id);
        if (id != 0 && customer == null) {
            return fail("No customer found.");
        }
        String phone = textOf(request, "phone");
        String email = textOf(request, "emailId");
        for (JsonObject other : server.customers.values()) {
            if (other != customer && !other.has("deleted")
                    && (other.get("phone").getAsString().equals(phone) || other.get("emailId").getAsString().equalsIgnoreCase(email))) {
                return fail("That mobile number or email is already registered.");
            }
        }
        if (customer == null) {
            id = server.customers.keySet().stream().mapToInt(Integer::intValue).max().orElse(500) + 1;
            customer = new JsonObject();
            customer.addProperty("customerId", id);
            customer.addProperty("isNewCustomer", true);
            customer.addProperty("isVerified", false);
            customer.addProperty("totalRewardPoints", 0);
            customer.addProperty("badgCount", 0);
            customer.addProperty("loyaltynumber", "L" + id);
            customer.addProperty("qrCode", "");
            customer.addProperty("noOfStamp", 0);
            customer.addProperty("activationCode", code(customer));
            server.customers.put(id, customer);
        }
        customer.addProperty("firstname", textOf(request, "firstName"));
        customer.addProperty("lastname", textOf(request, "lastName"));
        customer.addProperty("phone", phone);
        customer.addProperty("mobile", phone);
        customer.addProperty("emailId", email);
        customer.addProperty("password", textOf(request, "pass"));
        customer.addProperty("deviceToken", textOf(request, "deviceToken"));
        return ok(shown(customer));
    }

    /** A customer not deleted, by id. */
    private JsonObject live(int customerId) {
        JsonObject customer = server.customers.get(customerId);
        return customer == null || customer.has("deleted") ? null : customer;
    }

    private JsonObject byPhoneOrEmail(String username) {
        for (JsonObject customer : server.customers.values()) {
            if (!customer.has("deleted") && !username.isEmpty() && (customer.get("phone").getAsString().equals(username)
                    || customer.get("emailId").getAsString().equalsIgnoreCase(username))) {
                return customer;
            }
        }
        return null;
    }

    /** The customer as the app sees it: without the server's own fields. */
    private static JsonObject shown(JsonObject customer) {
        JsonObject copy = customer.deepCopy();
        copy.remove("activationCode");
        copy.remove("deviceToken");
        copy.remove("codesSent");
        return copy;
    }

    /** A new activation code, from the id and how many codes the customer has had. */
    private static String code(JsonObject customer) {
        int sent = customer.has("codesSent") ? customer.get("codesSent").getAsInt() + 1 : 1;
        customer.addProperty("codesSent", sent);
        return String.valueOf(100000 + (customer.get("customerId").getAsInt() * 7919 + sent * 104729) % 900000);
    }

    private static JsonObject message(String message) {
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", message);
        return reply;
    }
}
