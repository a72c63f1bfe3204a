/*
 * Shows the profile of either a user or a host, chosen by whichever of the USER_ID and HOST_ID
 * arguments is present (-1 means absent, and the user id wins when both are given). onCreateView
 * reads the ids and coordinates, then initUI builds a four-tab pager, wires the buttons and starts
 * a DownloadAsyncTask with this fragment as JsonCallback. jsonCallback dispatches on idMethod,
 * stores the returned User and calls fillData to populate the bound views. Report actions go
 * through a DialogConfirm whose answer returns in popUpCallback, which then sends the request. A
 * RESULT_OK return from the chat screen reloads everything through initUI, and between onAttach
 * and onDetach the fragment listens on EventBus for FoodSelectedEvent to open a food detail
 * screen.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.ChefManageProfileActivity;
import sg.obsatix.dineinn.adapters.ChefProfilePagerAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.HostProfileResponse;
import sg.obsatix.dineinn.models.ProfileResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class ChefProfileFragment extends Fragment implements View.OnClickListener, JsonCallback, PopupCallback {

    @BindView(R.id.textViewChefName)
    TextView textViewChefName;
    @BindView(R.id.textViewChefLocation)
    TextView textViewChefLocation;
    @BindView(R.id.textViewChefLanguage)
    TextView textViewChefLanguage;
    @BindView(R.id.ratingBarChef)
    RatingBar ratingBarChef;
    @BindView(R.id.textViewReview)
    TextView textViewReview;
    @BindView(R.id.textviewChefDescription)
    TextView textviewChefDescription;
    @BindView(R.id.buttonFollow)
    TextView buttonFollow;
    @BindView(R.id.imageButtonMessage)
    ImageView imageButtonMessage;
    @BindView(R.id.imageButtonShare)
    ImageView imageButtonShare;
    @BindView(R.id.buttonReport)
    ImageView buttonReport;
    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;
    @BindView(R.id.imageViewBanner)
    ImageView imageViewBanner;


    @BindView(R.id.textViewTypeHost)
    TextView textViewTypeHost;

    /**
     * Profile returned by the last successful load; it stays null until a response arrives, and
     * onClick ignores every button except report while it is null.
     */
    private User user;

    private Unbinder unbinder;
    private TabLayout tabLayoutViewPager;
    private ViewPager2 viewPagerFragment;

    private ChefProfilePagerAdapter chefProfilePagerAdapter;

    /**
     * Both ids use -1 for "not given"; each later branch tests the user id first and falls back to
     * the host id.
     */
    private int hostIDToLoad;
    private int userIDToLoad;
    /**
     * A coordinate of 0 is treated as unknown, both here and in getParams.
     */
    private double lat;
    private double lng;

    /**
     * Static, so it is shared by every instance and is only set by newInstance(View); onEvent uses
     * its id as the container that the food detail fragment replaces into.
     */
    private static View LAYOUT_CONTENTAINER;

    public ChefProfileFragment() {
        // Required empty public constructor
    }

    public static ChefProfileFragment newInstance() {

        return new ChefProfileFragment();
    }

    public static ChefProfileFragment newInstance(View v) {

        LAYOUT_CONTENTAINER = v;
        return new ChefProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chef_profile, container,
                false);

        // Binding has to happen before initUI, which sets listeners on the bound views; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            hostIDToLoad = bundle.getInt("HOST_ID", -1);
            userIDToLoad = bundle.getInt("USER_ID", -1);
            lat = bundle.getDouble("LATITUDE", 0);
            lng = bundle.getDouble("LONGITUDE", 0);
        }

        // With neither id there is nothing to load, so a back press is requested; this method
        // still goes on to call initUI afterwards.
        if (userIDToLoad == -1 && hostIDToLoad == -1) {
            Timber.e("No data to show");
            getActivity().onBackPressed();
        }

        // When both coordinates are 0, the stored last known location is used instead so the host
        // request can still carry a position.
        if ((lat == 0 && lng == 0) || (lat == 0 && lng == 0)) {
            lat = Prefs.getPreferenceLastKnownLat();
            lng = Prefs.getPreferenceLastKnownLng();
        }

        tabLayoutViewPager = view.findViewById(R.id.tabLayoutViewPager);
        viewPagerFragment = view.findViewById(R.id.viewPagerFragment);

        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.unbinder.unbind();
    }

    public void initUI() {

        // The header is only set when the host activity is ChefManageProfileActivity; with any
        // other activity the cast throws and the exception is swallowed.
        try {
            ((ChefManageProfileActivity) getActivity()).setHeader(ChefManageProfileActivity.TYPE_BACK_ICON_ARROW, getString(R.string.chef_profile_popup_manage), false);
        } catch (Exception e) {
            // host activity may not be ChefManageProfileActivity
        }

        // The pager adapter is keyed by the user id when present, otherwise by the host id.
        if (userIDToLoad != -1) {
            chefProfilePagerAdapter = new ChefProfilePagerAdapter(getActivity(), userIDToLoad);
        } else if (hostIDToLoad != -1) {
            chefProfilePagerAdapter = new ChefProfilePagerAdapter(getActivity(), hostIDToLoad);
        }

        // Viewing mode is switched on only when the signed-in account is SMS-verified, owns a
        // host, and that host is the one being shown.
        if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null && hostIDToLoad == Prefs.getUserInfo().getHost().getId()) {
            chefProfilePagerAdapter.setViewing(true);
        }

        viewPagerFragment.setAdapter(chefProfilePagerAdapter);
        // Titles are assigned by tab position 0 to 3; any position beyond 3 gets no text.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayoutViewPager, viewPagerFragment, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText(getString(R.string.chef_profile_menu));
                        break;
                    case 1:
                        tab.setText(getString(R.string.chef_profile_about));
                        break;
                    case 2:
                        tab.setText(getString(R.string.chef_profile_review));
                        break;
                    case 3:
                        tab.setText(getString(R.string.chef_profile_post));
                        break;
                }
            }
        });
        // attach must come after setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter when attached.
        tabLayoutMediator.attach();

        buttonReport.setOnClickListener(this);
        buttonFollow.setOnClickListener(this);
        imageButtonMessage.setOnClickListener(this);
        imageButtonShare.setOnClickListener(this);

        // load user or host profile
        if (userIDToLoad != -1) {
            // Requests users/<id>; the response comes back to jsonCallback under
            // ID_METHOD_GET_PROFILE.
            new DownloadAsyncTask(getContext(), "users/" + userIDToLoad, Constants.ID_METHOD_GET_PROFILE
                    , ChefProfileFragment.this, true, (byte) 1, "");
        } else if (hostIDToLoad != -1) {
            // Builds the host URL with query parameters, e.g. host 42 at 1.3, 103.8 gives
            // hosts/42?latitude=1.3&longitude=103.8&show_similar_hosts=true.
            new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/%d?%s", hostIDToLoad, getParams())
                    , Constants.ID_METHOD_HOST_PROFILE, ChefProfileFragment.this, true, (byte) 1, "");
        } else {
            Timber.e("No user or host to load");
            getActivity().onBackPressed();
        }
    }

    /**
     * Location is appended only when both coordinates are non-zero, and show_similar_hosts=true is
     * always added; with lat 0 the result is just "show_similar_hosts=true", which needs no
     * leading ampersand.
     */
    private String getParams() {

        String param = "";
        if (lat != 0 && lng != 0) {
            param += "latitude=" + lat + "&longitude=" + lng;
        }

        if (TextUtils.isEmpty(param)) {
            param += "show_similar_hosts=true";
        } else {
            param += "&show_similar_hosts=true";
        }

        return param;
    }

    @Override
    public void onClick(View view) {
        // Report is checked before the null-user guard so it works before the profile loads; a
        // user id selects the user report, otherwise the host report.
        if (view == buttonReport) {
            if (userIDToLoad != -1) {
                doReportUser();
            } else {
                doReportHost();
            }
        } else if (user == null) {
            return;
        } else if (view == buttonFollow) { // host only
            // The follow button toggles: a host already liked by the current user is unliked,
            // otherwise it is liked.
            if (user.getHost().isLiked_by_current_user()) {
                unlikeHost();
            } else {
                likeHost();
            }
        } else if (view == imageButtonMessage) {
            Intent chatIntent = new Intent(getContext(), ChatActivity2.class);

            // With no user id this is a host profile, so the chat is addressed by host id and shop
            // name; otherwise by user id and display name. Request code 51 is matched in
            // onActivityResult.
            if (userIDToLoad == -1) {
                chatIntent.putExtra("HOST_ID", user.getHost().getId());
                chatIntent.putExtra("USER_OR_HOST_TO_MSG", user.getHost().getShop_name());
            } else {
                chatIntent.putExtra("USER_ID", user.getId());
                chatIntent.putExtra("USER_OR_HOST_TO_MSG", user.getDisplay_name());
            }

            startActivityForResult(chatIntent, 51);
        } else if (view == imageButtonShare) { // host only
            // track event
            if (user.isSms_verified() && user.getHost() != null) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_USER, Constants.GA_CATEGORY_HOST
                        , Constants.GA_ACTION_SHARE, Integer.toString(user.getHost().getId()), null));
                Utils.showDialogShare(getContext(), user.getHost().getShare_url());
            }
        }
    }

    @Override
    public void jsonCallback(Object object, int idMethod, int flag) {
        // Dispatches on the request id given when the task was created; a response_code of "0"
        // marks success in every branch.
        if (idMethod == Constants.ID_METHOD_GET_PROFILE) {
            ProfileResponse profileResponse = (ProfileResponse) object;
            if (profileResponse.getResponse_code().equalsIgnoreCase("0")) {
                this.user = profileResponse.getUser();
                fillData();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), profileResponse.getResponse_message());
            }
        } else if (idMethod == Constants.ID_METHOD_HOST_PROFILE) {
            HostProfileResponse hostProfileResponse = (HostProfileResponse) object;
            if (hostProfileResponse.getResponse_code().equalsIgnoreCase("0")) {
                this.user = hostProfileResponse.getUser();
                // Only the host path passes the loaded user to the pager adapter.
                chefProfilePagerAdapter.setUser(this.user);
                // A host flagged to direct to the web opens its redirect URL and leaves this
                // screen instead of showing the profile.
                if (this.user.getHost().isDirectToWeb()) {
                    Utils.openWebAction(getContext(), this.user.getHost().getRedirect_to_url());
                    getActivity().onBackPressed();
                } else {
                    fillData();
                }
            }
        } else if (idMethod == Constants.ID_METHOD_REPORT_USER) {
            // The report branches show the server message only on success; failures show nothing.
            Response response = (Response) object;

            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
            }
        } else if (idMethod == Constants.ID_METHOD_REPORT_HOST) {
            Response response = (Response) object;

            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
            }
        } else if (idMethod == Constants.ID_METHOD_HOST_LIKE) {
            Response response = (Response) object;

            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Toast.makeText(getContext(), getString(R.string.toast_host_liked), Toast.LENGTH_SHORT).show();
                // On success the local host state is updated, with the like count raised by one,
                // and the views are redrawn without reloading from the server.
                user.getHost().setLiked_by_current_user(true);
                user.getHost().setHost_likes_count(user.getHost().getHost_likes_count() + 1);
                fillData();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (idMethod == Constants.ID_METHOD_HOST_UNLIKE) {
            Response response = (Response) object;

            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Toast.makeText(getContext(), getString(R.string.toast_host_unliked), Toast.LENGTH_SHORT).show();
                user.getHost().setLiked_by_current_user(false);
                // Mirrors the like branch: the flag is cleared, the count drops by one, and the
                // views are redrawn.
                user.getHost().setHost_likes_count(user.getHost().getHost_likes_count() - 1);
                fillData();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    /**
     * Network errors are ignored, so a failed load leaves the views empty.
     */
    @Override
    public void jsonError(String error, int idMethod) {

    }

    private void fillData() {
        // Skips drawing while the fragment is being removed, since a response can arrive after the
        // user has navigated away.
        if (isRemoving()) {
            return;
        }

        // The avatar is cropped to a circle; the banner is center-cropped, with gray shown while
        // loading.
        Glide.with(getContext()).load(user.getOriginal_avatar())
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(getContext()))
                .into(imageAvatar);

        Glide.with(getContext()).load(user.getCover_photo_large_thumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(imageViewBanner);

        // The host branch reads from user.getHost(); the user branch reads from the user itself
        // and only reads the host level when a host exists.
        if (hostIDToLoad != -1) {

            textViewChefName.setText(user.getHost().getShop_name());

            textViewTypeHost.setText(user.getHost().getLevel());


            if (!TextUtils.isEmpty(user.getHost().getQuick_introduction())) {
                textviewChefDescription.setText(user.getHost().getQuick_introduction());
            } else {
                textviewChefDescription.setText("-");
            }


            // The host rating arrives as a string and is parsed here; a value that is not a number
            // makes parseFloat throw NumberFormatException.
            ratingBarChef.setRating(Float.parseFloat(user.getHost().getHost_reviews_ratings()));
            textViewReview.setText("(" + Integer.toString(user.getHost().getHost_reviews_count()) + ")");


            // An empty location area hides the location line instead of showing a placeholder.
            if (!TextUtils.isEmpty(user.getHost().getHost_location().getLocation_area())) {
                textViewChefLocation.setText(user.getHost().getHost_location().getLocation_area());
            } else {
                textViewChefLocation.setVisibility(View.GONE);
            }


        } else {
            textViewChefName.setText(user.getDisplay_name());
            if (user.getHost() != null) {
                textViewTypeHost.setText(user.getHost().getLevel());
            }

            if (!TextUtils.isEmpty(user.getDescription())) {
                textviewChefDescription.setVisibility(View.VISIBLE);
                textviewChefDescription.setText(user.getDescription());
            } else {
                textviewChefDescription.setVisibility(View.GONE);
            }

            // User profiles have no star rating; only the user review count is shown, e.g. "(7)".
            ratingBarChef.setVisibility(View.GONE);
            textViewReview.setText("(" + Integer.toString(user.getUser_reviews_count()) + ")");
        }

        // Languages are joined with commas, e.g. [English, Malay] becomes "English, Malay"; a null
        // or empty list shows "-".
        if (user.getLanguages() != null && user.getLanguages().size() != 0) {
            textViewChefLanguage.setText(TextUtils.join(", ", user.getLanguages()));
        } else {
            textViewChefLanguage.setText("-");
        }

        // When the host is followed, only the text changes and the existing background stays; when
        // it is not followed, the red background is set as well.
        if (hostIDToLoad != -1) {
            if (user.getHost().isLiked_by_current_user()) {
                buttonFollow.setText(getString(R.string.cart_confirm_following));
            } else {
                buttonFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_corner_16_solid_red));
                buttonFollow.setText(getString(R.string.cart_confirm_follow));
            }

            // A verified account looking at its own host sees share but not follow or message;
            // every other viewer sees all three.
            if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
                if (hostIDToLoad == Prefs.getUserInfo().getHost().getId()) {
                    buttonFollow.setVisibility(View.GONE);
                    imageButtonMessage.setVisibility(View.GONE);
                    imageButtonShare.setVisibility(View.VISIBLE);
                } else {
                    buttonFollow.setVisibility(View.VISIBLE);
                    imageButtonMessage.setVisibility(View.VISIBLE);
                    imageButtonShare.setVisibility(View.VISIBLE);
                }
            } else {
                buttonFollow.setVisibility(View.VISIBLE);
                imageButtonMessage.setVisibility(View.VISIBLE);
                imageButtonShare.setVisibility(View.VISIBLE);
            }
        } else {
            // On user profiles follow, message and share end up hidden in every case; when the
            // profile is the signed-in user's own, report is hidden as well.
            if (userIDToLoad != -1) {
                if (userIDToLoad == Prefs.getUserInfo().getId()) {
                    buttonFollow.setVisibility(View.GONE);
                    imageButtonMessage.setVisibility(View.GONE);
                    imageButtonShare.setVisibility(View.GONE);
                    buttonReport.setVisibility(View.GONE);
                }
                buttonFollow.setVisibility(View.GONE);
                imageButtonMessage.setVisibility(View.GONE);
                imageButtonShare.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Only asks for confirmation; the request is sent from popUpCallback when the
     * ID_POPUP_REPORT_USER popup is confirmed.
     */
    private void doReportUser() {
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_report_user), Constants.ID_POPUP_REPORT_USER
                , this).show();
    }

    private void doReportHost() {
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello),
                getString(R.string.dialog_description_report_host), Constants.ID_POPUP_REPORT_HOST
                , this).show();
    }

    /**
     * Sends hosts/<id>/like; the result is handled in jsonCallback under ID_METHOD_HOST_LIKE,
     * which updates the count.
     */
    private void likeHost() {
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/%s/like", user.getHost().getId())
                , Constants.ID_METHOD_HOST_LIKE, ChefProfileFragment.this, true, (byte) 2, "");
    }

    private void unlikeHost() {
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/%s/unlike", user.getHost().getId())
                , Constants.ID_METHOD_HOST_UNLIKE, ChefProfileFragment.this, true, (byte) 2, "");
    }

    /**
     * A request is sent only for a yes answer to one of the two report popups; any other button or
     * popup id does nothing.
     */
    @Override
    public void popUpCallback(Object object, int button, Object payload, int idPopup, int flag) {
        if (button == Constants.ID_POPUP_CONFIRM_YES && idPopup == Constants.ID_POPUP_REPORT_USER) {
            new DownloadAsyncTask(getContext(), String.format(Locale.US, "users/%d/report", user.getId())
                    , Constants.ID_METHOD_REPORT_USER, ChefProfileFragment.this, true, (byte) 2, "");
        } else if (button == Constants.ID_POPUP_CONFIRM_YES && idPopup == Constants.ID_POPUP_REPORT_HOST) {
            new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/%d/report", user.getHost().getId())
                    , Constants.ID_METHOD_REPORT_HOST, ChefProfileFragment.this, true, (byte) 2, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful chat the ids are re-read from the result data, and a missing extra
        // becomes -1, the same convention the arguments use.
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            hostIDToLoad = data.getIntExtra("HOST_ID", -1);
            userIDToLoad = data.getIntExtra("USER_ID", -1);

            if (userIDToLoad == -1 && hostIDToLoad == -1) {
                Timber.e("No data to show");
                getActivity().onBackPressed();
            }

            // initUI rebuilds the adapter, tab mediator and listeners, and reloads the profile for
            // the new ids.
            initUI();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration in onAttach is paired with unregistration in onDetach, so the fragment only
        // receives events while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }


    @Subscribe
    public void onEvent(FoodSelectedEvent event) {
        // Events are ignored unless this fragment is resumed and visible, so a profile hidden
        // under another screen does not react.
        if (!isResumed() || !isVisible()) {
            return;
        }

        Fragment foodDetailFragment = FoodDetailFragment.newInstance();
        String tag = getString(R.string.fragment_title_food_detail);
        // Looks up an existing food detail fragment by the same tag that is used when adding one.
        Fragment mCurrentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);

        Bundle bundle = new Bundle();
        bundle.putInt("FOOD_ID", event.getFoodId());
        // The food id and the wrapped food object are both passed as arguments to the detail
        // fragment.
        bundle.putParcelable("FOOD_OBJECT", Parcels.wrap(event.getFood()));

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

        foodDetailFragment.setArguments(bundle);
        // The detail screen is added only when no visible fragment with that tag exists, which
        // stops repeated events from stacking duplicates.
        if ((mCurrentFragment == null || (mCurrentFragment != null && !mCurrentFragment.isVisible()))
                && !TextUtils.isEmpty(tag) && foodDetailFragment != null) {
            // The transaction goes on the back stack under the tag, so back returns to this
            // profile.
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(tag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(LAYOUT_CONTENTAINER.getId(), foodDetailFragment, tag).commit();
        }
    }

}
