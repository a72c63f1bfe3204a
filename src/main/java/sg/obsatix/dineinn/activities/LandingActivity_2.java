/*
 * Runs the app's main screen: a fragment container (layoutContent) under a header with a drawer, a
 * cart badge and a back button, plus a footer of link sections that expand and collapse. Whether a
 * stored user exists decides which of two drawers is built; a fresh user record fetched from the
 * server rebuilds the logged-in drawer, and logging out clears stored credentials and restarts the
 * activity. Server calls are made by constructing DownloadAsyncTask with this activity as the
 * JsonCallback, and jsonCallback routes each reply by its method id, while dialog answers come
 * back through popUpCallback by request id. Between onStart and onStop the activity is subscribed
 * to EventBus and receives fused location updates, which feed the stored coordinates, the landing
 * fragment's address text and a country notice. Incoming deep links open a food detail fragment.
 */
package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.CustomPrimaryDrawerItem;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.ForceLogoutEvent;
import sg.obsatix.dineinn.events.GACustomDimensionTrackEvent;
import sg.obsatix.dineinn.events.GoToCheckOutEvent;
import sg.obsatix.dineinn.events.RefreshMenuEvent;
import sg.obsatix.dineinn.events.RequestLocationEvent;
import sg.obsatix.dineinn.fragments.BecomeAHostFragment2;
import sg.obsatix.dineinn.fragments.BookingRecordsFragment2;
import sg.obsatix.dineinn.fragments.CartFragment;
import sg.obsatix.dineinn.fragments.FeedFragment;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.fragments.LikedFood2Fragment;
import sg.obsatix.dineinn.fragments.MessageRecordsFragment2;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;
import sg.obsatix.dineinn.fragments.Search2Fragment;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.CustomLocale;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.SingpassLinkResponse;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Implements View.OnClickListener for the footer, social and drawer-header views, JsonCallback for
 * DownloadAsyncTask replies, PopupCallback for DialogConfirm and DialogOK answers, and
 * EasyPermissions.PermissionCallbacks for the location permission flow.
 */
