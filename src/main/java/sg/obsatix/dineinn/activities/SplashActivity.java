/*
 * Routes an app launch either straight to a screen named by push-notification extras or through
 * the normal start-up path. When the intent carries a recognised notification_type, onCreate opens
 * the booking, chat, review or user screen and finishes. Any other type, missing extras or a
 * thrown exception falls through to callGlobalVariable instead. That path waits one second,
 * fetches environment variables with Retrofit and stores them in Prefs, then shows an update
 * dialog or calls goToNextPage, which picks the tutorial or the landing screen from
 * Prefs.isFirstOpen. The error dialogs report back through popUpCallback, which restarts the same
 * path, and EventBus events received between onStart and onStop can send the user to the store or
 * on to the next page.
 */
package sg.obsatix.dineinn.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.MainInterface;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogUpdate;
import sg.obsatix.dineinn.events.ChangeFragmentEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoUpdateEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.EnvironmentVariablesResponse;
import sg.obsatix.dineinn.models.UpdateAckEvent;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * The activity is handed as the callback object to DialogOK below, so popup results come back
 * through popUpCallback, and JSON results through jsonCallback and jsonError.
 */
public class SplashActivity extends AppCompatActivity implements JsonCallback, PopupCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A plain launcher start has no extras, so it goes straight to the normal start-up path.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            // Each extra is read as a string, and an absent key simply yields null here rather
            // than failing.
            String shopName = extras.getString("shop_name");
            String notificationType = extras.getString("notification_type");
            String userId = extras.getString("user_id");
            extras.getString("chat_id");
            String hostId = extras.getString("host_id");
            extras.getString("env");
            String displayName = extras.getString("display_name");
            String bookingRefNo = extras.getString("booking_ref_no");
            extras.getString("alert_ref_no");
            Serializable userWhoLiked = extras.getSerializable("user_who_liked");

            try {
                // If notification_type is absent, notificationType is null and this call throws
                // NullPointerException, which the outer catch turns into callGlobalVariable. The
                // comparisons ignore case, so "NEW_BOOKING_FOR_HOST" also matches.
                if (notificationType.equalsIgnoreCase("booking_reminder_for_host")
                        ||notificationType.equalsIgnoreCase("booking_reminder_for_user")
                        || notificationType.equalsIgnoreCase("new_booking_for_host")
                        || notificationType.equalsIgnoreCase("new_booking_for_user")) {

                    // Reminders and new bookings both open the booking screen by reference number,
                    // and bookingRefNo is passed on unchecked even when the extra is missing.
                    Intent successIntent = new Intent(this, SuccessBookingActivity.class);
                    successIntent.putExtra("BOOKING_REF_NO", bookingRefNo);
                    startActivity(successIntent);
                    finish();
                } else if (notificationType.equalsIgnoreCase("message_from_user")
                        || notificationType.equalsIgnoreCase("message_from_host")) {

                    Intent chatIntent = new Intent(this, ChatActivity2.class);
                    // A message from a user puts the sender under USER_ID and a message from a
                    // host puts it under HOST_ID. Integer.parseInt throws NumberFormatException on
                    // a null or non-numeric id, and the outer catch answers that by running
                    // callGlobalVariable.
                    if (notificationType.equalsIgnoreCase("message_from_user")) {
                        chatIntent.putExtra("USER_ID", Integer.parseInt(userId));
                    } else {
                        chatIntent.putExtra("HOST_ID", Integer.parseInt(hostId));
                    }
                    // The chat title prefers the shop name and falls back to display_name when
                    // shop_name is null or empty.
                    chatIntent.putExtra("USER_OR_HOST_TO_MSG", TextUtils.isEmpty(shopName) ? displayName : shopName);
                    startActivity(chatIntent);
                    finish();
                } else if (notificationType.equalsIgnoreCase("user_review_request_for_host")
                        || notificationType.equalsIgnoreCase("review_reminder_for_host")) {

                    Intent writeReviewIntent = new Intent(this, WriteReviewActivity.class);
                    writeReviewIntent.putExtra("BOOKING_REF_NO", bookingRefNo);
                    // Review requests sent to a host set AS_A_GUEST to false, and the user-side
                    // requests in the next branch set it to true.
                    writeReviewIntent.putExtra("AS_A_GUEST", false);
                    startActivity(writeReviewIntent);
                    finish();
                } else if (notificationType.equalsIgnoreCase("host_review_request_for_user")
                        || notificationType.equalsIgnoreCase("review_reminder_for_user")) {

                    Intent writeReviewIntent = new Intent(this, WriteReviewActivity.class);
                    writeReviewIntent.putExtra("BOOKING_REF_NO", bookingRefNo);
                    writeReviewIntent.putExtra("AS_A_GUEST", true);
                    startActivity(writeReviewIntent);
                    finish();
                } else if (notificationType.equalsIgnoreCase("booking cancelled by guest")
                        || notificationType.equalsIgnoreCase("booking rejected by host")
                        || notificationType.equalsIgnoreCase("booking cancelled by admin")
                        || notificationType.equalsIgnoreCase("booking cancelled by admin without refund")) {

                    // Cancellations and rejections reuse the same booking screen as new bookings,
                    // keyed only by the reference number.
                    Intent successIntent = new Intent(this, SuccessBookingActivity.class);
                    successIntent.putExtra("BOOKING_REF_NO", bookingRefNo);
                    startActivity(successIntent);
                    finish();
                } else if (notificationType.equalsIgnoreCase("food liked by user")) {

                    Intent userIntent = new Intent(this, UserActivity.class);
                    try {
                        // The liked user arrives as a Serializable whose toString() must be JSON
                        // text with an integer "id" field, so {"id":42} opens UserActivity with
                        // USER_ID 42.
                        JSONObject jsonObject = new JSONObject(userWhoLiked != null ? userWhoLiked.toString() : null);
                        int id = jsonObject.getInt("id");
                        userIntent.putExtra("USER_ID", id);
                        startActivity(userIntent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callGlobalVariable();
                    }
                } else if (notificationType.equalsIgnoreCase("review_by_host_received")
                        || notificationType.equalsIgnoreCase("review_by_guest_received")) {

                    // The event is posted sticky, so a subscriber that registers after this
                    // activity has moved on can still receive it. Start-up then continues as
                    // usual.
                    EventBus.getDefault().postSticky(new ChangeFragmentEvent(R.string.fragment_title_my_reviews, null, true));
                    callGlobalVariable();
                } else {
                    // Unrecognised notification types get the normal start-up path.
                    callGlobalVariable();
                }


            } catch (Exception e) {
                callGlobalVariable();
            }
        } else {
            callGlobalVariable();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the started
        // lifetime of the activity. The screen-tracking event is posted each time the activity
        // starts, not only on first creation.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_SPLASH));
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(GoUpdateEvent event) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=sg.obsatix.dineinn"));
        startActivity(intent);
        finish();
    }

    @Subscribe
    public void onEvent(UpdateAckEvent event) {
        // Continues to the tutorial or landing screen by the same rule used after a normal
        // response.
        goToNextPage();
    }

    public void callGlobalVariable() {
        // On first launch, eight tutorial images are loaded into Glide's cache ahead of time, so
        // they are in memory before the tutorial needs them.
        if (Prefs.isFirstOpen()) {
            Glide.with(this)
                    .load(R.drawable.image_tutorial2_1)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_2)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_3)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_4)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_5)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_6)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_7)
                    .preload();

            Glide.with(this)
                    .load(R.drawable.image_tutorial2_8)
                    .preload();
        }

        // The no-argument Handler binds to the calling thread's looper, the main thread here, and
        // delays the fetch by 1000 ms. Each call schedules its own fetch, so every retry from
        // popUpCallback adds another delayed request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getEnvironmentVariables();
            }
        }, 1000);
    }

    public void goToNextPage() {
        // Prefs.isFirstOpen stays true until TutorialActivity.close clears it, so every launch
        // before that goes to the tutorial.
        if (Prefs.isFirstOpen()) {
            Intent tutorialIntent = new Intent(SplashActivity.this, TutorialActivity.class);
            startActivity(tutorialIntent);
        } else {
            Intent landingIntent_2 = new Intent(SplashActivity.this, LandingActivity_2.class);
            startActivity(landingIntent_2);
        }

        // finish removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    private void getEnvironmentVariables() {
        MainInterface apiService = DineInnRetrofit.getInstance().create(MainInterface.class);
        Call<EnvironmentVariablesResponse> call = apiService.getEnvironmentVariables();
        // Retrofit on Android delivers these callbacks on the main thread, so the dialog and
        // activity work below may touch the UI directly.
        call.enqueue(new Callback<EnvironmentVariablesResponse>() {
            @Override
            public void onResponse(Call<EnvironmentVariablesResponse> call, Response<EnvironmentVariablesResponse> response) {
                if (response.isSuccessful()) {
                    // The body is stored before the code check, so even an update response leaves
                    // the variables saved.
                    Prefs.setEnvironmentVariables(response.body());

                    // Code "-3" shows DialogUpdate with true and "-4" with false, and neither
                    // branch calls goToNextPage. From these branches, the shown code leaves this
                    // screen only through the GoUpdateEvent or UpdateAckEvent handlers.
                    if (response.body().getResponse_code().equalsIgnoreCase("-3")) {
                        // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                        // throws when the response arrives after the activity state was saved.
                        getSupportFragmentManager().beginTransaction().add(DialogUpdate.newInstance(true, response.body().getResponse_message()), "dialog").commitAllowingStateLoss();
                    } else if (response.body().getResponse_code().equalsIgnoreCase("-4")) {
                        getSupportFragmentManager().beginTransaction().add(DialogUpdate.newInstance(false, response.body().getResponse_message()), "dialog").commitAllowingStateLoss();
                    } else {
                        goToNextPage();
                    }
                } else if (!isFinishing()) {
                    // This activity is passed as the popup callback with ID_POPUP_OK, so the
                    // dialog's result arrives in popUpCallback under that id.
                    new DialogOK(SplashActivity.this, getString(R.string.msg_error_unexpected), getString(R.string.dialog_title_oops), SplashActivity.this, Constants.ID_POPUP_OK).show();
                }
            }

            @Override
            public void onFailure(Call<EnvironmentVariablesResponse> call, Throwable t) {
                t.printStackTrace();
                if (!isFinishing()) {
                    // Network errors and timeouts get a separate message but the same retry route
                    // through popUpCallback.
                    new DialogOK(SplashActivity.this, getString(R.string.msg_error_connection_time_out), getString(R.string.dialog_title_oops), SplashActivity.this, Constants.ID_POPUP_OK).show();
                }
            }
        });
    }

    @Override
    public void jsonCallback(Object o, int i, int i1) {
        // Only results tagged ID_METHOD_GET_ENVIRONMENT_VARIABLES are acted on, and any other id
        // is ignored.
        if (i == Constants.ID_METHOD_GET_ENVIRONMENT_VARIABLES) {
            // The raw result is stored as its toString() text before moving on.
            Prefs.setEnvironmentVariables(o.toString());
            goToNextPage();
        }
    }

    @Override
    public void jsonError(String s, int i) {
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), s);
    }

    @Override
    public void popUpCallback(Object o, int i, Object o1, int i1, int i2) {
        // The OK from either error dialog reruns start-up, so the fetch is retried after the
        // one-second delay, again on each failure.
        if (i == Constants.ID_POPUP_OK) {
            callGlobalVariable();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its view-inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
