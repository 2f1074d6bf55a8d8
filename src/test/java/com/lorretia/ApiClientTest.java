/*
 * Drives ApiClient against a local HTTP server that answers every path with the current reply
 * string, and checks which listener callback fires and with what. Each test sets reply, runs
 * call(), then reads the result, error and code fields the listener filled in.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.models.AppMessagesModel;
import com.lorretia.models.RestaurantModel;
import com.lorretia.types.RequestMethod;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules every call rests on: the envelope, its wrapper, list results and a silent server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private HttpServer http;
    /**
     * Read on each request, so a test can change it between two calls.
     */
    private String reply;
    /**
     * Written by the listener. call() resets result and error but not code, so code only means
     * something after an error arrived.
     */
    private Object result;
    private String error;
    private int code;

    @Before
    public void serve() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The status is always 200 with the exact byte length, so every outcome checked here
            // comes from the body alone.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        // The port is the one the system picked for port 0. The handler serves every path under
        // "/", so whatever the client appends to this still reaches reply.
        Constants.BASE_URL = "http://127.0.0.1:" + http.getAddress().getPort() + "/ApiOnlineV1.asmx/";
    }

    @After
    public void stop() {
        http.stop(0);
    }

    private void call(String path, ApiEndpoint endpoint) throws Exception {
        // The wait loop below stops as soon as either field is non-null, so a value left over from
        // an earlier call would end it at once.
        result = null;
        error = null;
        ApiClient.getInstance().sendRequest(RuntimeEnvironment.getApplication(), path, new JSONObject().put("restaurantId", 147),
                new ResponseListener() {
                    @Override
                    public void onRequestComplete(ApiEndpoint request, Object data) {
                        result = data;
                    }

                    @Override
                    public void onRequestError(String message, int status, ApiEndpoint request) {
                        error = message;
                        code = status;
                    }
                }, endpoint, false, RequestMethod.POST, false);
        long end = System.currentTimeMillis() + 10000;
        // Sleeps and idles the main looper in turns for at most ten seconds. The listener calls
        // can only land once the main looper runs. On timeout both fields stay null and the
        // assertions fail instead of hanging.
        while (result == null && error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aStatusOtherThanOneReachesTheErrorWithItsMessage() throws Exception {
        // A well-formed envelope whose status isn't 1 goes to onRequestError, with its message and
        // the status as the code: here "Closed today" and 2.
        reply = "{\"status\":2,\"message\":\"Closed today\"}";
        call("getRestaurantAllInfo", ApiEndpoint.RESTAURANT);
        assertEquals("Closed today", error);
        assertEquals(2, code);
    }

    @Test
    public void theDWrapperIsUnwrapped() throws Exception {
        // The whole envelope arrives as a JSON string inside "d", so its quotes are escaped twice:
        // once for JSON inside JSON, once for Java.
        reply = "{\"d\":\"{\\\"status\\\":1,\\\"message\\\":\\\"\\\",\\\"result\\\":{\\\"restaurantId\\\":147,\\\"restaurantName\\\":\\\"Wrapped\\\"}}\"}";
        call("getRestaurantAllInfo", ApiEndpoint.RESTAURANT);
        assertEquals("Wrapped", ((RestaurantModel) result).getRestaurantName());
    }

    @Test
    public void anAddPaymentResultObjectIsDelivered() throws Exception {
        reply = "{\"status\":1,\"message\":\"\",\"result\":{\"paymentStatus\":\"paid\"}}";
        call("addPayment", ApiEndpoint.ADD_PAYMENT);
        // The addPayment result comes back as a Map rather than a model, so it is read by key.
        assertEquals("paid", ((Map<?, ?>) result).get("paymentStatus"));
    }

    @Test
    public void aReplyThatDoesNotParseGivesTheMaintenanceText() throws Exception {
        String maintenance = RuntimeEnvironment.getApplication().getString(R.string.short_maintenance);
        // A d wrapper holding text that isn't JSON gives the maintenance text with code 2.
        reply = "{\"d\":\"not json\"}";
        call("getRestaurantAllInfo", ApiEndpoint.RESTAURANT);
        assertEquals(maintenance, error);
        assertEquals(2, code);
        // A valid envelope whose restaurantId isn't a number gives the same text.
        reply = "{\"status\":1,\"message\":\"\",\"result\":{\"restaurantId\":\"none\"}}";
        call("getRestaurantAllInfo", ApiEndpoint.RESTAURANT);
        assertEquals(maintenance, error);
    }

    @Test
    public void anArrayResultBecomesAList() throws Exception {
        // Two rows, so reading index 1 proves that order is kept and that each element was mapped.
        reply = "{\"status\":1,\"message\":\"\",\"result\":[{\"id\":1,\"keyValue\":\"ok\",\"msgValue\":\"Fine\"},{\"id\":2,\"keyValue\":\"skip\",\"msgValue\":\"Later\"}]}";
        call("getAppMessages", ApiEndpoint.APP_MESSAGES);
        assertTrue(result instanceof ArrayList);
        assertEquals("Later", ((AppMessagesModel) ((ArrayList<?>) result).get(1)).getMsgValue());
    }

    @Test
    public void aServerThatDoesNotAnswerGivesTheNoConnectionText() throws Exception {
        // With the server stopped, the connection fails and the client reports the
        // no_connection_error text.
        http.stop(0);
        call("getRestaurantAllInfo", ApiEndpoint.RESTAURANT);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection_error), error);
    }
}
