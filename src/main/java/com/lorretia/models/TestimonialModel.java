/*
 * Holds one restaurant testimonial and exchanges testimonials with the server. getTestimonial asks
 * for the list of restaurant 147, stores the received items in a static list shared by every
 * instance, then tells the ApiCallback. postTestimonial sends this instance's name, phone, email
 * and comment, and stores the server's reply text in a static message field. Callers read both
 * results through the static getters after onResponse fires. Any new instance clears both static
 * values, so one made between the reply and the read empties what the caller is about to read.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class TestimonialModel implements Serializable {

    /**
     * Each field starts at 0 or an empty string, so a fresh instance's getters return no null
     * until a setter stores one.
     */
    private int reviewId = 0;
    private int restaurantId = 0;
    private int customerId = 0;
    private int locationId = 0;
    private String name = "";
    private String phone = "";
    private String email = "";
    private String comment = "";
    private String creationdate = "";
    private String creationdatenew = "";

    /**
     * Shared by all instances: replaced wholesale by getTestimonial and reset to an empty list by
     * every constructor call; null before either happens.
     */
    public static ArrayList<TestimonialModel> testimonialModelArrayList;
    /**
     * Holds the reply text from the last postTestimonial that parsed; a reply that fails to parse
     * leaves the previous value, or the empty string set by the constructor.
     */
    public static String message;

    /**
     * Resets the shared list and message, so creating any instance discards results a caller has
     * not yet read.
     */
    public TestimonialModel() {
        testimonialModelArrayList = new ArrayList<>();
        message = "";
    }

    public static String getMessage() {
        return message;
    }

    public static ArrayList<TestimonialModel> getTestimonialModelArrayList() {
        return testimonialModelArrayList;
    }

    public static void setMessage(String message) {
        TestimonialModel.message = message;
    }

    public static void setTestimonialModelArrayList (ArrayList<TestimonialModel> TestimonialModelArrayList) {
        testimonialModelArrayList = TestimonialModelArrayList;
    }

    public String getComment() {
        return comment;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public String getCreationdatenew() {
        return creationdatenew;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public int getReviewId() {
        return reviewId;
    }

    /**
     * On success the shared list is replaced before dataObserver.onResponse runs, so the observer
     * can read it through getTestimonialModelArrayList; errors reported by ApiClient go to onError
     * with the endpoint.
     */
    public void getTestimonial(Context context, final ApiCallback dataObserver) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The restaurant id goes as the string "147" here, whereas postTestimonial sends the
            // number 147.
            jsonObject.put("restaurantId", String.valueOf(147));
            ApiClient.getInstance().sendRequest(context, "getTestimonialOfRestaurant", jsonObject, new ResponseListener() {
                        @Override
                        public void onRequestComplete(ApiEndpoint apiEndpoint, Object object) {
                            ArrayList<TestimonialModel> items = new ArrayList<>();
                            // The response object must be a Collection, else the cast throws
                            // ClassCastException; its elements are not type-checked here, so items
                            // of another type fail only when read, and a null response makes
                            // addAll throw before the observer is told.
                            items.addAll((Collection<? extends TestimonialModel>) object);
                            // Copying into a fresh list keeps later changes to the received
                            // collection out of the shared list.
                            TestimonialModel.setTestimonialModelArrayList(items);
                            dataObserver.onResponse(apiEndpoint);
                        }

                        @Override
                        public void onRequestError(String message, int code, ApiEndpoint apiEndpoint) {
                            dataObserver.onError(message, apiEndpoint);
                        }
                    }, ApiEndpoint.GET_TESTIMONIAL, true,
                    RequestMethod.POST, true);
        } catch (Exception e) {
           // Exceptions raised while building or sending the request are only printed;
           // dataObserver is not told about them.
           e.printStackTrace();
        }
    }

    /**
     * Set name, phone, email and comment before calling; the reply message lands in the static
     * message, readable through getMessage once onResponse fires.
     */
    public void postTestimonial(Context context, final ApiCallback dataObserver) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("restaurantId", 147);
            // Uses the stored location preference, or 0 when none is stored, not this object's
            // locationId field.
            jsonObject.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            jsonObject.put("name", name);
            jsonObject.put("phone", phone);
            // A logged-in user supplies customerId; with nobody logged in the server gets 0, and
            // the customerId field of this object is not used either way.
            if (CustomerDetails.getCurrentLoginUser() != null)
                jsonObject.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            else jsonObject.put("customerId", 0);
            jsonObject.put("email", email);
            jsonObject.put("comment", comment);

            // The testimonial fields travel nested under TestimonialInfo, with restaurantId
            // repeated at the top level.
            JSONObject request = new JSONObject();
            request.put("TestimonialInfo", jsonObject);
            request.put("restaurantId", 147);

            ApiClient.getInstance().sendRequest(context, "addTestimonial", request, new ResponseListener() {
                        @Override
                        public void onRequestComplete(ApiEndpoint apiEndpoint, Object object) {
                            try {
                                // The reply's string form is parsed and the message is read from
                                // the object under the key_result resource string; a non-JSON
                                // reply or a missing key lands in the catch and keeps the old
                                // message.
                                JSONObject jsonResponse = new JSONObject(object.toString());
                                TestimonialModel.setMessage(jsonResponse.getJSONObject(BaseApplication.instance.getString(R.string.key_result))
                                        .getString(BaseApplication.instance.getString(R.string.key_message)));
                            } catch (JSONException e) {
                               e.printStackTrace();
                            }
                            // Runs even when parsing failed, so onResponse alone does not show
                            // whether message was updated.
                            dataObserver.onResponse(apiEndpoint);
                        }

                        @Override
                        public void onRequestError(String message, int code, ApiEndpoint apiEndpoint) {
                            dataObserver.onError(message, apiEndpoint);
                        }
                    }, ApiEndpoint.POST_TESTIMONIAL, true,
                    RequestMethod.POST, true);
        } catch (JSONException e) {
           // Only JSONException is caught here; any other exception from building or sending
           // reaches the caller.
           e.printStackTrace();
        }
    }

    /**
     * No setter checks its argument; a null comment makes postTestimonial's put drop the comment
     * key from the request.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public void setCreationdatenew(String creationdatenew) {
        this.creationdatenew = creationdatenew;
    }

    /**
     * postTestimonial ignores this field and sends the logged-in user's id or 0.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * postTestimonial ignores this value and sends the stored location preference.
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Neither request reads this field; both send restaurant 147.
     */
    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }
}
