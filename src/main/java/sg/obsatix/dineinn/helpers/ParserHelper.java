/*
 * Maps the raw response body of each server call, identified by its Constants.ID_METHOD_* number,
 * to the model class its caller expects, and turns a session-ended answer into a ForceLogoutEvent
 * instead. parseData works in a fixed order: it parses the text into a JSON tree, checks
 * response_code for -2 unless the call handles that itself, and then either returns the raw string
 * or lets the shared DineInnGson bind the tree to the class chosen by responseType. Token claims
 * are not parsed here; they are read through Prefs, which owns the stored JWT.
 */
package sg.obsatix.dineinn.helpers;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.events.ForceLogoutEvent;
import sg.obsatix.dineinn.models.AddPaymentMethodResponse;
import sg.obsatix.dineinn.models.AddPayoutPreferenceResponse;
import sg.obsatix.dineinn.models.AlertsResponse;
import sg.obsatix.dineinn.models.BasketResponse;
import sg.obsatix.dineinn.models.BookingAutoAcceptResponse;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.BookingsResponse;
import sg.obsatix.dineinn.models.BrowseAllHostsResponse;
import sg.obsatix.dineinn.models.ChatListResponse;
import sg.obsatix.dineinn.models.ChatResponse;
import sg.obsatix.dineinn.models.ChefLocationsResponse;
import sg.obsatix.dineinn.models.CommentResponse;
import sg.obsatix.dineinn.models.CreateOrGetChatResponse;
import sg.obsatix.dineinn.models.CustomLocale;
import sg.obsatix.dineinn.models.EditHostFoodResponse;
import sg.obsatix.dineinn.models.FoodBlackoutChefResponse;
import sg.obsatix.dineinn.models.FoodResponse;
import sg.obsatix.dineinn.models.HomePageResponse;
import sg.obsatix.dineinn.models.HostFoodResponse;
import sg.obsatix.dineinn.models.HostLocationResponse;
import sg.obsatix.dineinn.models.HostPostResponse;
import sg.obsatix.dineinn.models.HostProfileResponse;
import sg.obsatix.dineinn.models.HostRewardResponse;
import sg.obsatix.dineinn.models.LikedFoodResponse;
import sg.obsatix.dineinn.models.PaymentMethodsResponse;
import sg.obsatix.dineinn.models.PayoutPreferencesResponse;
import sg.obsatix.dineinn.models.PostHostReviewResponse;
import sg.obsatix.dineinn.models.PostMessageResponse;
import sg.obsatix.dineinn.models.PostUserReviewResponse;
import sg.obsatix.dineinn.models.ProfileResponse;
import sg.obsatix.dineinn.models.QuotationResponse;
import sg.obsatix.dineinn.models.RequestOTPResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.ReviewsResponse;
import sg.obsatix.dineinn.models.SearchResponse;
import sg.obsatix.dineinn.models.SingpassLinkResponse;
import sg.obsatix.dineinn.models.TokenInfo;
import sg.obsatix.dineinn.models.TripDetailResponse;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.models.UserLocationResponse;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.models.VotePollResponse;
import sg.obsatix.dineinn.utils.Constants;

import timber.log.Timber;

/**
 * Turns the body of every DownloadAsyncTask call into the object its screen's jsonCallback casts for that
 * Constants.ID_METHOD_*, and reads the claims of the stored JWT.
 */
public class ParserHelper {

    /** Returned instead of a model when the server ended the session; DownloadAsyncTask then skips the callback. */
    public static final String FORCE_LOGOUT = "forcelogout";

    /**
     * Compared with the trimmed string form of response_code, so both the number -2 and the string
     * "-2" match.
     */
    static final String RESPONSE_CODE_FORCE_LOGOUT = "-2";
    /**
     * Shown when the force-logout body has no non-empty primitive response_message.
     */
    private static final String DEFAULT_FORCE_LOGOUT_MESSAGE = "Token Expired";

    // ==== Response bodies

