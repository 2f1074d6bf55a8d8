/*
 * Sends HTTP requests through Volley and turns each reply or transport failure into a call on a
 * ResponseListener. Both sendRequest overloads build the URL from the path, build a string or JSON
 * request with shared headers, and queue it through BaseApplication under the endpoint's name. A
 * reply goes through handleJsonResponse into parseResponse, which reads a status object and either
 * finishes and dispatches parsed data or reports an error through the private Callback. Volley
 * errors go to handleRequestError instead. A DialogHelper progress dialog may be shown before
 * sending and is hidden on finish or error, depending on the showProgress and dismissProgress
 * flags.
 */
package com.lorretia.api;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppLogger;
import com.lorretia.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class ApiClient {

    /**
     * Each status code pairs with a result word. For CHAT_MESSAGE and UPLOAD_IMAGE replies,
     * parseResponse maps the word to the code ignoring case, so "Success" becomes 1 and "INVALID"
     * becomes 4. These fields are public and not final.
     */
    public static int STATUS_SUCCESS = 1;
    public static String RESULT_SUCCESS = "success";

    public static int STATUS_FAIL = 2;
    public static String RESULT_FAIL = "fail";

    public static int STATUS_ERROR = 3;
    public static String RESULT_ERROR = "error";
    public static int STATUS_INVALID = 4;
    public static String RESULT_INVALID = "invalid";
    /**
     * Created lazily by getInstance and then kept for later calls.
     */
    private static ApiClient instance;
    private static final String TAG = ApiClient.class.getSimpleName();
    /**
     * Writes complex map keys as arrays, keeps null fields and pretty-prints output. Every reply
     * in this class is read through it, and it is public so other code can share it.
     */
    public static Gson gson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().setPrettyPrinting().create();

    private ApiClient() {

    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Plain concatenation, so the path must supply any separator BASE_URL lacks. For example,
     * "login" gives BASE_URL followed directly by "login".
     */
    private String buildUrl(String path) {
        return Constants.BASE_URL + path;
    }

    /**
     * Hides the dialog only when a context exists, showProgress is true and the dialog is showing.
     * A timeout maps to slow_connection and every other error maps to no_connection_error. With a
     * null context the message stays null, and the listener always gets STATUS_FAIL.
     */
    private void handleRequestError(VolleyError error, ApiEndpoint endpoint, Context context, Boolean showProgress, final ResponseListener responseListener) {
        if (context != null && showProgress) {
            if (DialogHelper.getInstance().isProgressShowing())
                DialogHelper.getInstance().hideProgress();
        }
        String message = null;
        if (context != null)
            if (error instanceof TimeoutError) {
                message = AppUtils.getLocalizedString(context, R.string.slow_connection);
            } else if (error instanceof NoConnectionError) {
                message = AppUtils.getLocalizedString(context, R.string.no_connection_error);
            } else {
                message = AppUtils.getLocalizedString(context, R.string.no_connection_error);
            }
        // The listener is called without a null check, so any request that can fail at the
        // transport level needs a non-null listener.
        responseListener.onRequestError(message, STATUS_FAIL, endpoint);

    }

    /**
     * Prefers the status message. When that is null it uses the result, which must then be a
     * String or null for the cast. For example, a null message with result "Bad password" and
     * status 2 gives onError("Bad password", 2).
     */
    private static void notifyStatus(ResponseStatus status, Callback callback) {
        if (callback != null) {
            String message = null;
            if (status.getMessage() == null) {
                if (status.getResult() != null)
                    message = (String) status.getResult();
            } else
                message = status.getMessage();
            callback.onError(message, status.getStatus());
        }
    }

    /**
     * STEP replies skip the status check and go straight to onSuccess. If parsing throws, onError
     * reports that no steps were found.
     */
    private static <T> void dispatchResponse(String response, ResponseStatus status, ApiEndpoint endpoint, Callback callback) {
        if (callback != null) {
            Object data = null;
            if (endpoint == ApiEndpoint.STEP) {
                try {
                    data = ResponseParser.parseResponse(endpoint, response, gson);
                    callback.onSuccess(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError("No steps found.", STATUS_FAIL);
                }
                return;
            } else if (endpoint.getDataClass() == null || !endpoint.getDataClass().getSimpleName().equalsIgnoreCase("ResponseStatus")) {
                try {
                    data = ResponseParser.parseResponse(endpoint, response, gson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                data = status;
            }
            // Data that is a ResponseStatus goes out through onError with the status message and
            // code. Any other value goes to onSuccess.
            if (data instanceof ResponseStatus)
                callback.onError(status.getMessage(), status.getStatus());
            else
                callback.onSuccess(data);
        }
    }

    /**
     * Adapts the private Callback to the public ResponseListener, so the listener only ever sees
     * onRequestComplete or onRequestError.
     */
    private void handleJsonResponse(String response, final ApiEndpoint endpoint, final Context context, final boolean showProgress, final ResponseListener responseListener, final boolean dismissProgress) {
        parseResponse(response, endpoint, new Callback() {
            @Override
            public void onError(String message, int status) {
                if (context != null && showProgress) {
                    // The dialog is hidden only when a context exists, showProgress is true, the
                    // dialog is showing and dismissProgress is true.
                    if (DialogHelper.getInstance().isProgressShowing() && dismissProgress)
                        DialogHelper.getInstance().hideProgress();
                }
                if (responseListener != null) {
                    // Empty or null messages get a fallback. FORGOT_PASSWORD reads the "result"
                    // field of the raw reply, and every other endpoint uses the short_maintenance
                    // text. Without a context the message is left as it was.
                    if (message == null || message.equalsIgnoreCase("")) {
                        if (context != null) {
                            if (endpoint == ApiEndpoint.FORGOT_PASSWORD) {
                                try {
                                    // Parses the raw reply, not the unwrapped payload. A reply
                                    // that has no top-level "result" prints the exception and
                                    // keeps the empty message.
                                    JSONObject responseJson = new JSONObject(response);
                                    message = responseJson.getString("result");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else
                                message = AppUtils.getLocalizedString(context, R.string.short_maintenance);
                        }
                    }
                    responseListener.onRequestError(message, status, endpoint);
                }
            }

            @Override
            public void onFinish() {
                // Hides the dialog whenever a context exists and dismissProgress is true. It does
                // not check showProgress or whether the dialog is showing.
                if (context != null && dismissProgress)
                    DialogHelper.getInstance().hideProgress();
            }

            @Override
            public void onSuccess(Object response) {
                if (responseListener != null)
                    responseListener.onRequestComplete(endpoint, response);
            }
        });
    }

    /**
     * On success, onFinish runs before the data is delivered, so the progress dialog is gone by
     * the time the listener sees the data. Malformed JSON is printed and reported through onError
     * with STATUS_FAIL, which hides the dialog.
     */
    private static void parseResponse(String response, ApiEndpoint endpoint, Callback callback) {
        if (callback != null) {
            try {
                // A STEP reply must carry a top-level "status" equal to "OK", ignoring case. A
                // missing key throws JSONException, which the outer catch turns into onError(null,
                // STATUS_FAIL).
                if (endpoint == ApiEndpoint.STEP) {
                    JSONObject responseJson = new JSONObject(response);
                    String status = responseJson.getString("status");
                    if (status.equalsIgnoreCase("OK")) {
                        callback.onFinish();
                        // The status is passed as null because the STEP branch of dispatchResponse
                        // returns before it would read it.
                        dispatchResponse(response, null, endpoint, callback);
                    } else
                        callback.onError("No steps found.", STATUS_FAIL);
                } else {
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        // The payload may arrive as a JSON string nested under a wrapper key
                        if (responseJson.has(Constants.KEY_RESPONSE_WRAPPER)) {
                            // After this step, responseJson holds the inner object, so status
                            // fields are read from the payload rather than the wrapper.
                            String payload = responseJson.getString(Constants.KEY_RESPONSE_WRAPPER);
                            responseJson = new JSONObject(payload);
                        }
                        // The unwrapped text is reused both for reading the status and for
                        // dispatch, so data parsing sees the same object the status came from.
                        String body = responseJson.toString();
                        ResponseStatus status;
                        // These two endpoints report their outcome as a word in the message field
                        // rather than as a numeric status. A word outside the four known ones
                        // leaves the status code unset.
                        if (endpoint == ApiEndpoint.CHAT_MESSAGE || endpoint == ApiEndpoint.UPLOAD_IMAGE) {

                            ApiResponse apiResponse = gson.fromJson(new JSONObject(body).toString(), ApiResponse.class);
                            status = new ResponseStatus();
                            status.setResult(apiResponse.getResult());
                            if (apiResponse.getMessage().equalsIgnoreCase(RESULT_SUCCESS)) {
                                status.setStatus(STATUS_SUCCESS);
                            } else if (apiResponse.getMessage().equalsIgnoreCase(RESULT_FAIL)) {
                                status.setStatus(STATUS_FAIL);
                            } else if (apiResponse.getMessage().equalsIgnoreCase(RESULT_ERROR)) {
                                status.setStatus(STATUS_ERROR);
                            } else if (apiResponse.getMessage().equalsIgnoreCase(RESULT_INVALID)) {
                                status.setStatus(STATUS_INVALID);
                            }
                            // The empty message makes notifyStatus pass "" instead of the result.
                            // handleJsonResponse then substitutes its fallback text.
                            status.setMessage("");
                        } else {
                            // All other endpoints read the whole body directly as a
                            // ResponseStatus.
                            status = gson.fromJson(new JSONObject(body).toString(), ResponseStatus.class);
                        }
                        if (status.isSuccess()) {
                            // onFinish runs before dispatch, so the dialog is already hidden when
                            // the listener receives the data.
                            callback.onFinish();
                            dispatchResponse(body, status, endpoint, callback);
                        } else if (endpoint == ApiEndpoint.SPECIAL_OFFERS) {
                            dispatchResponse(body, status, endpoint, callback);
                        } else {
                            // Every other unsuccessful status ends in onError through
                            // notifyStatus, and onFinish is never called.
                            notifyStatus(status, callback);
                        }

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // Gson syntax errors report a null message, which handleJsonResponse
                        // replaces with its fallback text.
                        callback.onError(null, STATUS_FAIL);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(null, STATUS_FAIL);
            }
        }
    }

    /**
     * Builds a new map on each call. The JSON content type is always set, and the Authorization
     * header is added only while Constants.SEND_AUTHORIZATION is true.
     */
    private HashMap<String, String> buildHeaders() {
        HashMap<String, String> requestHeader = new HashMap<>();
        requestHeader.put("Content-Type", "application/json; charset=utf-8");
        if (Constants.SEND_AUTHORIZATION) {
            Constants.SEND_AUTHORIZATION = true;
            requestHeader.put("Authorization", AppUtils.md5());
        }
        return requestHeader;
    }

    /**
     * Takes the parameters as a string map. When no network is available, it shows the
     * internet_not_found message and sends nothing, so no listener method is called.
     */
    public void sendRequest(final Context context, String path, final Map<String, String> requestParams, final ResponseListener responseListener, final ApiEndpoint endpoint, final Boolean showProgress, final RequestMethod method) {
        if (AppUtils.isNetworkAvailable()) {
            if (requestParams == null)
                AppLogger.log(TAG + " " + buildUrl(path) + " No requestParams");
            else
                AppLogger.log(TAG + " " + buildUrl(path) + " " + requestParams.toString());
            // Shows the dialog whenever showProgress is true, even if one is already showing. The
            // JSONObject overload checks first.
            if (showProgress) {
                DialogHelper.getInstance().showProgress(context);
            }

            String url;
            // A path that is already an http or https URL is used unchanged. Anything else is
            // appended to the base URL.
            if (URLUtil.isNetworkUrl(path)) {
                url = path;
            } else {
                url = buildUrl(path);
            }
            int request_method;
            // The two STRING_ values use the same HTTP verbs as GET and POST but select a
            // StringRequest below. Any other value falls back to DEPRECATED_GET_OR_POST.
            switch (method) {
                case GET:
                    request_method = Request.Method.GET;
                    break;
                case POST:
                    request_method = Request.Method.POST;
                    break;
                case STRING_REQUEST_GET:
                    request_method = Request.Method.GET;
                    break;
                case STRING_REQUESTPOST:
                    request_method = Request.Method.POST;
                    break;
                default:
                    request_method = Request.Method.DEPRECATED_GET_OR_POST;
            }

            Request<?> request;
            // String variants send the map as form fields through getParams and hand the raw reply
            // text to handleJsonResponse.
            if(method == RequestMethod.STRING_REQUEST_GET || method == RequestMethod.STRING_REQUESTPOST){
                request= new StringRequest(request_method, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The raw reply is logged to logcat under the literal tag "TAG".
                        Log.v("TAG", response);
                        // This overload always passes true for dismissProgress, so a successful
                        // reply or an error from the server status hides the dialog.
                        handleJsonResponse(response, endpoint, context, showProgress, responseListener, true);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        handleRequestError(error, endpoint, context, showProgress, responseListener);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        return buildHeaders();
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        // Puts a Content-Type entry into the caller's own map, so it travels as a
                        // form field. On this path the map must be non-null and mutable.
                        requestParams.put("Content-Type", "application/x-www-form-urlencoded");
                        return requestParams;
                    }
                };
            } else {
                // JSON variants turn the map into a JSONObject body. A null map gives a null body.
                JSONObject params = requestParams == null ? null : new JSONObject(requestParams);
                request = new JsonObjectRequest(request_method, url, params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleJsonResponse(response.toString(), endpoint, context, showProgress, responseListener, true);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        handleRequestError(error, endpoint, context, showProgress, responseListener);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        return buildHeaders();
                    }
                };
            }


            // The retry policy is applied before queuing. The endpoint name is passed as the
            // queue's key for the request.
            BaseApplication.getInstance().applyRetryPolicy(request);
            BaseApplication.getInstance().addRequest(endpoint.name(), request);
        } else {
            DialogHelper.getInstance().showMessage(context, AppUtils.getLocalizedString(context, R.string.internet_not_found), true, AppUtils.getLocalizedString(context, R.string.ok));
        }

    }

    /**
     * Takes the parameters as a JSONObject. The dismissProgress flag decides whether a completed
     * reply hides the dialog, which lets one dialog stay up across chained calls.
     */
    public void sendRequest(final Context context, String path, final JSONObject requestParams, final ResponseListener responseListener, final ApiEndpoint endpoint, final Boolean showProgress, final RequestMethod method, final boolean dismissProgress) {
        if (AppUtils.isNetworkAvailable()) {
            if (requestParams == null)
                AppLogger.log(TAG + " " + buildUrl(path) + " No requestParams");
            else
                AppLogger.log(TAG + " " + buildUrl(path) + " " + requestParams.toString());
            // Shows the dialog only if none is showing, so a call made while a previous dialog is
            // still up reuses it.
            if (showProgress) {
                if (!DialogHelper.getInstance().isProgressShowing())
                    DialogHelper.getInstance().showProgress(context);
            }

            String url;
            if (URLUtil.isNetworkUrl(path)) {
                url = path;
            } else {
                url = buildUrl(path);
            }
            int request_method;
            JsonObjectRequest jsonObjReq = null;
            switch (method) {
                case GET:
                    request_method = Request.Method.GET;
                    // GET and POST build JSON requests that differ only in verb. Their replies go
                    // to handleJsonResponse with the caller's dismissProgress.
                    jsonObjReq = new JsonObjectRequest(request_method, url, requestParams, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            AppLogger.log("TAG", "Response:" + response.toString());

                            handleJsonResponse(response.toString(), endpoint, context, showProgress, responseListener, dismissProgress);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            // Transport errors hide the dialog whenever showProgress was set,
                            // regardless of dismissProgress.
                            handleRequestError(error, endpoint, context, showProgress, responseListener);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            return buildHeaders();
                        }
                    };
                    break;
                case POST:
                    request_method = Request.Method.POST;
                    jsonObjReq = new JsonObjectRequest(request_method, url, requestParams, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            AppLogger.log("TAG", "Response:" + response.toString());
                            handleJsonResponse(response.toString(), endpoint, context, showProgress, responseListener, dismissProgress);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                            handleRequestError(error, endpoint, context, showProgress, responseListener);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            return buildHeaders();
                        }
                    };
                    break;
                case STRING_REQUEST_GET:
                    request_method = Request.Method.GET;
                    // The GET string variant sends no parameters. It queues itself here and
                    // returns before the shared queuing at the end.
                    StringRequest stringRequest = new StringRequest(request_method, url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    AppLogger.log("TAG", "Response:" + response);
                                    handleJsonResponse(response, endpoint, context, showProgress, responseListener, dismissProgress);

                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                    handleRequestError(error, endpoint, context, showProgress, responseListener);
                                }
                            }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            return buildHeaders();
                        }

                    };
                    BaseApplication.getInstance().applyRetryPolicy(stringRequest);
                    BaseApplication.getInstance().addRequest(endpoint.name(), stringRequest);
                    return;
                // Any other method, STRING_REQUESTPOST included, returns without queuing a
                // request.
                default:
                    return;
            }


            // Only the GET and POST cases reach this point, so jsonObjReq is non-null here.
            BaseApplication.getInstance().applyRetryPolicy(jsonObjReq);
            BaseApplication.getInstance().addRequest(endpoint.name(), jsonObjReq);
        } else {
            DialogHelper.getInstance().showMessage(context, AppUtils.getLocalizedString(context, R.string.internet_not_found), true, AppUtils.getLocalizedString(context, R.string.ok));
        }

    }

    /**
     * The contract parseResponse drives. On success, onFinish comes first and then onSuccess,
     * except for SPECIAL_OFFERS replies that are not successful. On failure, only onError is
     * called.
     */
    private interface Callback {
        void onSuccess(Object response);

        void onError(String message, int status);

        void onFinish();
    }
}
