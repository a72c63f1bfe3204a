/*
 * Shows the signed-in user's profile from the user info stored in Prefs, and reloads it from the
 * server on a swipe refresh. onCreateView binds the views, reads the user and calls initUI once to
 * wire the listeners and choose the host-only buttons. onResume reads Prefs again and repaints
 * through fillData, so changes stored while the fragment was paused appear when it comes back. A
 * refresh starts a download whose result arrives in jsonCallback, which replaces the user and
 * repaints. Navigation, screen tracking and bar changes are posted on the EventBus rather than
 * called directly, and most host-only content depends on the user being SMS-verified and having a
 * host record.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.EditProfileActivity;
import sg.obsatix.dineinn.activities.HostFullInfoActivity;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.events.ChangeFragmentEvent;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToManageMyMenuEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.ShowBottomBarEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ExternalAuthentication;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class MyProfileFragment extends Fragment implements View.OnClickListener, JsonCallback, PopupCallback {

    @BindView(R.id.imageCoverPhoto)
    ImageView imageCoverPhoto;

    @BindView(R.id.textFullName)
    TextView textFullName;

    @BindView(R.id.textDescription)
    TextView textDescription;

    @BindView(R.id.imageEmailVerified)
    ImageView imageEmailVerified;

    @BindView(R.id.imageFacebook)
    ImageView imageFacebook;

    @BindView(R.id.imageGoogle)
    ImageView imageGoogle;

    @BindView(R.id.textLikes)
    TextView textLikes;

    @BindView(R.id.textNumLikes)
    TextView textNumLikes;

    @BindView(R.id.textReviews)
    TextView textReviews;

    @BindView(R.id.textNumReviews)
    TextView textNumReviews;

    @BindView(R.id.labelLocation)
    TextView labelLocation;

    @BindView(R.id.textLocation)
    TextView textLocation;

    @BindView(R.id.textSpokenLanguages)
    TextView textSpokenLanguages;

    @BindView(R.id.buttonSeeMyMenu)
    Button buttonSeeMyMenu;

    @BindView(R.id.buttonSeeMyFullInformationAsHost)
    Button buttonSeeMyFullInformationAsAHost;

    @BindView(R.id.buttonReadMyReviews)
    Button buttonReadMyReviews;

    @BindView(R.id.buttonBecomeAHost)
    Button buttonBecomeAHost;

    @BindView(R.id.buttonMenu)
    ImageButton buttonMenu;

    @BindView(R.id.imageAvatar)
    ImageView imageAvatar;

    @BindView(R.id.buttonMyLikes)
    View buttonMyLikes;

    @BindView(R.id.buttonShare)
    ImageButton buttonShare;

    @BindView(R.id.buttonEditProfile)
    ImageButton buttonEditProfile;

    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;

    @BindView(R.id.buttonEditHostSettings)
    ImageButton buttonEditHostSettings;

    @BindView(R.id.layoutAppBar)
    AppBarLayout layoutAppBar;

    @BindView(R.id.layoutToolControl)
    View layoutToolControl;

    @BindView(R.id.separator1)
    View separator1;

    @BindView(R.id.separator2)
    View separator2;

    private User user;
    private Unbinder unbinder;

    public MyProfileFragment() {
    }

    /**
     * Extras are stored as fragment arguments, which the framework keeps when it re-creates the
     * fragment.
     */
    public static MyProfileFragment newInstance(Bundle extras) {
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);
        // Binding must come before initUI, which touches the bound views; the Unbinder is kept so
        // onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);

        // The user must be set before initUI, because it reads the SMS verification and host state
        // to choose which buttons to show.
        user = Prefs.getUserInfo();

        initUI();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is posted on every start, so each return to this screen is tracked again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_SEE_PROFILE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // These are posted on every resume, not once, so the bar state is restored whenever this
        // fragment returns to the front.
        EventBus.getDefault().post(new ShowBottomBarEvent(4));
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));

        // Reading Prefs again picks up user data stored while this fragment was paused, before
        // fillData repaints.
        user = Prefs.getUserInfo();
        fillData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound field is null, which is why the later callbacks check
        // layoutToolControl and layoutSwipeRefresh for null.
        unbinder.unbind();
    }

    private void initUI() {
        // Hides the tool controls when the app bar is fully collapsed and shows them again once it
        // expands. Example: with a scroll range of 300, an offset of -300 gives 300 + -300 = 0, so
        // the controls are hidden; a later offset of -299 gives 1, so they are shown again.
        layoutAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read at the first offset callback and reused for all later ones.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    if(layoutToolControl != null)
                        layoutToolControl.setVisibility(View.GONE);

                    isShow = true;
                } else if(isShow) {
                    if(layoutToolControl != null)
                        layoutToolControl.setVisibility(View.VISIBLE);

                    isShow = false;
                }
            }
        });

        buttonMenu.setOnClickListener(this);
        buttonEditProfile.setOnClickListener(this);
        buttonShare.setOnClickListener(this);
        buttonMyLikes.setOnClickListener(this);
        buttonReadMyReviews.setOnClickListener(this);
        buttonEditHostSettings.setOnClickListener(this);
        buttonBecomeAHost.setOnClickListener(this);
        buttonSeeMyFullInformationAsAHost.setOnClickListener(this);
        buttonSeeMyMenu.setOnClickListener(this);
        textReviews.setOnClickListener(this);
        textNumReviews.setOnClickListener(this);

        buttonSeeMyFullInformationAsAHost.setVisibility(View.GONE);

        // Host controls need all three conditions: SMS verified, a non-null host and a host id
        // other than -1. Otherwise only the become-a-host button shows. The || order stops
        // getHost().getId() from running on a null host. This choice is made once per view
        // creation, not on resume.
        if( !user.isSms_verified() || user.getHost() == null || user.getHost().getId() == -1 ) {
            buttonSeeMyMenu.setVisibility(View.GONE);
            buttonSeeMyFullInformationAsAHost.setVisibility(View.GONE);
            buttonEditHostSettings.setVisibility(View.GONE);
            buttonBecomeAHost.setVisibility(View.VISIBLE);
            buttonShare.setVisibility(View.GONE);
        } else {
            buttonSeeMyMenu.setVisibility(View.VISIBLE);
            buttonSeeMyFullInformationAsAHost.setVisibility(View.VISIBLE);
            buttonEditHostSettings.setVisibility(View.VISIBLE);
            buttonBecomeAHost.setVisibility(View.GONE);
            buttonShare.setVisibility(View.VISIBLE);
        }

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The refresh spinner is stopped in jsonCallback when the response arrives.
                getUserInformation();
            }
        });
    }

    private void fillData() {
        // Glide loads the image asynchronously and shows the gray colour placeholder until the
        // image is ready.
        Glide.with(imageCoverPhoto.getContext())
                .load(user.getCover_photo_large_thumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(imageCoverPhoto);

        Glide.with(imageAvatar.getContext())
                .load(user.getLarge_thumbnail())
                .bitmapTransform(new CropCircleTransformation(imageAvatar.getContext()))
                .placeholder(R.drawable.placeholder_circle_gray)
                .into(imageAvatar);

        textFullName.setText(user.getFirst_name() + " " + user.getLast_name());

        if (!TextUtils.isEmpty(user.getDescription())) {
            textDescription.setVisibility(View.VISIBLE);
            textDescription.setText(user.getDescription());
            textDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
        } else {
            textDescription.setVisibility(View.GONE);
        }

        // The location shows only for verified hosts. It starts as "-" in gray and is replaced
        // only if a residential address is found. Example: an address with a unit number and an
        // empty postal code shows as two lines, address then unit.
        if (user.isSms_verified() && user.getHost() != null) {
            textLocation.setText("-");
            textLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            if (user.getUser_locations() != null) {
                // Show the first residential address, with unit number and postal code on separate lines
                for (UserLocation userLocation : user.getUser_locations()) {
                    if (userLocation.isResidential_address()) {
                        String location = userLocation.getAddress();
                        if (!TextUtils.isEmpty(userLocation.getUnit_no()))
                            location += System.getProperty("line.separator") + userLocation.getUnit_no();
                        if (!TextUtils.isEmpty(userLocation.getPostal_code()))
                            location += System.getProperty("line.separator") + userLocation.getPostal_code();
                        textLocation.setText(location);
                        textLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                        break;
                    }
                }
            }
        } else {
            labelLocation.setVisibility(View.GONE);
            textLocation.setVisibility(View.GONE);
        }

        // A null or empty list shows "-" in gray. Otherwise the entries are joined with ", ", so a
        // list of two languages shows as "English, Malay".
        if (user.getLanguages() == null || user.getLanguages().size() == 0) {
            textSpokenLanguages.setText("-");
            textSpokenLanguages.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
        } else {
            textSpokenLanguages.setText(TextUtils.join(", ", user.getLanguages()));
            textSpokenLanguages.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
        }

        // Like and review counts appear only under the same verified-host condition used for the
        // location.
        if (user.getHost() != null && user.isSms_verified()) {
            showHostElements();
            textNumLikes.setText(Integer.toString(user.getHost().getHost_likes_count()));
            textNumReviews.setText(Integer.toString(user.getHost().getHost_reviews_count()));
        } else {
            hideHostElements();
        }

        // All three badges are hidden first, so a refreshed user who lost a login method does not
        // keep a stale icon.
        imageEmailVerified.setVisibility(View.GONE);
        imageFacebook.setVisibility(View.GONE);
        imageGoogle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(user.getConfirmed_at())) {
            imageEmailVerified.setVisibility(View.VISIBLE);
        }

        if (user.getExternal_authentications() != null) {
            for (ExternalAuthentication externalAuthentication : user.getExternal_authentications()) {
                // Names are matched case-insensitively against the string resources for the two
                // providers; any other name shows no badge.
                if (externalAuthentication.getName().equalsIgnoreCase(getString(R.string.text_facebook))) {
                    imageFacebook.setVisibility(View.VISIBLE);
                } else if (externalAuthentication.getName().equalsIgnoreCase(getString(R.string.text_google))) {
                    imageGoogle.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows the likes and reviews stats together with their separators, so the group appears as
     * one unit.
     */
    private void showHostElements() {
        separator1.setVisibility(View.VISIBLE);
        separator2.setVisibility(View.VISIBLE);

        textReviews.setVisibility(View.VISIBLE);
        textNumReviews.setVisibility(View.VISIBLE);
        textLikes.setVisibility(View.VISIBLE);
        textNumLikes.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the same stats group and separators that showHostElements shows.
     */
    private void hideHostElements() {
        separator1.setVisibility(View.GONE);
        separator2.setVisibility(View.GONE);

        textReviews.setVisibility(View.GONE);
        textNumReviews.setVisibility(View.GONE);
        textLikes.setVisibility(View.GONE);
        textNumLikes.setVisibility(View.GONE);
    }

    private void getUserInformation() {
        // The path is built from the stored user id; an id of 42 gives "users/42/edit". The result
        // is returned to jsonCallback under ID_METHOD_GET_USER_EDIT.
        new DownloadAsyncTask(getContext(), "users/" + Prefs.getUserInfo().getId() + "/edit",
                Constants.ID_METHOD_GET_USER_EDIT, this, true, (byte) 1, "");
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference. Each one was registered with this listener in initUI.
        if (v == buttonEditProfile) {
            Intent editProfileIntent = new Intent(getActivity(), EditProfileActivity.class);
            startActivityForResult(editProfileIntent, 15);
        } else if (v == buttonMyLikes) {
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_my_likes, null, true));
        } else if (v == buttonShare) {
            // Sharing needs the host's share URL, so the same verified-host check used in fillData
            // guards it.
            if(user.isSms_verified() && user.getHost() != null) {
                Utils.showDialogShare(getContext(), user.getHost().getShare_url());
            }
        } else if (v == buttonMenu) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
        } else if (v == buttonSeeMyMenu) {
            EventBus.getDefault().post(new GoToManageMyMenuEvent());
        } else if (v == buttonSeeMyFullInformationAsAHost) {
            Intent hostFullInfoIntent = new Intent(getActivity(), HostFullInfoActivity.class);
            // The host id is passed under the key "HOST_ID". initUI shows this button only when
            // the host is non-null.
            hostFullInfoIntent.putExtra("HOST_ID", user.getHost().getId());
            startActivity(hostFullInfoIntent);
        } else if (v == buttonReadMyReviews || v == textNumReviews || v == textReviews) {
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_my_reviews, null, true));
        } else if (v == buttonBecomeAHost) {
            DialogBecomeHost dialogBecomeHost = new DialogBecomeHost(getContext(), getString(R.string.dialog_title_not_a_host_yet), getString(R.string.becomeHost), this);
            dialogBecomeHost.show();
        } else if (v == buttonEditHostSettings) {
            EventBus.getDefault().post(new ChangeFragmentEvent(R.string.fragment_title_manage_my_listings, null, true));
        }
    }

    private void sendBecomeHostEvent(String data) {
        // The raw string itself is posted as the event, so it reaches subscribers that accept a
        // String.
        EventBus.getDefault().post(data);
    }

    @Override
    public void jsonCallback(Object data, int methodId, int statusCode) {
        // The spinner is stopped first, whatever the outcome. The null check covers a callback
        // that arrives after the view was unbound.
        if(layoutSwipeRefresh != null)
            layoutSwipeRefresh.setRefreshing(false);

        if (methodId == Constants.ID_METHOD_GET_USER_EDIT) {
            UserEditResponse response = (UserEditResponse) data;
            // A response code of "0" counts as success. Any other code shows the server's message
            // in a dialog.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                user = response.getUser();
                // The user field is updated in every case, but the views are repainted only while
                // the fragment is not being removed or detached.
                if (!isRemoving() && !isDetached()) {
                    fillData();
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int methodId) {
        // The error message passed in is shown as-is in a dialog.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
    }

    @Override
    public void popUpCallback(Object data, int popupSourceId, Object object1, int itemId, int subItemId) {
        if (popupSourceId == Constants.ID_POPUP_BECOME_HOST) {
            // The popup source id is turned into a string and posted. Callbacks from other popup
            // sources are ignored.
            sendBecomeHostEvent(Constants.ID_POPUP_BECOME_HOST + "");
        }
    }
}
