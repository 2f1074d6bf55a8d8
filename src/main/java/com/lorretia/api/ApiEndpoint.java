/*
 * Names each server call the client can make and ties it to the class Gson should build from that
 * call's reply. ResponseParser switches on the constant to find where the payload sits in the
 * JSON, then passes getDataClass() to Gson. Array classes such as LocationModel[] mark replies
 * that arrive as lists, which are copied into an ArrayList. For constants that ResponseParser's
 * switch does not name, the raw response string is returned and their class is not consulted
 * there.
 */
package com.lorretia.api;

import com.lorretia.models.ActivateModel;
import com.lorretia.models.AddAddressModel;
import com.lorretia.models.AddFavoriteModel;
import com.lorretia.models.AddOrderModel;
import com.lorretia.models.AppMessagesModel;
import com.lorretia.models.CalculateDeliveryChargeModel;
import com.lorretia.models.CategoryModel;
import com.lorretia.models.CheckOfferModel;
import com.lorretia.models.CheckVersionModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.DeleteDeliveryAddressModel;
import com.lorretia.models.DeleteFavouriteModel;
import com.lorretia.models.DeliveryChargeInfoModel;
import com.lorretia.models.DeviceTokenModel;
import com.lorretia.models.FacebookModel;
import com.lorretia.models.FavouriteModel;
import com.lorretia.models.ForgotPassword;
import com.lorretia.models.GalleryModel;
import com.lorretia.models.GetCustomerDetails;
import com.lorretia.models.GetDeliveryAddressModel;
import com.lorretia.models.GiftCoffeeVoucherModel;
import com.lorretia.models.LocationModel;
import com.lorretia.models.LogOutModel;
import com.lorretia.models.MenuModel;
import com.lorretia.models.NotificationModel;
import com.lorretia.models.OfferModel;
import com.lorretia.models.OneTouchModel;
import com.lorretia.models.OrderHistoryDetailsModel;
import com.lorretia.models.OrderHistoryModel;
import com.lorretia.models.ReOrderModel;
import com.lorretia.models.ResendActivationModel;
import com.lorretia.models.ReserveTimeTableModel;
import com.lorretia.models.RestaurantModel;
import com.lorretia.models.RewardPointModel;
import com.lorretia.models.RoutesModel;
import com.lorretia.models.SpecialOfferModel;
import com.lorretia.models.TestimonialModel;
import com.lorretia.models.VoucherModel;
import com.lorretia.models.VoucherOnlyModel;

import java.lang.reflect.Type;

public enum ApiEndpoint
{
    CUSTOMER_LOGIN(CustomerDetails.class),
    GET_CUSTOMER(GetCustomerDetails.class),
    FORGOT_PASSWORD(ForgotPassword.class),
    /**
     * An array class here makes Gson produce an Object[] that ResponseParser turns into a list, so
     * a three-element JSON array becomes an ArrayList of three LocationModel.
     */
    LOCATION(LocationModel[].class),
    CATEGORY(CategoryModel[].class),
    APP_MESSAGES(AppMessagesModel[].class),
    STEP(RoutesModel[].class),
    GALLEY(GalleryModel[].class),
    UPDATEDETAILS(CustomerDetails.class),
    /**
     * ResponseParser's switch does not name this constant, so its default branch hands the reply
     * text back unparsed, which matches the String class given here.
     */
    UPDATEPASSWORD(String.class),
    REGISTER(CustomerDetails.class),
    RESTAURANT(RestaurantModel.class),
    RESENDACTIVATION(ResendActivationModel.class),
    ACTIVATE(ActivateModel.class),
    OFFERS(OfferModel.class),
    GET_TESTIMONIAL(TestimonialModel[].class),
    POST_TESTIMONIAL(String.class),
    ORDERHISTORY(OrderHistoryModel[].class),
    ORDERHISTORYDETAILS(OrderHistoryDetailsModel.class),
    REORDER(ReOrderModel.class),
    CHECKVERSION(CheckVersionModel.class),
    LOGOUT(LogOutModel.class),
    DELETEACCOUNT(String.class),
    TABLERESERVE(ReserveTimeTableModel[].class),
    GETALLMENU(MenuModel[].class),
    GETMENUDETAIL(MenuModel.class),
    UPDATEDEVICETOKEN(DeviceTokenModel.class),
    GET_DELIVERY_ADDRESS(GetDeliveryAddressModel.class),
    ADDADDRESS(AddAddressModel.class),
    DELETEDELIVERYADDRESS(DeleteDeliveryAddressModel.class),
    GET_FAVOURITE(FavouriteModel[].class),
    ADD_FAVOURITE(AddFavoriteModel.class),
    DELETE_FAVOURITE(DeleteFavouriteModel.class),
    GET_DELIVERYCHARGEINFO(DeliveryChargeInfoModel.class),
    CALCULATE_DELIVERY_CHARGE(CalculateDeliveryChargeModel.class),
    ADD_ORDER(AddOrderModel.class),
    REDEEM_POINTS(RewardPointModel.class),
    SPECIAL_OFFERS(SpecialOfferModel.class),
    ADD_TO_FACEBOOK(FacebookModel.class),
    /**
     * Object.class makes Gson build its untyped form (maps, lists and primitives) from the result
     * object instead of a typed model.
     */
    ADD_PAYMENT(Object.class),
    NOTIFICATION(NotificationModel.class),
    VOUCHERLISTING(VoucherModel[].class),
    VOUCHER_LISTING_ONLY(VoucherOnlyModel[].class),
    SHAREVOUCHER(String.class),
    GIFTCOFFEEVOUCHER(GiftCoffeeVoucherModel[].class),
    CHECKOFFER(CheckOfferModel.class),
    /**
     * No data class is given, so getDataClass() returns null; ResponseParser does not name this
     * constant, so its reply reaches the caller as the raw string.
     */
    CRASH_REPORT(null),
    CHAT_MESSAGE(String.class),
    UPLOAD_IMAGE(String.class),
    ADD_ONE_TOUCH(OneTouchModel.class),
    ONE_TOUCH_ORDER_DETAILS(String.class),
    ONE_TOUCH_DELETE(String.class);


    /**
     * Set once per constant by the constructor and read by ResponseParser through getDataClass().
     */
    private Class<?> dataClass = null;
    private Type dataType = null;

    private ApiEndpoint(Class<?> clazz)
    {
        dataClass = clazz;
    }

    /**
     * Visible within the api package, where ResponseParser reads it to pick Gson's target type.
     */
    protected Class<?> getDataClass()
    {
        return dataClass;
    }

}
