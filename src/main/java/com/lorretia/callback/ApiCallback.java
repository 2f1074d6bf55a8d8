package com.lorretia.callback;

import com.lorretia.api.ApiEndpoint;

/**
 * Two result callbacks; onResponseKeyed also passes a string key with the response.
 */
public interface ApiCallback
{
	void onResponse(ApiEndpoint response);

	void onResponseKeyed(String key, ApiEndpoint response);
}
