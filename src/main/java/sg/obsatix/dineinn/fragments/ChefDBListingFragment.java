/*
 * Runs the host's "manage my listing" screen: it loads the host's dishes, the blackout dates
 * shared by all dishes, the host profile and the hosting location. It then shows the listing
 * switch, the certificate upload and the policy acknowledgment banner. Every request is a
 * DownloadAsyncTask whose reply comes back to jsonCallback, which picks a branch by the method id
 * it was started with. Row actions arrive as EventBus events while the fragment is resumed,
 * dialogs answer through popUpCallback keyed by popup id, and both feed the shared foodInfoList,
 * whose index 0 is always a blank placeholder Food. The license photo moves from the choose-image
 * dialog through a permission check, the gallery or camera, a uCrop step and popUpCallback, and is
 * then uploaded as a base64 string.
 */
package sg.obsatix.dineinn.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditListingActivity;
import sg.obsatix.dineinn.activities.ArrangeListActivity;
import sg.obsatix.dineinn.activities.ListCustomChefAddress;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.adapters.ManageMenuAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;
import sg.obsatix.dineinn.dialogs.DialogAcknowledgmentAgree;
import sg.obsatix.dineinn.dialogs.DialogCalendar;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogSortFilterItem;
import sg.obsatix.dineinn.events.EditFoodEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.RemoveFoodStatusEvent;
import sg.obsatix.dineinn.events.SetFeaturedFoodEvent;
import sg.obsatix.dineinn.events.ToggleFoodAvailabilityStatusEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.ParserHelper;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodBlackoutChefResponse;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.HostFoodResponse;
import sg.obsatix.dineinn.models.HostLocation;
import sg.obsatix.dineinn.models.HostLocationResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.SearchObjectFilters;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * The fragment itself receives network replies (JsonCallback), the add button's clicks
 * (OnClickListener) and dialog results (PopupCallback), so it is passed as the listener wherever
 * one of these is needed.
 */
public class ChefDBListingFragment extends Fragment implements JsonCallback, View.OnClickListener, PopupCallback {

