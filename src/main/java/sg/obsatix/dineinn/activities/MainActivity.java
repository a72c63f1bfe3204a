/*
 * Hosts the signed-in main screen. It swaps screens in layoutContent in response to the navigation
 * drawer, the bottom bar and EventBus events, and keeps the drawer header, the host button and the
 * unread badges in step with the stored user info. At startup it requests the latest user info,
 * and the reply in jsonCallback saves it, sends the messaging token once and only then builds the
 * drawer, so the drawer does not exist until that reply succeeds. Between onStart and onStop the
 * activity is registered on EventBus and requests location updates, writing each fix to Prefs. It
 * also runs the image flow for other screens: permission checks, camera or gallery, a uCrop step
 * at a fixed aspect ratio, and delivery of the cropped bitmap to the PopupCallback that asked for
 * it.
 */
package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.CustomPrimaryDrawerItem;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.BookingSelectedEvent;
import sg.obsatix.dineinn.events.ChangeFragmentEvent;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.ChooseImageEvent;
import sg.obsatix.dineinn.events.ClearErroneousBasketEvent;
import sg.obsatix.dineinn.events.CloseNavigationDrawerEvent;
import sg.obsatix.dineinn.events.DeleteTakenPhotoEvent;
import sg.obsatix.dineinn.events.FCMMessageEvent;
import sg.obsatix.dineinn.events.ForceLogoutEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToManageMyListingsEvent;
import sg.obsatix.dineinn.events.GoToManageMyMenuEvent;
import sg.obsatix.dineinn.events.GoToPayoutPreferenceEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenCameraEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.RefreshDrawerEvent;
import sg.obsatix.dineinn.events.ShowBottomBarEvent;
import sg.obsatix.dineinn.events.UpdateUnreadAlertsBadgeEvent;
import sg.obsatix.dineinn.events.UpdateUnreadMessagesBadgeEvent;
import sg.obsatix.dineinn.events.UserBecameHostEvent;
import sg.obsatix.dineinn.fragments.AlertsFragment;
import sg.obsatix.dineinn.fragments.BecomeAHostFragment;
import sg.obsatix.dineinn.fragments.BrowseAllHostsFragment;
import sg.obsatix.dineinn.fragments.HomeFragment;
import sg.obsatix.dineinn.fragments.ManageMyListingFragment;
import sg.obsatix.dineinn.fragments.MessagesFragment;
import sg.obsatix.dineinn.fragments.MyAccountFragment;
import sg.obsatix.dineinn.fragments.MyBookingsFragment;
import sg.obsatix.dineinn.fragments.MyLikesFragment;
import sg.obsatix.dineinn.fragments.MyProfileFragment;
import sg.obsatix.dineinn.fragments.MyReviewsFragment;
import sg.obsatix.dineinn.fragments.NeedHelpFragment;
import sg.obsatix.dineinn.fragments.SearchFragment;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Implements PopupCallback for dialog results, View.OnClickListener for bottom bar and drawer
 * header taps, JsonCallback for server replies keyed by method id, and the EasyPermissions
 * callbacks that feed the location setup.
 */
public class MainActivity extends BaseActivity implements PopupCallback, View.OnClickListener, JsonCallback, EasyPermissions.PermissionCallbacks{

    /**
     * Host id sent with user id -1 in the GoToProfileEvent that openTingkat posts;
     * onEvent(GoToProfileEvent) then passes both ids to UserActivity as extras.
     */
    private static final int DINE_INN_HOST_ID = 2849;

    /**
     * Container that every fragment transaction in this class replaces.
     */
    @BindView(R.id.layoutContent)FrameLayout layoutContent;

    /**
     * Whole bottom bar, shown by ShowBottomBarEvent and hidden by HideBottomBarEvent.
     */
    @BindView(R.id.layoutBottomBar)View layoutBottomBar;
    /**
     * Each tab view is paired with an indicator view; onEvent(ShowBottomBarEvent) hides all five
     * indicators and then shows only the one for the given position.
     */
    @BindView(R.id.bottomBarHome)View bottomBarHome;
    @BindView(R.id.bottomBarIndicatorHome)View bottomBarIndicatorHome;
    @BindView(R.id.bottomBarSearch)View bottomBarSearch;
    @BindView(R.id.bottomBarIndicatorSearch)View bottomBarIndicatorSearch;
    @BindView(R.id.bottomBarAlerts)View bottomBarAlerts;
    @BindView(R.id.bottomBarIndicatorAlerts)View bottomBarIndicatorAlerts;
    @BindView(R.id.bottomBarMessages)View bottomBarMessages;
    @BindView(R.id.bottomBarIndicatorMessages)View bottomBarIndicatorMessages;
    @BindView(R.id.bottomBarProfile)View bottomBarProfile;
    @BindView(R.id.bottomBarIndicatorProfile)View bottomBarIndicatorProfile;

    /**
     * Badge texts: a zero count hides them, and counts above 9 show as 9+.
     */
    @BindView(R.id.textNumUnreadAlerts)TextView textNumUnreadAlerts;
    @BindView(R.id.textNumUnreadMessages)TextView textNumUnreadMessages;


    /**
     * Delay in ms before a drawer selection runs its switch in changeFragmentFromDrawer, so the
     * switch runs after the drawer has had time to close.
     */
    private final int DELAY_DRAWER_CLOSE_DURATION = 500;
    /**
     * Delay in ms after request 15 returns OK before a RefreshDrawerEvent is posted; that handler
     * waits another 2000 ms, so the header is rebuilt about 5000 ms after the result.
     */
    private final int DELAY_PROFILE_PIC_PROPAGATION = 3000;

    /**
     * Drawer item identifiers. changeFragmentFromDrawer maps them back to screens, and
     * onEvent(HighlightDrawerEvent) maps screen titles to them for setSelection.
     */
    private final int DRAWER_ITEM_HOME = 1;
    private final int DRAWER_ITEM_BROWSE_ALL_HOSTS = 2;
    private final int DRAWER_ITEM_MY_BOOKINGS = 3;
    private final int DRAWER_ITEM_MANAGE_MY_LISTINGS = 4;
    private final int DRAWER_ITEM_MY_ACCOUNT = 5;
    private final int DRAWER_ITEM_MY_CREDITS = 6;
    private final int DRAWER_ITEM_MY_REVIEWS = 7;
    private final int DRAWER_ITEM_MY_LIKES = 8;
    private final int DRAWER_ITEM_ABOUT_DINE_INN = 9;
    private final int DRAWER_ITEM_DINE_INN_DIGEST = 10;
    private final int DRAWER_ITEM_NEED_HELP = 11;
    private final int DRAWER_ITEM_LOG_OUT = 12;
    private final int DRAWER_ITEM_PRIVATE_CHEF = 13;
    private final int DRAWER_ITEM_TINGKAT = 14;