    /**
     * @return the model for {@code processID} (the raw body where the caller stores the JSON as is), or
     * {@link #FORCE_LOGOUT} after posting a {@link ForceLogoutEvent} when the body carries response_code -2.
     * @throws JsonParseException when the body is not the expected JSON (DownloadAsyncTask reports an error)
     */
    public Object parseData(String body, int processID) {
        // Logs only the ID and the body length, so body content stays out of the log; a null body
        // is logged as 0 chars.
        Timber.d("parseData %d (%d chars)", processID, body != null ? body.length() : 0);
        // A null body yields null rather than an exception, so callers must handle a null result
        // as well as a model or FORCE_LOGOUT.
        if (body == null) {
            return null;
        }
        // Parses once into a tree that serves both the force-logout check and the Gson binding;
        // malformed text throws a JsonSyntaxException, which is a JsonParseException, out of this
        // method.
        JsonElement json = JsonParser.parseString(body);
        // Only a top-level object is checked, so an array body never triggers a logout. For the
        // five IDs of handlesForceLogoutItself, a -2 body falls through and is bound like any
        // other body, so their callbacks can read the code.
        if (json.isJsonObject() && isForceLogout(json.getAsJsonObject()) && !handlesForceLogoutItself(processID)) {
            JsonElement message = json.getAsJsonObject().get("response_message");
            // A message that is missing, JSON null, an object or an array gives null here, and the
            // next line replaces it with the default text.
            String text = message != null && message.isJsonPrimitive() ? message.getAsString() : null;
            EventBus.getDefault().post(new ForceLogoutEvent(TextUtils.isEmpty(text) ? DEFAULT_FORCE_LOGOUT_MESSAGE : text));
            // The sentinel is returned only after the event is posted, so subscribers learn of the
            // logout even though no model is produced.
            return FORCE_LOGOUT;
        }
        // Chosen after the logout check, so even the String-typed call posts the event when the
        // body carries -2.
        Class<?> type = responseType(processID);
        if (type == String.class) {
            return body;
        }
        // Binds the already parsed tree rather than reading the text again.
        return DineInnGson.getInstance().fromJson(json, type);
    }

    /**
     * True only when response_code is present and is a primitive whose trimmed text is -2. For
     * example, {"response_code": " -2"} matches, while a missing code, an object value or 2 do
     * not.
     */
    static boolean isForceLogout(JsonObject body) {
        JsonElement code = body.get("response_code");
        return code != null && code.isJsonPrimitive() && RESPONSE_CODE_FORCE_LOGOUT.equals(code.getAsString().trim());
    }

    /** The listing editors check response_code -2 in their own callbacks and show their own "Token Expired" dialog. */
    static boolean handlesForceLogoutItself(int processID) {
        // Membership list only. FOOD_MENU_DETAIL also has its own model in responseType, while the
        // other four fall to the plain Response envelope.
        switch (processID) {
            case Constants.ID_METHOD_FOOD_MENU_DETAIL:
            case Constants.ID_METHOD_ADD_NEW_MENU:
            case Constants.ID_METHOD_EDIT_FOOD_MENU:
            case Constants.ID_METHOD_UPLOAD_FOOD_IMAGE:
            case Constants.ID_METHOD_UPLOAD_FOOD_VIDEO:
                return true;
            default:
                return false;
        }
    }

