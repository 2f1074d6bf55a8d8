/*
 * Holds one restaurant location's contact, address, coordinates, ordering and geotagging settings
 * as a serializable bean, and keeps the latest location lookup in a class-wide slot.
 * callLocationApi builds a POST body and hands it to ApiClient under the LOCATION endpoint. On
 * success it stores the returned object through setLocationModel and then tells the ApiCallback;
 * on error only the callback is told. Screens read getLocationModel after onResponse fires, and
 * the static slot is shared by every caller until the next success overwrites it.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Instance fields default to empty strings, zero or false rather than null, so getters return
 * those values for any field that was never set; locationTimeList starts as an empty list.
 */
public class LocationModel implements Serializable {

  /**
   * Typed as Object so it can take whatever ApiClient returns; static fields are not written by
   * Java serialization, so serializing a LocationModel never carries this shared result along.
   */
  private static Object locationModel;
  private String phone = "", fax = "", zipcode = "";
  private int locationId = 0;
  private String address1 = "";
  private String locationName = "";
  private int bookingTimeLimit = 0;
  private String email = "";
  private int maxLikeInMonth = 0;
  /**
   * minorder is a float while minDeliveryCharge is an int, so only the former keeps fractional
   * amounts.
   */
  private float minorder = 0.0f;
  private String stateName = "";
  private String countryName = "";
  private double longitude = 0.0, latitude = 0.0;
  private String cityName = "";
  private String locationTime = "";
  private int minDeliveryCharge = 0;
  private boolean isSelected = false;
  private boolean isCurrentLocation = false;
  /**
   * takeawayextratime and ordersubmittime are plain ints with no unit or range enforced by this
   * class.
   */
  private int takeawayextratime = 0;
  private int ordersubmittime = 0;
  private boolean isOrderingDisable = false;
  private String orderingMessage = "";
  private int isLocationActive = 0;
  private double geoTaggingLatitude = 0.0;
  private double geoTaggingLongitude = 0.0;
  private double geoTaggingRadius = 0.0;
  /**
   * Serializing a location serializes this list too, so every element in it must itself be
   * serializable for that to succeed.
   */
  private ArrayList<LocationTimeModel> locationTimeList = new ArrayList<>();

  /**
   * Casts the stored result to a list of locations; it returns null until a location request has
   * succeeded or setLocationModel has been called, and throws ClassCastException if something
   * other than an ArrayList was stored.
   */
  public static ArrayList<LocationModel> getLocationModel() {
    return (ArrayList<LocationModel>) locationModel;
  }

  public static void setLocationModel(Object locationModel) {
    LocationModel.locationModel = locationModel;
  }

