/*
 * Static final values only; apart from building the unmodifiable Places field list once, in the
 * order ID, NAME, ADDRESS, LAT_LNG, nothing here runs code. The int ids fall into two ranges,
 * requests 101 to 233 and popups 1001 to 1078, and each value is used once. That lets both kinds
 * share one switch without a duplicate label. String values are case-sensitive literals, so
 * changing one changes every comparison that uses it.
 */
package sg.obsatix.dineinn.utils;

import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * App-wide constants: request ids for DownloadAsyncTask callbacks (ID_METHOD_*), popup ids for PopupCallback
 * (ID_POPUP_*), Google Analytics names (GA_*) and the values compared against server data.
 */
public final class Constants {

    /**
     * A private constructor on a final class, so the class can be neither instantiated nor
     * subclassed; only its static members are used.
     */
    private Constants() {
    }

    // ==== Server values

    /** Sort parameters of the host bookings list (`bookings?...&sort_by=`): serving date or creation date. */
    public static final String BOOKING_SORT_PARAM_SERVING_DATE = "serving_date";
    public static final String BOOKING_SORT_PARAM_CREATED_DATE = "created_at";
    /** `payment_method` of a booking paid with GrabPay (Stripe's payment method type). */
    public static final String PAYMENT_METHOD_GRAB_PAY = "grabpay";
    /** `payment_method` of a booking paid with a saved card. */
    public static final String PAYMENT_METHOD_CARD = "card";
    /** ISO country code (ip-api.com `countryCode`) of users who belong to the Malaysian store listing. */
    public static final String MALAYSIA_COUNTRY_CODE = "MY";
    /** Share link of a chef post: host slug, post ref no. */
    public static final String URL_LINK = "https://app.example/hosts/%s/posts/%s";

    /**
     * Host post interaction types in lowercase; a String.equals check would not match other casing
     * such as "Like".
     */
    public static final String HOST_POST_INTERACT_TYPE_LIKE = "like";
    public static final String HOST_POST_INTERACT_TYPE_COMMENT = "comment";
    public static final String HOST_POST_INTERACT_TYPE_SHARE = "share";

    /** Media.getType() of the dish slider items. */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Any type value other than 1 or 2 matches neither constant.
     */
    public static final int MEDIA_TYPE_VIDEO = 2;

    /** Places fields read from Autocomplete results. */
    public static final List<Place.Field> placeFields = Collections.unmodifiableList(Arrays.asList(
            Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));

    // ==== Keys of the sort/filter dialog result map
    public static final String DIALOG_FILTER_VALUE = "filter";
    /**
     * The three keys are distinct, so filter, sort and service results can sit in one map without
     * overwriting each other.
     */
    public static final String DIALOG_SORT_VALUE = "sort";
    public static final String DIALOG_SERVICE_VALUE = "service";

