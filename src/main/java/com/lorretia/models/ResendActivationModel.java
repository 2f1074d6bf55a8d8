/*
 * Asks the server to resend the verification code for the logged-in customer and stores the parsed
 * reply in a static JSONObject shared by all instances. callResendActivationKeyApi sends the
 * customer id and a fixed restaurant id, both as Strings, to the RESENDACTIVATION endpoint. On
 * success the reply is stored before onResponse fires.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendActivationModel {
	private static JSONObject objResponse;

	public ResendActivationModel() {
		// Creating any instance resets the shared reply to an empty object and discards any reply
		// stored earlier.
		objResponse = new JSONObject();
	}

	public static JSONObject getObjResponse() {
		return objResponse;
	}

	public static void setObjResponse(JSONObject objResponse) {
		ResendActivationModel.objResponse = objResponse;
	}

	public void callResendActivationKeyApi(Activity mActivity,
	                                       final ApiCallback dataObserver) {
		try {

			CustomerDetails objCustomerDetails = CustomerDetails
					.getCurrentLoginUser();

			JSONObject jsonobject = new JSONObject();
			jsonobject.put("customerId",
					String.valueOf(objCustomerDetails.getCustomerId()));
			jsonobject.put("restaurantId",
					String.valueOf(147));

			ApiClient.getInstance().sendRequest(mActivity,
					"ReSendVerficationCode", jsonobject, new ResponseListener() {

						@Override
						public void onRequestError(String errorMessage, int code,
								ApiEndpoint endpoint) {
							dataObserver.onError(errorMessage, endpoint);

						}

						@Override
						public void onRequestComplete(ApiEndpoint endpoint,
								Object response) {
							try {
								ResendActivationModel
										.setObjResponse(new JSONObject(
												response.toString()));
							} catch (JSONException e) {
								// If the reply is not valid JSON, the previously stored reply
								// stays and onResponse is still called.
								e.printStackTrace();
							}
							dataObserver.onResponse(endpoint);
						}
					}, ApiEndpoint.RESENDACTIVATION, true, RequestMethod.POST,
					true);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