  /**
   * Sends the location lookup and reports through dataObserver: onResponse after the result is
   * stored, or onError with the message and endpoint. The body carries the same fixed restaurantId
   * that MenuModel sends. Any exception thrown while building or dispatching the request is
   * printed, and neither observer method runs.
   */
  public void callLocationApi(final Activity baseActivity, final
  ApiCallback dataObserver) {
    try {
      final JSONObject jsonRequest = new JSONObject();
      jsonRequest.put("restaurantId", 147);
      ApiClient.getInstance()
          .sendRequest(baseActivity, "getLocationInfo",
              jsonRequest, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint,
                                              Object
                                                  object) {
                  // Stored before notifying so that code reacting in onResponse reads the new list
                  // through getLocationModel instead of the previous one or null.
                  LocationModel.setLocationModel(object);
                  dataObserver.onResponse(endpoint);
                }

                @Override public void onRequestError(String message,
                                                     int type, ApiEndpoint endpoint) {
                  // A failed request leaves the previously stored result untouched; the numeric
                  // type argument is not passed on.
                  dataObserver.onError(message, endpoint);
                }
              }, ApiEndpoint.LOCATION, true,
              RequestMethod.POST, true);
    } catch (
  Exception e

  )
  {
    e.printStackTrace();
  }

}

  /**
   * @return The phone
   */
  public String getPhone() {
    return phone;
  }

  /**
   * @param phone The phone
   */
  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * @return The fax
   */

  public String getFax() {
    return fax;
  }

  /**
   * @param fax The fax
   */
  public void setFax(String fax) {
    this.fax = fax;
  }

  /**
   * @return The zipcode
   */
  public String getZipcode() {
    return zipcode;
  }

  /**
   * @param zipcode The zipcode
   */
  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }

  /**
   * @return The locationId
   */
  public int getLocationId() {
    return locationId;
  }

  /**
   * @param locationId The location Id
   */
  public void setLocationId(int locationId) {
    this.locationId = locationId;
  }

  /**
   * @return The address1
   */
  public String getAddress1() {
    return address1;
  }

  /**
   * @param address1 The address1
   */
  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  /**
   * @return The locationName
   */
  public String getLocationName() {
    return locationName;
  }

  /**
   * @param locationName The locationName
   */
  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  /**
   * @return The bookingTimeLimit
   */
  public int getBookingTimeLimit() {
    return bookingTimeLimit;
  }

  /**
   * @param bookingTimeLimit The bookingTimeLimit
   */
  public void setBookingTimeLimit(int bookingTimeLimit) {
    this.bookingTimeLimit = bookingTimeLimit;
  }

  /**
   * @return The email
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email The email
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * @return The maxLikeInMonth
   */
  public int getMaxLikeInMonth() {
    return maxLikeInMonth;
  }

  /**
   * @param maxLikeInMonth The MaxLikeInMonth
   */
  public void setMaxLikeInMonth(int maxLikeInMonth) {
    this.maxLikeInMonth = maxLikeInMonth;
  }

  /**
   * @return The minorder
   */
  public float getMinorder() {
    return minorder;
  }

  /**
   * @param minorder The minorder
   */
  public void setMinorder(float minorder) {
    this.minorder = minorder;
  }

  /**
   * @return The stateName
   */
  public String getStateName() {
    return stateName;
  }

  /**
   * @param stateName The stateName
   */
  public void setStateName(String stateName) {
    this.stateName = stateName;
  }

  /**
   * @return The longitude
   */
  public double getLongitude() {
    return longitude;
  }

  /**
   * @param longitude The longitude
   */
  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  /**
   * @return The latitude
   */
  public double getLatitude() {
    return latitude;
  }

  /**
   * @param latitude The latitude
   */
  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  /**
   * @return cityName
   */
  public String getCityName() {
    return cityName;
  }

  /**
   * @param cityName The cityName
   */
  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  /**
   * @return countryName
   */
  public String getCountryName() {
    return countryName;
  }

  /**
   * @param countryName The countryName
   */
  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getLocationTime() {
    return locationTime;
  }

  public void setLocationTime(String locationTime) {
    this.locationTime = locationTime;
  }

  public int getMinDeliveryCharge() {
    return minDeliveryCharge;
  }

  public void setMinDeliveryCharge(int minDeliveryCharge) {
    this.minDeliveryCharge = minDeliveryCharge;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public boolean isCurrentLocation() {
    return isCurrentLocation;
  }

  public void setCurrentLocation(boolean currentLocation) {
    isCurrentLocation = currentLocation;
  }

  /**
   * Returns the live list, not a copy, so adding to or clearing it changes this model's times
   * directly.
   */
  public ArrayList<LocationTimeModel> getLocationTimeList() {
    return locationTimeList;
  }

  /**
   * Replaces the list reference; passing null makes getLocationTimeList return null afterwards.
   */
  public void setLocationTimeList(
      ArrayList<LocationTimeModel> locationTimeList) {
    this.locationTimeList = locationTimeList;
  }

  public int getTakeawayextratime() {
    return takeawayextratime;
  }

  public void setTakeawayextratime(int takeawayextratime) {
    this.takeawayextratime = takeawayextratime;
  }

  public int getOrdersubmittime() {
    return ordersubmittime;
  }

  public void setOrdersubmittime(int ordersubmittime) {
    this.ordersubmittime = ordersubmittime;
  }

  public boolean isOrderingDisable() {
    return isOrderingDisable;
  }

  public void setOrderingDisable(boolean orderingDisable) {
    isOrderingDisable = orderingDisable;
  }

  public String getOrderingMessage() {
    return orderingMessage;
  }

  public void setOrderingMessage(String orderingMessage) {
    this.orderingMessage = orderingMessage;
  }

  /**
   * Stored as an int, not a boolean; the model applies no conversion or range check to it.
   */
  public int getIsLocationActive() {
    return isLocationActive;
  }

  public void setIsLocationActive(int isLocationActive) {
    this.isLocationActive = isLocationActive;
  }

  /**
   * The three geotagging values are independent of latitude and longitude above; each defaults to
   * 0.0 and is set separately.
   */
  public double getGeoTaggingLatitude() {
    return geoTaggingLatitude;
  }

  public void setGeoTaggingLatitude(double geoTaggingLatitude) {
    this.geoTaggingLatitude = geoTaggingLatitude;
  }

  public double getGeoTaggingLongitude() {
    return geoTaggingLongitude;
  }

  public void setGeoTaggingLongitude(double geoTaggingLongitude) {
    this.geoTaggingLongitude = geoTaggingLongitude;
  }

  public double getGeoTaggingRadius() {
    return geoTaggingRadius;
  }

  public void setGeoTaggingRadius(double geoTaggingRadius) {
    this.geoTaggingRadius = geoTaggingRadius;
  }
}
