/*
 * Lists the user's saved delivery addresses and lets the user add, edit or delete one, or make one
 * the default. The list is fetched from user_locations when the view is built and again after each
 * successful add, edit or delete. Edit, delete and select requests arrive as EventBus events while
 * the fragment is resumed. Edit opens the add/edit screen; delete and select first ask for
 * confirmation through DialogConfirm and only then send a request. Every server reply returns
 * through jsonCallback, which tells the requests apart by method id, while locationToDelete and
 * locationToReturn carry the chosen address from the event to the dialog result.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditDeliveryAddressActivity2;
import sg.obsatix.dineinn.adapters.DeliveryAddressAccountAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.DeleteDeliveryAddressEvent;
import sg.obsatix.dineinn.events.DeliveryAddressSelectedEvent;
import sg.obsatix.dineinn.events.EditDeliveryAddressEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationResponse;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class ChooseDeliveryAddressFragment extends Fragment implements JsonCallback, PopupCallback {

    /**
     * Bound by ButterKnife in onCreateView and set back to null in onDestroyView through unbinder.
     */
    @BindView(R.id.recyclerViewAddress) RecyclerView recyclerViewAddress;

    /**
     * Passed to the adapter; it stays false unless the two-argument newInstance is used.
     */
    private boolean chooseOnly;
    /**
     * The last list from the server; the default-address reply edits it in place, so it must have
     * loaded before a default can be set.
     */
    private List<UserLocation> userLocationList;
    /**
     * Outlives the view, so after the view is rebuilt the same adapter is attached to the new
     * RecyclerView.
     */
    private DeliveryAddressAccountAdapter adapter;
    private ImageView buttonAdd;
    private Unbinder unbinder;
    /**
     * Each holds the address from the latest matching event until the screen or dialog it opened
     * reports back.
     */
    private UserLocation locationToEdit;
    private UserLocation locationToDelete;
    private UserLocation locationToReturn;
    /**
     * Row index given to the adapter when it is first created; -1 when the no-argument factory is
     * used.
     */
    private int currentSelection = -1;

    /**
     * The fields are set directly rather than through arguments, so they take their default values
     * if the system re-creates the fragment.
     */
    public static ChooseDeliveryAddressFragment newInstance(boolean chooseOnly, int currentSelection) {
        ChooseDeliveryAddressFragment fragment = new ChooseDeliveryAddressFragment();
        fragment.chooseOnly = chooseOnly;
        fragment.currentSelection = currentSelection;
        return fragment;
    }

    public static ChooseDeliveryAddressFragment newInstance() {
        ChooseDeliveryAddressFragment fragment = new ChooseDeliveryAddressFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_delivery_address, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    private void initUI() {
        // The host activity must contain both layoutHeader and layoutHeader2; the first is hidden
        // and the second becomes this screen's header, with only the add button shown.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.GONE);

        View layoutHeader2 = getActivity().findViewById(R.id.layoutHeader2);

        // layout setup
        layoutHeader2.setVisibility(View.VISIBLE);
        TextView textViewHeaderName = layoutHeader2.findViewById(R.id.textViewHeaderName);
        textViewHeaderName.setText(getString(R.string.activity_title_choose_another_address));
        layoutHeader2.findViewById(R.id.layoutMore).setVisibility(View.VISIBLE);
        //button setup
        ImageView imageButtonMore = layoutHeader2.findViewById(R.id.imageButtonMore);
        imageButtonMore.setVisibility(View.GONE);
        buttonAdd = layoutHeader2.findViewById(R.id.imageButtonAdd);
        buttonAdd.setVisibility(View.VISIBLE);

        layoutHeader2.findViewById(R.id.layoutTextFilter).setVisibility(View.GONE);

        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewAddress.setHasFixedSize(true);
        // Request code 21 marks the add flow in onActivityResult.
        buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddEditDeliveryAddressActivity2.class);
                intent.putExtra("MODE", "ADD");
                startActivityForResult(intent, 21);
            }
        });

        loadData();

    }

    private void loadData() {
        // Fetches all of the user's addresses; the reply is handled under
        // ID_METHOD_GET_USER_LOCATION.
        new DownloadAsyncTask(getContext(), "user_locations",
                Constants.ID_METHOD_GET_USER_LOCATION, this, true, (byte) 1, null);
    }

    private void deleteAddress() {
        // Uses the address saved by the delete event, so locationToDelete must be set before the
        // dialog is confirmed.
        new DownloadAsyncTask(getContext(), "user_locations/" + locationToDelete.getId(),
                Constants.ID_METHOD_DELETE_USER_LOCATION, this, true, (byte) 3, "{}");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reports a screen view each time the fragment is attached.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_CHOOSE_DELIVERY_ADDRESS));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so address events posted while the fragment is paused do
        // not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Paired with the register call in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view is released; the adapter and address list stay in their fields.
        unbinder.unbind();
    }

    @Override
    public void jsonCallback(@Nullable Object jsonObject, int idMethod, int statusCode) {
        if (idMethod == Constants.ID_METHOD_GET_USER_LOCATION) {
            if (jsonObject != null) {
                // The cast relies on the task having parsed the body into the type that matches
                // the method id.
                UserLocationsResponse response = (UserLocationsResponse) jsonObject;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    userLocationList = response.getLocations();

                    if (adapter==null) {
                        adapter = new DeliveryAddressAccountAdapter(getContext(), userLocationList, chooseOnly, currentSelection);
                        recyclerViewAddress.setAdapter(adapter);
                    } else {
                        // A rebuilt view's RecyclerView has no adapter yet, so the kept one is
                        // attached again before it is refreshed.
                        if (recyclerViewAddress.getAdapter() != adapter) {
                            recyclerViewAddress.setAdapter(adapter);
                        }
                        adapter.setUserLocationList(userLocationList);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

        } else if (idMethod == Constants.ID_METHOD_DELETE_USER_LOCATION) {
            if (jsonObject != null) {
                Response response = (Response) jsonObject;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_address_deleted), Toast.LENGTH_LONG).show();
                    // The list is fetched again from the server instead of the row being removed
                    // locally.
                    loadData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

        } else if (idMethod == Constants.ID_METHOD_UPDATE_USER_LOCATION) {
            if (jsonObject!=null) {
                UserLocationResponse response = (UserLocationResponse) jsonObject;
                if (response.getResponse_code().equalsIgnoreCase("0")) {

                    // remove previous default
                    for (UserLocation userLocation : userLocationList) {
                        userLocation.setDefault_delivery_address(false);
                    }

                    // find location and update default
                    int selectedIndex = -1;
                    UserLocation userLocation = null;
                    // Matching is by id, and if several rows share an id the last one wins.
                    // Example: ids [5, 8, 9] with reply id 8 give selectedIndex 1.
                    for (int i=0; i<userLocationList.size(); i++) {
                        userLocation = userLocationList.get(i);
                        if (userLocation.getId().equals(response.getUser_location().getId())) {
                            selectedIndex = i;
                        }
                    }

                    if (selectedIndex!=-1) {
                        // The server's copy replaces the local row and carries the new default
                        // flag, while every other row was cleared just above.
                        userLocationList.set(selectedIndex, response.getUser_location());
                        if (adapter==null) {
                            // A new adapter marks the updated row as selected; an existing adapter
                            // only receives the changed list.
                            adapter = new DeliveryAddressAccountAdapter(getContext(), userLocationList, chooseOnly, selectedIndex);
                            recyclerViewAddress.setAdapter(adapter);
                        } else {
                            adapter.setUserLocationList(userLocationList);
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(getContext(), getString(R.string.toast_delivery_address_set), Toast.LENGTH_LONG).show();
                    } else {
                        Timber.e("Updated user location is somehow no longer in the list");
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(String responseString, int idMethod) {

    }

    @Subscribe
    public void onEvent(EditDeliveryAddressEvent event) {
        // Request code 23 marks the edit flow; the address goes to the edit screen wrapped with
        // Parceler under the LOCATION key.
        locationToEdit = event.getUserLocation();
        Intent intent = new Intent(getContext(), AddEditDeliveryAddressActivity2.class);
        intent.putExtra("MODE", "EDIT");
        intent.putExtra("LOCATION", Parcels.wrap(locationToEdit));
        startActivityForResult(intent, 23);
    }

    @Subscribe
    public void onEvent(DeleteDeliveryAddressEvent event) {
        // Kept until popUpCallback gets the dialog result; the delete request is only sent after a
        // YES.
        locationToDelete = event.getUserLocation();
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.text_confirm_delete_delivery_address),
                Constants.ID_POPUP_DELETE_DELIVERY_ADDRESS, this).show();
    }

    private void setNewDefaultDeliveryAddress(UserLocation userLocation) {
        // The body sent to user_locations/<id> is {"user_location": {"default_delivery_address":
        // true, "id": <id>}}.
        JsonObject json = new JsonObject();
        JsonObject userLoc = new JsonObject();
        userLoc.addProperty("default_delivery_address", true);
        userLoc.addProperty("id", userLocation.getId());
        json.add("user_location", userLoc);
        Timber.e("Sending: %s", DineInnGson.getInstance().toJson(json));
        new DownloadAsyncTask(getContext(), "user_locations/" + userLocation.getId(), Constants.ID_METHOD_UPDATE_USER_LOCATION,
                this, true, (byte) 4, DineInnGson.getInstance().toJson(json));
    }

    @Override
    public void popUpCallback(@Nullable Object jsonObject, int result, @Nullable Object tag, int idPopup, int idItem) {
        // idPopup identifies which dialog answered, and the result decides whether the saved
        // address is acted on.
        if (idPopup==Constants.ID_POPUP_DELETE_DELIVERY_ADDRESS) {
            if (result==Constants.ID_POPUP_CONFIRM_YES) {
                deleteAddress();
            } else {
                // Any result other than YES discards the pending delete.
                locationToDelete = null;
            }
        } else if (idPopup==Constants.ID_POPUP_SELECT_ADDRESS) {
            if (result==Constants.ID_POPUP_CONFIRM_YES) {
                // set the chosen address as the new default
                setNewDefaultDeliveryAddress(locationToReturn);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit (23) and add (21) screens both trigger a fresh load, but only when they return
        // RESULT_OK; a cancelled screen leaves the list as it is.
        if (requestCode==23) {
            if (resultCode==Activity.RESULT_OK) {
                loadData();
            }
        } else if (requestCode==21) {
            if (resultCode == Activity.RESULT_OK) {
                loadData();
            }
        }
    }

    @Subscribe
    public void onEvent(DeliveryAddressSelectedEvent event) {
        // Kept for popUpCallback: YES makes it the default through setNewDefaultDeliveryAddress,
        // and any other answer leaves it stored without sending anything.
        locationToReturn = event.getUserLocation();
        // do popup confirmation
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.text_select_this_address),
                Constants.ID_POPUP_SELECT_ADDRESS, this).show();
    }
}
