package com.lorretia.callback;

import com.lorretia.api.ApiEndpoint;

/**
 * The result of a request: onResponse when it succeeded, onError with the error message when it
 * failed.
 */
public interface ApiCallback
{
	void onResponse(ApiEndpoint endpoint);

	void onError(String message, ApiEndpoint endpoint);
}
