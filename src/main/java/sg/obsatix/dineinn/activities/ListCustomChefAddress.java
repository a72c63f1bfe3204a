/*
 * Shows the logged-in host's extra cooking locations in a list and lets the user add one, make one
 * the default, or delete one. Creation binds the views, sets up the header and list, and then
 * loadData sends the first fetch. Every server reply comes back through jsonCallback, which checks
 * the request id; a successful set-default or delete calls loadData again so the list is rebuilt.
 * Row taps arrive as EventBus events, which are received only between onResume and onPause. Each
 * event stores the chosen location in a field and opens a confirm dialog, and popUpCallback then
 * uses that stored location to send the request.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ChefOtherAddressAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.ChefAddressSelectedEvent;
import sg.obsatix.dineinn.events.DeleteChefAddressEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ChefLocation;
import sg.obsatix.dineinn.models.ChefLocationsResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Acts as the receiver of its own network replies (JsonCallback) and of its confirm dialogs'
 * answers (PopupCallback), so both calls come back to this instance.
 */
public class ListCustomChefAddress extends BaseActivity
        implements JsonCallback, PopupCallback {
    @BindView(R.id.recyclerViewAddress)
    RecyclerView recyclerViewAddress;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textViewHeaderName)
    TextView textViewHeaderName;
    @BindView(R.id.imageButtonAdd)
    ImageView imageButtonAdd;
    @BindView(R.id.imageButtonMore)
    ImageView imageButtonMore;
    @BindView(R.id.textAdd)
    TextView textAdd;
    @BindView(R.id.layoutMore)
    RelativeLayout layoutMore;

    /**
     * Replaced by each successful fetch and handed to the adapter, so the adapter always shows the
     * latest server list.
     */
    private List<ChefLocation> chefLocationList;

    /**
     * Handed to the adapter only when it is first built; nothing in this class assigns it, so it
     * keeps the default false.
     */
    private boolean chooseOnly;

    private ChefOtherAddressAdapter adapter;
    /**
     * Also passed to the adapter only at creation and never changed here.
     */
    private int currentSelection = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_custom_chef_address);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        textViewHeaderName.setText(getString(R.string.text_custom_chef_place));
        layoutMore.setVisibility(View.VISIBLE);
        imageButtonAdd.setVisibility(View.VISIBLE);
        // The cast only works while the add button's parent in the layout is a RelativeLayout;
        // setMargins takes raw pixels, so this is a 6 px right margin.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) imageButtonAdd.getLayoutParams();
        params.setMargins(0, 0, 6, 0);
        imageButtonAdd.setLayoutParams(params);
        textAdd.setVisibility(View.VISIBLE);
        buttonBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back_arrow_white));
        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this));
        // Row count changes can come from every reload, and this tells RecyclerView they do not
        // resize the list view itself.
        recyclerViewAddress.setHasFixedSize(true);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means row events only open dialogs while
        // this screen is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @OnClick(R.id.buttonBack)
    public void close() {
        // The caller always gets RESULT_OK when the user leaves, whether or not anything changed.
        setResult(RESULT_OK);
        finish();
    }

    private void loadData() {
        // The host id is joined with an empty string so %s gets its text form, so Prefs must
        // already hold user info with a host. The result returns to jsonCallback with
        // ID_METHOD_GET_CHEF_CUSTOM_PLACE.
        new DownloadAsyncTask(ListCustomChefAddress.this,
                String.format("hosts/%s/host_other_locations", Prefs.getUserInfo().getHost().getId() + ""),
                Constants.ID_METHOD_GET_CHEF_CUSTOM_PLACE,
                ListCustomChefAddress.this,
                true, (byte) 1, null);
    }

    @Override
    public void jsonCallback(Object data, int id, int position) {
        if (id == Constants.ID_METHOD_GET_CHEF_CUSTOM_PLACE) {
            if (data != null) {
                ChefLocationsResponse chefLocationsResponse = (ChefLocationsResponse) data;
                // A response code of "0" marks success; any other code shows the server's own
                // message.
                if (chefLocationsResponse.getResponse_code()
                        .equalsIgnoreCase("0")) {
                    this.chefLocationList =
                            chefLocationsResponse.getHost_other_locations();
                    // The adapter is built once. Later loads swap in the new list and refresh
                    // every row rather than creating a new adapter.
                    if (adapter == null) {
                        adapter = new ChefOtherAddressAdapter(this, chefLocationList, chooseOnly, currentSelection);
                        recyclerViewAddress.setAdapter(adapter);
                    } else {
                        adapter.setUserLocationList(chefLocationList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Utils.showMessageDialog(this,
                            getString(R.string.dialog_title_oops),
                            chefLocationsResponse.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(ListCustomChefAddress.this,
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_SET_CHEF_DEFAULT_PLACE) {
            if (data != null) {
                Response response = (Response) data;
                // A non-"0" code for set-default shows nothing; only success gives a toast and a
                // reload.
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(this, getString(R.string.toast_private_address_set),
                            Toast.LENGTH_LONG).show();
                    loadData();
                }
            } else {
                Utils.showMessageDialog(ListCustomChefAddress.this,
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_DELETE_CHEF_LOCATION) {
            if (data != null) {
                Response response = (Response) data;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(this, getString(R.string.toast_address_deleted),
                            Toast.LENGTH_LONG).show();
                    loadData();
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(String string, int id) {

    }

    @OnClick({R.id.imageButtonAdd, R.id.textAdd})
    public void addNewAddress() {
        // Request code 53 is the value onActivityResult checks for.
        startActivityForResult(new Intent(this,
                AddChefPrivateAddressActivity.class), 53);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is only fetched again when the add screen reports RESULT_OK, so a cancelled add
        // keeps the list as it is.
        if (requestCode == 53
                && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Subscribe
    public void onEvent(ChefAddressSelectedEvent event) {
        // The dialog answer reaches popUpCallback without the location, so the location is kept in
        // a field until the user replies.
        locationToReturn = event.getChefLocation();
        new DialogConfirm(this,
                getString(R.string.dialog_title_hello),
                getString(R.string.text_select_this_address),
                Constants.ID_POPUP_SELECT_ADDRESS,
                this).show();
    }

    @Subscribe
    public void onEvent(DeleteChefAddressEvent event) {
        locationToDelete = event.getChefLocation();
        new DialogConfirm(this,
                getString(R.string.dialog_title_hello),
                getString(R.string.text_confirm_delete_delivery_address),
                Constants.ID_POPUP_DELETE_DELIVERY_ADDRESS,
                this).show();
    }

    /**
     * Both fields carry the row the user chose from its event to the dialog answer.
     */
    private ChefLocation locationToReturn, locationToDelete;

    @Override
    public void popUpCallback(Object object, int option, Object objectExtra,
                              int id, int extras) {
        // The dialog id tells the two confirm dialogs apart, and only a YES answer sends a
        // request.
        if (id == Constants.ID_POPUP_SELECT_ADDRESS) {
            if (option == Constants.ID_POPUP_CONFIRM_YES) {
                setNewDefaultDeliveryAddress(locationToReturn);
            }

        } else if (id == Constants.ID_POPUP_DELETE_DELIVERY_ADDRESS) {
            if (option == Constants.ID_POPUP_CONFIRM_YES) {
                deleteAddress();
            } else {
                // On any answer other than YES, the pending delete target is dropped so a stale
                // location is not kept.
                locationToDelete = null;
            }
        }
    }

    private void setNewDefaultDeliveryAddress(ChefLocation selectedLocationId) {

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObjectLocation = new JsonObject();
        // A location without an id is taken to be the host's main location, sent with type
        // host_location and no id. Otherwise type host_other_location is sent with the row's id,
        // giving a body like {"default_location":{"type":"host_other_location","id":...}}.
        if (selectedLocationId.getId() == null) {
            jsonObjectLocation.addProperty("type", "host_location");
        } else {
            jsonObjectLocation.addProperty("type", "host_other_location");
            jsonObjectLocation.addProperty("id", selectedLocationId.getId());

        }
        jsonObject.add("default_location", jsonObjectLocation);
        // Logs the outgoing body at error level through Timber; the same JSON is serialized again
        // for the request below.
        Timber.e("Sending: %s", DineInnGson.getInstance().toJson(jsonObject));

        new DownloadAsyncTask(ListCustomChefAddress.this,
                "/hosts/host_other_locations/set-default-location-for-private-dining",
                Constants.ID_METHOD_SET_CHEF_DEFAULT_PLACE,
                ListCustomChefAddress.this,
                true, (byte) 4, DineInnGson.getInstance().toJson(jsonObject));
    }


    private void deleteAddress() {
        // Needs locationToDelete, which is set by the delete event before its dialog opens. The id
        // goes into the path and the body is an empty JSON object.
        new DownloadAsyncTask(ListCustomChefAddress.this,
                String.format("/hosts/host_other_locations/%s",
                        locationToDelete.getId() + ""),
                Constants.ID_METHOD_DELETE_CHEF_LOCATION,
                ListCustomChefAddress.this,
                true, (byte) 3, "{}");
    }


}
