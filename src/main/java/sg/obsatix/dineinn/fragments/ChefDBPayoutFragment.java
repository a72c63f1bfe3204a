/*
 * Shows the signed-in user's payout bank accounts in a refreshable list and lets them add, remove
 * or set a default account. Users who are hosts and have verified SMS get the list and a fetch of
 * "stripe/payout-preferences" through DownloadAsyncTask; everyone else sees the empty layout and a
 * become-host button. Every request reports back to jsonCallback or jsonError, keyed by a method
 * id. Row actions arrive as EventBus events that store a position and open a confirm dialog, and
 * popUpCallback then sends the matching request. Each successful change leads to a refetch or an
 * in-place update of the single shared list, which the adapter displays.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddNewPayoutPreferenceActivity2;
import sg.obsatix.dineinn.adapters.PayoutPreferenceAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.DeletePayoutPreferenceEvent;
import sg.obsatix.dineinn.events.PayoutPreferenceFragmentLoadEvent;
import sg.obsatix.dineinn.events.SetDefaultPayoutPreferenceEvent;
import sg.obsatix.dineinn.events.ShowSelectAnotherDefaultPayoutPreferenceEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.AddPayoutPreferenceResponse;
import sg.obsatix.dineinn.models.BankAccount;
import sg.obsatix.dineinn.models.PayoutPreferencesResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class ChefDBPayoutFragment extends Fragment implements JsonCallback, View.OnClickListener,
        PopupCallback {

    /**
     * The one list handed to the adapter, both at construction and through setBankAccountInfoList.
     * All updates change this object in place (clear, addAll, add) and never replace it.
     */
    private ArrayList<BankAccount> cardInfosArr = new ArrayList<>();
    private PayoutPreferenceAdapter adapter;
    /**
     * Index of the row picked by the latest delete or set-default event. popUpCallback reads it
     * once the confirm dialog is answered, so it must still index cardInfosArr at that point.
     */
    private int currentPosition = 0;
    /**
     * The bound views are set in onCreateView and set to null by unbind in onDestroyView, so
     * callbacks that arrive after that see null fields.
     */
    @BindView(R.id.recyclerViewPayout)
    RecyclerView recyclerViewPayout;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.ibtnAddPayoutMethod)
    Button ibtnAddPayoutMethod;
    @BindView(R.id.layoutPayout)
    LinearLayout llContentMainPayout;
    @BindView(R.id.layoutEmptyPayout)
    LinearLayout llEmptyPayout;
    @BindView(R.id.btnBecomeAHost)
    Button btnBecomeAHost;
    private Unbinder unbinder;

    public static ChefDBPayoutFragment newInstance() {
        return new ChefDBPayoutFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so subscriptions stay active across view
        // recreation until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chef_db_payout_method, container, false);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        // Pull-to-refresh refetches with the progress indicator shown; jsonCallback stops the
        // spinner.
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPayoutMethod(true);
            }
        });

        ibtnAddPayoutMethod.setOnClickListener(this);
        btnBecomeAHost.setOnClickListener(this);

        // Both conditions are required. A host without SMS verification falls into the else
        // branch, which gets no adapter, no fetch, and has refresh disabled.
        if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().isSms_verified()) {
            ibtnAddPayoutMethod.setVisibility(View.VISIBLE);
            btnBecomeAHost.setVisibility(View.GONE);

            recyclerViewPayout.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewPayout.setHasFixedSize(true);
            // The adapter outlives the view because the fragment instance persists, so a recreated
            // RecyclerView is given the existing adapter and its current list.
            if (adapter == null)
                adapter = new PayoutPreferenceAdapter(cardInfosArr, 1);
            recyclerViewPayout.setAdapter(adapter);

            getPayoutMethod(true);
        } else {
            llContentMainPayout.setVisibility(View.GONE);
            llEmptyPayout.setVisibility(View.VISIBLE);
            btnBecomeAHost.setVisibility(View.VISIBLE);
            layoutSwipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why jsonCallback and
        // checkEmptyPayoutPreferences null-check the views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The response comes back through jsonCallback with ID_METHOD_GET_PAYOUT_METHOD, and
     * showProgress is passed straight to the task.
     */
    private void getPayoutMethod(boolean showProgress) {
        new DownloadAsyncTask(getContext(), "stripe/payout-preferences", Constants.ID_METHOD_GET_PAYOUT_METHOD, this, showProgress, (byte) 1, null);
    }

    @Override
    public void jsonCallback(Object object, int methodId, int dataId) {
        if (methodId == Constants.ID_METHOD_GET_PAYOUT_METHOD) {
            // The spinner stops on every outcome of a fetch, and the null check covers a callback
            // that arrives after the view is gone.
            if (layoutSwipeRefresh != null)
                layoutSwipeRefresh.setRefreshing(false);
            PayoutPreferencesResponse response = null;
            if (object != null) {
                response = (PayoutPreferencesResponse) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // Replaces the list's contents in place, so an adapter holding this same list
                    // sees the new rows.
                    if (cardInfosArr.size() > 0)
                        cardInfosArr.clear();
                    cardInfosArr.addAll(response.getPayout_preferences());
                    // The adapter is null only if initView never took the host branch; it is
                    // created here so the data has somewhere to go.
                    if (adapter == null) {
                        adapter = new PayoutPreferenceAdapter(cardInfosArr, 1);
                        if (recyclerViewPayout != null)
                            recyclerViewPayout.setAdapter(adapter);
                    } else {
                        adapter.setBankAccountInfoList(cardInfosArr);
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.getResponse_code().equalsIgnoreCase("110009")) {
                    Timber.d(response.getResponse_code() + " " + response.getResponse_message());
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

            // Runs after success and after failure alike, so the empty layout reflects whatever is
            // in the list now.
            checkEmptyPayoutPreferences();
        } else if (methodId == Constants.ID_METHOD_REMOVE_PAYOUT_METHOD) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // The refetch runs without a progress indicator, and the OK dialog reports
                    // back with ID_POPUP_OK, which pushes the list to the adapter again.
                    getPayoutMethod(false);
                    new DialogOK(getContext(), response.getResponse_message(), getString(R.string.dialog_title_hello), this, Constants.ID_POPUP_OK).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_code() + " " + response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

            // This runs on the list as it stands before the refetch returns; that refetch calls it
            // again when it completes.
            checkEmptyPayoutPreferences();

        } else if (methodId == Constants.ID_METHOD_SET_DEFAULT_PAYOUT_METHOD) {
            if (object != null) {
                Response response = (Response) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // A new default needs a full refetch, shown with progress.
                    getPayoutMethod(true);
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (methodId == Constants.ID_METHOD_ADD_PAYOUT_METHOD) {
            if (object != null) {
                AddPayoutPreferenceResponse response = (AddPayoutPreferenceResponse) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // A returned account is appended directly with no round trip; without one, the
                    // list is reloaded silently instead.
                    if (response.getBank_account() != null) {
                        BankAccount bankAccountInfo = response.getBank_account();
                        cardInfosArr.add(bankAccountInfo);
                        if (adapter == null) {
                            adapter = new PayoutPreferenceAdapter(cardInfosArr, 1);
                            if (recyclerViewPayout != null)
                                recyclerViewPayout.setAdapter(adapter);
                        } else {
                            adapter.setBankAccountInfoList(cardInfosArr);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        getPayoutMethod(false);
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

            checkEmptyPayoutPreferences();
        }
    }

    @Override
    public void jsonError(String message, int methodId) {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);

        if (methodId == Constants.ID_METHOD_GET_PAYOUT_METHOD) {
            checkEmptyPayoutPreferences();
        } else if(methodId == Constants.ID_METHOD_SET_DEFAULT_PAYOUT_METHOD){
            // Unlike jsonCallback, this line does not null-check adapter.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing once the view is unbound. An empty list shows the empty layout inside the
     * content area, hides the list and also hides the become-host button.
     */
    private void checkEmptyPayoutPreferences() {
        if (llContentMainPayout != null && llEmptyPayout != null && recyclerViewPayout != null) {
            if (cardInfosArr.size() > 0) {
                llContentMainPayout.setVisibility(View.VISIBLE);
                llEmptyPayout.setVisibility(View.GONE);
                recyclerViewPayout.setVisibility(View.VISIBLE);
            } else {
                llContentMainPayout.setVisibility(View.VISIBLE);
                llEmptyPayout.setVisibility(View.VISIBLE);
                recyclerViewPayout.setVisibility(View.GONE);
                btnBecomeAHost.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ibtnAddPayoutMethod) {
            Intent addNewPayoutPreference = new Intent(getContext(), AddNewPayoutPreferenceActivity2.class);
            // FIRST_TIME tells the add screen whether any account is listed right now: an empty
            // list sends true.
            if (cardInfosArr != null && cardInfosArr.size() != 0) {
                addNewPayoutPreference.putExtra("FIRST_TIME", false);
            } else {
                addNewPayoutPreference.putExtra("FIRST_TIME", true);
            }
            // Request code 27 is the one onActivityResult checks for.
            startActivityForResult(addNewPayoutPreference, 27);
        } else if (v == btnBecomeAHost) {
            // Passing this as the callback routes the user's answer to popUpCallback with
            // ID_POPUP_BECOME_HOST.
            new DialogBecomeHost(getContext(), getString(R.string.dialog_title_not_a_host_yet), getString(R.string.becomeHost), this).show();
        }
    }


    @Override
    public void popUpCallback(Object object, int popupId, Object other, int dataId, int choose) {
        if (popupId == Constants.ID_POPUP_CONFIRM_YES && dataId == 0) {
            removePayoutMethod(cardInfosArr.get(currentPosition).getId());
        } else if (popupId == Constants.ID_POPUP_CONFIRM_YES && dataId == 1) {
            setAsDefault(cardInfosArr.get(currentPosition).getId());
        } else if (popupId == Constants.ID_POPUP_BECOME_HOST) {
            if (Utils.isConnectionAvailable(getContext())) {
                // The popup id is posted in its string form, so it reaches subscribers for String
                // events rather than any handler in this class.
                sendBecomeHostEvent(Constants.ID_POPUP_BECOME_HOST + "");
            } else {
                new DialogOK(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable)).show();
            }
        } else if (popupId == Constants.ID_POPUP_OK) {
            if (adapter == null) {
                adapter = new PayoutPreferenceAdapter(cardInfosArr, 1);
                if (recyclerViewPayout != null)
                    recyclerViewPayout.setAdapter(adapter);
            } else {
                adapter.setBankAccountInfoList(cardInfosArr);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void removePayoutMethod(String bank_account_id) {
        // Sends an empty JSON object body, and the result returns as
        // ID_METHOD_REMOVE_PAYOUT_METHOD.
        new DownloadAsyncTask(getContext(), "stripe/remove-payout-preference?bank_account_id=" + bank_account_id, Constants.ID_METHOD_REMOVE_PAYOUT_METHOD, this, true, (byte) 3, "{}");
    }

    private void setAsDefault(String bank_account_id) {
        // Same request shape as removal, but with a different endpoint, method id and byte
        // argument.
        new DownloadAsyncTask(getContext(), "stripe/set-default-payout-preference?bank_account_id=" + bank_account_id, Constants.ID_METHOD_SET_DEFAULT_PAYOUT_METHOD, this, true, (byte) 2, "{}");
    }

    private void sendBecomeHostEvent(String newBookingEvent) {
        // Posts the given string as-is on the default bus.
        EventBus.getDefault().post(newBookingEvent);
    }

    @Subscribe
    public void onEvent(PayoutPreferenceFragmentLoadEvent event) {
        // Lets other screens ask for a reload; it runs whether or not the user is a host.
        getPayoutMethod(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result of OK refetches. A cancel is just logged, and any other result code is
        // ignored.
        if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                getPayoutMethod(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("RESULT_CANCELED");
            }
        }
    }

    @Subscribe
    public void onEvent(DeletePayoutPreferenceEvent event) {
        // The position is stored before the dialog opens, because popUpCallback reads it only
        // after the user confirms.
        currentPosition = event.getPosition();
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_delete_payout_preference), 0, this).show();
    }

    @Subscribe
    public void onEvent(SetDefaultPayoutPreferenceEvent event) {
        // Same flow as delete, but dataId 1 sends popUpCallback to setAsDefault.
        currentPosition = event.getPosition();
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_set_default_payout_preference), 1, this).show();
    }

    @Subscribe
    public void onEvent(ShowSelectAnotherDefaultPayoutPreferenceEvent event) {
        // Only shows a message; no request is made and the list stays unchanged.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.payout_preferences_dialog_choose_new_default_payment_method));
    }
}