    /**
     * Page opened with ACTION_VIEW when the private chef item is tapped.
     */
    private final String PRIVATE_CHEF_URL = "https://www.finedining.example/";
    private final String TING_KAT_URL = "https://sg.mealhub.example/hosts/host-26233826-dcfb-47a9-84d4-ba0097a70908/menu";

    /**
     * Most recent become-host request; processBecomeHost cancels it before it starts another.
     */
    private DownloadAsyncTask becomeHostAsyncTask;
    /**
     * Main-thread handler created in onCreate; processBecomeHost uses it to start the request.
     */
    private Handler handler;
    /**
     * True for 2000 ms after a Back press on the last back stack entry; a second press inside that
     * window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Set in onCreate and cleared when the user_devices call returns code 0; while it is set, each
     * successful user-info reply sends the messaging token again.
     */
    private boolean sendRegistrationInOnCreate = false;
    /**
     * Points at this activity; it is handed to the dialogs whose results should reach
     * popUpCallback.
     */
    private PopupCallback popupCallback;
    /**
     * Requester of the current image flow; it receives the cropped bitmap, with imageProcessID as
     * the popup id.
     */
    private PopupCallback imagePopupCallback;
    /**
     * Kept so that a permission grant in onRequestPermissionsResult can restart the same camera or
     * gallery request with the same arguments.
     */
    private int imageProcessID, imageRequestId;
    /**
     * Built by prepareNavigationDrawer once user info has loaded, and replaced by a new build on
     * each RefreshDrawerEvent.
     */
    private Drawer drawer;
    /**
     * Content Uri of the temporary camera file. It is saved in the instance state because the
     * camera result is read in onActivityResult, possibly after the activity has been recreated.
     */
    private Uri uriPhoto;
    /**
     * Crop settings shared by every uCrop launch in onActivityResult.
     */
    private UCrop.Options uCropOptions;
    private GoogleSignInClient googleSignInClient;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Whether the first drawer build should also open Home. It is false when the activity is
     * restored or when a sticky ChangeFragmentEvent has already chosen a screen.
     */
    private boolean showHome;

