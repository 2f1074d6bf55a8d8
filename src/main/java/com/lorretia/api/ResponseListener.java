/*
 * Callback told of either a parsed result or an error with a code.
 */
package com.lorretia.api;

public interface ResponseListener
{
    void onRequestComplete(ApiEndpoint endpoint, Object result);


    void onRequestError(String error, int code, ApiEndpoint endpoint);
}
