/*
 * Process-wide static values: intent and bundle keys, text fragments for building display strings,
 * storage paths, URLs, and paging and quantity numbers. Alongside them sit mutable flags and
 * counters that act as shared state between screens. No field is final, so any code can reassign
 * one, and every change lasts only as long as the process.
 */
package com.lorretia;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class Constants {
    public static String KEY_FROM_NAVIGATION = "fromNavigation";
    public static String KEY_FROM_LOCATION = "fromlocation";
    public static String KEY_CATEGORY_NAME = "categoryname";
    public static String KEY_OFFER_TITLE = "offerTitle";
    public static String KEY_OFFER_DESCRIPTION = "offerDescription";
    /**
     * One shared mutable list for the whole process with no synchronization; anything added here
     * is seen by every reader until removed.
     */
    public static ArrayList<Integer> selectedItemIds = new ArrayList<>();

    /**
     * ITEMS_PER_PAGE_DEFAULT below is a separate field with the same value, so reassigning one
     * does not change the other.
     */
    public static int ITEMS_PER_PAGE = 20;

    /**
     * Computed once at class initialization; with external storage at /storage/emulated/0 this
     * gives /storage/emulated/0/.Eatery, a dot-prefixed directory.
     */
    public static String APP_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + ".Eatery";
    /**
     * Built from APP_DIRECTORY at initialization, so later reassigning APP_DIRECTORY does not
     * change this path.
     */
    public static String SENT_IMAGE_DIRECTORY = APP_DIRECTORY + File.separator + ".sent" + File.separator + ".Image";

    public static String ADVERTISE_IMAGE_URL = "https://images.example/wp-content/uploads/2015/10/advertise.png";

    public static String VEG_LABEL_IMAGE_URL = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/b0/India_vegetarian_labels.svg/2000px-India_vegetarian_labels.svg.png";

    public static boolean IMAGES_ENABLED = true;

    public static String HASH_ALGORITHM = "MD5";
    public static String SECRET_KEY = "YOUR_SECRET_KEY";

    public static String KEY_FROM = "from";

    public static String KEY_MESSAGE = "message";
    public static String KEY_NOTIFICATION_TYPE = "notificationType";

    /**
     * The notification flags and BADGE_COUNT start false or zero on each process start and are not
     * persisted.
     */
    public static boolean NOTIFICATION_RECEIVED = false;
    public static boolean NOTIFICATION_SHOWN = false;
    public static boolean NOTIFICATION_OPENED = false;

    public static int NOTIFICATION_ID = 1;

    public static String ACTION_HOME = "com.eatery.ACTION_HOME";
    public static String ACTION_CHAT_HOME = "com.eatery.ACTION_CHAT_HOME";
    public static int BADGE_COUNT = 0;

    public static String NOTIFY_TYPE_ONE_TOUCH = "onetouch";
    public static String NOTIFY_TYPE_UPDATE_ORDER = "updateorder";

    public static String SEPARATOR_COMMA = ",";
    public static String OPEN_PAREN = "(";
    public static String CLOSE_PAREN = ")";
    public static String DASH = "-";
    public static String HASH_SYMBOL = "#";
    public static String SPACE = " ";

    public static int ITEMS_PER_PAGE_DEFAULT = 20;

    /**
     * Padded with spaces on both sides, so "2" + SEPARATOR_X + "Item" gives "2 X Item".
     */
    public static String SEPARATOR_X = " X ";
    public static String NEWLINE = "\n";
    public static String SEPARATOR_DOT = ". ";

    public static boolean ACCOUNT_ACTIVE = true;

    /**
     * MIN_QUANTITY, MAX_QUANTITY and QUANTITY_STEP only describe a range of 1 to 999 in steps of
     * 1; nothing in this class enforces them.
     */
    public static int MIN_QUANTITY = 1;

    public static int MAX_QUANTITY = 999;

    public static String KEY_VERSION_PARAM = "v";

    public static boolean FIRST_LOAD = true;

    public static String KEY_RESPONSE_WRAPPER = "d";

    public static int QUANTITY_STEP = 1;

    public static int SELECTED_POSITION = 0;

    public static String PERCENT_SYMBOL = "%";

    public static String DEFAULT_CODE = "2";

    public static boolean LOADING = false;
    public static boolean REFRESH_NEEDED = false;
    public static boolean DATA_UPDATED = false;

    public static String DELETE_ACCOUNT_MESSAGE = "delete_account_message";

    public static String KEY_FROM_MY_ACCOUNT = "fromMyaccount";
    public static boolean REDIRECTED = false;

    /**
     * The trailing slash lets a method name be appended directly, as in BASE_URL + "Method".
     */
    public static String BASE_URL = "https://api.example/ApiOnlineV1.asmx/";
    /**
     * The literal text %d1 and %d2 sits in the origin and destination parameters and has to be
     * replaced with real values before the URL is used.
     */
    public static String DIRECTIONS_URL = "http://maps.googleapis.com/maps/api/directions/json?origin=%d1&destination=%d2&sensor=false&units=metric&mode=driving";
    public static boolean USE_BASE_URL = true;
    public static boolean SEND_AUTHORIZATION = true;

    public static int APP_APPROVED = 1;
    public static String IS_FROM_BACK_HOME = "isFromBackHome";
    public static String ADDRESS_SEPARATOR = ", ";

    /**
     * FLAG_FROM_MY_ACCOUNT starts true while the other flags in this group start false.
     */
    public static boolean FLAG_SHOW_MESSAGE = false;
    public static boolean FLAG_HOME_OPENED = false;
    public static boolean FLAG_BACK_FROM_REORDER = false;
    public static boolean FLAG_CONFIRM_ORDER = false;
    public static boolean FLAG_PAYMENT_BACK = false;
    public static boolean FLAG_FROM_MY_ACCOUNT = true;
    public static boolean IS_LOGGED_OUT = false;

    public static boolean loginOpened = false;
    public static boolean rewardFromCart = false;
    public static boolean firstOrderDiscountApplied = false;
    public static boolean redeemOfferClicked = false;
    public static boolean openedCartFromPage = false;
    public static boolean openedCartFromMenu = false;
    public static boolean paymentPending = false;
}
