/*
 * Shows the user's saved addresses in a full-screen list and reports the choice to the caller's
 * PopupCallback, or hands the user off to another screen. A row tap in the RecyclerView comes back
 * from UserAddressAdapter into adapterCallback, which sends the chosen UserLocation with the
 * stored process id. The "use current location" row sends a null location instead. The address
 * text and the add-new row launch activities through the host fragment with request codes 20 and
 * 21, so their results go to that fragment rather than to this dialog. Views are bound by
 * ButterKnife in the constructor, before initUI and the listeners touch them.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditDeliveryAddressActivity2;
import sg.obsatix.dineinn.adapters.UserAddressAdapter;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Processes selection of a relevant address out of all the addresses saved by our user.
 * Also allows the user to add new an address.
 */
public class DialogChooseAddress extends Dialog implements AdapterCallback {

    /**
     * The five view fields are filled by ButterKnife.bind in the constructor and stay null until
     * that call has run.
     */
    @BindView(R.id.textViewAddress)
    TextView textViewAddress;
    @BindView(R.id.layoutUseCurrentLocation)
    View layoutUseCurrentLocation;
    @BindView(R.id.recyclerViewAddress)
    RecyclerView recyclerViewAddress;
    @BindView(R.id.layoutAddNewAddress)
    View layoutAddNewAddress;
    /**
     * The window fills the screen, so this layout is the visible area around the content, and
     * tapping it closes the dialog.
     */
    @BindView(R.id.layoutTransparent)
    LinearLayout layoutTransparent;

    private PopupCallback popupCallback;
    private Fragment fragment;
    private Context context;
    /**
     * The same object as context, cast once so fragment-targeted activities can be started. The
     * constructor throws ClassCastException if the context is not a FragmentActivity.
     */
    private FragmentActivity activity;
    /**
     * Returned unchanged in every callback, so one PopupCallback can tell which request a result
     * belongs to.
     */
    private int popupProcessID;

    /**
     * Replaced by the caller's list in the constructor. The same list reference is then given to
     * the adapter, so the caller and the adapter share it.
     */
    private List<UserLocation> userLocationList = new ArrayList<>();

    private UserAddressAdapter adapter;

    public DialogChooseAddress(Context context, Fragment fragment, List<UserLocation> list,
                               boolean showAddNewAddress, final
                                       PopupCallback popupCallback, final int processID) {
        super(context);
        this.context = context;
        activity = (FragmentActivity) context;
        this.fragment = fragment;
        userLocationList = list;
        this.popupCallback = popupCallback;
        this.popupProcessID = processID;
        // Android requires window features to be requested before setContentView adds content, so
        // this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_address);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shapes and margins show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        this.getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;
        // Binding looks up views in the content set above, so it must follow setContentView. Every
        // view access below depends on it.
        ButterKnife.bind(this);

        if (showAddNewAddress) {
            layoutAddNewAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddNewAddress.setVisibility(View.GONE);
        }

        // Called only after binding, because initUI uses recyclerViewAddress.
        initUI();

        // Passes true as the first argument and no location. adapterCallback passes false with a
        // real location, so the receiver can tell the two choices apart.
        layoutUseCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //callbackEvent callback to fragment with a null object
                popupCallback.popUpCallback(true, processID, null,
                        0, 0);
                dismiss();
            }
        });

        layoutAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor screen is opened in add mode through the "MODE" extra.
                Intent detailIntent = new Intent(fragment.getContext(),
                        AddEditDeliveryAddressActivity2.class);
                detailIntent.putExtra("MODE", "ADD");
                // Request code 21 is delivered to the fragment's onActivityResult. The dialog
                // closes right after launching.
                activity.startActivityFromFragment(fragment, detailIntent, 21);
                dismiss();
            }
        });

        layoutTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Creates our addresses list
     */
    public void initUI() {
        // initUI may run more than once, and each call installs a new layout manager.
        recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewAddress.setHasFixedSize(true);

        // The adapter is created on the first call only. Later calls push the current list into it
        // and redraw every row.
        if (adapter == null) {
            adapter = new UserAddressAdapter(getContext(),
                    userLocationList, this::adapterCallback);
            recyclerViewAddress.setAdapter(adapter);
        } else {
            adapter.setUserLocationList(userLocationList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the Places autocomplete overlay, limited to Singapore, from the fragment and
     * dismisses the dialog. Shows an error dialog if the overlay cannot be started.
     */
    @OnClick(R.id.textViewAddress)
    public void textAddressClick() {
        // Any failure while building or starting the autocomplete intent is caught. An error
        // dialog is shown and this dialog stays open.
        try {
            // Constants.placeFields sets which place fields the autocomplete result carries.
            // setCountry("SG") limits suggestions to Singapore.
            Intent addressIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode
                    .OVERLAY, Constants.placeFields)
                    .setCountry("SG")
                    .build(context);
            // Request code 20 marks the autocomplete result in the fragment's onActivityResult.
            activity.startActivityFromFragment(fragment, addressIntent, 20);
            dismiss();
        } catch (Exception exc) {
            exc.printStackTrace();
            Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops)
                    , context.getString(R.string.msg_error_unexpected));
        }
    }


    @Override
    public void adapterCallback(int methodId, int position, Object object) {
        // Ignores every other method id and any null object, so only a real address pick closes
        // the dialog.
        if (methodId == Constants.ID_METHOD_PICK_ADDRESS_ADAPTER && object != null) {
            UserLocation userLocation = (UserLocation) object;
            //callbackEvent callback to fragment with the user address
            popupCallback.popUpCallback(false, popupProcessID, userLocation,
                    0, 0);
            dismiss();
        }
    }
}