    // ==== Request ids (DownloadAsyncTask / JsonCallback)
    public static final int ID_METHOD_ABOUT_HOST = 101;
    /**
     * Request ids go up one at a time from 101 in alphabetical order of name. A new value must not
     * repeat an existing one, because a callback tells requests apart by this number alone.
     */
    public static final int ID_METHOD_ADD_CHEF_CUSTOM_PLACE = 102;
    public static final int ID_METHOD_ADD_NEW_MENU = 103;
    public static final int ID_METHOD_ADD_PAYMENT_METHOD = 104;
    public static final int ID_METHOD_ADD_PAYOUT_METHOD = 105;
    public static final int ID_METHOD_ADD_TO_BASKET = 106;
    public static final int ID_METHOD_ADD_USER_LOCATION = 107;
    public static final int ID_METHOD_ALERTS = 108;
    public static final int ID_METHOD_ARCHIVE_ALERT = 109;
    public static final int ID_METHOD_ARCHIVE_CHAT = 110;
    public static final int ID_METHOD_BECOME_HOST = 111;
    /**
     * Guest booking lists have one id per status, 112 to 118 (seven in all), while the host lists
     * at 119 to 122 cover four statuses, so every list's response can be told apart by id.
     */
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_ALL = 112;
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_CANCELLED = 113;
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_COMPLETED = 114;
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_CONFIRMED = 115;
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_DELIVERING = 116;
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_PENDING = 117;
    public static final int ID_METHOD_BOOKINGS_AS_A_GUEST_PENDING_CONFIRM = 118;
    public static final int ID_METHOD_BOOKINGS_AS_A_HOST_ALL = 119;
    public static final int ID_METHOD_BOOKINGS_AS_A_HOST_CANCELLED = 120;
    public static final int ID_METHOD_BOOKINGS_AS_A_HOST_COMPLETED = 121;
    public static final int ID_METHOD_BOOKINGS_AS_A_HOST_CONFIRMED = 122;
    public static final int ID_METHOD_BOOKING_CONFIRM = 123;
    public static final int ID_METHOD_BOOKING_DETAIL = 124;
    public static final int ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING = 125;
    public static final int ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING = 126;
    public static final int ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING = 127;
    public static final int ID_METHOD_CANCEL_REQUEST_DELETE_USER_DATA = 128;
    public static final int ID_METHOD_CANCEL_TINGKAT_BOOKING = 129;
    public static final int ID_METHOD_CHAT_LIST = 130;
    public static final int ID_METHOD_CHECK_EMAIL = 131;
    public static final int ID_METHOD_CHECK_SHOP_NAME = 132;
    public static final int ID_METHOD_CREATE_BOOKING = 133;
    public static final int ID_METHOD_CREATE_OR_GET_CHAT = 134;
    public static final int ID_METHOD_DELETE_CHEF_LOCATION = 135;
    public static final int ID_METHOD_DELETE_COMMENT = 136;
    public static final int ID_METHOD_DELETE_USER_LOCATION = 137;
    public static final int ID_METHOD_DESTROY_COVER_PHOTO = 138;
    public static final int ID_METHOD_DESTROY_FOOD_IMAGE = 139;
    public static final int ID_METHOD_DESTROY_FOOD_VIDEO = 140;
    public static final int ID_METHOD_EDIT_ABOUT_HOST = 141;
    public static final int ID_METHOD_EDIT_FOOD_MENU = 142;
    /**
     * The four empty-basket ids, 143 to 146, carry the same suffixes as the clear-cart popup ids
     * 1023 to 1026: none, booking date-time, delivery/self collection and service type.
     */
    public static final int ID_METHOD_EMPTY_BASKET = 143;
    public static final int ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME = 144;
    public static final int ID_METHOD_EMPTY_BASKET_FOR_DELIVERY_SELF_COLLECTION = 145;
    public static final int ID_METHOD_EMPTY_BASKET_FOR_SERVICE_TYPE = 146;
    public static final int ID_METHOD_FEATURED_FOOD_ADAPTER = 147;
    public static final int ID_METHOD_FOOD_LIKES = 148;
    public static final int ID_METHOD_FOOD_MENU_DETAIL = 149;
    public static final int ID_METHOD_FORGOT_PASSWORD = 150;
    public static final int ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT = 151;
    public static final int ID_METHOD_GET_BLACKOUT_DATE_CHEF = 152;
    public static final int ID_METHOD_GET_BROWSE_ALL_HOST = 153;
    public static final int ID_METHOD_GET_CHEF_CUSTOM_PLACE = 154;
    public static final int ID_METHOD_GET_ENVIRONMENT_VARIABLES = 155;
    public static final int ID_METHOD_GET_FEED = 156;
    public static final int ID_METHOD_GET_FOOD = 157;
    public static final int ID_METHOD_GET_GENERATION_SINGPASS_LINK = 158;
    public static final int ID_METHOD_GET_HOME_PAGE = 159;
    public static final int ID_METHOD_GET_HOST_LOCATION = 160;
    public static final int ID_METHOD_GET_HOST_REVIEWS = 161;
    public static final int ID_METHOD_GET_HOST_STATUS_AUTO_ACCEPT = 162;
    public static final int ID_METHOD_GET_MY_REVIEWS = 163;
    public static final int ID_METHOD_GET_OTP = 164;
    public static final int ID_METHOD_GET_PAYMENT_METHOD = 165;
    public static final int ID_METHOD_GET_PAYOUT_METHOD = 166;
    public static final int ID_METHOD_GET_PROFILE = 167;
    public static final int ID_METHOD_GET_QUOTATION = 168;
    public static final int ID_METHOD_GET_TRACK_BOOKING = 169;
    public static final int ID_METHOD_GET_TRACK_LALAMOVE_BOOKING = 170;
    public static final int ID_METHOD_GET_USER_COUNTRY = 171;
    public static final int ID_METHOD_GET_USER_EDIT = 172;
    public static final int ID_METHOD_GET_USER_LOCATION = 173;
    public static final int ID_METHOD_GET_USER_REVIEWS = 174;
    public static final int ID_METHOD_HOSTS_LIKES = 175;
    public static final int ID_METHOD_HOST_AGREE_WITH_POLICIES = 176;
    /**
     * Like and unlike have separate ids in each area: 177 and 186 for hosts, 180 and 181 for
     * posts, 188 and 217 for food, so each direction gets its own branch.
     */
    public static final int ID_METHOD_HOST_LIKE = 177;
    public static final int ID_METHOD_HOST_MENUS = 178;
    public static final int ID_METHOD_HOST_POST = 179;
    public static final int ID_METHOD_HOST_POST_LIKE = 180;
    public static final int ID_METHOD_HOST_POST_UNLIKE = 181;
    public static final int ID_METHOD_HOST_PROFILE = 182;
    public static final int ID_METHOD_HOST_REORDER_LISTING = 183;
    public static final int ID_METHOD_HOST_REWARD = 184;
    public static final int ID_METHOD_HOST_TOGGLE_STATUS = 185;
    public static final int ID_METHOD_HOST_UNLIKE = 186;
    /**
     * A request id (187); the HOST_POST_INTERACT_TYPE strings above cover only like, comment and
     * share, with no voting value.
     */
    public static final int ID_METHOD_INTERACT_TYPE_VOTE_POLL = 187;
    public static final int ID_METHOD_LIKE_FOOD = 188;
    public static final int ID_METHOD_LOGOUT = 189;
    public static final int ID_METHOD_MARK_CHAT_AS_READ = 190;
    public static final int ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS = 191;
    public static final int ID_METHOD_MENU_STATUS = 192;
    public static final int ID_METHOD_PATCH_UPDATE_PASSWORD = 193;
    public static final int ID_METHOD_PICK_ADDRESS_ADAPTER = 194;
    public static final int ID_METHOD_POST_HOST_REVIEW = 195;
    public static final int ID_METHOD_POST_MESSAGE = 196;
    public static final int ID_METHOD_POST_USER_REVIEW = 197;
    public static final int ID_METHOD_READ_ALERT = 198;
    public static final int ID_METHOD_REGISTER = 199;
    public static final int ID_METHOD_REMOVE_MENU_STATUS = 200;
    public static final int ID_METHOD_REMOVE_PAYMENT_METHOD = 201;
    public static final int ID_METHOD_REMOVE_PAYOUT_METHOD = 202;
    public static final int ID_METHOD_REORDER_FOOD_IMAGE = 203;
    public static final int ID_METHOD_REPORT_HOST = 204;
    public static final int ID_METHOD_REPORT_HOST_REVIEW = 205;
    public static final int ID_METHOD_REPORT_USER = 206;
    public static final int ID_METHOD_REPORT_USER_REVIEW = 207;
    public static final int ID_METHOD_REQUEST_DELETE_USER_DATA = 208;
    public static final int ID_METHOD_SEARCH = 209;
    public static final int ID_METHOD_SET_CHEF_DEFAULT_PLACE = 210;
    public static final int ID_METHOD_SET_DEFAULT_PAYMENT_METHOD = 211;
    public static final int ID_METHOD_SET_DEFAULT_PAYOUT_METHOD = 212;
    public static final int ID_METHOD_SET_FEATURE_FOOD = 213;
    public static final int ID_METHOD_SET_HOST_TOGGLE_AUTO_ACCEPT = 214;
    public static final int ID_METHOD_SIMPLE_PICK_FOOD_ADAPTER = 215;
    public static final int ID_METHOD_SLIDER_MEDIA_THUMB_ADAPTER = 216;
    public static final int ID_METHOD_UNLIKE_FOOD = 217;
    public static final int ID_METHOD_UPDATE_AVATAR_PHOTO = 218;
    public static final int ID_METHOD_UPDATE_BASKET = 219;
    public static final int ID_METHOD_UPDATE_BLACKOUT_DATE_CHEF = 220;
    public static final int ID_METHOD_UPDATE_COMMENT = 221;
    public static final int ID_METHOD_UPDATE_COVER_PHOTO = 222;
    public static final int ID_METHOD_UPDATE_HOST_INFO = 223;
    public static final int ID_METHOD_UPDATE_USER_LOCATION = 224;
    public static final int ID_METHOD_UPLOAD_FOOD_IMAGE = 225;
    public static final int ID_METHOD_UPLOAD_FOOD_VIDEO = 226;
    public static final int ID_METHOD_UPLOAD_IC_BACK = 227;
    public static final int ID_METHOD_UPLOAD_IC_FRONT = 228;
    public static final int ID_METHOD_UPLOAD_LICENSE = 229;
    public static final int ID_METHOD_USER_DEVICES = 230;
    public static final int ID_METHOD_VERIFY_OTP = 231;
    /**
     * These two break the alphabetical run and come after 231. The next unused request id is 234,
     * and there is room up to 1000 before the popup range begins at 1001.
     */
    public static final int ID_METHOD_CREATE_MULTIPLE_BOOKING = 232;
    public static final int ID_METHOD_UPDATE_HOST_LOCATION = 233;