    /** The class each ID's callers cast the result to; the generic {@link Response} for the plain envelopes. */
    static Class<?> responseType(int processID) {
        // Several IDs share a class where the server answers with the same shape; for example, all
        // guest and host booking lists give BookingsResponse. A new ID left out of this switch
        // silently gets Response, so a caller that casts to a richer model would hit a
        // ClassCastException.
        switch (processID) {
            case Constants.ID_METHOD_GET_ENVIRONMENT_VARIABLES:
                return String.class; // stored as JSON by Prefs.setEnvironmentVariables(result.toString())
            case Constants.ID_METHOD_GET_USER_COUNTRY:
                return CustomLocale.class;
            case Constants.ID_METHOD_GET_USER_EDIT:
            // ABOUT_HOST reuses the user-edit model, so both calls are bound with the same field
            // names.
            case Constants.ID_METHOD_ABOUT_HOST:
                return UserEditResponse.class;
            case Constants.ID_METHOD_GET_HOME_PAGE:
                return HomePageResponse.class;
            case Constants.ID_METHOD_SEARCH:
                return SearchResponse.class;
            case Constants.ID_METHOD_GET_FOOD:
                return FoodResponse.class;
            case Constants.ID_METHOD_ADD_TO_BASKET:
            case Constants.ID_METHOD_UPDATE_BASKET:
                return BasketResponse.class;
            case Constants.ID_METHOD_GET_QUOTATION:
                return QuotationResponse.class;
            case Constants.ID_METHOD_CREATE_BOOKING:
            case Constants.ID_METHOD_BOOKING_DETAIL:
                return BookingDetailResponse.class;
            // Creating several bookings at once is bound like a booking list, unlike
            // CREATE_BOOKING above, which gives a single BookingDetailResponse.
            case Constants.ID_METHOD_CREATE_MULTIPLE_BOOKING:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_ALL:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CONFIRMED:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_COMPLETED:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CANCELLED:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_DELIVERING:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_PENDING:
            case Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_PENDING_CONFIRM:
            case Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL:
            case Constants.ID_METHOD_BOOKINGS_AS_A_HOST_CONFIRMED:
            case Constants.ID_METHOD_BOOKINGS_AS_A_HOST_COMPLETED:
            case Constants.ID_METHOD_BOOKINGS_AS_A_HOST_CANCELLED:
                return BookingsResponse.class;
            case Constants.ID_METHOD_GET_USER_LOCATION:
                return UserLocationsResponse.class;
            case Constants.ID_METHOD_UPDATE_USER_LOCATION:
                return UserLocationResponse.class;
            case Constants.ID_METHOD_GET_PAYMENT_METHOD:
                return PaymentMethodsResponse.class;
            case Constants.ID_METHOD_ADD_PAYMENT_METHOD:
                return AddPaymentMethodResponse.class;
            case Constants.ID_METHOD_GET_TRACK_BOOKING:
            case Constants.ID_METHOD_GET_TRACK_LALAMOVE_BOOKING:
                return TripDetailResponse.class;
            case Constants.ID_METHOD_GET_HOST_STATUS_AUTO_ACCEPT:
            case Constants.ID_METHOD_SET_HOST_TOGGLE_AUTO_ACCEPT:
                return BookingAutoAcceptResponse.class;
            case Constants.ID_METHOD_POST_HOST_REVIEW:
                return PostHostReviewResponse.class;
            case Constants.ID_METHOD_POST_USER_REVIEW:
                return PostUserReviewResponse.class;
            case Constants.ID_METHOD_GET_MY_REVIEWS:
            case Constants.ID_METHOD_GET_HOST_REVIEWS:
            case Constants.ID_METHOD_GET_USER_REVIEWS:
                return ReviewsResponse.class;
            case Constants.ID_METHOD_CREATE_OR_GET_CHAT:
                return CreateOrGetChatResponse.class;
            case Constants.ID_METHOD_GET_ALL_MESSAGE_UNDER_CHAT:
                return ChatResponse.class;
            case Constants.ID_METHOD_POST_MESSAGE:
                return PostMessageResponse.class;
            case Constants.ID_METHOD_CHAT_LIST:
                return ChatListResponse.class;
            case Constants.ID_METHOD_HOST_PROFILE:
                return HostProfileResponse.class;
            case Constants.ID_METHOD_GET_PROFILE:
                return ProfileResponse.class;
            case Constants.ID_METHOD_GET_BROWSE_ALL_HOST:
            case Constants.ID_METHOD_HOSTS_LIKES:
                return BrowseAllHostsResponse.class;
            case Constants.ID_METHOD_FOOD_LIKES:
                return LikedFoodResponse.class;
            case Constants.ID_METHOD_GET_FEED:
            case Constants.ID_METHOD_HOST_POST:
                return HostPostResponse.class;
            case Constants.ID_METHOD_INTERACT_TYPE_VOTE_POLL:
                return VotePollResponse.class;
            case Constants.ID_METHOD_UPDATE_COMMENT:
                return CommentResponse.class;
            case Constants.ID_METHOD_ALERTS:
                return AlertsResponse.class;
            case Constants.ID_METHOD_GET_OTP:
                return RequestOTPResponse.class;
            case Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK:
                return SingpassLinkResponse.class;
            case Constants.ID_METHOD_GET_HOST_LOCATION:
                return HostLocationResponse.class;
            case Constants.ID_METHOD_HOST_MENUS:
                return HostFoodResponse.class;
            case Constants.ID_METHOD_FOOD_MENU_DETAIL:
                return EditHostFoodResponse.class;
            case Constants.ID_METHOD_GET_BLACKOUT_DATE_CHEF:
                return FoodBlackoutChefResponse.class;
            case Constants.ID_METHOD_GET_CHEF_CUSTOM_PLACE:
            case Constants.ID_METHOD_ADD_CHEF_CUSTOM_PLACE:
                return ChefLocationsResponse.class;
            case Constants.ID_METHOD_GET_PAYOUT_METHOD:
                return PayoutPreferencesResponse.class;
            case Constants.ID_METHOD_ADD_PAYOUT_METHOD:
                return AddPayoutPreferenceResponse.class;
            case Constants.ID_METHOD_HOST_REWARD:
                return HostRewardResponse.class;
            default:
                // every other call answers the plain envelope (callers cast to Response or BaseResponse)
                return Response.class;
        }
    }

    // ==== JSON Web Token

    /** The claims of the stored JWT (its base64url JSON payload), or null when there is no readable token. */
    public TokenInfo getUserInfoFromToken() {
        // Delegates to Prefs, which holds the token; TokenInfo gets the same payload decoding as
        // the basket claim, and the result is null for a missing or unreadable token.
        return Prefs.getJWTPayload(TokenInfo.class);
    }
}