public class LandingActivity_2 extends AppCompatActivity implements View.OnClickListener, JsonCallback, PopupCallback,
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.homePageLogo)
    ImageView homePageLogo;

    @BindView(R.id.buttonLogin)
    Button buttonLogin;

    /**
     * Drawer identifiers. Both drawers draw from this one id space, and the click handlers read an
     * item's identifier back and switch on it, so every value must stay distinct. HELP and HELP2
     * lead to the same help page; BECOME_A_HOST is in neither drawer and is only used on a
     * synthetic item built in jsonCallback.
     */
    private final int DRAWER_ITEM_LOGIN = 1;
    private final int DRAWER_ITEM_SIGN_UP = 2;
    private final int DRAWER_ITEM_ABOUT_US = 3;
    private final int DRAWER_ITEM_HELP = 4;
    private final int DRAWER_ITEM_FLAG = 5;
    private final int DRAWER_ITEM_ACCOUNT = 6;
    private final int DRAWER_ITEM_BOOKING = 7;
    private final int DRAWER_ITEM_MESSAGE = 8;
    private final int DRAWER_ITEM_FAVOURITES = 9;
    private final int DRAWER_ITEM_FEED = 10;
    private final int DRAWER_ITEM_CHEF = 11;
    private final int DRAWER_ITEM_FLAG2 = 12;
    private final int DRAWER_ITEM_HELP2 = 13;
    private final int DRAWER_ITEM_LOGOUT = 14;
    private final int DRAWER_ITEM_BECOME_A_HOST = 15;
    private final int DRAWER_ITEM_PRIVATE_CHEF_TABLE = 16;
    private final int DRAWER_ITEM_HOME = 17;

    @BindView(R.id.ibtnDrawer)
    ImageButton ibtnDrawer;

    /**
     * Replaced each time prepareNavigationDrawer or prepareNavigationDrawerLogin runs; the drawer
     * button, search, home logo and logout flow all act on whichever drawer was built last.
     */
    private Drawer drawer;

    /**
     * Set to this activity in onCreate; openUrl and the drawer actions start activities through
     * it.
     */
    protected Context context;

    @BindView(R.id.layoutContent)
    View layoutContent;

    private View layoutAbout, layoutNeedHelp, layoutResource;
    private ImageView imageAboutArrowDown, imageNeedHelpArrowDown, imageResourcesArrowDown;
    private TextView textAboutUs, textMedia, textCareer, textHelpCenter, textContactUs, textPrivacyPolicy, textCustomerAgreement, textChefAgreement, textSitemap, textDineInnDigest;

    @BindView(R.id.imageFacebook)
    ImageView imageFacebook;

    @BindView(R.id.textViewFacebook)
    TextView textViewFacebook;

    @BindView(R.id.layoutSocical2)
    View layoutSocical2;
    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;

    /**
     * Holds the latest become-host request so that processBecomeHost can cancel one still running
     * before issuing another.
     */
    private DownloadAsyncTask becomeHostAsyncTask;
    private DownloadAsyncTask updateHostInfoAsyncTask;

    /**
     * Created in setUpLocationRequest and released in onStop; locationCallback is the single
     * listener registered with it, so both are needed to remove updates.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    private Double lat;
    private Double lng;

    /**
     * Main-thread handler created in onCreate; processBecomeHost posts its request through it.
     */
    private Handler handler;
    private PopupCallback popupCallback;
    /**
     * Milliseconds that changeFragmentFromDrawer waits before acting on a drawer tap.
     */
    private final int DELAY_DRAWER_CLOSE_DURATION = 500;

    /**
     * Built in onCreate and used by both logout paths to sign the Google account out together with
     * the Facebook login session.
     */
    private GoogleSignInClient googleSignInClient;


    /**
     * Binds views, builds the footer, drawer and landing fragment, then refreshes the stored user
     * from the server. The order matters: ButterKnife.bind must run before initUI touches any
     * bound view, and initUI must build a drawer before any later rebuild detaches its page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_2);
        popupCallback = this;
        context = this;
        handler = new Handler();
        // Set before getLatestUserInfo, so the user-edit reply sends this device's push token
        // once; the field's own initializer has already run, since field initializers run before
        // onCreate.
        sendRegistrationInOnCreate = true;
        ButterKnife.bind(this);

        initUI();
        // Google sign-in client with default options; it is kept only so that logout can call
        // signOut on it.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);

        // Does nothing when no user is stored; otherwise the reply arrives in jsonCallback under
        // ID_METHOD_GET_USER_EDIT and rebuilds the logged-in drawer.
        getLatestUserInfo();
        // Location permission is asked for up front only when the launching intent sets
        // isFirstOpen; in other launches it is requested later from the location settings check or
        // through events.
        if(getIntent().getBooleanExtra("isFirstOpen", false)) {
            requestPermision();
        }

        // A launch carrying hierarchical data such as an http link opens the food detail for the
        // link's last path segment; opaque URIs are skipped.
        Uri myUri = this.getIntent().getData();
        String myAction = this.getIntent().getAction();
        if (myUri != null) {
            if (myUri.isHierarchical()) {
                String url = myUri.toString();
                gotoUrlContent(url);
            }
        }
    }

    /**
     * Handles deep links delivered to an already running instance the same way onCreate does; the
     * intent returned by getIntent is not replaced here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri myUri = intent.getData();
        String myAction = intent.getAction();
        if (myUri != null) {
            if (myUri.isHierarchical()) {
                String url = myUri.toString();
               gotoUrlContent(url);
            }
        }
    }

    /**
     * The basket count lives in the stored token and can change on other screens, so the badge is
     * refreshed every time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        showAndUpdateCart();
    }

    /**
     * Looks up the footer views, wires every click to this activity's onClick, picks the logged-in
     * or logged-out layout from whether a user is stored, and shows the landing fragment.
     */
    private void initUI() {

        //Footer
        View layoutFooter = findViewById(R.id.layoutFooter);

        layoutAbout = layoutFooter.findViewById(R.id.layoutAbout);

        layoutNeedHelp = layoutFooter.findViewById(R.id.layoutNeedHelp);
        layoutResource = layoutFooter.findViewById(R.id.layoutResources);

        imageAboutArrowDown = layoutFooter.findViewById(R.id.imageAboutArrowDown);
        imageResourcesArrowDown = layoutFooter.findViewById(R.id.imageResourcesArrowDown);
        imageNeedHelpArrowDown = layoutFooter.findViewById(R.id.imageNeedHelpArrowDown);

        textAboutUs = layoutFooter.findViewById(R.id.textAboutUs);
        textMedia = layoutFooter.findViewById(R.id.textMedia);
        textCareer = layoutFooter.findViewById(R.id.textCareer);
        textDineInnDigest = layoutFooter.findViewById(R.id.textDineInnDigest);

        textHelpCenter = layoutFooter.findViewById(R.id.textHelpCenter);
        textContactUs = layoutFooter.findViewById(R.id.textContactUs);

        textPrivacyPolicy = layoutFooter.findViewById(R.id.textPrivacyPolicy);
        textCustomerAgreement = layoutFooter.findViewById(R.id.textCustomerAgreement);
        textChefAgreement = layoutFooter.findViewById(R.id.textChefAgreement);
        textSitemap = layoutFooter.findViewById(R.id.textSitemap);

        //click listener
        layoutAbout.setOnClickListener(this);
        layoutNeedHelp.setOnClickListener(this);
        layoutResource.setOnClickListener(this);

        // A stored user hides the login button, shows the cart and builds the member drawer; with
        // no user the cart stays as laid out and the guest drawer is built.
        if(Prefs.getUserInfo() != null){
            buttonLogin.setVisibility(View.GONE);
            layoutCart.setVisibility(View.VISIBLE);
            showAndUpdateCart();
            prepareNavigationDrawerLogin();
        }else {
            prepareNavigationDrawer();
        }

        // Runs only after a drawer has been assigned just above, since openDrawer is called on the
        // field.
        ibtnDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer();
            }
        });

        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(LandingActivity_2.this, LoginActivity.class);
                startActivity(i);

            }
        });

        // Start Landing Fragment
        Landing2Fragment landingFragment = Landing2Fragment.newInstance(layoutContent);
        // The landing fragment is found again by this tag in the location callback and in
        // onClickHomePage, so all three places must use the same string resource.
        String fragmentTag = getString(R.string.fragment_title_landing2);

        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        // Replaces the container only when no landing fragment with this tag is visible, so a
        // recreated activity that already shows it does not stack a second copy. The transaction
        // goes onto the back stack, so the back button can pop it.
        if ((currentFragment == null || !currentFragment.isVisible()) && !TextUtils.isEmpty(fragmentTag) && landingFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(fragmentTag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.layoutContent, landingFragment, fragmentTag)
                    .commit();
        }


        imageFacebook.setOnClickListener(this);
        textViewFacebook.setOnClickListener(this);
        layoutSocical2.setOnClickListener(this);


        textChefAgreement.setOnClickListener(this);
        textCustomerAgreement.setOnClickListener(this);
        textPrivacyPolicy.setOnClickListener(this);

        textContactUs.setOnClickListener(this);
        textHelpCenter.setOnClickListener(this);

        textCareer.setOnClickListener(this);
        textMedia.setOnClickListener(this);
        textAboutUs.setOnClickListener(this);
    }


    /**
     * Builds the guest drawer. Taps go to menuLoginClick, which acts at once, unlike the member
     * drawer's delayed handler; returning false from the listener lets the drawer library carry on
     * with its usual handling of the tap.
     */
    private void prepareNavigationDrawer() {
        PrimaryDrawerItem login = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_LOGIN).withName(R.string.navbar_login);
        PrimaryDrawerItem sign_up = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_SIGN_UP).withName(R.string.navbar_sign_up);

        PrimaryDrawerItem about = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_ABOUT_US).withName(R.string.navbar_about_us).withIcon(R.drawable.ic_about_black);
        PrimaryDrawerItem help = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_HELP).withName(R.string.navbar_help).withIcon(R.drawable.ic_help_black);
        PrimaryDrawerItem flagSingapore = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_FLAG).withName(R.string.navbar_flag_singapore).withIcon(R.drawable.ic_flag_singapore);
        PrimaryDrawerItem privateChefTable = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_PRIVATE_CHEF_TABLE).withName(R.string.navbar_private_chef_table);
        DividerDrawerItem dividerDrawerItem = new DividerDrawerItem();

        // DrawerBuilder.withActivity attaches the drawer around the activity's content view, which
        // is why prepareNavigationDrawerLogin has to detach the page before building a second
        // drawer.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withHeader(R.layout.side_menu_not_login_header)
                .withStickyFooter(R.layout.side_menu_footer_user2)
                .addDrawerItems(login)
                .addDrawerItems(sign_up)
                .addDrawerItems(privateChefTable)
                .addDrawerItems(dividerDrawerItem)
                .addDrawerItems(about)
                .addDrawerItems(help)
                .addDrawerItems(flagSingapore)
                .withHeaderDivider(false)
                .withFooterDivider(false)
                .withStickyFooterDivider(false)
                .withStickyFooterShadow(false)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

                        menuLoginClick(drawerItem);

                        return false;
                    }
                })
                .build();

        //Set the width of menu
        drawer.getSlider().getLayoutParams().width = 500;

        // The sticky footer is inflated from side_menu_footer_user2 and must contain a textVersion
        // view, filled through the text_app_version format string.
        View stickyFooterView = drawer.getStickyFooter();

        //Version
        TextView textViewVersion = stickyFooterView.findViewById(R.id.textVersion);
        textViewVersion.setText(getString(R.string.text_app_version, "2.5.0"));

    }


    /**
     * Builds the member drawer from the stored user. It runs from initUI and again after every
     * successful user-edit reply, and it reads Prefs.getUserInfo without a null check, so it needs
     * a stored user.
     */
    private void prepareNavigationDrawerLogin() {
        PrimaryDrawerItem account = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_ACCOUNT).withName(R.string.navbar_account).withIcon(R.drawable.ic_menu_account_black);
        PrimaryDrawerItem booking = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_BOOKING).withName(R.string.navbar_booking).withIcon(R.drawable.ic_menu_booking_black);
        PrimaryDrawerItem message = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_MESSAGE).withName(R.string.navbar_message).withIcon(R.drawable.ic_menu_message_black);
        PrimaryDrawerItem favourite = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_FAVOURITES).withName(R.string.navbar_favourite).withIcon(R.drawable.ic_menu_heart_black);
        PrimaryDrawerItem feed = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_FEED).withName(R.string.navbar_feed).withIcon(R.drawable.ic_menu_feed_black);
        PrimaryDrawerItem chef = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_CHEF).withName(R.string.navbar_chef).withIcon(R.drawable.ic_menu_chef_black);
        PrimaryDrawerItem flagSingapore = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_FLAG2).withName(R.string.navbar_flag_singapore).withIcon(R.drawable.ic_flag_singapore);
        PrimaryDrawerItem help = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_HELP2).withName(R.string.navbar_help).withIcon(R.drawable.ic_menu_help_black);
        PrimaryDrawerItem logout = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_LOGOUT).withName(R.string.navbar_log_out).withIcon(R.drawable.ic_menu_logout_black);
        PrimaryDrawerItem privateChefTable = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_PRIVATE_CHEF_TABLE).withName(R.string.navbar_private_chef_table).withIcon(R.drawable.ic_guest_vip_2_c);
        PrimaryDrawerItem home = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_HOME).withName(R.string.navbar_home).withIcon(R.drawable.home_icon_black_s);
        DividerDrawerItem dividerDrawerItem = new DividerDrawerItem();

        // A user counts as a chef only with a host record and a verified phone; otherwise the chef
        // item is relabelled to the become-chef text. The same test decides the header label and
        // what tapping that item does.
        boolean isChef = Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().isSms_verified();
        if(!isChef) {
            chef.withName(R.string.navbar_become_chef);
        }


        // Without this step the new drawer would wrap the content that already holds the old
        // drawer, nesting one drawer inside the other on every rebuild.
        if (drawer != null) {
            // Built again with the latest user: the page leaves the last drawer first, so that one drawer wraps it
            View page = drawer.getDrawerLayout().getChildAt(0);
            drawer.getDrawerLayout().removeView(page);
            ViewGroup content = findViewById(android.R.id.content);
            content.removeAllViews();
            content.addView(page);
        }

        // Taps go to changeFragmentFromDrawer, which waits for the drawer to close before changing
        // screens.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withHeader(R.layout.side_menu_login_header)
                .withStickyFooter(R.layout.side_menu_footer_user2)
                .addDrawerItems(home)
                .addDrawerItems(account)
                .addDrawerItems(booking)
                .addDrawerItems(message)
                .addDrawerItems(favourite)
                .addDrawerItems(feed)
                .addDrawerItems(chef)
                .addDrawerItems(privateChefTable)
                .addDrawerItems(dividerDrawerItem)
                .addDrawerItems(flagSingapore)
                .addDrawerItems(help)
                .addDrawerItems(logout)
                .withHeaderDivider(false)
                .withFooterDivider(false)
                .withStickyFooterDivider(false)
                .withStickyFooterShadow(false)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

                        changeFragmentFromDrawer(drawerItem);
                        return false;
                    }
                }).build();

        //Update profile avatar
        ImageView imageViewProfileAvatar = drawer.getHeader().findViewById(R.id.img_profile);
        // Taps on the avatar and on the display name reach onClick, which has no branch for them,
        // so they have no effect there.
        imageViewProfileAvatar.setOnClickListener(this);

        // The large thumbnail wins over the original avatar: with both set, the thumbnail is
        // loaded; with neither, the gray placeholder is drawn through the same circle crop.
        String imageUrl = "";

        if (!TextUtils.isEmpty(Prefs.getUserInfo().getOriginal_avatar())) {
            imageUrl = Prefs.getUserInfo().getOriginal_avatar();
        }

        if (!TextUtils.isEmpty(Prefs.getUserInfo().getLarge_thumbnail())) {
            imageUrl = Prefs.getUserInfo().getLarge_thumbnail();
        }

        if(!TextUtils.isEmpty(imageUrl)) {

            Glide.with(imageViewProfileAvatar.getContext()).load(imageUrl)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imageViewProfileAvatar.getContext()))
                    .into(imageViewProfileAvatar);
        } else {
            Glide.with(imageViewProfileAvatar.getContext()).load(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imageViewProfileAvatar.getContext()))
                    .into(imageViewProfileAvatar);

        }

        //Update profile display name
        TextView textViewDisplayName = drawer.getHeader().findViewById(R.id.tvDisplayNameMenu);
        textViewDisplayName.setOnClickListener(this);
        // Joins first and last names with one space; a missing part leaves only the space, so a
        // user with first name Ana and no last name shows as "Ana ".
        SpannableStringBuilder str = new SpannableStringBuilder();

        if (Prefs.getUserInfo().getFirst_name() != null) {
            str.append(Prefs.getUserInfo().getFirst_name());
        }
        str.append(" ");
        if (Prefs.getUserInfo().getLast_name() != null) {
            str.append(Prefs.getUserInfo().getLast_name());
        }

        textViewDisplayName.setText(str);


        // Labels the header with the chef or guest text, using the same isChef test as the chef
        // item above.
        TextView textViewChef = drawer.getHeader().findViewById(R.id.textviewChef);

        if (isChef) {
            textViewChef.setText(R.string.text_navbar_chef);
        } else {
            textViewChef.setText(R.string.text_navbar_guest);
        }

        View stickyFooterView = drawer.getStickyFooter();

        //Version
        TextView textViewVersion = stickyFooterView.findViewById(R.id.textVersion);
        textViewVersion.setText(getString(R.string.text_app_version, "2.5.0"));

        // The header search field and icon both call doSearch with the trimmed text; the field
        // reacts only to the IME Done action, and returning false leaves the default editor
        // handling in place.
        ImageView imageViewSearch = drawer.getHeader().findViewById(R.id.imageViewSearchIcon);
        EditText editTextSearch = drawer.getHeader().findViewById(R.id.textViewSearch);

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    doSearch(v.getText().toString().trim(), editTextSearch);
                }

                return false;
            }
        });

        imageViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doSearch(editTextSearch.getText().toString().trim(), editTextSearch);
            }
        });
    }


    /**
     * Dispatches by identity against the stored view fields. Each footer header toggles its own
     * child links; social and static links open fixed pages; help, privacy and agreement links
     * take their URLs from the environment settings held in Prefs, so those values must be present
     * before the links are tapped.
     */
    @Override
    public void onClick(View view) {

        // Each child is toggled against the same arrow, so the arrow ends up matching the last
        // child's new state; because the children in a section share one visibility, that is the
        // section's state.
        if (view == layoutAbout) {
            toggleViewVisibility(textAboutUs, imageAboutArrowDown);
            toggleViewVisibility(textMedia, imageAboutArrowDown);
            toggleViewVisibility(textCareer, imageAboutArrowDown);

        } else if (view == layoutNeedHelp) {
            toggleViewVisibility(textHelpCenter, imageNeedHelpArrowDown);
            toggleViewVisibility(textContactUs, imageNeedHelpArrowDown);
        } else if (view == layoutResource) {
            toggleViewVisibility(textPrivacyPolicy, imageResourcesArrowDown);
            toggleViewVisibility(textCustomerAgreement, imageResourcesArrowDown);
            toggleViewVisibility(textChefAgreement, imageResourcesArrowDown);
        } else if (view == imageFacebook || view == textViewFacebook) {
            openUrl("https://www.facebook.com/examplepage/");
        } else if (view == layoutSocical2) {
            openUrl("https://www.instagram.com/examplepage/");
        } else if (view == textAboutUs) {
            openUrl("https://app.example/about");
        } else if (view == textMedia) {
            openUrl("https://app.example/media");
        } else if (view == textCareer) {
            openUrl("https://app.example/career");
        }
        else if (view == textHelpCenter) {
            openUrl(Prefs.getEnvironmentVariableInf().getHelp_url());
        } else if (view == textContactUs) {
            openUrl("https://app.example/contact");
        } else if (view == textPrivacyPolicy) {
            openUrl(Prefs.getEnvironmentVariableInf().getPrivacy_policy_url());
        } else if (view == textCustomerAgreement) {
            openUrl(Prefs.getEnvironmentVariableInf().getGuest_agreement_url());
        } else if (view == textChefAgreement) {
            openUrl(Prefs.getEnvironmentVariableInf().getHost_agreement_url());
        }
    }

    /**
     * Flips one view between VISIBLE and GONE and shows the matching arrow: down when the view
     * becomes hidden, up when it becomes shown.
     */
    private void toggleViewVisibility(View childLayout, ImageView imageViewArrow) {
        if (childLayout.getVisibility() == View.VISIBLE) {
            imageViewArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down_b));
            childLayout.setVisibility(View.GONE);
        } else {
            imageViewArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up_b));
            childLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles member-drawer taps after a delay of DELAY_DRAWER_CLOSE_DURATION, so the screen
     * changes once the drawer has slid shut. Cases that set a fragment and tag fall through to the
     * shared replace at the end; cases that return, or that only launch an intent, never reach a
     * transaction.
     */
    private void changeFragmentFromDrawer(final IDrawerItem drawerItem) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Fragment fragment = null;
                String fragmentTag = "";

                // Converts the item's long identifier to int through its decimal text; the
                // identifiers defined here run from 1 to 17, all within int range.
                int identifier = Integer.parseInt(Long.toString(drawerItem.getIdentifier()));
                switch (identifier) {
                    // Home reuses the header logo's click handler, so the back stack is cleared
                    // and the landing fragment shown exactly as when the logo is tapped.
                    case DRAWER_ITEM_HOME:
                        homePageLogo.performClick();
                        break;
                    case DRAWER_ITEM_ACCOUNT:
                        fragment = MyAccount2Fragment.newInstance(layoutContent);
                        fragmentTag = getString(R.string.fragment_title_my_account);
                        break;
                    case DRAWER_ITEM_BOOKING:
                        fragment = BookingRecordsFragment2.newInstance(layoutContent);
                        fragmentTag = getString(R.string.fragment_title_my_bookings);
                        break;
                    case DRAWER_ITEM_MESSAGE:
                        fragment = MessageRecordsFragment2.newInstance(layoutContent);
                        fragmentTag = getString(R.string.fragment_title_message_list);
                        break;
                    case DRAWER_ITEM_BECOME_A_HOST:
                        fragment = BecomeAHostFragment2.newInstance(layoutContent);
                        fragmentTag = getString(R.string.fragment_title_become_a_host);
                        break;
                    case DRAWER_ITEM_FAVOURITES:
                        fragment = LikedFood2Fragment.newInstance(layoutContent);
                        fragmentTag = getString(R.string.fragment_title_favourite);
                        break;
                    case DRAWER_ITEM_FEED:
                        fragment = FeedFragment.newInstance(layoutContent);
                        fragmentTag = getString(R.string.fragment_title_feed);
                        break;
                    // A verified host with an approved Stripe account goes to the chef dashboard;
                    // a verified host without approval gets a confirm dialog whose yes answer
                    // fetches the account link; anyone else goes through the become-host request,
                    // which needs a connection.
                    case DRAWER_ITEM_CHEF:

                        if(Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().isSms_verified()) {

                            if(Prefs.getUserInfo().getHost().isStripe_approved()) {
                                Intent manageDishes = new Intent(context, ChefDashboardActivity.class);
                                startActivity(manageDishes);

                            } else {
                                DialogConfirm dialogConfirm = new DialogConfirm(context,
                                        getString(R.string.dialog_title_striple_validate),
                                        getString(R.string.dialog_content_striple_validate),
                                        Constants.ID_POPUP_STRIPLE_VALIDATE,
                                        LandingActivity_2.this::popUpCallback);
                                dialogConfirm.show();
                            }
                        } else {
                            if (Utils.isConnectionAvailable(LandingActivity_2.this)) {
                                processBecomeHost();
                            } else {
                                Utils.showMessageDialog(LandingActivity_2.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable));
                            }
                        }
                        // Returns instead of breaking, since this case has no fragment to show.
                        return;
                    // Opens an external page through the system viewer; no fragment or tag is set,
                    // so the check after the switch skips the transaction.
                    case DRAWER_ITEM_PRIVATE_CHEF_TABLE:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://partner.example/"));
                        context.startActivity(intent);
                        break;
                    case DRAWER_ITEM_HELP2:
                    case DRAWER_ITEM_HELP:
                        Intent helpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Prefs.getEnvironmentVariableInf().getHelp_url()));
                        context.startActivity(helpIntent);
                        break;
                    // Logout only asks first; the dialog is created with request id 0, so a yes
                    // answer reaches the final branch of popUpCallback, which calls doLogOut.
                    case DRAWER_ITEM_LOGOUT:
                        DialogConfirm dialogConfirm = new DialogConfirm(LandingActivity_2.this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_logout), 0, LandingActivity_2.this);
                        dialogConfirm.show();
                        return;
                    // Sign-up and login belong to the guest drawer, and About and FLAG2 have no
                    // action here; these cases leave the screen unchanged.
                    case DRAWER_ITEM_SIGN_UP:
                    case DRAWER_ITEM_LOGIN:
                        return;
                    case DRAWER_ITEM_ABOUT_US:
                        break;
                    case DRAWER_ITEM_FLAG2:
                        break;
                }

                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

                // commitAllowingStateLoss is used because the commit happens after a delay, when
                // the activity may already have saved its state; a plain commit would throw in
                // that case.
                if ((currentFragment == null || !currentFragment.isVisible()) && !TextUtils.isEmpty(fragmentTag) && fragment != null) {
                    getSupportFragmentManager().beginTransaction()
                            .addToBackStack(fragmentTag)
                            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                            .replace(R.id.layoutContent, fragment, fragmentTag)
                            .commitAllowingStateLoss();
                }
            }
        }, DELAY_DRAWER_CLOSE_DURATION);
    }

    /**
     * Guest drawer actions run at once: sign-up and login open their activities, the rest open web
     * pages, and unknown ids do nothing.
     */
    private void menuLoginClick(IDrawerItem drawerItem) {

        int identifier = Integer.parseInt(Long.toString(drawerItem.getIdentifier()));
        switch (identifier) {
            case DRAWER_ITEM_SIGN_UP:
                Intent i = new Intent(LandingActivity_2.this, RegisterActivity.class);
                startActivity(i);
                break;
            case DRAWER_ITEM_FLAG:
                openUrl("https://app.example");
                break;
            case DRAWER_ITEM_HELP:
                Intent helpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Prefs.getEnvironmentVariableInf().getHelp_url()));
                context.startActivity(helpIntent);
                break;
            case DRAWER_ITEM_LOGIN:
                Intent j = new Intent(LandingActivity_2.this, LoginActivity.class);
                startActivity(j);
                break;
            case DRAWER_ITEM_ABOUT_US:
                openUrl("https://app.example/about");
                break;
            case DRAWER_ITEM_PRIVATE_CHEF_TABLE:
                openUrl("https://partner.example/");
                break;
            default:
                break;
        }
    }

    /**
     * Logs out at the user's request. With a stored user it first posts the logout with this
     * device's push token, then clears the token and user, signs out of Facebook and Google, and
     * restarts the activity so initUI rebuilds in guest mode.
     */
    private void doLogOut() {

        // Unregistering here stops further EventBus events from reaching this instance while it is
        // finishing.
        EventBus.getDefault().unregister(this);

        if (Prefs.getUserInfo() != null) {

            // The request path is built from the user id before Prefs.clearUserInfo runs; after
            // the clear, getUserInfo would no longer return the user.
            String method = String.format(Locale.US, "users/%d/logout", Prefs.getUserInfo().getId());
            int id = Constants.ID_METHOD_LOGOUT;
            String postData = formPOSTDataForLogout();

            new DownloadAsyncTask(this, method, id, this, true, (byte) 2, postData);

            Prefs.clearJWToken();
            Prefs.clearUserInfo();

            LoginManager.getInstance().logOut();
            googleSignInClient.signOut();

            // Relaunches with the same intent, so any extras and data it carries, such as
            // isFirstOpen or a deep link, are handled again by the new instance.
            finish();
            startActivity(getIntent());

        } else {

            Prefs.clearJWToken();
            Prefs.clearUserInfo();

            LoginManager.getInstance().logOut();
            googleSignInClient.signOut();

            finish();
            startActivity(getIntent());
        }
    }

    /**
     * Used when a dialog with ID_POPUP_FORCE_LOGOUT is answered. Unlike doLogOut it sends no
     * logout request and leaves EventBus unregistering to onStop; it clears the stored session,
     * signs out and restarts.
     */
    private void forceLogout() {

        Prefs.clearJWToken();
        Prefs.clearUserInfo();

        LoginManager.getInstance().logOut();
        googleSignInClient.signOut();

        finish();
        startActivity(getIntent());
    }

    private String formPOSTDataForLogout() {
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        // Built by string concatenation: a token abc gives {"user_device" : {"token" : "abc",
        // "device_type" :"android" }}. A null token is written as the text null inside quotes.
        String jsonString = "{" + "\"user_device\" : {" + "\"token\" : \"" + fcmToken + "\", " + "\"device_type\" :\"android\"" + " }" + "}";
        return jsonString;
    }

    /**
     * Receives every DownloadAsyncTask reply started here and routes by the id passed when the
     * task was built. A null object is ignored for become-host, device registration and country
     * lookups, and reported as unexpected for user-edit and account-link lookups.
     */
    @Override
    public void jsonCallback(Object object, int id, int responseCode) {
        if (id == Constants.ID_METHOD_BECOME_HOST) {

            if (object != null) {

                Response notesResponse = (Response) object;

                // Synthetic drawer item carrying DRAWER_ITEM_BECOME_A_HOST, so
                // changeFragmentFromDrawer can open BecomeAHostFragment2, which no drawer entry
                // reaches directly.
                PrimaryDrawerItem drawerItem = new CustomPrimaryDrawerItem().withIdentifier(DRAWER_ITEM_BECOME_A_HOST);

                // Any returned token is saved before the response code is checked, so it is kept
                // even when the code leads to an error dialog.
                if (notesResponse.getToken() != null && !notesResponse.getToken().equals("")) {
                    String token = notesResponse.getToken();
                    Prefs.setJWToken(token);
                }

                // Codes 0 and 1010 both open the become-host page; 1005 ends in a dialog that
                // forces a new login; any other code shows the server's message.
                if (notesResponse.getResponse_code().equalsIgnoreCase("0")) {
                    changeFragmentFromDrawer(drawerItem);
                } else if (notesResponse.getResponse_code().equalsIgnoreCase("1005")) {
                    Timber.d("User already has a host account and is SMS verified.");
                    informUserToReLogin();
                } else if (notesResponse.getResponse_code().equalsIgnoreCase("1010")) {
                    changeFragmentFromDrawer(drawerItem);
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), notesResponse.getResponse_message());
                }
            }
        } else if (id == Constants.ID_METHOD_GET_USER_EDIT) {
            if (object != null) {
                UserEditResponse userResponse = (UserEditResponse) object;
                if (userResponse.getResponse_code().equalsIgnoreCase("0") && userResponse.getUser() != null) {

                    try {
                        // Stores the fresh user first because sendRegistration and
                        // prepareNavigationDrawerLogin both read it. Exceptions from these steps
                        // are only printed, leaving the previous drawer in place.
                        Prefs.setUserInfo(userResponse.getUser());

                        if(sendRegistrationInOnCreate) {
                            sendRegistration();
                        }

                        prepareNavigationDrawerLogin();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), userResponse.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_USER_DEVICES) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Timber.d("Successfully sent FCM token to backend");
                    // Cleared only after the server accepts the token, so later user refreshes,
                    // such as from RefreshMenuEvent, skip registration until the activity is
                    // created again.
                    sendRegistrationInOnCreate = false;
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }
        } else if(id == Constants.ID_METHOD_GET_USER_COUNTRY) {
            if (object != null) {
                try {
                    CustomLocale customLocale = (CustomLocale) object;
                    // The country comes from getCurrentCountry's lookup; for the Malaysia code the
                    // user is offered the other store listing, and answering no closes the
                    // activity. A reply that is not a CustomLocale is caught and only logged.
                    if(Constants.MALAYSIA_COUNTRY_CODE.equals(customLocale.getCountryCode())) {
                        //Show notice
                        DialogConfirm notice = new DialogConfirm(context, getString(R.string.dialog_title_hello), getString(R.string.text_look_like_your_app_country), Constants.ID_POPUP_GOTO_MALAYSIA_GOOGLE_STORE, LandingActivity_2.this::popUpCallback);
                        notice.show();
                    }
                } catch (Exception e) {
                    Timber.d("Convert model custom Locale fail");
                }
            }
        } else if(id == Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK) {
            if (object != null) {
                SingpassLinkResponse singpassLinkResponse = (SingpassLinkResponse) object;
                // Two activities start in a row, so the web view with the account link is on top
                // and the host-management screen is shown once it is closed.
                if(singpassLinkResponse.getResponse_code().equalsIgnoreCase("0")) {
                    //Open the host page, then the account link
                    openManagerAboutHost();
                    Intent intent = new Intent(this, WebViewActivity2.class);
                    intent.putExtra("URL", singpassLinkResponse.getAccount_link());
                    startActivity(intent);
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), singpassLinkResponse.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    /**
     * Errors reported by DownloadAsyncTask are ignored here; only jsonCallback reacts to replies.
     */
    @Override
    public void jsonError(String result, int id) {

    }

    /**
     * id carries the button answer and requestID the dialog that asked. A yes to any dialog whose
     * request id matches none of the named ones falls into doLogOut, so a new confirm dialog must
     * be matched before that final branch.
     */
    @Override
    public void popUpCallback(Object sender, int id, Object data, int requestID, int status) {
        if (id == Constants.ID_POPUP_CONFIRM_YES) {

            // Request code 54 matches the @AfterPermissionGranted(54) on requestPermision, so
            // EasyPermissions calls that method again once the permission is granted.
            if(requestID == Constants.ID_POPUP_REQUEST_LOCATION_PERMISION) {
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), 54, perms);
            } else if(requestID == Constants.ID_POPUP_GOTO_MALAYSIA_GOOGLE_STORE) {
                // Tries the store app's market link first and falls back to the web listing when
                // no app can handle it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=my.codigo.dineinn")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=my.codigo.dineinn")));
                }
            } else if(requestID == Constants.ID_POPUP_STRIPLE_VALIDATE){
                getSingpassLink();
            } else {
                doLogOut();
            }
        } else if (id == Constants.ID_POPUP_CONFIRM_NO) {
            // Declining the other-country store notice closes this activity; no to any other
            // confirm dialog does nothing.
            if(requestID == Constants.ID_POPUP_GOTO_MALAYSIA_GOOGLE_STORE) {
                finish();
            }
        } else if (id == Constants.ID_POPUP_FORCE_LOGOUT) {
            forceLogout();
        } else if (id == Constants.ID_POPUP_REQUEST_LOCATION) {
            // Reached from the DialogOK shown by the location settings check; it asks with request
            // code 16, which onRequestPermissionsResult handles.
            showLocationPermissionRequest();
        } else if (id == Constants.ID_POPUP_STRIPLE_VALIDATE){
            getSingpassLink();
        }
    }

    @OnClick(R.id.layoutCart)
    public void layoutCartClick() {
        // The item count is read from the basket data held in the stored token; checkout opens
        // only with at least one item, otherwise a short toast says the cart is empty.
        JsonWebTokenBasket jwt = Prefs.getBasketInfoFromJWT();
        if (jwt != null && jwt.getBasket_foods_count() != 0) {
            Intent intent = new Intent(LandingActivity_2.this, CheckOutActivity2.class);
            startActivity(intent);
        } else {
            Toast.makeText(LandingActivity_2.this, getString(R.string.msg_empty_cart), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posted elsewhere when a dish is chosen; it unpacks the event and shows the cart fragment
     * with those choices.
     */
    @Subscribe
    public void onEvent(GoToCheckOutEvent goToCheckOutEvent) {

        Integer foodId = goToCheckOutEvent.getFoodId();
        Calendar selectedDateCal = goToCheckOutEvent.getSelectedDateCal();
        Integer selectedPax = goToCheckOutEvent.getSelectedPax();
        String selectedServiceType = goToCheckOutEvent.getServiceType();
        goToCheckOutFragment(foodId, selectedDateCal, selectedPax, selectedServiceType);
    }

    @Subscribe
    public void onEvent(RequestLocationEvent requestLocationEvent) {

        // Asks with request code 54, the same code used by requestPermision and the yes branch of
        // popUpCallback.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), 54, perms);
    }


    /**
     * Shows the cart fragment with whatever choices are given; null or empty arguments are left
     * out of the bundle, so the fragment must treat each key as optional.
     */
    public void goToCheckOutFragment(Integer foodId, Calendar selectedDateCal, Integer selectedPax, String serviceType) {

        CartFragment fragment = CartFragment.newInstance();
        String fragmentTag = getString(R.string.fragment_title_cart);

        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentByTag(fragmentTag);

        Bundle bundle = new Bundle();

        // The date is written as day-month-year and 24-hour time followed by a literal SGT; the
        // pattern only appends that text, while the time itself is formatted in the device's
        // default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);


        if (foodId != null) {
            bundle.putInt("FOOD_ID", foodId);
        }

        if (selectedDateCal != null) {
            bundle.putString("DATE", simpleDateFormat.format(selectedDateCal.getTime()));
        }

        if(selectedPax != null) {
            bundle.putInt("PAX", selectedPax);
        }

        if(!TextUtils.isEmpty(serviceType)) {
            bundle.putString("SERVICE_TYPE", serviceType);
        }

        fragment.setArguments(bundle);


        // As with the other screens, a cart fragment that is already visible is not replaced
        // again.
        if ((currentFragment == null || !currentFragment.isVisible()) && !TextUtils.isEmpty(fragmentTag) && fragment != null) {
            // Add a transaction which replaces the existing fragment with a new one, adds the transaction to the backstack and commits it
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(fragmentTag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.layoutContent, fragment, fragmentTag)
                    .commit();
        }
    }


    /**
     * Hides the badge when the basket has no items and shows the count otherwise. With no basket
     * data the badge keeps its current state, and any exception while reading is swallowed,
     * leaving the badge as it was.
     */
    private void showAndUpdateCart() {

        try {
            JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();

            if (jsonWebTokenBasket != null) {

                if (jsonWebTokenBasket.getBasket_foods_count() == 0) {
                    textNumCart.setVisibility(View.GONE);
                } else {
                    textNumCart.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
                    textNumCart.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {

        }
    }


    /**
     * Pops one fragment when the back stack has entries; with an empty back stack it falls back to
     * the default back behaviour, which leaves the activity.
     */
    @OnClick(R.id.buttonBack)
    public void onClickBackHeader() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * String events trigger the become-host request only when the text equals ID_POPUP_BECOME_HOST
     * written out in decimal; any other string is ignored.
     */
    @Subscribe
    public void onEvent(String message) {
        if (message.equalsIgnoreCase(Constants.ID_POPUP_BECOME_HOST + "")) {
            processBecomeHost();
        }
    }


    /**
     * Posts the become-host request to the main handler after cancelling any earlier one still
     * held in becomeHostAsyncTask. The reply comes back in jsonCallback under
     * ID_METHOD_BECOME_HOST.
     */
    public void processBecomeHost() {

        Runnable updateInfoRunnable = new Runnable() {
            @Override
            public void run() {
                String method = "hosts";
                int id = Constants.ID_METHOD_BECOME_HOST;
                String postData = "{}";

                becomeHostAsyncTask = new DownloadAsyncTask(LandingActivity_2.this, method, id,
                        LandingActivity_2.this, true, (byte) 2, postData);
            }
        };

        if (becomeHostAsyncTask != null) {
            becomeHostAsyncTask.cancel(true);
            becomeHostAsyncTask = null;
        }

        handler.removeCallbacks(updateInfoRunnable);
        handler.post(updateInfoRunnable);
    }


    /**
     * EventBus registration and the location setup start each time the activity becomes visible
     * and are undone in onStop, so events and location updates arrive only while it is on screen.
     */
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);

        setUpLocationRequest();
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);

        // Removing the callback here pairs with its registration in setUpLocationRequest; the
        // client and callback persist, so the next onStart first removes any old callback before
        // creating new ones.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onStop();
    }

    /**
     * Asks through the platform API with request code 16; the result comes back to
     * onRequestPermissionsResult.
     */
    private void showLocationPermissionRequest() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 16);
    }

    /**
     * Checks the device location settings for a balanced-accuracy request and, when they are met,
     * starts updates if the coarse permission is held. It runs from onStart, after the settings
     * resolution succeeds and after permission grants, so it first removes any callback it
     * registered earlier and keeps only one listener.
     */
    private void setUpLocationRequest() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Timber.d("onLocationResult");
                // Each batch stores every location in turn, so the last one in the batch ends up
                // as the saved latitude and longitude.
                if (locationResult == null) {
                    return;
                }
                String countryCode = null;
                for (Location location : locationResult.getLocations()) {
                    Timber.d("Location obtained");

                    Prefs.setPreferenceLastKnownLat(location.getLatitude());
                    Prefs.setPreferenceLastKnownLng(location.getLongitude());

                    // Only one successful geocode per batch: once a country code is found, later
                    // locations in the batch are stored without another lookup; a location that
                    // yields no address leaves the code null, so the next one is tried.
                    if(countryCode == null) {
                        //Get current country latitude and longitude
                        Geocoder gcd = new Geocoder(LandingActivity_2.this.context, Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            if (addresses.size() > 0) {
                                // Passes the addresses to the landing fragment only when it is
                                // attached under its tag; on other screens only the stored
                                // coordinates and the country check are updated.
                                String fragmentTag = getString(R.string.fragment_title_landing2);
                                Landing2Fragment landingFragment = (Landing2Fragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
                                if(landingFragment != null) {
                                    landingFragment.setTextCurrentAddress(addresses);
                                }
                                // A non-empty Malaysia code shows the same store notice as the
                                // country lookup in jsonCallback.
                                countryCode = addresses.get(0).getCountryCode();
                                //Check if having malaysia country code
                                if(!TextUtils.isEmpty(countryCode)) {
                                    if(Constants.MALAYSIA_COUNTRY_CODE.equals(countryCode)) {
                                        //Show notice
                                        DialogConfirm notice = new DialogConfirm(context, getString(R.string.dialog_title_hello), getString(R.string.text_look_like_your_app_country), Constants.ID_POPUP_GOTO_MALAYSIA_GOOGLE_STORE, LandingActivity_2.this::popUpCallback);
                                        notice.show();
                                    }
                                }

                            }
                        } catch (IOException e) {
                            Timber.d(e.getMessage());
                        }
                    }
                }
            }
        };

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Asks for updates every 10000 ms and accepts them as often as every 5000 ms.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        final SettingsClient client = LocationServices.getSettingsClient(this);
        // The settings check is asynchronous; both listeners are tied to this activity, so they
        // are dropped when it stops.
        final Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                // Success means the device settings allow the request; the permission is checked
                // separately because the settings check does not grant it.
                if (EasyPermissions.hasPermissions(LandingActivity_2.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

                    // A null Looper makes the callbacks run on the looper of the calling thread,
                    // which here is the main thread where this listener runs.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);

                } else {

                    //Check if the permission is permanently denied
                    if(EasyPermissions.permissionPermanentlyDenied(LandingActivity_2.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        Timber.e("Location permission permanently denied");
                        //reset value
                        Prefs.setPreferenceLastKnownLat(0);
                        Prefs.setPreferenceLastKnownLng(0);
                        // With the permission blocked for good, the stored coordinates are zeroed,
                        // which doSearch treats as no location, and the country is looked up from
                        // the network instead.
                        getCurrentCountry();
                    } else {
                        //show notice now
                        DialogOK dialogOK = new DialogOK(LandingActivity_2.this, getString(R.string.rationale_location), getString(R.string.dialog_title_hello), LandingActivity_2.this, Constants.ID_POPUP_REQUEST_LOCATION);
                        dialogOK.show();
                    }


                }
            }
        });

        // Only resolvable failures are acted on: the system dialog for changing settings is shown
        // with request code 45, which onActivityResult checks. Other failures, and a failure to
        // start that dialog, are ignored.
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;

                    try {
                        resolvable.startResolutionForResult(LandingActivity_2.this, 45);
                    } catch (IntentSender.SendIntentException sendEx) {
                    }
                }
            }
        });

    }

    /**
     * When the user accepts the settings change shown under request code 45, location setup is run
     * again; a cancelled change leaves location off.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 45) {
            if (resultCode == RESULT_OK) {
                //Re-request fused location updates
                setUpLocationRequest();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result to EasyPermissions so its granted and denied callbacks and the
        // @AfterPermissionGranted(54) method run; request code 16 from
        // showLocationPermissionRequest is also handled directly below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if(requestCode == 16) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Setup
                setUpLocationRequest();
            }
        }
    }

    /**
     * Fetches the current user only when one is stored, so guests never send this request; the
     * reply rebuilds the member drawer in jsonCallback.
     */
    private void getLatestUserInfo() {
        if(Prefs.getUserInfo() != null) {
            String method = "users/" + Prefs.getUserInfo().getId() + "/edit";
            int id = Constants.ID_METHOD_GET_USER_EDIT;
            String postData = "{}";
            new DownloadAsyncTask(LandingActivity_2.this, method, id, LandingActivity_2.this, true, (byte) 1, postData);
        }
    }

    /**
     * Read in jsonCallback to decide whether to register this device after a user refresh;
     * onCreate sets it and a successful registration clears it.
     */
    private boolean sendRegistrationInOnCreate = false;

    /**
     * Registers this device's push token with the server; the reply is handled under
     * ID_METHOD_USER_DEVICES.
     */
    private void sendRegistration() {

        String method = "user_devices";
        int id = Constants.ID_METHOD_USER_DEVICES;
        String postData = formPOSTDataForRegistration();
        new DownloadAsyncTask(LandingActivity_2.this, method, id, LandingActivity_2.this, false, (byte) 2, postData);
    }


    /**
     * Produces {"user_device": {"token": ..., "device_type": ...}} through the app's Gson
     * instance, the same shape as the logout body, with the device type taken from a string
     * resource.
     */
    private String formPOSTDataForRegistration() {
        JsonObject postData = new JsonObject();

        JsonObject deviceObject = new JsonObject();
        deviceObject.addProperty("token", FirebaseInstanceId.getInstance().getToken());
        deviceObject.addProperty("device_type", getString(R.string.text_android));


        postData.add("user_device", DineInnGson.getInstance().toJsonTree(deviceObject));

        String jsonFinal = DineInnGson.getInstance().toJson(postData);
        return jsonFinal;
    }

    /**
     * Closes the drawer, reports the search to analytics, and shows the search fragment with the
     * query and any known coordinates; the text view passed in is cleared so the drawer field is
     * empty next time.
     */
    public void doSearch(String searchText, View textView) {
        drawer.closeDrawer();

        EventBus.getDefault().post(new GACustomDimensionTrackEvent(Constants.GA_SCREEN_SEARCH, Constants.GA_CATEGORY_SEARCH, Constants.GA_ACTION_EXECUTE,"","",this.lat+","+ lng,searchText));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

        Fragment fragment = Search2Fragment.newInstance(layoutContent);
        String fragmentTag = getString(R.string.fragment_title_search2);


        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        Bundle bundle = new Bundle();
        // An empty query is stored as null rather than an empty string.
        bundle.putString("SEARCH_STRING", TextUtils.isEmpty(searchText) ? null : searchText);

        // Two pairs of coordinates travel under different keys: the lat and lng fields, added only
        // when both are set, and the last stored location, added only when neither stored value is
        // zero.
        if (lat != null && lng != null) {

            bundle.putDouble("LOCATION_LATITUDE", lat);
            bundle.putDouble("LOCATION_LONGITUDE", lng);
        }
        if(Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            bundle.putDouble("LATITUDE", Prefs.getPreferenceLastKnownLat());
            bundle.putDouble("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }

        fragment.setArguments(bundle);

        // EditText is a subclass of TextView, so the first branch handles both kinds of view.
        if(textView != null && textView instanceof TextView) {
            ((TextView)textView).setText("");
        } else if(textView != null && textView instanceof EditText) {
            ((EditText)textView).setText("");
        }

        // Uses layoutContent's id, the same container as R.id.layoutContent in the other
        // transactions; a visible search fragment is not replaced, so the bundle built above is
        // discarded in that case.
        if ((currentFragment == null || !currentFragment.isVisible()) && !TextUtils.isEmpty(fragmentTag) && fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(fragmentTag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(layoutContent.getId(), fragment, fragmentTag)
                    .commit();
        }
    }

    /**
     * Called by EasyPermissions when a request it handles is granted; location setup runs again so
     * updates start without waiting for the next onStart.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        setUpLocationRequest();
    }

    /**
     * Zeroes the stored coordinates so searches stop sending an old location; when the denial is
     * permanent, the dialog pointing to the app's system settings is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Timber.d("Location permission denied");
        //reset value
        Prefs.setPreferenceLastKnownLat(0);
        Prefs.setPreferenceLastKnownLng(0);
        //check if permanent denial
        if (EasyPermissions.somePermissionPermanentlyDenied(LandingActivity_2.this, perms)) {
            new AppSettingsDialog.Builder(LandingActivity_2.this).build().show();
        }
    }

    @AfterPermissionGranted(54)
    public void requestPermision() {
            String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_location), 54, perms);

            }
    }

    /**
     * Returns to the landing screen: when it is not already visible, every back stack entry is
     * popped and a fresh landing fragment is added. The drawer is closed in all cases, which is
     * how the drawer's Home item uses this handler.
     */
    @OnClick(R.id.homePageLogo)
    public void onClickHomePage() {
        Landing2Fragment landingFragment = Landing2Fragment.newInstance(layoutContent);
        String fragmentTag = getString(R.string.fragment_title_landing2);
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        FragmentManager fm = getSupportFragmentManager();

        if ((currentFragment == null || !currentFragment.isVisible()) && !TextUtils.isEmpty(fragmentTag) && landingFragment != null) {

            // One popBackStack per entry counted at the start; the pops are queued and run before
            // the replace, so the landing fragment ends up as the only back stack entry.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }

            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(fragmentTag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.layoutContent, landingFragment, fragmentTag)
                    .commit();
        }
        drawer.closeDrawer();
    }

    /**
     * Opens a URL in whatever app handles ACTION_VIEW; Uri.parse needs a non-null string, so URLs
     * taken from stored settings must be present.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Shown when the become-host reply reports an existing host account; the dialog's
     * ID_POPUP_FORCE_LOGOUT id leads to forceLogout.
     */
    private void informUserToReLogin() {
        DialogOK dialogOK = new DialogOK(this, getString(R.string.dialog_title_hello), getString(R.string.text_already_a_host_relogin), popupCallback, Constants.ID_POPUP_FORCE_LOGOUT);
        dialogOK.show();
    }

    /**
     * Runs on the main thread because it shows a dialog; it uses the event's message and the same
     * force-logout id as informUserToReLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForceLogoutEvent forceLogoutEvent) {
        DialogOK dialogOK = new DialogOK(this, forceLogoutEvent.getMessage(), getString(R.string.dialog_title_oops), popupCallback, Constants.ID_POPUP_FORCE_LOGOUT);
        dialogOK.show();
    }

    /**
     * Looks up the country over the network when device location is unavailable; unlike the other
     * calls, the method is a full URL and no body is sent. The reply is handled under
     * ID_METHOD_GET_USER_COUNTRY.
     */
    private void getCurrentCountry() {
        String method = "http://ip-api.com/json";
        int id = Constants.ID_METHOD_GET_USER_COUNTRY;
        new DownloadAsyncTask(LandingActivity_2.this, method, id, LandingActivity_2.this, true, (byte) 1);
    }

    /**
     * Requests the account link for a host awaiting approval; reached from the validation dialog's
     * yes answer, and the reply is handled under ID_METHOD_GET_GENERATION_SINGPASS_LINK.
     */
    private void getSingpassLink() {
        String method = "hosts/get-stripe-account-link";
        int id = Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK;
        String postData = "";
        new DownloadAsyncTask(LandingActivity_2.this, method, id, LandingActivity_2.this, true, (byte) 1, postData);
    }

    private void openManagerAboutHost() {
        Intent manageDishes = new Intent(this, ManageAboutHostActivity.class);
        startActivity(manageDishes);
    }


    /**
     * Posted elsewhere when the menu should reflect changed user data; it refetches the user,
     * whose reply rebuilds the member drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMenuEvent refreshMenuEvent) {
        getLatestUserInfo();
    }

    /**
     * Opens the food detail for a deep link, using the text after the last slash as the food id: a
     * link ending in /food/123 gives 123, a link ending in a slash gives an empty id, and a link
     * with no slash uses the whole string.
     */
    private void gotoUrlContent(String url) {
        if(!url.isEmpty()) {
            String foodId =  url.substring(url.lastIndexOf("/") + 1);
            System.out.println(foodId);
            Fragment mainFragment = FoodDetailFragment.newInstance(layoutContent);
            String fragmentId = getString(R.string.fragment_title_food_detail);
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(fragmentId);

            Bundle bundle = new Bundle();
            bundle.putString("FOOD_STRING_ID", foodId);
            mainFragment.setArguments(bundle);

            // As elsewhere, nothing is added while a food detail fragment is visible, so a second
            // link arriving then does not change the screen.
            if ((existingFragment == null || !existingFragment.isVisible()) && !TextUtils.isEmpty(fragmentId) && mainFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .addToBackStack(fragmentId)
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(layoutContent.getId(), mainFragment, fragmentId)
                        .commit();
            }
        }
    }
}