    // ==== Popup ids (PopupCallback)
    public static final int ID_POPUP_ACKNOWLEDGMENT = 1001;
    /**
     * Popup ids go up one at a time from 1001 to 1078 in alphabetical order of name, so the next
     * free one is 1079. Because every popup id sits above the request range, a value from one
     * group never equals a value from the other.
     */
    public static final int ID_POPUP_ADD_CHEF_ADDRESS = 1002;
    public static final int ID_POPUP_ADD_DELIVERY_ADDRESS = 1003;
    public static final int ID_POPUP_AMENITIES = 1004;
    public static final int ID_POPUP_ARCHIVE_ALERT = 1005;
    public static final int ID_POPUP_ARCHIVE_CHAT = 1006;
    public static final int ID_POPUP_BECOME_HOST = 1007;
    public static final int ID_POPUP_BLACK_OUT_DATE = 1008;
    public static final int ID_POPUP_BLACK_OUT_WEEK = 1009;
    public static final int ID_POPUP_BOOKING_FILTER = 1010;
    public static final int ID_POPUP_BOOKING_SORT = 1011;
    public static final int ID_POPUP_CANCEL_ADD_EDIT_MENU_ITEM = 1012;
    public static final int ID_POPUP_CANCEL_BOOKING = 1013;
    public static final int ID_POPUP_CERTIFICATE = 1014;
    public static final int ID_POPUP_CHEF_BLACK_OUT_DATE = 1015;
    public static final int ID_POPUP_CHOOSE_ADDRESS = 1016;
    public static final int ID_POPUP_CHOOSE_DATE = 1017;
    public static final int ID_POPUP_CHOOSE_LANGUAGE_DONE = 1018;
    public static final int ID_POPUP_CHOOSE_LIST_ITEM = 1019;
    public static final int ID_POPUP_CHOOSE_QUANTITY_REDEEM_REWARD = 1020;
    public static final int ID_POPUP_CHOOSE_TIME = 1021;
    public static final int ID_POPUP_CHOSE_PHOTO_LIBRARY = 1022;
    public static final int ID_POPUP_CLEAR_CART = 1023;
    public static final int ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME = 1024;
    public static final int ID_POPUP_CLEAR_CART_FOR_DELIVERY_SELF_COLLECTION = 1025;
    public static final int ID_POPUP_CLEAR_CART_FOR_SERVICE_TYPE = 1026;
    public static final int ID_POPUP_CONFIRM_BOOKING = 1027;
    /**
     * CONFIRM_NO (1028) and CONFIRM_YES (1030) are not adjacent: CONFIRM_REQUEST_DELETE_USER_DATA
     * sits between them by name order, so no arithmetic between the two answers holds.
     */
    public static final int ID_POPUP_CONFIRM_NO = 1028;
    public static final int ID_POPUP_CONFIRM_REQUEST_DELETE_USER_DATA = 1029;
    public static final int ID_POPUP_CONFIRM_YES = 1030;
    public static final int ID_POPUP_DATE_TIME_CHECKOUT = 1031;
    public static final int ID_POPUP_DEFAULT_PAYMENT_METHOD = 1032;
    public static final int ID_POPUP_DELETE_ATTACHMENT = 1033;
    public static final int ID_POPUP_DELETE_COMMENT = 1034;
    public static final int ID_POPUP_DELETE_DELIVERY_ADDRESS = 1035;
    public static final int ID_POPUP_DELETE_PAYMENT_METHOD = 1036;
    public static final int ID_POPUP_DELETE_PHOTO = 1037;
    public static final int ID_POPUP_DELETE_PHOTO_CONFIRMATION = 1038;
    public static final int ID_POPUP_DELETE_VIDEO = 1039;
    public static final int ID_POPUP_DELIVERY_MODE = 1040;
    public static final int ID_POPUP_DIETARY_NEED = 1041;
    public static final int ID_POPUP_EDIT_CART_ITEM = 1042;
    public static final int ID_POPUP_ERROR_MESSAGE = 1043;
    public static final int ID_POPUP_EXCEPTION_TIME = 1044;
    public static final int ID_POPUP_FIRST_BOOKING_TIME = 1045;
    public static final int ID_POPUP_FORCE_LOGOUT = 1046;
    public static final int ID_POPUP_GOTO_MALAYSIA_GOOGLE_STORE = 1047;
    public static final int ID_POPUP_LAST_BOOKING_TIME = 1048;
    public static final int ID_POPUP_LEAVE_REVIEW = 1049;
    public static final int ID_POPUP_MEAL_TYPE = 1050;
    public static final int ID_POPUP_NO_OF_GUESTS = 1051;
    public static final int ID_POPUP_OK = 1052;
    public static final int ID_POPUP_PHOTO = 1053;
    public static final int ID_POPUP_PHOTO_COVER = 1054;
    public static final int ID_POPUP_PHOTO_EDIT = 1055;
    public static final int ID_POPUP_PHOTO_ID_VERIFICATION_BACK = 1056;
    public static final int ID_POPUP_PHOTO_ID_VERIFICATION_FRONT = 1057;
    public static final int ID_POPUP_PREPARATION_TIME = 1058;
    public static final int ID_POPUP_PRICE_RANGE = 1059;
    public static final int ID_POPUP_REDEEM_REWARD = 1060;
    public static final int ID_POPUP_REMOVE_FOOD_LISTNING = 1061;
    public static final int ID_POPUP_REPORT_HOST = 1062;
    public static final int ID_POPUP_REPORT_REVIEW = 1063;
    public static final int ID_POPUP_REPORT_USER = 1064;
    public static final int ID_POPUP_REQUEST_LOCATION = 1065;
    public static final int ID_POPUP_REQUEST_LOCATION_PERMISION = 1066;
    public static final int ID_POPUP_REQUEST_OTP = 1067;
    public static final int ID_POPUP_SELECT_ADDRESS = 1068;
    public static final int ID_POPUP_SERVICE_TYPES = 1069;
    public static final int ID_POPUP_SET_PRICE_TO_ALL_DAYS = 1070;
    public static final int ID_POPUP_STRIPLE_VALIDATE = 1071;
    public static final int ID_POPUP_SUCCESS_HOST = 1072;
    public static final int ID_POPUP_TAKE_PHOTO_OR_VIDEO = 1073;
    public static final int ID_POPUP_TRAVELLING_FROM = 1074;
    public static final int ID_POPUP_TRAVELLING_TO = 1075;
    public static final int ID_POPUP_TYPE_CUISINE = 1076;
    public static final int ID_POPUP_UPDATE_DELIVERY_ADDRESS = 1077;
    public static final int ID_POPUP_VERIFY_OTP = 1078;