    private Unbinder unbinder;
    @BindView(R.id.buttonAddNewListing)
    View buttonAddNewListing;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.switchDisplayListing)
    Switch switchDisplayListing;
    @BindView(R.id.layoutNoMenu)
    View layoutNoMenu;
    @BindView(R.id.buttonShowAllPlace)
    TextView buttonShowAllPlace;
    @BindView(R.id.buttonExceptionDatesAll)
    TextView buttonExceptionDatesAll;
    @BindView(R.id.layoutAcknowledgmment)
    LinearLayout layoutAcknowledgmment;
    @BindView(R.id.textContentAcknowledgmment)
    TextView textContentAcknowledgmment;
    @BindView(R.id.layoutCertificate)
    LinearLayout layoutCertificate;
    @BindView(R.id.textCertificateStatus)
    TextView textCertificateStatus;
    @BindView(R.id.imageCertificateUploaded)
    ImageView imageCertificateUploaded;
    @BindView(R.id.imgUploadLicense)
    ImageView imgUploadLicense;
    @BindView(R.id.imgDummyLicensePhoto)
    ImageView imgDummyLicensePhoto;
    @BindView(R.id.layoutBlocking)
    View layoutBlocking;
    @BindView(R.id.textBlocking)
    TextView textBlocking;
    @BindView(R.id.lblTextDisplayListing)
    TextView lblTextDisplayListing;
    @BindView(R.id.labelNoteForSwitchDisplayListing)
    TextView labelNoteForSwitchDisplayListing;
    @BindView(R.id.imageViewFilter)
    ImageView imageViewFilter;
    /**
     * The full dish list from the last menu reply, with a blank Food inserted at index 0 as a
     * placeholder first row. Event positions are translated into indexes of this list before any
     * request is built.
     */
    private List<Food> foodInfoList;
    /**
     * The rows shown while a filter is applied; it also starts with a blank Food at index 0, or is
     * the very same object as foodInfoList when no criterion is set.
     */
    private List<Food> foodInfoFilterList;


    /**
     * Both set to this in onCreateView. jsonCallback is used by the license upload, and
     * popupCallback is handed to the gallery and camera helpers so the cropped image comes back
     * here.
     */
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    /**
     * Created once, on the first menu reply that holds at least one dish, and kept across view
     * rebuilds; until then it is null, which is why most paths check it.
     */
    private ManageMenuAdapter2 manageMenuAdapter = null;
    /**
     * The dates currently selected in the calendar dialog.
     */
    private List<CalendarDay> blackOutDateList = new ArrayList<>();
    /**
     * The dates as last known on the server. updateChefBlackoutDates diffs the selection against
     * this list to build its request.
     */
    private List<CalendarDay> originalBlackOutDateList = new ArrayList<>();
    private Calendar dateAttainmentCalendar;
    private Host hostInfo;
    private HostLocation hostLocation;
    /**
     * These three flags are recomputed from the stored host status each time fillData runs; before
     * the first menu reply they all hold false.
     */
    private boolean isListingActive;
    private boolean isApprovedHost;
    private boolean isBannedHost;
    /**
     * Crop settings built in onCreateView and used for both the gallery and the camera crop.
     */
    private UCrop.Options uCropOptions;
    /**
     * Where the camera writes its photo; onActivityResult reads it back for request 34, because
     * the camera's result intent carries no image uri.
     */
    private Uri uriPhoto;
    /**
     * Kept so that, once a permission is granted, onRequestPermissionsResult can rerun the same
     * gallery or camera call with the same arguments.
     */
    private int imageRequestId;
    private PopupCallback imagePopupCallback;
    private int imageProcessID;
    /**
     * Indexes into foodInfoList recorded when an event starts a request, and read again when that
     * request's reply arrives.
     */
    private int lastModifiedAvailableFoodPosition;
    private int lastModifiedFeaturedFoodPosition;
    private int lastRemoveFoodPosition;
    private boolean licencePhotoUploaded = false;
    /**
     * The overflow menu, built in setPopUpWindowMenu, shown by the filter icon and dismissed after
     * the filter dialog answers.
     */
    PopupWindow popupMenu;
    /**
     * The filter dialog's state. It is passed into DialogSortFilterItem and replaced by the map it
     * returns; null means no filter is applied.
     */
    private Hashtable<String, Object> outObjectSearchSortFilter;

    public static ChefDBListingFragment newInstance() {
        return new ChefDBListingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chef_db_listing, container, false);
        // Binding must come before initUI, which uses the bound views straight away; it also wires
        // the @OnClick methods below.
        unbinder = ButterKnife.bind(this, view);

        initUI();

        jsonCallback = this;
        popupCallback = this;

        // uCrop look and output: a black status bar, a white toolbar with salmon widgets, no grid,
        // and JPEG output at quality 100.
        uCropOptions = new UCrop.Options();
        uCropOptions.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.black));
        uCropOptions.setToolbarColor(ContextCompat.getColor(getContext(), R.color.white));
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);
        // uCrop takes one gesture set per tab (scale, rotate, aspect ratio); here only the middle
        // tab allows every gesture.
        uCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);
        return view;
    }

    /**
     * Prepares the list, menu and refresh gesture, starts the menu, blackout and host loads, and
     * builds the clickable acknowledgment text.
     */
    private void initUI() {
        setPopUpWindowMenu();
        buttonAddNewListing.setOnClickListener(this);
        // The adapter lives on the fragment, not the view, so when the view is rebuilt the
        // existing adapter is attached to the new RecyclerView.
        if (manageMenuAdapter != null) {
            recyclerView.setAdapter(manageMenuAdapter);
        }

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        // Pull-to-refresh reloads only the dishes; the menu reply branch in jsonCallback turns the
        // spinner off.
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHostMenuItems();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // A gray divider between rows, inset 16dp on both sides, converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray)
                .margin(Utils.convertDPToPixel(getContext(), 16), Utils.convertDPToPixel(getContext(), 16))
                .build());

        // The three loads run in parallel, and each reply reaches jsonCallback under its own
        // method id.
        getHostMenuItems();
        getChefBlackoutDates();
        loadHostData();


        // The spans below use fixed character offsets into this string resource: 137 to the end,
        // and 6 to 35. If the text changes length the offsets must change with it, and an offset
        // past the end makes setSpan throw.
        final String content = getString(R.string.text_visit_url_acknowledgment);

        SpannableStringBuilder spanTxt = new SpannableStringBuilder(content);

        ForegroundColorSpan urlColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));

        ForegroundColorSpan acknowledgmentColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
        spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 137, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTxt.setSpan(acknowledgmentColorSpan, 137, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the bold red tail opens the acknowledgment dialog, which answers through
        // popUpCallback with ID_POPUP_ACKNOWLEDGMENT.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DialogAcknowledgmentAgree d = new DialogAcknowledgmentAgree(getContext(), ChefDBListingFragment.this::popUpCallback, Constants.ID_POPUP_ACKNOWLEDGMENT);
                d.show();
            }
        }, 137, content.length(), 0);

        spanTxt.setSpan(urlColorSpan, 6, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The red range from 6 to 35 opens a web page through Utils.openWebAction.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utils.openWebAction(ChefDBListingFragment.this.getContext(), "http://sg.host-portal.example/eduquest");
            }
        }, 6, 35, 0);

        textContentAcknowledgmment.setText(spanTxt);
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        textContentAcknowledgmment.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Fetches the host's dishes. The request is skipped when the stored user has no host, and the
     * reply goes to the ID_METHOD_HOST_MENUS branch.
     */
    public void getHostMenuItems() {
        if (Prefs.getUserInfo().getHost() != null) {
            // "" + id turns the host id into a String for the %s placeholder.
            new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods", "" + Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_HOST_MENUS, this, true, (byte) 1, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps row events limited to the time the
        // screen is in front. EventBus throws if an object registers twice, so the two calls must
        // stay paired.
        EventBus.getDefault().register(this);
        // Reloading on every resume lets the screen show fresh data after a return from the
        // add/edit, arrange or address screens started from here.
        getHostMenuItems();
        getChefBlackoutDates();
        loadHostData();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer point at a live view, which is why
        // jsonCallback first checks getView.
        unbinder.unbind();
    }

    @Override
    public void jsonCallback(Object object, int id, int extra) {
        if (getView() == null) {
            return; // the screen has gone; onResume loads it again
        }
        // In every branch below, a response code of "0" means success, and any other code's
        // message is shown in an "oops" dialog unless it has its own case.
        if (id == Constants.ID_METHOD_HOST_MENUS) {
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
            HostFoodResponse r = (HostFoodResponse) object;
            if (r != null) {
                if (r.getResponse_code().equalsIgnoreCase("0")) {
                    foodInfoList = r.getFoods();
                    // Inserts the placeholder first row. For example, three dishes from the server
                    // give a list of size 4, and fillData counts dishes as size > 1.
                    foodInfoList.add(0, new Food());
                    fillData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), r.getResponse_message());
                }
            }

        } else if (id == Constants.ID_METHOD_HOST_TOGGLE_STATUS) {
            Response r = (Response) object;
            if (r.getResponse_code().equalsIgnoreCase("0")) {
                // The new state is read from the reply message: a message containing "deactivated"
                // means the listing is now off, and any other success message means it is on.
                if (r.getResponse_message().contains("deactivated")) {
                    Toast.makeText(getContext(), getString(R.string.toast_listing_inactive), Toast.LENGTH_SHORT).show();
                    isListingActive = false;
                } else {
                    Toast.makeText(getContext(), getString(R.string.toast_listing_active), Toast.LENGTH_SHORT).show();
                    isListingActive = true;
                }
            } else if (r.getResponse_code().equalsIgnoreCase("1021")) {
                showMessageDialogWithCallback(getString(R.string.dialog_title_oops), r.getResponse_message(), Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS);
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), r.getResponse_message());
            }

            // The switch is set back to isListingActive after every outcome, so a failed toggle
            // returns the switch to its last known state.
            switchDisplayListing.setChecked(isListingActive);
            manageMenuAdapter.notifyDataSetChanged();
        } else if (id == Constants.ID_METHOD_MENU_STATUS) {
            if (object != null) {
                Response r = (Response) object;
                if (r.getResponse_code().equalsIgnoreCase("0")) {
                    // Flips the status locally instead of reloading, using the same rule as the
                    // request body: "active" becomes "inactive", and any other value becomes
                    // "active".
                    foodInfoList.get(lastModifiedAvailableFoodPosition).setStatus(foodInfoList.get(lastModifiedAvailableFoodPosition).getStatus().equalsIgnoreCase("active") ? "inactive" : "active");
                    if (manageMenuAdapter != null) {
                        // The adapter is given the full list, so a filtered view is replaced by
                        // all dishes after the change.
                        manageMenuAdapter.setFoodInfoList(foodInfoList);
                        manageMenuAdapter.notifyDataSetChanged();
                    }
                } else if (r.getResponse_code().equalsIgnoreCase("11004")) {
                    showMessageDialogWithCallback(getString(R.string.dialog_title_hello), r.getResponse_message(), Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS);
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), r.getResponse_message());
                    // On failure, rows are redrawn from the unchanged list.
                    if (manageMenuAdapter != null) {
                        manageMenuAdapter.setFoodInfoList(foodInfoList);
                        manageMenuAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (id == Constants.ID_METHOD_REMOVE_MENU_STATUS) {
            if (object != null) {
                Response r = (Response) object;
                if (r.getResponse_code().equalsIgnoreCase("0")) {
                    // Removes the dish at the index recorded when RemoveFoodStatusEvent arrived,
                    // but only after the server confirms the change.
                    foodInfoList.remove(lastRemoveFoodPosition);
                    if (manageMenuAdapter != null) {
                        manageMenuAdapter.setFoodInfoList(foodInfoList);
                        manageMenuAdapter.notifyDataSetChanged();
                    }
                } else if (r.getResponse_code().equalsIgnoreCase("11004")) {
                    showMessageDialogWithCallback(getString(R.string.dialog_title_hello), r.getResponse_message(), Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS);
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), r.getResponse_message());
                    if (manageMenuAdapter != null) {
                        manageMenuAdapter.setFoodInfoList(foodInfoList);
                        manageMenuAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (id == Constants.ID_METHOD_SET_FEATURE_FOOD) {
            if (object != null) {
                Response r = (Response) object;
                if (r.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_food_featured), Toast.LENGTH_SHORT).show();
                    setNewFeaturedFood();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), r.getResponse_message());
                }
            }
        } else if (id == Constants.ID_METHOD_GET_BLACKOUT_DATE_CHEF) {
            // The server sends dates as yyyy-MM-dd. Locale.US keeps parsing independent of the
            // device's language.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            if (object != null) {
                FoodBlackoutChefResponse response = (FoodBlackoutChefResponse) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    List<String> blackoutDates = response.getFood_blackouts();
                    // Both lists are cleared first, so every reply replaces the dates rather than
                    // adding to them.
                    blackOutDateList.clear();
                    originalBlackOutDateList.clear();
                    if (blackoutDates != null && blackoutDates.size() > 0) {
                        for (String date : blackoutDates) {
                            Date d;
                            try {
                                d = format.parse(date);
                                CalendarDay dateItem = new CalendarDay(d);
                                blackOutDateList.add(dateItem);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The baseline holds the same CalendarDay objects as the selection at this
                    // point; the two lists only diverge when the calendar dialog returns a new
                    // one.
                    if (blackOutDateList != null && blackOutDateList.size() > 0) {
                        for (CalendarDay item : blackOutDateList) {
                            originalBlackOutDateList.add(item);
                        }
                        // The button text carries the count; for example, three dates give the
                        // "edit exception dates" string formatted with 3.
                        buttonExceptionDatesAll.setText(getString(R.string.add_edit_menu_item_edit_exception_dates, blackOutDateList.size()));
                    } else {
                        buttonExceptionDatesAll.setText(getString(R.string.add_edit_menu_item_add_exception_dates));
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }
        } else if (id == Constants.ID_METHOD_UPDATE_BLACKOUT_DATE_CHEF) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                } else {
                    // On failure the dates are fetched again, so both lists return to what the
                    // server holds.
                    getChefBlackoutDates();
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }

        } else if (id == Constants.ID_METHOD_UPLOAD_LICENSE) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_food_licence_photo_uploaded), Toast.LENGTH_LONG).show();
                    licencePhotoUploaded = true;
                    // The host data is reloaded on success and on failure, so the certificate
                    // image and status text reflect the server.
                    loadHostData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                    licencePhotoUploaded = false;
                    loadHostData();
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_ABOUT_HOST) {
            if (object != null) {
                UserEditResponse response = (UserEditResponse) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // Storing the returned user lets later Prefs.getUserInfo calls, including
                    // fillData's status checks, see the latest host.
                    Prefs.setUserInfo(response.getUser());
                    hostInfo = response.getUser().getHost();
                    if (!isRemoving() && !isDetached()) {
                        fillHostData();
                        // The location is requested only after host data arrives, because
                        // fillHostLocation reads hostInfo. The chain is loadHostData, then
                        // ID_METHOD_ABOUT_HOST, then getHostingPlaceInfo, then
                        // ID_METHOD_GET_HOST_LOCATION, then fillHostLocation.
                        getHostingPlaceInfo();
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }
        } else if (id == Constants.ID_METHOD_HOST_AGREE_WITH_POLICIES) {

            if (object != null) {
                BaseResponse response = (BaseResponse) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // After the server records the agreement, the acknowledgment banner is hidden.
                    layoutAcknowledgmment.setVisibility(View.GONE);
                }
            }
        }


        // A separate if rather than part of the chain above; no other branch uses this id, so the
        // dispatch result is the same.
        if (id == Constants.ID_METHOD_GET_HOST_LOCATION) {

            if (object != null) {
                HostLocationResponse response = (HostLocationResponse) object;

                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    hostLocation = response.getHost_location();
                    if (!isRemoving() && !isDetached()) {
                        fillHostLocation();
                    }

                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }
        }


    }

    /**
     * Banned is checked on its own. "Approved" means any status other than unapproved or
     * incomplete, so a banned host counts as approved here and is handled by the isBannedHost
     * branch. For example, "incomplete" gives approved false, banned false and active false.
     */
    public void fillData() {
        isBannedHost = Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("banned");
        isApprovedHost = !Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("unapproved") && !Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("incomplete");
        isListingActive = Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("active");
        // Greater than 1 because index 0 is the placeholder row.
        if (foodInfoList != null && foodInfoList.size() > 1) {
            if (layoutNoMenu != null) {
                layoutNoMenu.setVisibility(View.GONE);
            }
            // The blocking overlay and the switch listener are decided only when the adapter is
            // first made; later reloads only swap the list, so a status change shows up only in a
            // new fragment.
            if (manageMenuAdapter == null) {
                manageMenuAdapter = new ManageMenuAdapter2(Glide.with(this), getContext(), foodInfoList);
                if (recyclerView != null) {
                    recyclerView.setAdapter(manageMenuAdapter);
                }
                // The switch is set before the listener is attached, so showing the stored state
                // does not send a toggle request.
                switchDisplayListing.setChecked(isListingActive);

                if (!isApprovedHost) {
                    layoutBlocking.setVisibility(View.VISIBLE);
                    textBlocking.setText(textBlocking.getContext().getString(R.string.text_unapproved_host));
                    layoutNoMenu.setVisibility(View.GONE);
                } else {
                    if (isBannedHost) {
                        layoutBlocking.setVisibility(View.VISIBLE);
                        textBlocking.setText(textBlocking.getContext().getString(R.string.text_banned_host));
                    } else {
                        layoutBlocking.setVisibility(View.GONE);
                        // Only an approved, unbanned host gets a listener. Each change sends the
                        // new state, and the reply arrives in the ID_METHOD_HOST_TOGGLE_STATUS
                        // branch.
                        switchDisplayListing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                                if (isApprovedHost) {
                                    // The body is built by hand, for example {"status":
                                    // "inactive"} when the switch is turned off.
                                    new DownloadAsyncTask(ChefDBListingFragment.this.getContext(), String.format(Locale.US, "hosts/%s/toggle-status", Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_HOST_TOGGLE_STATUS, ChefDBListingFragment.this, true, (byte) 2,
                                            "{\"status\": \"" + (isChecked ? "active" : "inactive") + "\"}");
                                }
                            }
                        });
                    }
                }

            } else {
                manageMenuAdapter.setFoodInfoList(foodInfoList);
                manageMenuAdapter.notifyDataSetChanged();
            }
        } else {
            // With no dishes the empty-menu view is shown, except for an unapproved host, for whom
            // it stays hidden.
            if (layoutNoMenu != null) {
                layoutNoMenu.setVisibility(View.VISIBLE);
            }

            if (!isApprovedHost) {
                layoutNoMenu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Error replies are not handled on this screen.
     */
    @Override
    public void jsonError(String response, int method) {

    }

    @Override
    public void onClick(View view) {
        // Only the add button is registered with this listener.
        if (view.getId() == buttonAddNewListing.getId()) {
            String GAScreen = Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU;
            String category = Constants.GA_CATEGORY_HOST;
            String action = Constants.GA_ACTION_ADD_DISH;
            String label = "";
            // Posts an analytics event with an empty label before the editor opens.
            EventBus.getDefault().post(new GAEventTrackEvent(GAScreen, category, action, label, null));

            Intent intent = new Intent(getActivity(), AddEditListingActivity.class);
            // Add mode uses FOOD_ID 0. Request code 28 is not handled in onActivityResult; the new
            // dish appears through the reload in onResume.
            intent.putExtra("MODE", "ADD");
            intent.putExtra("FOOD_ID", 0);
            startActivityForResult(intent, 28);
        }
    }

    /**
     * The dialog reports its close to popUpCallback with msgCode as the id.
     */
    public void showMessageDialogWithCallback(String title, String message, int msgCode) {
        new DialogOK(getContext(), message, title, this, msgCode).show();
    }

    /**
     * Dispatches every dialog result by popup id; subID tells which flow a shared image-source
     * choice belongs to.
     */
    @Override
    public void popUpCallback(Object object, int id, Object extra, int subID, int requestCode) {
        if (id == Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS) {
            // Closing the missing-hosting-address notice needs no further action
        } else if (id == Constants.ID_POPUP_MEAL_TYPE) {
            // The filter dialog returns its criteria map, or null to clear the filter and show
            // every dish again.
            if (object != null) {
                outObjectSearchSortFilter = (Hashtable<String, Object>) object;
                filterListFood();
            } else {
                outObjectSearchSortFilter = null;
                if (manageMenuAdapter != null) {
                    manageMenuAdapter.setFoodInfoList(foodInfoList);
                    manageMenuAdapter.notifyDataSetChanged();
                }
            }
            // The overflow menu is dismissed once the filter dialog has answered, in either case.
            popupMenu.dismiss();
        } else if (id == Constants.ID_POPUP_CHEF_BLACK_OUT_DATE) {
            // The calendar dialog returns the full new selection; it replaces the field, and only
            // the changes against the baseline are sent.
            blackOutDateList = (List<CalendarDay>) object;

            if (blackOutDateList != null) {
                updateChefBlackoutDates(originalBlackOutDateList, blackOutDateList);
            }

            if (blackOutDateList != null && blackOutDateList.size() > 0) {
                buttonExceptionDatesAll.setText(getString(R.string.add_edit_menu_item_edit_exception_dates, blackOutDateList.size()));
            } else {
                buttonExceptionDatesAll.setText(getString(R.string.add_edit_menu_item_add_exception_dates));
            }
        } else if (id == Constants.ID_POPUP_ACKNOWLEDGMENT) {
            // Only an "agree" result sends the policy agreement; any other answer leaves the
            // banner shown.
            if (object != null && object.toString() == "agree") {
                agreePolicies();
            }
        } else if (id == Constants.ID_POPUP_CERTIFICATE) {
            // For the certificate, object is the cropped Bitmap and extra its Uri, as sent from
            // onActivityResult. The preview is shown at once, then the image is uploaded.
            Glide.with(imgUploadLicense.getContext())
                    .load((Uri) extra)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadLicense.getContext()))
                    .into(imgUploadLicense);

            imgUploadLicense(Utils.getEncoded64ImageStringFromBitmap((Bitmap) object));
        } else if (id == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            if (subID == Constants.ID_POPUP_CERTIFICATE) {
                // Gallery picks use request 35, and camera shots use request 34 below; both end in
                // the crop request 36.
                choseImageDevice(35, popupCallback, subID);
            }
        } else if (id == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            if (subID == Constants.ID_POPUP_CERTIFICATE) {
                openBackCamera(34, popupCallback, subID);
            }
        } else if (id == Constants.ID_POPUP_CONFIRM_YES) {
            if (subID == Constants.ID_POPUP_REMOVE_FOOD_LISTNING) {
                // Uses the index stored by the RemoveFoodStatusEvent handler, because the confirm
                // dialog does not carry the position.
                removeListningFood(lastRemoveFoodPosition);
            }
        }
    }

    /**
     * A dish is kept when it matches any criterion: the service type, any selected cuisine, any
     * selected dietary need, or its meal type. For example, with cuisines [X] and meal types [Y],
     * a dish of cuisine X and a dish of meal type Y are both kept, and a dish matching both is
     * added once.
     */
    private void filterListFood() {
        foodInfoFilterList = new ArrayList<>();
        foodInfoFilterList.add(0, new Food());
        String strService = (String) outObjectSearchSortFilter.get(Constants.DIALOG_SERVICE_VALUE);
        SearchObjectFilters store = new SearchObjectFilters();
        SearchObjectFilters searchObjectFilters = new SearchObjectFilters();
        searchObjectFilters.setCuisines(new ArrayList<>());
        searchObjectFilters.setDietary_needs(new ArrayList<>());
        searchObjectFilters.setMeal_type(new ArrayList<>());
        // The criteria are the SearchObjectFilters the dialog stored under DIALOG_FILTER_VALUE.
        searchObjectFilters = (SearchObjectFilters) outObjectSearchSortFilter.get(Constants.DIALOG_FILTER_VALUE);
        // When the service is empty and all three lists are empty, the else branch shows the full
        // list instead of an empty one.
        if (!(TextUtils.isEmpty(strService) && searchObjectFilters.getCuisines().size() == 0 && searchObjectFilters.getDietary_needs().size() == 0 && searchObjectFilters.getMeal_type().size() == 0)) {

            for (Food food : foodInfoList) {
                // The service match adds without a contains check, which is safe because it is the
                // first add for this dish in the loop.
                if (!TextUtils.isEmpty(strService) && strService.equalsIgnoreCase(food.getService_type())) {
                    foodInfoFilterList.add(food);
                }
                if (searchObjectFilters.getCuisines() != null && food.getCuisines() != null) {
                    for (String cuisine : searchObjectFilters.getCuisines()) {
                        if (food.getCuisines().contains(cuisine)) {
                            if (!foodInfoFilterList.contains(food)) {
                                foodInfoFilterList.add(food);
                            }
                        }
                    }
                }

                if (searchObjectFilters.getDietary_needs() != null && food.getDietary_needs() != null) {
                    for (String dietaryNeed : searchObjectFilters.getDietary_needs()) {
                        if (food.getDietary_needs().contains(dietaryNeed)) {
                            if (!foodInfoFilterList.contains(food)) {
                                foodInfoFilterList.add(food);
                            }
                        }
                    }
                }

                // A dish has a single meal type, which is looked up in the selected list.
                if (searchObjectFilters.getMeal_type() != null && searchObjectFilters.getMeal_type().contains(food.getMeal_type())) {
                    if (!foodInfoFilterList.contains(food)) {
                        foodInfoFilterList.add(food);
                    }
                }
            }

        } else {
            // No copy is made, so the filtered list here is the very same list object as
            // foodInfoList.
            foodInfoFilterList = foodInfoList;
        }
        if (manageMenuAdapter != null) {
            manageMenuAdapter.setFoodInfoList(foodInfoFilterList);
            manageMenuAdapter.notifyDataSetChanged();
        }


    }

    @OnClick(R.id.imageViewFilter)
    public void filterMenuClick(View v) {
        popupMenu.showAsDropDown(v, -153, 0);
    }

    /**
     * The popup is inflated with the application context from FacebookSdk and no parent. Only the
     * arrange and filter items get click handlers here.
     */
    private void setPopUpWindowMenu() {
        Context context = FacebookSdk.getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.manage_listning_popup, null);

        TextView mnuSearch = (TextView) popupView.findViewById(R.id.mnuSearch);
        TextView mnuFilter = (TextView) popupView.findViewById(R.id.mnuFilter);
        TextView mnuArrangeList = (TextView) popupView.findViewById(R.id.mnuArrangeList);
        TextView mnuManager = (TextView) popupView.findViewById(R.id.mnuManager);
        mnuArrangeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ArrangeListActivity.class);
                startActivity(intent);
            }
        });
        mnuFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (outObjectSearchSortFilter == null) {
                    outObjectSearchSortFilter = new Hashtable<>();
                }
                // The shared map is passed to the dialog, so it receives the previous selections
                // together with this flag.
                outObjectSearchSortFilter.put("FILTER_FROM_MANAGE_LIST", true);

                DialogSortFilterItem d = new DialogSortFilterItem(getActivity(), outObjectSearchSortFilter, ChefDBListingFragment.this::popUpCallback, Constants.ID_POPUP_MEAL_TYPE);
                d.show();
            }
        });


        // A focusable PopupWindow takes input focus while it is shown.
        popupMenu = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

    }

    /**
     * The event position is read straight from the adapter's list, which is the filtered list when
     * a filter applies, so no translation to foodInfoList is needed here.
     */
    @Subscribe
    public void onEvent(EditFoodEvent event) {
        String GAScreen = Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU;
        String category = Constants.GA_CATEGORY_HOST;
        String action = Constants.GA_ACTION_EDIT_DISH;
        Food food = manageMenuAdapter.getFoodInfoList().get(event.getPosition());
        String label = Integer.toString(food.getId());
        EventBus.getDefault().post(new GAEventTrackEvent(GAScreen, category, action, label, null));

        Intent intent = new Intent(getActivity(), AddEditListingActivity.class);
        intent.putExtra("MODE", "EDIT");
        intent.putExtra("FOOD_ID", food.getId());
        // Edit mode passes the dish id and reuses request code 28; as with adding, changes show up
        // through onResume.
        startActivityForResult(intent, 28);
    }

    /** A row's position in the list shown (which a filter shortens) as the position of its dish in foodInfoList. */
    private int positionInFoodList(int shownPosition) {
        // Filtered rows hold the same Food objects as foodInfoList, so indexOf finds them; a row
        // that is not in foodInfoList gives -1.
        return foodInfoList.indexOf(manageMenuAdapter.getFoodInfoList().get(shownPosition));
    }

    @Subscribe
    public void onEvent(ToggleFoodAvailabilityStatusEvent event) {
        // The index is stored first, so the reply can flip the same dish's status.
        lastModifiedAvailableFoodPosition = positionInFoodList(event.getPosition());
        // The request asks for the opposite of the current status; the reply branch applies the
        // same flip locally on success.
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/%s/set-status", "" + Prefs.getUserInfo().getHost().getId(), foodInfoList.get(lastModifiedAvailableFoodPosition).getId()), Constants.ID_METHOD_MENU_STATUS, this, true, (byte) 2,
                "{\"status\": \"" + (foodInfoList.get(lastModifiedAvailableFoodPosition).getStatus().equalsIgnoreCase("active") ? "inactive" : "active") + "\"}");
    }

    /**
     * Keeps at most one featured dish: every flag is cleared, then only the chosen dish is set.
     */
    private void setNewFeaturedFood() {
        for (Food item : foodInfoList) {
            item.setIs_featured(false);
        }
        foodInfoList.get(lastModifiedFeaturedFoodPosition).setIs_featured(true);
        if (manageMenuAdapter != null) {
            manageMenuAdapter.setFoodInfoList(foodInfoList);
            manageMenuAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(SetFeaturedFoodEvent event) {
        // The index is stored so setNewFeaturedFood can mark the right dish once the server
        // confirms.
        lastModifiedFeaturedFoodPosition = positionInFoodList(event.getPosition());
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/%s/set-featured-food", "" + Prefs.getUserInfo().getHost().getId(), foodInfoList.get(lastModifiedFeaturedFoodPosition).getId()), Constants.ID_METHOD_SET_FEATURE_FOOD, this, true, (byte) 2, "");
    }

    @OnClick(R.id.buttonExceptionDatesAll)
    public void showBlackoutCalendarDialog() {
        // The dialog starts from the current selection and returns the new list under
        // ID_POPUP_CHEF_BLACK_OUT_DATE.
        new DialogCalendar(getContext(), this, Constants.ID_POPUP_CHEF_BLACK_OUT_DATE, blackOutDateList).show();
    }

    /**
     * Formats a date with the given pattern in Locale.US and upper-cases it. Numeric patterns such
     * as dd-MM-yyyy are unchanged by this. Any exception, such as one from a null date, gives "".
     */
    private String formatDateToDateString(Date date, String format) {
        try {
            Calendar parsedDate = Calendar.getInstance();
            parsedDate.setTime(date);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
            String dateFormatted = simpleDateFormat.format(parsedDate.getTime());
            Timber.d("date %s", dateFormatted.toUpperCase());

            return dateFormatted.toUpperCase();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Loads the dates blocked for all dishes; the reply refills both lists and the button label.
     */
    public void getChefBlackoutDates() {
        if (Prefs.getUserInfo().getHost() != null) {
            new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/blackout-all-foods", "" + Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_GET_BLACKOUT_DATE_CHEF, this, true, (byte) 1, "");
        }
    }

    /**
     * Builds one request from the difference between the baseline and the new selection. For
     * example, baseline {A, B} and selection {B, C} give [{"date_remove": A}, {"date": C}]. The
     * caller passes the field itself as the first argument, so both loops compare against the same
     * baseline.
     */
    public void updateChefBlackoutDates(List<CalendarDay> originalBlackOutDateList, List<CalendarDay> blackOutDateList) {
        boolean removeItemFromOriginal = true;
        JsonArray foodBlackoutsArray = new JsonArray();
        JsonObject body = new JsonObject();

        if (originalBlackOutDateList != null && originalBlackOutDateList.size() > 0) {
            for (CalendarDay item : originalBlackOutDateList) {
                removeItemFromOriginal = true;
                // Dates are compared as formatted strings rather than CalendarDay objects, so the
                // same day from the server and from the dialog counts as equal.
                String strOrigiDate = formatDateToDateString(item.getDate(), "dd-MM-yyyy");

                for (CalendarDay calendarDay : blackOutDateList) {
                    String strFrDate = formatDateToDateString(calendarDay.getDate(), "dd-MM-yyyy");

                    if (strOrigiDate.equals(strFrDate)) {
                        removeItemFromOriginal = false;
                        break;
                    }
                }
                if (removeItemFromOriginal) {
                    JsonObject bodyRemovedItem = new JsonObject();
                    bodyRemovedItem.addProperty("date_remove", strOrigiDate);
                    foodBlackoutsArray.add(bodyRemovedItem);
                }
            }
        }

        // When the baseline is empty, every selected date is new, so all of them are sent as
        // additions.
        if (this.originalBlackOutDateList.size() > 0) {
            for (CalendarDay item : blackOutDateList) {
                boolean isNewDate = true;

                String strNewDate = formatDateToDateString(item.getDate(), "dd-MM-yyyy");

                for (CalendarDay calendarDay : this.originalBlackOutDateList) {
                    String strOldDate = formatDateToDateString(calendarDay.getDate(), "dd-MM-yyyy");

                    if (strNewDate.equals(strOldDate)) {
                        isNewDate = false;
                        break;
                    }
                }

                if (isNewDate) {
                    JsonObject dataElement = new JsonObject();
                    dataElement.addProperty("date", strNewDate);
                    foodBlackoutsArray.add(dataElement);
                }
            }

        } else {
            if (blackOutDateList != null && blackOutDateList.size() > 0) {
                for (CalendarDay item : blackOutDateList) {
                    JsonObject dataElement = new JsonObject();

                    String strDate = formatDateToDateString(item.getDate(), "dd-MM-yyyy");
                    dataElement.addProperty("date", strDate);
                    foodBlackoutsArray.add(dataElement);
                }
            }
        }

        body.add("food_blackouts", foodBlackoutsArray);
        // The baseline is moved to the new selection before the reply arrives. If the server
        // rejects the change, the failure branch reloads the dates from the server.
        this.originalBlackOutDateList.clear();
        // blackOutDateList must not be null here; popUpCallback only calls this method with a
        // non-null list.
        for (CalendarDay item : blackOutDateList) {
            this.originalBlackOutDateList.add(item);
        }
        // When nothing changed, no request is sent.
        if (foodBlackoutsArray.size() > 0) {
            new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/blackout-all-foods", "" + Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_UPDATE_BLACKOUT_DATE_CHEF, this, true, (byte) 4, DineInnGson.getInstance().toJson(body));
        }
    }

    @OnClick(R.id.buttonShowAllPlace)
    public void showAllChefPlace() {
        // Opens the list of the chef's custom addresses.
        Intent intent = new Intent(getActivity(), ListCustomChefAddress.class);
        startActivity(intent);
    }

    @OnClick(R.id.imgUploadLicense)
    public void imgUploadLicense() {
        // The choose-image dialog answers with ID_POPUP_CHOSE_PHOTO_LIBRARY or
        // ID_POPUP_TAKE_PHOTO_OR_VIDEO, with ID_POPUP_CERTIFICATE as the subID.
        DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_CERTIFICATE, this::popUpCallback, 0, false);
        dialogChooseImage.show();
    }

    private void imgUploadLicense(String image) {
        // The JSON body is built by concatenation, with the base64 image as the image_string
        // value; the reply goes to the ID_METHOD_UPLOAD_LICENSE branch.
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/upload-license", Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_UPLOAD_LICENSE, jsonCallback, true, (byte) 2, "{" + "\"image_string\":" + "\"" + image + "\"}");
    }

    /**
     * The arguments are saved first, so that when a missing permission is granted,
     * onRequestPermissionsResult can call this method again.
     */
    public void choseImageDevice(int requestCode, PopupCallback popupCallback, int subID) {
        this.imagePopupCallback = popupCallback;
        this.imageProcessID = subID;
        this.imageRequestId = requestCode;

        // Android 13 and later need READ_MEDIA_IMAGES (request 55), and earlier versions need
        // READ_EXTERNAL_STORAGE (request 44); each branch returns, and the picker opens on the
        // rerun.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.READ_MEDIA_IMAGES};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 55, perms);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 44, perms);
                return;
            }
        }
        Intent intentAds = new Intent();
        intentAds.setType("image/*");
        intentAds.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser's result comes back to onActivityResult under the given request code, 35 for
        // the certificate.
        startActivityForResult(Intent.createChooser(intentAds, getString(R.string.title_select_picture)), requestCode);
    }

    /**
     * Every permission request here uses code 14. On Android 13 and later only the camera
     * permission is needed, while earlier versions first need write storage, then the camera.
     */
    public void openBackCamera(int requestCode, PopupCallback popupCallback, int subID) {
        this.imagePopupCallback = popupCallback;
        this.imageProcessID = subID;
        this.imageRequestId = requestCode;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, perms);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, perms);
                return;
            }

            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, perms);
                return;
            }
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File temp = null;
        try {
            // The photo goes to a temp file in the app's own external pictures folder.
            // FileProvider turns it into a content uri that the camera app may write to, and that
            // authority must match a provider the app declares.
            temp = File.createTempFile("DineInnTemp", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            uriPhoto = FileProvider.getUriForFile(getContext(), "sg.obsatix.dineinn.provider", temp);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(takePictureIntent, requestCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions receives the same result as the switch below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        switch (requestCode) {
            case 14:
                // Request 14 may ask for two permissions, so all of them are checked; requests 44
                // and 55 ask for one, so the first result decides.
                if (grantResults.length > 0 && EasyPermissions.hasPermissions(getContext(), permissions)) {
                    openBackCamera(imageRequestId, imagePopupCallback, imageProcessID);
                } else {//deny permission
                    DialogOK dialog = new DialogOK(getContext(), getString(R.string.msg_error_camera_permission_required), getString(R.string.dialog_title_oops));
                    dialog.show();
                }
                break;

            case 44:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
                } else {//deny permission
                    DialogOK dialog = new DialogOK(getContext(), getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops));
                    dialog.show();
                }
                break;
            case 55:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
                } else {//deny permission
                    DialogOK dialog = new DialogOK(getContext(), getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops));
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results chain as follows: the gallery (35) and the camera (34) both start a crop, and
        // the crop returns as 36. Each step acts only on RESULT_OK, so a cancel at any step ends
        // the flow quietly.
        if (requestCode == 35) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File temp = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    // Crops the picked image to 3:4 into a new temp file. Starting from the
                    // fragment sends the crop result back to this method as request 36.
                    UCrop.of(data.getData(), Uri.fromFile(temp))
                            .withOptions(uCropOptions)
                            .withAspectRatio(3, 4)
                            .start(getContext(), this, 36);

                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
                }
            }
        }

        if (requestCode == 36) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Reads the cropped image back from uCrop's output uri.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), UCrop.getOutput(data));
                    if (imagePopupCallback != null) {
                        // The bitmap and its uri go to the saved callback as a certificate result,
                        // with subID and request code 0.
                        imagePopupCallback.popUpCallback(bitmap, Constants.ID_POPUP_CERTIFICATE, UCrop.getOutput(data), 0, 0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (requestCode == 34) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File temp = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    // Uses the uri saved in openBackCamera, because the camera wrote its photo
                    // there.
                    UCrop.of(uriPhoto, Uri.fromFile(temp))
                            .withOptions(uCropOptions)
                            .withAspectRatio(3, 4)
                            .start(getContext(), this, 36);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
                }
            }
        }

    }

    /**
     * Starts the host-data chain that ends in fillHostLocation. Unlike the menu and blackout
     * loads, it does not check for a missing host.
     */
    public void loadHostData() {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/edit", Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_ABOUT_HOST, this, true, (byte) 1, "");
    }

    /**
     * Shows the license image and status, then decides the acknowledgment banner. It relies on
     * isApprovedHost and isBannedHost from fillData, so it reflects those flags as they were at
     * the last menu reply.
     */
    public void fillHostData() {
        if (hostInfo != null) {
            if (!TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name())) {
                if (imgUploadLicense != null) {
                    Glide.with(imgUploadLicense.getContext())
                            .load(hostInfo.getLicense_certificate_url())
                            .placeholder(R.drawable.placeholder_circle_gray)
                            .bitmapTransform(new CropCircleTransformation(imgUploadLicense.getContext()))
                            .into(imgUploadLicense);
                }
                textCertificateStatus.setText(getString(R.string.text_certificate_uploaded));
                imageCertificateUploaded.setVisibility(View.VISIBLE);
            } else {
                textCertificateStatus.setText(getString(R.string.text_upload_your_certificate));
                imageCertificateUploaded.setVisibility(View.GONE);
            }

            // For an unapproved host, the banner hides once a license exists or the policies are
            // agreed, and the certificate section is shown while no license is uploaded. For a
            // banned host, the banner is left as it is.
            if (!isApprovedHost) {
                if (!TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name())) {
                    layoutAcknowledgmment.setVisibility(View.GONE);
                } else {
                    layoutCertificate.setVisibility(View.VISIBLE);
                    if (hostInfo.isRead_and_agreed_with_policies()) {
                        layoutAcknowledgmment.setVisibility(View.GONE);
                    }
                }
            } else {
                if (!isBannedHost) {
                    if (!TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name())) {
                        layoutAcknowledgmment.setVisibility(View.GONE);
                    } else {
                        if (hostInfo.isRead_and_agreed_with_policies()) {
                            layoutAcknowledgmment.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * A location with nonzero longitude and latitude counts as set. This method reads hostInfo and
     * hostLocation, which the jsonCallback chain fills in that order.
     */
    public void fillHostLocation() {
        if (!isApprovedHost) {
            if (hostLocation.getLongitude() != 0 && hostLocation.getLatitude() != 0) {
                labelNoteForSwitchDisplayListing.setText(R.string.turn_off);
            } else {
                // When no address is set, part of the note becomes bold, red and underlined;
                // clickToChefPlace opens the address page when that exact text is shown.
                String content = getString(R.string.text_missing_chef_address_please_click);
                SpannableStringBuilder spanTxt = new SpannableStringBuilder(content);
                ForegroundColorSpan clickHereColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
                // Characters 49 to 60 are fixed offsets into the string resource, and they must be
                // changed if the text changes length.
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD), 49, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(clickHereColorSpan, 49, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new UnderlineSpan(), 49, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                labelNoteForSwitchDisplayListing.setText(spanTxt);
            }

            // With both a license and a set location, an unapproved host sees the unapproved
            // notice and the switch is shown.
            if (!TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name())) {
                if (hostLocation.getLongitude() != 0 && hostLocation.getLatitude() != 0) {
                    labelNoteForSwitchDisplayListing.setText(R.string.text_unapproved_host);
                    switchDisplayListing.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (!isBannedHost) {
                // For an approved, unbanned host, the switch is shown only when both a license and
                // a set location exist.
                if (hostLocation.getLongitude() != 0 && hostLocation.getLatitude() != 0) {
                    labelNoteForSwitchDisplayListing.setText(R.string.turn_off);
                }

                if (!TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name())) {
                    if (hostLocation.getLongitude() != 0 && hostLocation.getLatitude() != 0) {
                        labelNoteForSwitchDisplayListing.setText(R.string.turn_off);
                        lblTextDisplayListing.setText(R.string.display_list);
                        switchDisplayListing.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    public void agreePolicies() {
        // The path has no host id; the reply hides the banner on success.
        new DownloadAsyncTask(getContext(), String.format("hosts/read-and-agreed-with-policies"), Constants.ID_METHOD_HOST_AGREE_WITH_POLICIES, this, true, (byte) 4, "");
    }

    public void getHostingPlaceInfo() {
        // The host id comes from Prefs, while the location id is read from the parsed user token
        // through ParserHelper.
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/host_locations/%s/edit", "" + Prefs.getUserInfo().getHost().getId(), "" + new ParserHelper().getUserInfoFromToken().getHost().getHost_location_id()), Constants.ID_METHOD_GET_HOST_LOCATION, this, true, (byte) 1, "{}");
    }

    @OnClick(R.id.labelNoteForSwitchDisplayListing)
    public void clickToChefPlace() {
        // getText().toString() drops the spans, so the label equals the resource text exactly when
        // the missing-address note is shown; other notes do nothing on tap.
        if (labelNoteForSwitchDisplayListing.getText().toString().equals(getString(R.string.text_missing_chef_address_please_click))) {
            Intent i = new Intent(getContext(), ManageAboutHostActivity.class);
            // Opens the host profile screen at the page given by the initialPage extra.
            i.putExtra("initialPage", 2);
            startActivity(i);
        }
    }

    @Subscribe
    public void onEvent(RemoveFoodStatusEvent event) {
        // The dialog does not block, so the position stored on the next line is set before the
        // user answers. A "yes" returns as ID_POPUP_CONFIRM_YES with the remove-food subID.
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_remove_food), Constants.ID_POPUP_REMOVE_FOOD_LISTNING, this).show();
        lastRemoveFoodPosition = positionInFoodList(event.getPosition());
    }

    /**
     * Uses the same set-status endpoint as the availability toggle, but with status "removed" and
     * a separate reply id, so the reply deletes the row instead of flipping it.
     */
    public void removeListningFood(int position) {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/%s/set-status", "" + Prefs.getUserInfo().getHost().getId(), foodInfoList.get(position).getId()), Constants.ID_METHOD_REMOVE_MENU_STATUS, this, true, (byte) 2,
                "{\"status\": \"removed\"}");
    }
}
