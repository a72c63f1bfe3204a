/*
 * Shows a host's menu items in a swipe-to-refresh list and sends menu changes to the server.
 * Creating the view binds the widgets, sets up the list and calls getHostMenuItems. The reply
 * arrives in jsonCallback, which stores foodInfoList with a blank Food inserted at index 0 and
 * calls fillData; fillData reads the host status from Prefs and builds or updates the adapter. Row
 * actions arrive as EventBus events only between onResume and onPause. Each action records the
 * tapped position or opens the edit screen, and the matching reply in jsonCallback updates the
 * list entry at that stored position.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditMenuItemActivity;
import sg.obsatix.dineinn.adapters.ManageMenuAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.EditFoodEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GoToHostingPlaceEvent;
import sg.obsatix.dineinn.events.SetFeaturedFoodEvent;
import sg.obsatix.dineinn.events.SetListingStatusEvent;
import sg.obsatix.dineinn.events.ToggleFoodAvailabilityStatusEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.HostFoodResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ManageMenuFragment extends Fragment implements View.OnClickListener, JsonCallback,
        PopupCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutNoMenu)
    View layoutNoMenu;
    @BindView(R.id.buttonAddNewItem)
    View buttonAddNewItem;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    private Unbinder unbinder;

    /**
     * Latest menu from the server with an empty Food inserted at index 0; positions carried by the
     * row events are used directly as indexes into it.
     */
    private List<Food> foodInfoList;
    /**
     * Survives view recreation: initUI reattaches it to the new RecyclerView, and fillData creates
     * it only once, after the first load that has at least one real item.
     */
    private ManageMenuAdapter manageMenuAdapter = null;
    /**
     * Set by the availability toggle event and read when the matching status reply arrives.
     */
    private int lastModifiedAvailableFoodPosition;
    /**
     * Set by the featured food event and read by setNewFeaturedFood after a successful reply.
     */
    private int lastModifiedFeaturedFoodPosition;
    /**
     * These three flags are derived from the host status string in fillData and passed to the
     * adapter; isListingActive is also changed by the listing toggle reply.
     */
    private boolean isBannedHost;
    private boolean isApprovedHost;
    private boolean isListingActive;

    public ManageMenuFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_menu, container, false);
        // Assigns the annotated view fields, which initUI relies on, so it must run first; the
        // returned unbinder clears them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Row events are received only while resumed, and a plain EventBus post made while this is
        // unregistered does not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == buttonAddNewItem.getId()) {
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU, Constants.GA_CATEGORY_HOST, Constants.GA_ACTION_ADD_DISH, "", null));
            Intent intent = new Intent(getActivity(), AddEditMenuItemActivity.class);
            // Add mode passes food ID 0, while the edit handler passes the selected item's ID.
            intent.putExtra("MODE", "ADD");
            intent.putExtra("FOOD_ID", 0);
            // onActivityResult reloads the menu for any request or result code, so this 28 is not
            // checked on return.
            startActivityForResult(intent, 28);
        }
    }

    public void getHostMenuItems() {

        // Nothing is requested when the stored user has no host. Otherwise, with host ID 42 the
        // path is hosts/42/foods, and the reply is handled in jsonCallback under
        // ID_METHOD_HOST_MENUS.
        if (Prefs.getUserInfo().getHost() != null) {
            new DownloadAsyncTask(getContext(),
                    String.format("hosts/%s/foods", Prefs.getUserInfo().getHost().getId() + ""),
                    Constants.ID_METHOD_HOST_MENUS,
                    this, true, (byte) 1, "");
        }
    }

    public void initUI() {
        buttonAddNewItem.setOnClickListener(this);
        // On a recreated view the adapter from an earlier load is reattached at once, so the old
        // items show until the reload finishes.
        if (manageMenuAdapter != null) {
            recyclerView.setAdapter(manageMenuAdapter);
        }

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHostMenuItems();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        // Divider lines are inset 16dp from the left and right edges.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext())
                .colorResId(R.color.gray)
                .margin(Utils.convertDPToPixel(getContext(), 16),
                        Utils.convertDPToPixel(getContext(), 16))
                .build());

        // Runs on every view creation, so returning to this fragment always reloads the menu.
        getHostMenuItems();
    }

    public void fillData() {

        // Example: status "banned" makes both isBannedHost and isApprovedHost true, since approval
        // only excludes "unapproved" and "incomplete"; only "active" sets isListingActive.
        isBannedHost = Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("banned");
        isApprovedHost = !Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("unapproved")
                && !Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("incomplete");
        isListingActive = Prefs.getUserInfo().getHost().getStatus().equalsIgnoreCase("active");

        // The threshold is above 1 because index 0 is the placeholder: a reply with no foods gives
        // size 1 and shows the empty-menu layout.
        if (foodInfoList != null && foodInfoList.size() > 1) {
            // Views are checked for null because a reply can arrive after onDestroyView has
            // cleared them.
            if (layoutNoMenu != null) {
                layoutNoMenu.setVisibility(View.GONE);
            }
            if (manageMenuAdapter == null) {
                manageMenuAdapter = new ManageMenuAdapter(Glide.with(this), this.getContext(), foodInfoList, isApprovedHost, isBannedHost, isListingActive);
                if (recyclerView != null) {
                    recyclerView.setAdapter(manageMenuAdapter);
                }
            } else {
                manageMenuAdapter.setFoodInfoList(foodInfoList);
                manageMenuAdapter.setIsApprovedHost(isApprovedHost);
                manageMenuAdapter.setIsBannedHost(isBannedHost);
                manageMenuAdapter.setIsListingActive(isListingActive);
                manageMenuAdapter.notifyDataSetChanged();
            }
        } else {
            if (layoutNoMenu != null) {
                layoutNoMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showMessageDialogWithCallback(String title, String message, final int methodID) {

        // This fragment is the PopupCallback, and methodID is handed to it so popUpCallback can
        // tell which dialog it came from.
        new DialogOK(getContext(), message, title, this, methodID).show();
    }

    @Override
    public void jsonCallback(Object object, int methodID, int statusCode) {
        // Dispatches on methodID across four cases: the menu list, one food's status, the featured
        // food and the listing status.
        if (methodID == Constants.ID_METHOD_HOST_MENUS) {
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
            HostFoodResponse hostFoodResponse = (HostFoodResponse) object;
            if (hostFoodResponse != null) {
                // Response code "0" means success here and in the other branches; any other code
                // shows the server's message.
                if (hostFoodResponse.getResponse_code().equalsIgnoreCase("0")) {
                    foodInfoList = hostFoodResponse.getFoods();
                    // Placeholder item at position 0
                    foodInfoList.add(0, new Food());
                    fillData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), hostFoodResponse.getResponse_message());
                }
            }
        } else if (methodID == Constants.ID_METHOD_MENU_STATUS) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // Flips the stored status locally instead of reloading: "active" becomes
                    // "inactive" and anything else becomes "active", matching the body sent by the
                    // toggle event.
                    foodInfoList.get(lastModifiedAvailableFoodPosition).setStatus(foodInfoList.get(lastModifiedAvailableFoodPosition).getStatus()
                            .equalsIgnoreCase("active") ? "inactive" : "active");
                    if (manageMenuAdapter != null) {
                        manageMenuAdapter.setFoodInfoList(foodInfoList);
                        manageMenuAdapter.notifyDataSetChanged();
                    }
                } else if (response.getResponse_code().equalsIgnoreCase("11004")) {
                    // Dismissing this dialog reaches popUpCallback with
                    // ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS, which posts
                    // GoToHostingPlaceEvent.
                    showMessageDialogWithCallback(getString(R.string.dialog_title_hello),
                            response.getResponse_message(),
                            Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS);
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                    // Rebinding the unchanged list redraws each row from its stored status.
                    if (manageMenuAdapter != null) {
                        manageMenuAdapter.setFoodInfoList(foodInfoList);
                        manageMenuAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (methodID == Constants.ID_METHOD_SET_FEATURE_FOOD) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_food_featured), Toast.LENGTH_SHORT).show();
                    setNewFeaturedFood();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }
        } else if (methodID == Constants.ID_METHOD_HOST_TOGGLE_STATUS) {
            Response response = (Response) object;

            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The new state is read from the message text: any message containing
                // "deactivated" sets it false, and any other success message sets it true.
                if (response.getResponse_message().contains("deactivated")) {
                    Toast.makeText(getContext(), getString(R.string.toast_listing_inactive), Toast.LENGTH_SHORT).show();
                    isListingActive = false;
                } else {
                    Toast.makeText(getContext(), getString(R.string.toast_listing_active), Toast.LENGTH_SHORT).show();
                    isListingActive = true;
                }
            } else if(response.getResponse_code().equalsIgnoreCase("1021")){
                // Uses the same hosting-place dialog path as code 11004 in the status branch.
                showMessageDialogWithCallback(getString(R.string.dialog_title_oops),response.getResponse_message(), Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS);

            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                        response.getResponse_message());
            }
            // Runs for every outcome, so on failure the rows are redrawn with the previous
            // isListingActive value.
            manageMenuAdapter.setIsListingActive(isListingActive);
            manageMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void jsonError(String error, int methodID) {
        // Covers every method ID: shows the error and redraws rows from the current list.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), error);
        if (manageMenuAdapter != null) {
            manageMenuAdapter.setFoodInfoList(foodInfoList);
            manageMenuAdapter.notifyDataSetChanged();
        }
    }

    private void setNewFeaturedFood() {
        // Clears the flag on every entry, including the placeholder, before setting it on the
        // saved position, so exactly one item ends up featured.
        for (Food foodInfo : foodInfoList) {
            foodInfo.setIs_featured(false);
        }
        foodInfoList.get(lastModifiedFeaturedFoodPosition).setIs_featured(true);
        if (manageMenuAdapter != null) {
            manageMenuAdapter.setFoodInfoList(foodInfoList);
            manageMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void popUpCallback(Object object, int methodID, Object object1, int status, int status1) {
        if (methodID == Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS) {
            // Posted sticky so that a subscriber registering later still receives it.
            EventBus.getDefault().postSticky(new GoToHostingPlaceEvent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after the add or edit screen closes, whatever the outcome.
        getHostMenuItems();
    }

    @Subscribe
    public void onEvent(ToggleFoodAvailabilityStatusEvent event) {
        lastModifiedAvailableFoodPosition = event.getPosition();
        // Example: position 3 with status "active" sends body {"status": "inactive"} to
        // hosts/<host id>/foods/<id of item 3>/set-status, and the reply is handled under
        // ID_METHOD_MENU_STATUS.
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/%s/set-status",
                Prefs.getUserInfo().getHost().getId() + "", foodInfoList.get(event.getPosition()).getId()),
                Constants.ID_METHOD_MENU_STATUS, this, true, (byte) 2,
                "{\"status\": \"" + (foodInfoList.get(event.getPosition()).getStatus().equalsIgnoreCase("active") ? "inactive" : "active") + "\"}");
    }

    @Subscribe
    public void onEvent(SetFeaturedFoodEvent event) {
        lastModifiedFeaturedFoodPosition = event.getPosition();
        // Sends an empty body, and success is applied through setNewFeaturedFood using the
        // position stored above.
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/foods/%s/set-featured-food",
                Prefs.getUserInfo().getHost().getId() + "", foodInfoList.get(event.getPosition()).getId()),
                Constants.ID_METHOD_SET_FEATURE_FOOD, this, true, (byte) 2,
                "");
    }

    @Subscribe
    public void onEvent(EditFoodEvent event) {
        // Records the edited dish's food ID as the analytics label.
        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_MANAGE_MY_LISTING_MENU, Constants.GA_CATEGORY_HOST, Constants.GA_ACTION_EDIT_DISH, Integer.toString(foodInfoList.get(event.getPosition()).getId()), null));
        Intent intent = new Intent(getActivity(), AddEditMenuItemActivity.class);
        intent.putExtra("MODE", "EDIT");
        intent.putExtra("FOOD_ID", foodInfoList.get(event.getPosition()).getId());
        startActivityForResult(intent, 28);
    }

    @Subscribe
    public void onEvent(SetListingStatusEvent event) {
        // The body carries the switch state, where checked sends "active" and unchecked sends
        // "inactive". The resulting state is applied in jsonCallback under
        // ID_METHOD_HOST_TOGGLE_STATUS.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/%s/toggle-status", Prefs.getUserInfo().getHost().getId()),
                Constants.ID_METHOD_HOST_TOGGLE_STATUS, this, true, (byte) 2,
                "{\"status\": \"" + (event.isChecked() ? "active" : "inactive") + "\"}");
    }

}