    // ==== Google Analytics screens
    public static final String GA_SCREEN_ALERT = "Alert";
    /**
     * Screen names are display-style text with spaces and capitals, used exactly as written.
     * Several of them equal values in other groups, such as "Search", "Login", "Sign Up" and "Sort
     * by". Those are still separate constants, and only the group a value is used in tells them
     * apart.
     */
    public static final String GA_SCREEN_BECOME_A_HOST = "Become a Host";
    public static final String GA_SCREEN_BOOKINGS_AS_GUEST = "Bookings as Guest";
    public static final String GA_SCREEN_BOOKINGS_AS_HOST = "Bookings as Host";
    public static final String GA_SCREEN_BOOKING_DETAILS = "Booking Details";
    public static final String GA_SCREEN_BROWSE_ALL_HOSTS = "Browse All Hosts";
    public static final String GA_SCREEN_CHAT = "Chat";
    public static final String GA_SCREEN_CHOOSE_DELIVERY_ADDRESS = "Choose Delivery Address";
    public static final String GA_SCREEN_DISH_DETAILS = "Dish Details";
    public static final String GA_SCREEN_FILTER = "Filter";
    public static final String GA_SCREEN_FORGOT_PASSWORD = "Forgot Password";
    public static final String GA_SCREEN_HAMBURGER = "Hamburger";
    public static final String GA_SCREEN_HOMEPAGE = "Homepage";
    public static final String GA_SCREEN_HOST_FULL_INFO = "Host Full Info";
    public static final String GA_SCREEN_HOST_MENU = "Host Menu";
    public static final String GA_SCREEN_LOGIN = "Login";
    public static final String GA_SCREEN_MANAGE_DELIVERY_ADDRESS = "Manage Delivery Address";
    public static final String GA_SCREEN_MANAGE_DISH_DETAILS = "Manage Dish Details";
    public static final String GA_SCREEN_MANAGE_MY_LISTING_HOSTING_PLACE = "Manage My Listing Hosting Place";
    public static final String GA_SCREEN_MANAGE_MY_LISTING_MENU = "Manage My Listing Menu";
    public static final String GA_SCREEN_MANAGE_MY_LISTING_PROFILE = "Manage My Listing Profile";
    public static final String GA_SCREEN_MANAGE_PAYMENT_METHOD = "Manage Payment Method";
    public static final String GA_SCREEN_MANAGE_PAYOUT_PREF = "Manage Payout Preferences";
    public static final String GA_SCREEN_MSG_AS_A_GUEST = "Messages as a Guest";
    public static final String GA_SCREEN_MSG_AS_A_HOST = "Messages as a Host";
    public static final String GA_SCREEN_MY_ACCOUNT_PAYMENT_METHODS = "My Account Payment Methods";
    public static final String GA_SCREEN_MY_ACCOUNT_PAYOUT_PREF = "My Account Payout Preferences";
    public static final String GA_SCREEN_MY_ACCOUNT_SECURITY = "My Account Security";
    public static final String GA_SCREEN_MY_LIKES_DISHES = "My Likes Dishes";
    public static final String GA_SCREEN_MY_LIKES_HOSTS = "My Likes Hosts";
    public static final String GA_SCREEN_MY_REVIEWS_ABOUT_YOU = "My Reviews About You";
    public static final String GA_SCREEN_MY_REVIEWS_BY_YOU = "My Reviews by You";
    public static final String GA_SCREEN_NEED_HELP = "Need Help";
    public static final String GA_SCREEN_NOTIFICATION_SETTINGS = "Notification Settings";
    public static final String GA_SCREEN_OTP_DIALOG = "OTP Dialog";
    public static final String GA_SCREEN_READ_A_REVIEW = "Read a Review";
    public static final String GA_SCREEN_SEARCH = "Search";
    public static final String GA_SCREEN_SEARCH_RESULTS = "Search Results";
    public static final String GA_SCREEN_SEE_PROFILE = "See Profile";
    public static final String GA_SCREEN_SIGN_UP = "Sign Up";
    public static final String GA_SCREEN_SORT_BY = "Sort by";
    public static final String GA_SCREEN_SPLASH = "Splash";
    public static final String GA_SCREEN_USER = "User";
    public static final String GA_SCREEN_WRITE_A_REVIEW = "Write a Review";

