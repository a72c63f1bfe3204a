/*
 * Shows the signed-in user's payout bank accounts and lets a host add one, delete one or make one
 * the default. initView checks the stored user's host record and SMS verification. If either is
 * missing it shows only a become-host prompt; otherwise it sets up the list and loads it. Every
 * server request passes this fragment to DownloadAsyncTask, and jsonCallback sorts the results by
 * id_method into cardInfosArr, the adapter and checkEmptyPayoutPreferences. Delete and set-default
 * start from EventBus events that store currentPosition and open a DialogConfirm, and
 * popUpCallback later reads that position. Adding goes through AddNewPayoutPreferenceActivity, and
 * a RESULT_OK return reloads the list.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import sg.obsatix.dineinn.activities.AddNewPayoutPreferenceActivity;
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

public class MyAccountPayoutPreferencesFragment extends Fragment implements View.OnClickListener
        , JsonCallback, PopupCallback
{
    /**
     * ButterKnife fills these view fields in onCreateView and clears them in onDestroyView, so
     * code reached from network or bus callbacks checks them for null first.
     */
    @BindView (R.id.layoutPayout)
    LinearLayout llContentMainPayout;
    @BindView(R.id.layoutEmptyPayout)
    LinearLayout llEmptyPayout;
    @BindView(R.id.btnBecomeAHost)
    Button btnBecomeAHost;
    @BindView(R.id.ibtnAddPayoutMethod)
    ImageView ibtnAddPayoutMethod;
    @BindView(R.id.recyclerViewPayout)
    RecyclerView recyclerViewPayout;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;

    private Unbinder unbinder;

    /**
     * This is the same list object the adapter is built with, so it is cleared and refilled in
     * place rather than replaced. It starts empty, which makes onClick treat the first add as
     * FIRST_TIME before any load has finished.
     */
    private ArrayList<BankAccount> cardInfosArr = new ArrayList<>();
    private PayoutPreferenceAdapter adapter;
    /**
     * Row index set by the delete and set-default events and read in popUpCallback when the
     * confirm dialog is answered, so it must still point into cardInfosArr at that time.
     */
    private int currentPosition = 0;


    public MyAccountPayoutPreferencesFragment() {
        // Empty constructor
    }

    /**
     * Attaches the given bundle as the fragment's arguments; nothing in this class reads them
     * back.
     */
    public static MyAccountPayoutPreferencesFragment newInstance(Bundle args)
    {
        MyAccountPayoutPreferencesFragment fragment = new MyAccountPayoutPreferencesFragment ();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_payout_preferences, container, false);
        // The Unbinder is kept so onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);

        // initView touches the bound views, so it must run after ButterKnife.bind.
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus subscription lasts from onCreate to onDestroy, longer than the view, so events
        // can arrive after onDestroyView while the view fields are null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView()
    {
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        // A pull-to-refresh gesture reloads the list with the progress indicator shown.
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                // Refresh the list.
                getPayoutMethod(true);
            }
        });

        ibtnAddPayoutMethod.setOnClickListener(this);
        btnBecomeAHost.setOnClickListener(this);

        // Check the conditions for registering bank account.

        if(Prefs.getUserInfo().getHost() == null || !Prefs.getUserInfo().isSms_verified())
        {
            // Show button to be a host.
            llContentMainPayout.setVisibility(View.GONE);
            llEmptyPayout.setVisibility(View.VISIBLE);
            btnBecomeAHost.setVisibility(View.VISIBLE);
            // Pull-to-refresh is turned off here because no list is set up or loaded for a user
            // who is not yet a host.
            layoutSwipeRefresh.setEnabled(false);
        }
        else
        {
            ibtnAddPayoutMethod.setVisibility(View.VISIBLE);
            btnBecomeAHost.setVisibility(View.GONE);

            // The adapter and list are fields that outlive the view, so a recreated view reuses
            // the existing adapter and its data instead of building a new one.
            recyclerViewPayout.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewPayout.setHasFixedSize(true);
            if(adapter == null)
                adapter = new PayoutPreferenceAdapter(cardInfosArr);
            recyclerViewPayout.setAdapter(adapter);

            // The first load shows progress; its reply is handled in the
            // ID_METHOD_GET_PAYOUT_METHOD branch of jsonCallback.
            getPayoutMethod(true);
        }
    }


    @Override
    public void onClick(View v)
    {
        // Clicks are told apart by comparing the view against the bound view references.
        if(v == ibtnAddPayoutMethod)
        {
            Intent intent = new Intent (getContext(), AddNewPayoutPreferenceActivity.class);

            // FIRST_TIME tells the add screen whether an account already exists: with 0 accounts
            // it is true, with 2 it is false.
            if(cardInfosArr != null && cardInfosArr.size() != 0)
                intent.putExtra("FIRST_TIME", false);

            else
                intent.putExtra("FIRST_TIME", true);
            // Request code 27 must match the check in onActivityResult, or the reload after adding
            // will not happen.
            startActivityForResult (intent, 27);
        }
        else if(v == btnBecomeAHost)
        {
            // This fragment is passed as the dialog's PopupCallback, so the answer comes back
            // through popUpCallback.
            DialogBecomeHost dlgBecomeAHost = new DialogBecomeHost(getContext(),
                    getString(R.string.dialog_title_not_a_host_yet),
                    getString(R.string.becomeHost),
                    this);
            dlgBecomeAHost.show();
        }
    }

    /**
     * Loads the account list. It passes a null body where the set-default and remove calls pass
     * "{}", and the caller chooses whether progress is shown.
     */
    private void getPayoutMethod(boolean showProgress)
    {
        new DownloadAsyncTask (
                getContext(),
                "stripe/payout-preferences",
                Constants.ID_METHOD_GET_PAYOUT_METHOD,
                this,
                showProgress,
                (byte) 1,
                null);
    }

    /**
     * Sends the account id as a query parameter. On a "0" reply jsonCallback reloads the whole
     * list, so the new default comes from the server rather than a local edit.
     */
    private void setAsDefault(String bankAccountId)
    {
        new DownloadAsyncTask (
                getContext(),
                "stripe/set-default-payout-preference?bank_account_id=" + bankAccountId,
                Constants.ID_METHOD_SET_DEFAULT_PAYOUT_METHOD,
                this,
                true,
                (byte) 2,
                "{}");
    }

    /**
     * Sends the account id as a query parameter. On a "0" reply jsonCallback reloads the list
     * quietly and shows a confirmation dialog.
     */
    private void removePayoutMethod(String bankAccountId)
    {
        new DownloadAsyncTask (
                getContext(),
                "stripe/remove-payout-preference?bank_account_id=" + bankAccountId,
                Constants.ID_METHOD_REMOVE_PAYOUT_METHOD,
                this,
                true,
                (byte) 3,
                "{}");
    }

    /**
     * Chooses between the list and the empty-state layout from the current size of cardInfosArr.
     * It returns early once the views have been unbound, because it can be reached from callbacks
     * after onDestroyView.
     */
    private void checkEmptyPayoutPreferences()
    {
        // Check some null object.
        if(llContentMainPayout == null || llEmptyPayout == null || recyclerViewPayout == null)
            return;

        // Check the number of bank accounts.
        if(cardInfosArr.size() > 0)
        {
            // With at least one account, only the list is shown.
            llContentMainPayout.setVisibility(View.VISIBLE);
            llEmptyPayout.setVisibility(View.GONE);
            recyclerViewPayout.setVisibility(View.VISIBLE);
        }
        else
        {
            // With no accounts, the empty layout is shown inside the main content and the
            // become-host button stays hidden, because this path is reached for hosts.
            llContentMainPayout.setVisibility(View.VISIBLE);
            llEmptyPayout.setVisibility(View.VISIBLE);
            recyclerViewPayout.setVisibility(View.GONE);
            btnBecomeAHost.setVisibility(View.GONE);
        }
    }

    @Override
    public void jsonCallback(Object data, int id_method, int id_api)
    {
        // Each request type is checked with its own if, and the code treats a response_code of "0"
        // as success in every branch.
        if (id_method == Constants.ID_METHOD_GET_PAYOUT_METHOD)
        {
            // The refresh spinner is stopped whatever the outcome, so a failed load does not leave
            // it spinning.
            if(layoutSwipeRefresh != null)
                layoutSwipeRefresh.setRefreshing(false);

            if(data != null)
            {
                PayoutPreferencesResponse payoutPreferencesResponse = (PayoutPreferencesResponse) data;

                if(payoutPreferencesResponse.getResponse_code().equalsIgnoreCase("0"))
                {
                    // Refresh the data.
                    if(cardInfosArr.size() > 0)
                        cardInfosArr.clear();
                    // The list is refilled in place, so an adapter that already holds this list
                    // sees the new rows once it is notified.
                    cardInfosArr.addAll(payoutPreferencesResponse.getPayout_preferences());

                    if(adapter == null)
                    {
                        adapter = new PayoutPreferenceAdapter(cardInfosArr);
                        if(recyclerViewPayout != null)
                            recyclerViewPayout.setAdapter(adapter);
                    }
                    else
                    {
                        // The list is handed to the adapter again and all rows are redrawn.
                        adapter.setBankAccountInfoList(cardInfosArr);
                        adapter.notifyDataSetChanged();
                    }
                }
                else if(payoutPreferencesResponse.getResponse_code().equalsIgnoreCase("110009"))
                {   // This code is only logged, no dialog is shown.
                    Timber.d(payoutPreferencesResponse.getResponse_code() + " "+payoutPreferencesResponse.getResponse_message());
                }
                else
                {   // All others.
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            payoutPreferencesResponse.getResponse_message());
                }
            }
            else
            {
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
            // Runs after success, error and null alike, so the empty-state layout matches whatever
            // the list now holds.
            checkEmptyPayoutPreferences();
        }

        // Add Payout Method
        if (id_method == Constants.ID_METHOD_ADD_PAYOUT_METHOD)
        {
            if(data != null)
            {
                AddPayoutPreferenceResponse addPayoutPreferenceResponse =
                        (AddPayoutPreferenceResponse) data;

                // If the reply carries the new account, it is appended locally. Otherwise the list
                // is reloaded without a progress indicator.
                if(addPayoutPreferenceResponse.getResponse_code().equalsIgnoreCase("0"))
                {   // Add a new payout successfully

                    if(addPayoutPreferenceResponse.getBank_account() != null)
                    {   // Add the newly added bank account to the list.
                        BankAccount bankAccount = addPayoutPreferenceResponse.getBank_account();
                        cardInfosArr.add(bankAccount);
                        if(adapter == null)
                        {
                            adapter = new PayoutPreferenceAdapter (cardInfosArr);
                            if(recyclerViewPayout != null)
                                recyclerViewPayout.setAdapter(adapter);
                        }
                        else
                        {
                            adapter.setBankAccountInfoList(cardInfosArr);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else
                        getPayoutMethod(false);
                }
                else
                {   // All others
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            addPayoutPreferenceResponse.getResponse_message());
                }
            }
            else
            {
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }

            checkEmptyPayoutPreferences();
        }

        // Remove Payout Method
        if (id_method == Constants.ID_METHOD_REMOVE_PAYOUT_METHOD)
        {
            if(data != null)
            {
                Response response = (Response) data;

                if(response.getResponse_code().equalsIgnoreCase("0"))
                {
                    // The list is reloaded quietly while the confirmation shows. Closing the OK
                    // dialog then resyncs the adapter through the ID_POPUP_OK branch of
                    // popUpCallback.
                    getPayoutMethod(false);
                    DialogOK dialogOK = new DialogOK(getContext(),
                            response.getResponse_message(),
                            getString(R.string.dialog_title_hello),
                            this,
                            Constants.ID_POPUP_OK);
                    dialogOK.show();
                }
                else
                {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_code() +" "+response.getResponse_message());
                }
            }
            else
            {
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }

            // This uses the list as it was before the reload returns; the reload's own callback
            // runs the check again with fresh data.
            checkEmptyPayoutPreferences();
        }

        // Set Payout Method As Default
        if (id_method == Constants.ID_METHOD_SET_DEFAULT_PAYOUT_METHOD)
        {
            if(data != null)
            {
                Response response = (Response) data;

                // On success the list is reloaded with progress shown. The number of accounts does
                // not change here, so no empty-state check follows.
                if(response.getResponse_code().equalsIgnoreCase("0"))
                    getPayoutMethod(true);
                else
                {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            }
            else
            {
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }

        }
    }

    /**
     * Posts a plain String on the default bus, so only String subscribers receive it. The caller
     * passes the decimal text of ID_POPUP_BECOME_HOST.
     */
    private void sendBecomeHostEvent(String message)
    {
        EventBus.getDefault().post((message));
    }

    @Override
    public void jsonError(String err, int id_method)
    {
        // Shows the error for any failed request. A failed list load then re-checks the empty
        // state, and a failed set-default redraws every row from the unchanged list.
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                err);

        if (id_method == Constants.ID_METHOD_GET_PAYOUT_METHOD)
            checkEmptyPayoutPreferences();
        if (id_method == Constants.ID_METHOD_SET_DEFAULT_PAYOUT_METHOD)
            adapter.notifyDataSetChanged();
    }


    @Override
    public void popUpCallback(Object data, int id_popup, Object extra, int value, int position) {
        // value tells the two confirm dialogs apart: it is compared with the 0 passed for delete
        // and the 1 passed for set-default in the event handlers.
        if(id_popup == Constants.ID_POPUP_CONFIRM_YES && value == 0)
        {   // Delete the bank account.
            // Uses the index stored by the delete event to find the account id.
            removePayoutMethod(cardInfosArr.get(currentPosition).getId());
        }
        else if(id_popup == Constants.ID_POPUP_CONFIRM_YES && value == 1)
        {   // Set the account to default
            setAsDefault(cardInfosArr.get(currentPosition).getId());
        }
        else if(id_popup == Constants.ID_POPUP_BECOME_HOST)
        {
            // Connectivity is checked before the become-host event is posted; without a connection
            // an error dialog is shown instead.
            if(Utils.isConnectionAvailable(getContext()))
                sendBecomeHostEvent(""+Constants.ID_POPUP_BECOME_HOST);
            else
            {
                DialogOK dlgCallUsForBank = new DialogOK(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_connection_unavailable));
                dlgCallUsForBank.show();
            }
        }
        else if(id_popup == Constants.ID_POPUP_OK)
        {
            // Reached when the remove confirmation is closed; it points the adapter at the current
            // list and redraws it.
            if(adapter == null)
            {
                adapter = new PayoutPreferenceAdapter(cardInfosArr);
                if(recyclerViewPayout != null)
                    recyclerViewPayout.setAdapter(adapter);
            }
            else
            {
                adapter.setBankAccountInfoList(cardInfosArr);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 27 is handled. RESULT_OK reloads with progress, RESULT_CANCELED is
        // only logged, and any other result does nothing.
        if (requestCode == 27)
        {
            if (resultCode == Activity.RESULT_OK)
                getPayoutMethod(true);
            else if (resultCode == Activity.RESULT_CANCELED)
                Timber.d("RESULT_CANCELED");
        }
    }


    /**
     * Lets other screens force a reload with progress by posting this event.
     */
    @Subscribe
    public void onEvent(PayoutPreferenceFragmentLoadEvent event)
    {
        getPayoutMethod(true);
    }

    @Subscribe
    public void onEvent(DeletePayoutPreferenceEvent event)
    {
        // The row is stored before the dialog opens so the answer acts on it; a second event
        // before the answer overwrites it.
        currentPosition = event.getPosition();
        DialogConfirm dlgDeleteBankAccount = new DialogConfirm(getContext(),
                getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_delete_payout_preference),
                0,
                this);
        dlgDeleteBankAccount.show();
    }

    @Subscribe
    public void onEvent(SetDefaultPayoutPreferenceEvent event)
    {
        currentPosition = event.getPosition();
        // The 1 passed here is the value popUpCallback matches to set the default.
        DialogConfirm dlgSetDefaultBankAccount = new DialogConfirm(getContext(),
                getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_set_default_payout_preference),
                1,
                this);
        dlgSetDefaultBankAccount.show();
    }

    @Subscribe
    public void onEvent(ShowSelectAnotherDefaultPayoutPreferenceEvent event)
    {
        // Shows a prompt to pick a different default account; nothing in the list changes.
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                getString(R.string.payout_preferences_dialog_choose_new_default_payment_method));
    }
}