    /**
     * Sets up the views, the Google sign-in client and the crop options, and starts the user-info
     * request whose reply builds the drawer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launcher icon decoded for the recents entry set below, together with the app name and a
        // dark red header colour.
        Bitmap img = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.app_name), img, ContextCompat.getColor(this, R.color.red_dark)));

        // Marks that the messaging token has not yet been sent by this instance, so the first
        // successful user-info reply registers the device.
        sendRegistrationInOnCreate = true;
        handler = new Handler();
        popupCallback = this;

        // The layout must be inflated and bound before the click listeners below use the bound
        // fields.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Build googleSignInClient object
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build());

        // Retrieve latest user info
        getLatestUserInfo();

        // On recreation Home is not forced, because the fragment manager restores the screen that
        // was showing. A TO_WHERE value of GO_BECOME_HOST opens the become-a-host screen instead.
        if (savedInstanceState != null) {
            showHome = false;
            String toWhere = savedInstanceState.getString("TO_WHERE");
            if (toWhere != null) {
                if (toWhere.equals("GO_BECOME_HOST")) {
                    changeFragment(R.string.fragment_title_become_a_host, null, true);
                }
            }
        } else {
            showHome = true;
        }

        // Bottom bar clicks
        bottomBarHome.setOnClickListener(this);
        bottomBarSearch.setOnClickListener(this);
        bottomBarAlerts.setOnClickListener(this);
        bottomBarMessages.setOnClickListener(this);
        bottomBarProfile.setOnClickListener(this);

        // Output is JPEG at quality 100 with the grid hidden; colours follow the app palette.
        uCropOptions = new UCrop.Options();
        uCropOptions.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        uCropOptions.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);
        // uCrop takes the gestures per tab in the order scale, rotate, aspect ratio, so only the
        // rotate tab allows all gestures and the other two allow scaling alone.
        uCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);
    }// onCreate

    /**
     * Stores uriPhoto before the superclass saves state; onRestoreInstanceState reads it back
     * under the same key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save uriPhoto object
        outState.putParcelable("uriPhoto", uriPhoto);
        super.onSaveInstanceState(outState);
    }// onSaveInstanceState

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Null when no camera file had been prepared before the activity was destroyed.
        uriPhoto = savedInstanceState.getParcelable("uriPhoto");
    }// onRestoreInstanceState

    /**
     * Request code 16 routes the answer to the location case in onRequestPermissionsResult, which
     * calls setUpLocationRequest again when permission is granted.
     */
    private void showLocationPermissionRequest(){
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 16);
    }// showLocationPermissionRequest

    /**
     * Checks the device location settings for a balanced-power request and, when they are met and
     * coarse location is granted, starts updates that write each fix to Prefs. It is called from
     * onStart, after settings resolution result 45, and after location permission grants.
     */
    private void setUpLocationRequest(){
        // Removes the earlier callback first, so repeated calls do not leave several callbacks
        // receiving updates.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Timber.d("onLocationResult");
                if (locationResult == null) {
                    return;
                }
                // A batch can hold several fixes; each one overwrites the previous, so Prefs ends
                // up with the last fix in the batch.
                for (Location location : locationResult.getLocations()) {
                    Timber.d("Location obtained");
                    Prefs.setPreferenceLastKnownLat(location.getLatitude());
                    Prefs.setPreferenceLastKnownLng(location.getLongitude());
                }// for each location
            }// onLocationResult
        };

        // Asks for updates every 10000 ms and accepts them as often as every 5000 ms.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Permission is checked only after the settings check passes, because updates
                // cannot start without it.
                if (EasyPermissions.hasPermissions(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // A null looper makes Play services deliver results on the calling thread's
                    // looper; this listener is bound to the activity and runs on the main thread.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                } else {
                    // Permanent denial stores 0, 0 as the last known position instead of asking
                    // again. Otherwise the rationale dialog is shown, and its OK leads through
                    // popUpCallback to showLocationPermissionRequest.
                    if (EasyPermissions.permissionPermanentlyDenied(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        Timber.e("Location permission permanently denied");
                        Prefs.setPreferenceLastKnownLat(0);
                        Prefs.setPreferenceLastKnownLng(0);
                    } else {
                        new DialogOK(MainActivity.this, getString(R.string.rationale_location), getString(R.string.dialog_title_hello), MainActivity.this, Constants.ID_POPUP_REQUEST_LOCATION).show();
                    }
                }
            }// onSuccess
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A resolvable failure opens the system dialog that changes the settings, and
                // result 45 in onActivityResult restarts this setup. Any other failure leaves
                // location updates off.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(MainActivity.this, 45);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignored
                    }
                }// resolvable
            }// onFailure

        });
    }// setUpLocationRequest

    /**
     * Shows the server-supplied message; the dialog's result routes through popUpCallback to
     * forceLogout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForceLogoutEvent forceLogoutEvent){
        new DialogOK(this, forceLogoutEvent.getMessage(), getString(R.string.dialog_title_oops), popupCallback, Constants.ID_POPUP_FORCE_LOGOUT).show();
    }// onEvent

    /**
     * Used when the server reports that the user is already a verified host (code 1005);
     * dismissing the dialog logs out through the same force-logout path.
     */
    private void informUserToReLogin(){
        new DialogOK(this, getString(R.string.text_already_a_host_relogin), getString(R.string.dialog_title_hello), popupCallback, Constants.ID_POPUP_FORCE_LOGOUT).show();
    }// informUserToReLogin

    /**
     * Sends the empty-basket request with an empty body text when a ClearErroneousBasketEvent
     * arrives.
     */
    @Subscribe
    public void onEvent(ClearErroneousBasketEvent clearErroneousBasketEvent){
        new DownloadAsyncTask(this, "basket/empty-basket", Constants.ID_METHOD_EMPTY_BASKET, this, false, (byte) 4, "");
    }// onEvent

    /**
     * Examples: a count of 0 hides the badge, 5 shows 5, and 12 shows 9+.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUnreadAlertsBadgeEvent updateUnreadAlertsBadgeEvent){
        if (textNumUnreadAlerts != null) {
            if (updateUnreadAlertsBadgeEvent.getNum_unread() == 0) {
                textNumUnreadAlerts.setVisibility(View.GONE);
            } else {
                textNumUnreadAlerts.setVisibility(View.VISIBLE);
                String num = Integer.toString(updateUnreadAlertsBadgeEvent.getNum_unread());
                if (updateUnreadAlertsBadgeEvent.getNum_unread() > 9) {
                    num = "9+";
                }
                textNumUnreadAlerts.setText(num);
            }
        }
    }// onEvent

    /**
     * Same rules as the alerts badge: zero hides it, 1 to 9 show the count, and anything larger
     * shows 9+.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateUnreadMessagesBadgeEvent updateUnreadMessagesBadgeEvent){
        if (textNumUnreadMessages != null) {
            if (updateUnreadMessagesBadgeEvent.getNum_unread() == 0) {
                textNumUnreadMessages.setVisibility(View.GONE);
            } else {
                textNumUnreadMessages.setVisibility(View.VISIBLE);
                String num = Integer.toString(updateUnreadMessagesBadgeEvent.getNum_unread());
                if (updateUnreadMessagesBadgeEvent.getNum_unread() > 9) {
                    num = "9+";
                }
                textNumUnreadMessages.setText(num);
            }
        }
    }// onEvent

    /**
     * Shows the bar and moves the indicator to the given position: 0 Home, 1 Search, 2 Alerts, 3
     * Messages, 4 Profile. Any other value leaves all indicators hidden.
     */
    @Subscribe
    public void onEvent(ShowBottomBarEvent showBottomBarEvent){
        layoutBottomBar.setVisibility(View.VISIBLE);
        bottomBarIndicatorHome.setVisibility(View.INVISIBLE);
        bottomBarIndicatorSearch.setVisibility(View.INVISIBLE);
        bottomBarIndicatorAlerts.setVisibility(View.INVISIBLE);
        bottomBarIndicatorMessages.setVisibility(View.INVISIBLE);
        bottomBarIndicatorProfile.setVisibility(View.INVISIBLE);
        switch (showBottomBarEvent.getPosition()) {
            case 0:
                bottomBarIndicatorHome.setVisibility(View.VISIBLE);
                break;
            case 1:
                bottomBarIndicatorSearch.setVisibility(View.VISIBLE);
                break;
            case 2:
                bottomBarIndicatorAlerts.setVisibility(View.VISIBLE);
                break;
            case 3:
                bottomBarIndicatorMessages.setVisibility(View.VISIBLE);
                break;
            case 4:
                bottomBarIndicatorProfile.setVisibility(View.VISIBLE);
                break;
        }// switch position
    }// onEvent

    /**
     * Hidden with GONE, so the bar takes no layout space until a ShowBottomBarEvent arrives.
     */
    @Subscribe
    public void onEvent(HideBottomBarEvent hideBottomBarEvent){
        layoutBottomBar.setVisibility(View.GONE);
    }// onEvent

    /**
     * Opens the camera, writing to a temporary file, once the needed permissions are held. A
     * missing permission triggers a request with code 14 and a return; a grant re-enters this
     * method with the saved arguments.
     */
    public void openBackCamera(int requestId, PopupCallback pc, int processID) {
        imagePopupCallback = pc;
        imageProcessID = processID;
        imageRequestId = requestId;
        // From Android 13 only CAMERA is checked, since the photo goes into the app's own external
        // files directory.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        14, perms);
                return;
            }
        } else {
            // Below Android 13 storage write is checked first and requested together with the
            // camera; if storage is already held, the camera alone is requested. Case 14 accepts
            // either one or two grants.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        14, perms);
                return;

            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        14, perms);
                return;

            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The file is exposed through the FileProvider authority so the camera app can write
            // to it; uriPhoto is what crop requests 34, 13, 39 and 41 read back.
            uriPhoto = FileProvider.getUriForFile(this, "sg.obsatix.dineinn.provider", File.createTempFile("DineInnTemp", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(intent, requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }// openBackCamera

    /**
     * Opens a chooser for any image type after checking read permission: READ_MEDIA_IMAGES with
     * code 55 from Android 13, READ_EXTERNAL_STORAGE with code 44 below. On a grant, both codes
     * re-enter this method with the saved arguments.
     */
    public void choseImageDevice(int requestId, PopupCallback pc, int processID){
        imagePopupCallback = pc;
        imageProcessID = processID;
        imageRequestId = requestId;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.READ_MEDIA_IMAGES};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        55, perms);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        44, perms);
                return;
            }
        }// else
        // The chooser's result comes back under requestId, and the gallery crop cases read the
        // picked Uri from data.getData().
        Intent intent = new Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), requestId);
    }// choseImageDevice

    /**
     * Hides the soft keyboard for the window that holds the given view; a detached view has a null
     * window token, and then nothing is hidden.
     */
    public void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } //  hideKeyboardFrom()

    /**
     * Builds the drawer from the user info in Prefs: the items, the header photo and greeting, the
     * footer version and the host button. With home true it also opens Home through the same
     * delayed path as a tap. Each call replaces the previous drawer object.
     */
    private void prepareNavigationDrawer(boolean home){
        PrimaryDrawerItem homeItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_HOME).withName(R.string.navbar_home).withIcon(R.drawable.ic_menu_home);
        PrimaryDrawerItem browseAllHostsItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_BROWSE_ALL_HOSTS).withName(R.string.navbar_browse_all_hosts).withIcon(R.drawable.ic_menu_browse_all_hosts);
        PrimaryDrawerItem myBookingsItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_MY_BOOKINGS).withName(R.string.navbar_my_bookings).withIcon(R.drawable.ic_menu_my_bookings);
        PrimaryDrawerItem manageMyListing = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_MANAGE_MY_LISTINGS).withName(R.string.navbar_manage_my_listing).withIcon(R.drawable.ic_menu_manage_my_listings);
        PrimaryDrawerItem myAccountItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_MY_ACCOUNT).withName(R.string.navbar_my_Account).withIcon(R.drawable.ic_menu_my_account);
        PrimaryDrawerItem myReviewsItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_MY_REVIEWS).withName(R.string.navbar_my_reviews).withIcon(R.drawable.ic_menu_my_reviews);
        PrimaryDrawerItem myLikesItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_MY_LIKES).withName(R.string.navbar_my_likes).withIcon(R.drawable.ic_menu_my_likes);
        PrimaryDrawerItem needHelpItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_NEED_HELP).withName(R.string.navbar_need_help).withIcon(R.drawable.ic_menu_need_help);
        // These last three items are not selectable, so tapping them runs an action without
        // leaving the item highlighted.
        PrimaryDrawerItem logOutItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_LOG_OUT).withName(R.string.navbar_log_out).withSelectable(false).withIcon(R.drawable.ic_menu_logout);
        PrimaryDrawerItem privateChefTableItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_PRIVATE_CHEF).withName(R.string.navbar_private_chef_table).withSelectable(false).withIcon(R.drawable.ic_guest_vip);
        PrimaryDrawerItem tingkatItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_TINGKAT).withName(R.string.navbar_tingkat).withSelectable(false).withIcon(R.drawable.ic_navigation_tingkat);

        // The order given here is the display order; it does not depend on the identifier values.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withHeader(R.layout.side_menu_user_header)
                .withStickyFooter(R.layout.side_menu_footer_user)
                .addDrawerItems(
                        homeItem,
                        tingkatItem,
                        privateChefTableItem,
                        browseAllHostsItem,
                        myBookingsItem,
                        manageMyListing,
                        myAccountItem,
                        myReviewsItem,
                        myLikesItem,
                        needHelpItem,
                        logOutItem
                )
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Returning false leaves the drawer library's default handling in place,
                        // which closes the drawer while the delayed switch waits.
                        changeFragmentFromDrawer(drawerItem);
                        return false;
                    }
                })
                .withHeaderDivider(false)
                .withFooterDivider(false)
                .withStickyFooterDivider(false)
                .withStickyFooterShadow(false)
                .build();
        // Goes through changeFragmentFromDrawer, so Home appears after the same 500 ms delay as a
        // tap.
        if (home) {
            changeFragmentFromDrawer(homeItem);
        }// if
        // Load image
        ImageView imgProfile = (ImageView) drawer.getHeader().findViewById(R.id.img_profile);
        imgProfile.setOnClickListener(this);
        // The large thumbnail wins over the original avatar when both are set; when neither is
        // set, the gray placeholder is loaded instead.
        String imageUrl = "";
        if (!TextUtils.isEmpty(Prefs.getUserInfo().getOriginal_avatar())) {
            imageUrl = Prefs.getUserInfo().getOriginal_avatar();
        }

        if (!TextUtils.isEmpty(Prefs.getUserInfo().getLarge_thumbnail())) {
            imageUrl = Prefs.getUserInfo().getLarge_thumbnail();
        }

        // Both branches crop the image to a circle; the placeholder shows while a remote image
        // loads.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide
                    .with(imgProfile.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgProfile.getContext()))
                    .into(imgProfile);
        } else {
            Glide
                    .with(imgProfile.getContext())
                    .load(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgProfile.getContext()))
                    .into(imgProfile);
        }
        drawer.getStickyFooter().findViewById(R.id.btnBecomeAHost).setOnClickListener(this);
        TextView tvDisplayName = (TextView) drawer.getHeader().findViewById(R.id.tvDisplayNameMenu);
        tvDisplayName.setOnClickListener(this);
        // Builds the greeting, a comma and a line break, then colours everything from the first
        // name onward. Example: if those first parts total 7 characters, the span runs from index
        // 7 to the end and covers the first name, a line break and the last name.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.text_hello));
        ssb.append(getString(R.string.text_comma));
        ssb.append(System.getProperty("line.separator"));
        final int colorStartIndex = ssb.length();
        ssb.append(Prefs.getUserInfo().getFirst_name());
        ssb.append(System.getProperty("line.separator"));
        ssb.append(Prefs.getUserInfo().getLast_name());
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange)), colorStartIndex, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDisplayName.setText(ssb);

        TextView tvVersion = (TextView) drawer.getStickyFooter().findViewById(R.id.textVersion);
        // The version text is a fixed value inserted into the string resource.
        tvVersion.setText(getString(R.string.text_app_version, "2.5.0"));

        // Runs last, after the footer view exists, to set the host button's visibility.
        editNavigationDrawer();
    }// prepareNavigationDrawer

    /**
     * The become-host button stays visible unless the user has a host record and is SMS verified;
     * the same pair of conditions gates Manage My Listings in changeFragmentFromDrawer.
     */
    private void editNavigationDrawer() {
        if (Prefs.getUserInfo().getHost() == null) {
            drawer.getStickyFooter().findViewById(R.id.btnBecomeAHost).setVisibility(View.VISIBLE);
        } else {
            if (!Prefs.getUserInfo().isSms_verified()) {
                drawer.getStickyFooter().findViewById(R.id.btnBecomeAHost).setVisibility(View.VISIBLE);
            } else {
                drawer.getStickyFooter().findViewById(R.id.btnBecomeAHost).setVisibility(View.GONE);
            }// if-else
        }// if-else
    }// editNavigationDrawer

    /**
     * Maps a drawer item to a screen and runs after DELAY_DRAWER_CLOSE_DURATION. Items that act
     * instead of navigating leave tag empty or return early, so no transaction runs for them: log
     * out, private chef, openTingkat, and Manage My Listings for a non-host.
     */
    private void changeFragmentFromDrawer(final IDrawerItem iDrawerItem) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String tag = "";
                Fragment fragment = null;
                // The identifier is a long; converting it through its decimal text yields the int
                // case value, so 4L becomes 4.
                switch (Integer.parseInt(Long.toString(iDrawerItem.getIdentifier()))) {
                    case DRAWER_ITEM_HOME:
                        tag = getString(R.string.fragment_title_home);
                        fragment = HomeFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_BROWSE_ALL_HOSTS:
                        tag = getString(R.string.fragment_title_browse_all_hosts);
                        fragment = BrowseAllHostsFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_MY_BOOKINGS:
                        tag = getString(R.string.fragment_title_my_bookings);
                        fragment = MyBookingsFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_MANAGE_MY_LISTINGS:
                        // Non-hosts, and hosts not yet SMS verified, get the become-host dialog
                        // instead of the listings screen.
                        if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().isSms_verified()) {
                            tag = getString(R.string.fragment_title_manage_my_listings);
                            fragment = ManageMyListingFragment.newInstance(null);
                        } else {
                            drawer.closeDrawer();
                            new DialogBecomeHost(MainActivity.this, getString(R.string.dialog_title_not_a_host_yet), getString(R.string.becomeHost), MainActivity.this).show();
                            return;
                        }// if-else
                        break;
                    case DRAWER_ITEM_MY_ACCOUNT:
                        tag = getString(R.string.fragment_title_my_account);
                        fragment = MyAccountFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_MY_REVIEWS:
                        tag = getString(R.string.fragment_title_my_reviews);
                        fragment = MyReviewsFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_MY_LIKES:
                        tag = getString(R.string.fragment_title_my_likes);
                        fragment = MyLikesFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_NEED_HELP:
                        tag = getString(R.string.fragment_title_need_help);
                        fragment = NeedHelpFragment.newInstance(null);
                        break;
                    case DRAWER_ITEM_LOG_OUT:
                        // Only a confirmation dialog opens here; logout happens from its callback,
                        // so the return skips the transaction.
                        new DialogConfirm(MainActivity.this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_logout), 0, MainActivity.this).show();
                        return;
                    case DRAWER_ITEM_PRIVATE_CHEF:
                        openPrivateChefTabletWeb();
                        break;
                    case DRAWER_ITEM_TINGKAT:
                        openTingkat();
                        break;
                }// switch
                // Selecting the screen that is already on view does nothing, rather than stacking
                // a duplicate.
                Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (existingFragment != null) {
                    if (existingFragment.isVisible()) {
                        return;
                    }
                }
                if (!TextUtils.isEmpty(tag) && fragment != null) {
                    // Uses commitAllowingStateLoss because this runs 500 ms later, when the
                    // activity may already have saved its state and a plain commit would throw.
                    getSupportFragmentManager().beginTransaction().addToBackStack(tag).setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out).replace(R.id.layoutContent, fragment, tag).commitAllowingStateLoss();
                }// if
            }// run
        }, DELAY_DRAWER_CLOSE_DURATION);
    }// changeFragmentFromDrawer

    /**
     * Replaces the content with the screen named by a string resource id and passes Args to its
     * newInstance. An id missing from the switch leaves tag empty and fragment null, so nothing
     * happens. The tag also names the back stack entry.
     */
    public void changeFragment(int fragmentId, Bundle Args, boolean addToBackStack) {
        Fragment fragment = null;
        String tag = "";
        switch (fragmentId) {
            case R.string.fragment_title_home:
                fragment = HomeFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_search_fragment:
                fragment = SearchFragment.newInstance((Args));
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_alerts_fragment:
                fragment = AlertsFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_messages:
                fragment = MessagesFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_my_profile:
                fragment = MyProfileFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_my_account:
                fragment = MyAccountFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_manage_my_listings:
                fragment = ManageMyListingFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_my_bookings:
                fragment = MyBookingsFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_my_reviews:
                fragment = MyReviewsFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_my_likes:
                fragment = MyLikesFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
            case R.string.fragment_title_become_a_host:
                fragment = BecomeAHostFragment.newInstance(Args);
                tag = getString(fragmentId);
                break;
        }// switch fragmentId
        // As in the drawer path, a request for the screen that is already visible is ignored.
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (existingFragment != null) {
            if (existingFragment.isVisible()) {
                return;
            }// if
        }// if
        if (!TextUtils.isEmpty(tag) && fragment != null) {
            if (addToBackStack) {
                getSupportFragmentManager().beginTransaction().addToBackStack(tag).setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out).replace(R.id.layoutContent, fragment, tag).commit();
            } else {
                // Without addToBackStack, Back cannot return to the screen being replaced.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out).replace(R.id.layoutContent, fragment, tag).commit();
            }// if-else
        }// if
    }// changeFragment

    /**
     * Bottom bar taps go through EventBus as a ChangeFragmentEvent and reach the
     * ChangeFragmentEvent subscribers below. Header taps close the drawer and call changeFragment
     * directly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottomBarHome:
                EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_home, null, true));
                break;
            case R.id.bottomBarSearch:
                EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_search_fragment, null, true));
                break;
            case R.id.bottomBarAlerts:
                EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_alerts_fragment, null, true));
                break;
            case R.id.bottomBarMessages:
                EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_messages, null, true));
                break;
            case R.id.bottomBarProfile:
                EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_my_profile, null, true));
                break;
            case R.id.tvDisplayNameMenu:
                drawer.closeDrawer();
                changeFragment(R.string.fragment_title_my_profile, null, true);
                break;
            case R.id.img_profile:
                drawer.closeDrawer();
                changeFragment(R.string.fragment_title_my_profile, null, true);
                break;
            case R.id.btnBecomeAHost:
                drawer.closeDrawer();
                new DialogBecomeHost(MainActivity.this, getString(R.string.dialog_title_not_a_host_yet), getString(R.string.becomeHost), this).show();
                break;
        }// switch
    }// onClick

    /**
     * Registers before the location setup and before super.onStart; EventBus delivers any stored
     * sticky ChangeFragmentEvent at registration.
     */
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        setUpLocationRequest();
        super.onStart();
    }// onStart

    @Override
    protected void onStop() {
        // Pairs with the registration in onStart, and stops location updates while the activity is
        // not started.
        EventBus.getDefault().unregister(this);
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onStop();
    }// onStop

    /**
     * Dispatches dialog results by popup id; the become-host path checks connectivity before it
     * sends the request.
     */
    @Override
    public void popUpCallback(Object selection, int popupID, Object extra, int selectedRow, int selectedCol) {
        if (popupID == Constants.ID_POPUP_CONFIRM_YES) {
            doLogOut();
        } else if (popupID == Constants.ID_POPUP_FORCE_LOGOUT) {
            forceLogout();
        } else if (popupID == Constants.ID_POPUP_BECOME_HOST) {
            if (Utils.isConnectionAvailable(this)) {
                processBecomeHost();
            } else {
                // Show error message.
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable));
            }// if-else
        } else if (popupID == Constants.ID_POPUP_REQUEST_LOCATION){
            showLocationPermissionRequest();
        }
    }// popUpCallback

    /**
     * Builds the logout URL and body from the user id and messaging token before the lines after
     * them clear the session. It then signs out of Facebook and Google and returns to
     * LandingActivity.
     */
    private void doLogOut() {
        // Stops event delivery before the session is torn down.
        EventBus.getDefault().unregister(this);
        String URL = String.format(Locale.US, "users/%d/logout", (Prefs.getUserInfo().getId()));
        new DownloadAsyncTask(this, URL, Constants.ID_METHOD_LOGOUT, this, true, (byte) 2, formPOSTDataForLogout());
        Prefs.clearJWToken();
        Prefs.clearUserInfo();
        LoginManager.getInstance().logOut();
        googleSignInClient.signOut();
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }// doLogOut

    /**
     * Clears the stored token, the user info and the Facebook login, then returns to
     * LandingActivity without a server call.
     */
    private void forceLogout(){
        Prefs.clearJWToken();
        Prefs.clearUserInfo();
        LoginManager.getInstance().logOut();
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }// forceLogout

    /**
     * Builds the JSON body by string concatenation; a null token becomes the quoted text null.
     */
    private String formPOSTDataForLogout(){
        return "{\"user_device\" : {\"token\" : \"" + FirebaseInstanceId.getInstance().getToken() + "\", \"device_type\" :\""
                + "android" + "\" }}";
    }// formPOSTDataForLogout

    /**
     * Cancels any become-host request still referenced, then posts a new one to the main handler;
     * the reply arrives in jsonCallback under ID_METHOD_BECOME_HOST.
     */
    public void processBecomeHost() {
        final Runnable r = new Runnable() {
            public void run() {
                becomeHostAsyncTask = new DownloadAsyncTask(MainActivity.this, "hosts", Constants.ID_METHOD_BECOME_HOST, MainActivity.this, true, (byte) 2, "{}");
            }
        };

        if (becomeHostAsyncTask != null) {
            becomeHostAsyncTask.cancel(true);
            becomeHostAsyncTask = null;
        }
        handler.removeCallbacks(r);
        handler.post(r);
    }// processBecomeHost

    /**
     * Handles server replies by method id. For become-host, a non-empty token is stored; codes 0
     * and 1010 open the become-a-host screen, 1005 asks the user to log in again, and any other
     * code shows the server message. For user info, code 0 with a user saves it, sends the token
     * if it has not been sent, and builds the drawer. For device registration, code 0 stops
     * further sends.
     */
    @Override
    public void jsonCallback(Object response, int method, int userID) {
        if (method == Constants.ID_METHOD_BECOME_HOST) {
            if (response != null) {
                Response loginResponse = (Response) response;
                if (loginResponse.getToken() != null) {
                    // An empty token is not stored, so the previous token stays in use.
                    if (!loginResponse.getToken().equals("")) {
                        Prefs.setJWToken(loginResponse.getToken());
                    }// if
                }// if
                if (loginResponse.getResponse_code().equalsIgnoreCase("0")) {
                    changeFragment(R.string.fragment_title_become_a_host, null, true);
                } else if (loginResponse.getResponse_code().equalsIgnoreCase("1005")) {
                    // Already a host and already verified Mobile No.
                    Timber.d("User already has a host account and is SMS verified.");
                    informUserToReLogin();
                } else if (loginResponse.getResponse_code().equalsIgnoreCase("1010")) {
                    changeFragment(R.string.fragment_title_become_a_host, null, true);
                } else {
                    // Show error message.
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), loginResponse.getResponse_message());
                }// if-else
            }// if
        } else if (method == Constants.ID_METHOD_GET_USER_EDIT){
            if (response != null) {
                UserEditResponse userEditResponse = (UserEditResponse) response;
                // Requires both a zero code and a user object; a zero code without a user shows
                // the server message.
                if (userEditResponse.getResponse_code().equalsIgnoreCase("0") && userEditResponse.getUser() != null) {
                    try {
                        Prefs.setUserInfo(userEditResponse.getUser());
                        // Registration goes out before the drawer is built; an exception in either
                        // step is logged, and the drawer is left as it was.
                        if (sendRegistrationInOnCreate) {
                            sendRegistration();
                        }
                        // showHome decides whether this build also opens Home.
                        prepareNavigationDrawer(showHome);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }// try-catch
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), userEditResponse.getResponse_message());
                }// if-else
            } else {
                // Show error message.
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }// if-else
        } else if (method == Constants.ID_METHOD_USER_DEVICES){
            if (response != null) {
                Response loginResponse = (Response) response;
                if (loginResponse.getResponse_code().equalsIgnoreCase("0")) {
                    Timber.d("Successfully sent FCM token to backend");
                    // Clearing the flag stops later user-info replies in this instance from
                    // sending the token again.
                    sendRegistrationInOnCreate = false;
                } else {
                    // Show error message
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), loginResponse.getResponse_message());
                }
            }// if
        }
    }// jsonCallback

    /**
     * The result returns under ID_METHOD_USER_DEVICES.
     */
    private void sendRegistration(){
        new DownloadAsyncTask(this, "user_devices", Constants.ID_METHOD_USER_DEVICES, this, false, (byte) 2, formPOSTDataForRegistration());
    }// sendRegistration

    /**
     * Produces an object with a user_device member that holds token and device_type; the type text
     * comes from a string resource.
     */
    private String formPOSTDataForRegistration() {
        JsonObject baseObject = new JsonObject();
        JsonObject userDeviceObject = new JsonObject();
        userDeviceObject.addProperty("token", FirebaseInstanceId.getInstance().getToken());
        userDeviceObject.addProperty("device_type", getString(R.string.text_android));
        baseObject.add("user_device", DineInnGson.getInstance().toJsonTree(userDeviceObject));
        return DineInnGson.getInstance().toJson(baseObject);
    }// formPOSTDataForRegistration

    /**
     * Opens the page in whichever app handles ACTION_VIEW for that address.
     */
    private void openPrivateChefTabletWeb() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(PRIVATE_CHEF_URL));
        startActivity(intent);
    }// openPrivateChefTabletWeb

    /**
     * Posts an event instead of starting the activity directly, so onEvent(GoToProfileEvent)
     * builds the Intent, with user id -1 and the fixed host id.
     */
    private void openTingkat() {
        EventBus.getDefault().post(new GoToProfileEvent(-1, DINE_INN_HOST_ID));
    }// openTingkat

    /**
     * Every error reported through this callback is shown as given, whatever the method.
     */
    @Override
    public void jsonError(String error_msg, int method) {
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), error_msg);
    }// jsonError

    /**
     * Handles Back in order: an open drawer is closed first; then one back stack entry is popped
     * while more than one exists; on the last entry Back must be pressed twice within 2000 ms to
     * finish.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null) {
            if (drawer.isDrawerOpen()) {
                drawer.closeDrawer();
                return;
            }// if
        }// if
        // The threshold is 1 because the first screen is itself a back stack entry; popping it
        // would leave the container without that screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            }// if
            Toast.makeText(this, getString(R.string.msg_exit_app), Toast.LENGTH_SHORT).show();
            doubleBackToExitPressedOnce = true;
            // Resets the flag after 2000 ms; for example, a second press 2500 ms later shows the
            // toast again instead of exiting.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }// if-else
    }// onBackPressed

    /**
     * Routes results: 15 refreshes the drawer, the gallery and camera codes start uCrop at a fixed
     * ratio, the crop codes deliver the bitmap, and 45 retries the location setup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refresh is delayed by DELAY_PROFILE_PIC_PROPAGATION, and the refresh handler then
        // adds its own delay.
        if (requestCode == 15 && resultCode == RESULT_OK) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RefreshDrawerEvent());
                }
            }, DELAY_PROFILE_PIC_PROPAGATION);
        }// if

        // Gallery photo picker, cropped at 4:3
        if (requestCode == 35 && resultCode == RESULT_OK) {
            // Input to output codes: 35 and 34 crop 4:3 into 36, 11 and 13 crop 16:9 into 30, 38
            // and 39 crop 4:3 into 37, and 40 and 41 crop 4:3 into 42. Each crop writes to a new
            // temporary file in the app's pictures directory.
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(data.getData(), destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 36);
            } catch (Exception e) {
                // A failure to create the file or to start uCrop shows the crop error dialog, and
                // no image is delivered.
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Fullscreen photo capture, cropped at 4:3
        if (requestCode == 34 && resultCode == RESULT_OK) {
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                // uriPhoto must still hold the file from openBackCamera; it survives recreation
                // through the saved instance state.
                UCrop.of(uriPhoto, destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 36);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Gallery photo picker, cropped at 16:9
        if (requestCode == 11 && resultCode == RESULT_OK) {
            try {
                // The 16:9 gallery variant, whose output returns as 30.
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(data.getData(), destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(16, 9)
                        .start(this, 30);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Fullscreen photo capture, cropped at 16:9
        if (requestCode == 13 && resultCode == RESULT_OK) {
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(uriPhoto, destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(16, 9)
                        .start(this, 30);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Gallery photo picker, cropped at 4:3
        if (requestCode == 38 && resultCode == RESULT_OK) {
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(data.getData(), destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 37);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Fullscreen photo capture, cropped at 4:3
        if (requestCode == 39 && resultCode == RESULT_OK) {
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(uriPhoto, destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 37);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Gallery photo picker, cropped at 4:3
        if (requestCode == 40 && resultCode == RESULT_OK) {
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(data.getData(), destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 42);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Fullscreen photo capture, cropped at 4:3
        if (requestCode == 41 && resultCode == RESULT_OK) {
            try {
                Uri destinationUri = Uri.fromFile(File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
                UCrop.of(uriPhoto, destinationUri)
                        .withOptions(uCropOptions)
                        .withAspectRatio(4, 3)
                        .start(this, 42);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }// try-catch
        }// if

        // Cropped image is ready
        if ((requestCode == 30 || requestCode == 36 || requestCode == 37 || requestCode == 42) && resultCode == RESULT_OK) {
            // All four output codes share this delivery; the requester tells them apart by
            // imageProcessID, not by request code.
            try {
                // Decodes the whole cropped file into memory; an IOException is only logged, and
                // the requester gets nothing.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), UCrop.getOutput(data));
                if (imagePopupCallback != null) {
                    // The bitmap goes as the selection and the cropped file Uri as the extra, with
                    // 0 and 0 for row and column.
                    imagePopupCallback.popUpCallback(bitmap, imageProcessID, UCrop.getOutput(data), 0, 0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }// if

        // Checked for any request code; uCrop returns RESULT_ERROR with the cause in data.
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data).printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
        }// if

        // The user accepted the location settings change, so the settings check runs again.
        if (requestCode == 45 && resultCode == RESULT_OK){
            setUpLocationRequest();
        }// if
    }// onActivityResult

    /**
     * Forwards the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied, and also handles the codes here: 14 retries the camera, 44 and 55 retry
     * the gallery, and 16 restarts location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        switch (requestCode) {
            case 14:
                // Passes with one granted result (camera only) or with two that are both granted
                // (camera and storage); for example, granted then denied fails and shows the
                // camera-permission dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // Granted
                    openBackCamera(imageRequestId, imagePopupCallback, imageProcessID);
                } else {
                    new DialogOK(this, getString(R.string.msg_error_camera_permission_required), getString(R.string.dialog_title_oops)).show();
                }// if-else
                break;
            case 44:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted
                    choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
                } else {
                    new DialogOK(this, getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops)).show();
                }// if-else
                break;
            case 55:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted
                    choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
                } else {
                    new DialogOK(this, getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops)).show();
                }// if-else
                break;
            case 16:
                // A denial does nothing further in this switch; the forwarded onPermissionsDenied
                // resets the stored position.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    setUpLocationRequest();
                }// if location permission granted
                break;
        }// switch
    }// onRequestPermissionsResult

    /**
     * Shows the message field of the push payload in a dialog that has no callback, so dismissing
     * it does nothing further.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FCMMessageEvent fcmMessageEvent) {
        RemoteMessage remoteMessage = fcmMessageEvent.getRemoteMessage();
        Timber.d("FCM message received: %s", remoteMessage.getData().get("message"));
        new DialogOK(this, remoteMessage.getData().get("message"), getString(R.string.dialog_title_hello)).show();
    }// onEvent

    /**
     * Compares plain String events, ignoring case, against the decimal text of
     * ID_POPUP_BECOME_HOST; a match starts the become-host request just as the dialog would.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equalsIgnoreCase(Constants.ID_POPUP_BECOME_HOST + "")) {
            processBecomeHost();
        }
    }// onEvent

    /**
     * Hides the keyboard, opens the drawer if it has been built, and records the hamburger screen
     * through a GAScreenTrackEvent in either case.
     */
    @Subscribe
    public void onEvent(OpenNavigationDrawerEvent openNavigationDrawerEvent) {
        Utils.hideSoftKeyboard(this);
        if (drawer != null) {
            drawer.openDrawer();
        }
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_HAMBURGER));
    }// onEvent

    @Subscribe
    public void onEvent(CloseNavigationDrawerEvent closeNavigationDrawerEvent) {
        drawer.closeDrawer();
    }// onEvent

    /**
     * Normal posts, including those from the bottom bar, go straight to changeFragment.
     */
    @Subscribe
    public void onEvent(ChangeFragmentEvent changeFragmentEvent) {
        changeFragment(changeFragmentEvent.getFragmentId(), changeFragmentEvent.getArgs(), changeFragmentEvent.isAddToBackStack());
    }// onEvent

    /**
     * Delivered at registration in onStart when a ChangeFragmentEvent was posted sticky. Removing
     * the event first keeps it from replaying at the next registration, and setting showHome false
     * stops the later drawer build from replacing the chosen screen with Home.
     */
    @Subscribe(sticky = true)
    public void onStickyEvent(ChangeFragmentEvent changeFragmentEvent) {
        showHome = false;
        changeFragmentEvent = EventBus.getDefault().removeStickyEvent(ChangeFragmentEvent.class);
        if (changeFragmentEvent != null) {
            changeFragment(changeFragmentEvent.getFragmentId(), changeFragmentEvent.getArgs(), changeFragmentEvent.isAddToBackStack());
        }// if
    }// onStickyEvent

    /**
     * Lets other screens start the gallery flow; the cropped result returns to the callback
     * carried in the event.
     */
    @Subscribe
    public void onEvent(ChooseImageEvent chooseImageEvent){
        choseImageDevice(chooseImageEvent.getRequestId(), chooseImageEvent.getPopupCallback(), chooseImageEvent.getProcessId());
    }// onEvent

    /**
     * Lets other screens start the camera flow; the cropped result returns to the callback carried
     * in the event.
     */
    @Subscribe
    public void onEvent(OpenCameraEvent openCameraEvent){
        openBackCamera(openCameraEvent.getRequestId(), openCameraEvent.getPopupCallback(), openCameraEvent.getProcessId());
    }// onEvent

    /**
     * Rebuilds the drawer 2000 ms later without opening Home, so the current screen stays and the
     * header shows the latest data in Prefs.
     */
    @Subscribe
    public void onEvent(RefreshDrawerEvent refreshDrawerEvent){
        // A Short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                prepareNavigationDrawer(false);
            }
        }, 2000);
    }// onEvent

    /**
     * Opens My Account with initialPage set to 2 in its arguments.
     */
    @Subscribe
    public void onEvent(GoToPayoutPreferenceEvent goToPayoutPreferenceEvent){
        Bundle args = new Bundle();
        args.putInt("initialPage", 2);
        changeFragment(R.string.fragment_title_my_account, args, true);
    }// onEvent

    @Subscribe
    public void onEvent(GoToManageMyListingsEvent goToManageMyListingsEvent){
        changeFragment(R.string.fragment_title_manage_my_listings, null, true);
    }// onEvent

    /**
     * Opens Manage My Listings with initialPage set to 1; the plain GoToManageMyListingsEvent
     * passes no arguments.
     */
    @Subscribe
    public void onEvent(GoToManageMyMenuEvent goToManageMyMenuEvent){
        Bundle args = new Bundle();
        args.putInt("initialPage", 1);
        changeFragment(R.string.fragment_title_manage_my_listings, args, true);
    }// onEvent

    /**
     * Pops the top back stack entry synchronously so it is gone before the listings transaction
     * runs during the post below, then rebuilds the drawer from the stored user info.
     */
    @Subscribe
    public void onEvent(UserBecameHostEvent userBecameHostEvent){
        getSupportFragmentManager().popBackStackImmediate();
        EventBus.getDefault().post(new GoToManageMyListingsEvent());
        EventBus.getDefault().post(new RefreshDrawerEvent());
    }// onEvent

    /**
     * Maps a screen title to its drawer identifier and selects it with fireOnClick false, so the
     * highlight changes without running changeFragmentFromDrawer; an unmatched title changes
     * nothing.
     */
    @Subscribe
    public void onEvent(HighlightDrawerEvent highlightDrawerEvent){
        if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_browse_all_hosts))) {
            drawer.setSelection(DRAWER_ITEM_BROWSE_ALL_HOSTS, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_manage_my_listings))) {
            drawer.setSelection(DRAWER_ITEM_MANAGE_MY_LISTINGS, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_my_account))) {
            drawer.setSelection(DRAWER_ITEM_MY_ACCOUNT, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_need_help))) {
            drawer.setSelection(DRAWER_ITEM_NEED_HELP, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_home))) {
            drawer.setSelection(DRAWER_ITEM_HOME, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_my_bookings))) {
            drawer.setSelection(DRAWER_ITEM_MY_BOOKINGS, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_my_credits))) {
            drawer.setSelection(DRAWER_ITEM_MY_CREDITS, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_my_reviews))) {
            drawer.setSelection(DRAWER_ITEM_MY_REVIEWS, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_my_likes))) {
            drawer.setSelection(DRAWER_ITEM_MY_LIKES, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_about_dine_inn))) {
            drawer.setSelection(DRAWER_ITEM_ABOUT_DINE_INN, false);
        } else if (highlightDrawerEvent.getFragmentTitle().equalsIgnoreCase(getString(R.string.fragment_title_digest))) {
            drawer.setSelection(DRAWER_ITEM_DINE_INN_DIGEST, false);
        }
    }// onEvent

    /**
     * Opens SuccessBookingActivity with the booking reference in the BOOKING_REF_NO extra.
     */
    @Subscribe
    public void onEvent(BookingSelectedEvent bookingSelectedEvent){
        Intent intent = new Intent(this, SuccessBookingActivity.class);
        intent.putExtra("BOOKING_REF_NO", bookingSelectedEvent.getBookingRefNo());
        startActivity(intent);
    }// onEvent

    @Subscribe
    public void onEvent(DeleteTakenPhotoEvent deleteTakenPhotoEvent){
        // Nothing to do here
    }// onEvent

    /**
     * Sets the status bar background drawn by the drawer's DrawerLayout, so the drawer must
     * already be built.
     */
    @Subscribe
    public void onEvent(ChangeStatusBarColor changeStatusBarColor){
        drawer.getDrawerLayout().setStatusBarBackgroundColor(changeStatusBarColor.getColor());
    }// onEvent

    /**
     * Requests the edit data for the user id in the stored session; the reply in jsonCallback
     * saves it and builds the drawer.
     */
    private void getLatestUserInfo(){
        String url = "users/" + Prefs.getUserInfo().getId() + "/edit";
        new DownloadAsyncTask(this, url, Constants.ID_METHOD_GET_USER_EDIT, this, true, (byte) 1, "{}");
    }// getLatestUserInfo

    /**
     * EasyPermissions calls this for any granted code forwarded from onRequestPermissionsResult,
     * including 14, 44 and 55; it always reruns the location setup.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        setUpLocationRequest();
    }// onPermissionsGranted

    /**
     * Called for any denied code that is forwarded; it resets the stored position to 0, 0.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Timber.d("Location permission denied");
        Prefs.setPreferenceLastKnownLat(0);
        Prefs.setPreferenceLastKnownLng(0);
    }// onPermissionsDenied

    /**
     * Opens UserActivity with the USER_ID and HOST_ID extras; openTingkat posts this event with -1
     * as the user id.
     */
    @Subscribe
    public void onEvent(GoToProfileEvent goToProfileEvent){
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("USER_ID", goToProfileEvent.getUserID());
        intent.putExtra("HOST_ID", goToProfileEvent.getHostID());
        startActivity(intent);
    }// onEvent


}// MainActivity
