/*
 * Sends a request to share a voucher with another person by name and email, and keeps the server's
 * reply text in a static message. The customer id comes from the logged-in user, and the ids are
 * sent as strings. On success the reply is parsed for a "message" value before the observer is
 * notified.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class ShareVoucherModel implements Serializable {

	/**
	 * Static and shared by every instance, and null until the constructor or setMessage runs.
	 */
	public static String message;

	public ShareVoucherModel() {
		// Creating any instance clears the shared message for all readers.
		message = "";
	}

	/**
	 * ShareVoucher
	 * @param context
	 */
	public static void callShareVoucherApi(final Activity context, final ApiCallback dataObserver,String  voucherAssignCode,String to,String receiptMail,String optionalMessage) {
		try {
			CustomerDetails customerDetails= CustomerDetails.getCurrentLoginUser();
			JSONObject jsonObject=new JSONObject();
			// If no user is logged in this throws a NullPointerException that the catch below only
			// logs, and the observer then gets no callback.
			jsonObject.put("customerId",String.valueOf(customerDetails.getCustomerId()));
			jsonObject.put("restaurantId", String.valueOf(147));
			jsonObject.put("voucherAssignCode",voucherAssignCode);
			jsonObject.put("name",to);
			jsonObject.put("email",receiptMail);
			jsonObject.put("userMessage",optionalMessage);
			ResponseListener responseCallback = new ResponseListener() {			
				@Override
				public void onRequestComplete(ApiEndpoint ae,Object result) {
					try
					{
						// If the reply has no "message" key or is not JSON, the previous message
						// is kept and onResponse still fires.
						JSONObject msgObject=new JSONObject(result.toString());
						setMessage(msgObject.getString("message"));
					}
					catch(JSONException ex)
					{
						ex.printStackTrace();
					}
					dataObserver.onResponse(ae);
				}
				@Override
				public void onRequestError(String errorMessage,int status,ApiEndpoint ae) {
					dataObserver.onError(errorMessage,ae);
				}
			};
			ApiClient.getInstance().sendRequest(context, "sharedVoucher",jsonObject, responseCallback, ApiEndpoint.SHAREVOUCHER, true,RequestMethod.POST,true);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	public static String getMessage() {
		return message;
	}

	public static void setMessage(String message) {
		ShareVoucherModel.message = message;
	}
	
}