    // ==== Google Analytics event categories
    public static final String GA_CATEGORY_ALERTS = "Alerts";
    /**
     * Eleven category values, all distinct within the group.
     */
    public static final String GA_CATEGORY_BOOKING = "Booking";
    public static final String GA_CATEGORY_CHECKOUT = "Checkout";
    public static final String GA_CATEGORY_DISH = "Dish";
    public static final String GA_CATEGORY_HOME = "Home";
    public static final String GA_CATEGORY_HOST = "Host";
    public static final String GA_CATEGORY_LOGIN = "Login";
    public static final String GA_CATEGORY_OTP = "OTP";
    public static final String GA_CATEGORY_SEARCH = "Search";
    /**
     * "Search Filter" starts with "Search", so a prefix test on "Search" would match both this and
     * GA_CATEGORY_SEARCH, while equals keeps them apart.
     */
    public static final String GA_CATEGORY_SEARCH_FILTER = "Search Filter";
    public static final String GA_CATEGORY_SIGN_UP = "Sign Up";

    // ==== Google Analytics event actions
    public static final String GA_ACTION_ADD_DISH = "Add Dish";
    /**
     * Action values; "Quantity" and "Quantity Pax" are different strings, and "Sort by" here is
     * identical to the screen name of the same text.
     */
    public static final String GA_ACTION_AMENITIES = "Amenities";
    public static final String GA_ACTION_CANCELING = "Canceling";
    public static final String GA_ACTION_DELETE = "Delete";
    public static final String GA_ACTION_DIETARY_RESTRICTIONS = "Dietary Restrictions";
    public static final String GA_ACTION_EDIT_DISH = "Edit Dish";
    public static final String GA_ACTION_EXECUTE = "Execute";
    public static final String GA_ACTION_FACEBOOK = "Facebook";
    public static final String GA_ACTION_FILTER_BOOKING_DATETIME = "Filter Booking Date Time";
    public static final String GA_ACTION_FILTER_SERVICE_TYPE = "Filter Service Type";
    public static final String GA_ACTION_GOOGLE = "Google";
    public static final String GA_ACTION_MEAL_TYPE = "Meal Type";
    public static final String GA_ACTION_PRICE_RANGE = "Price Range";
    public static final String GA_ACTION_QTY_PAX = "Quantity Pax";
    public static final String GA_ACTION_QUANTITY = "Quantity";
    public static final String GA_ACTION_SEARCH_SHORTCUT = "Search Shortcut";
    public static final String GA_ACTION_SHARE = "Share";
    public static final String GA_ACTION_SORT_BY = "Sort by";
    public static final String GA_ACTION_SUBMIT = "Submit";
    public static final String GA_ACTION_TYPE_OF_CUISINE = "Type of Cuisine";
    public static final String GA_ACTION_VIEW = "View";
    public static final String GA_ACTION_VIEW_OUR_PICKS = "View Our Picks";
    public static final String GA_ACTION_VIEW_RECENTLY_VIEWED = "View Recently Viewed";
}
