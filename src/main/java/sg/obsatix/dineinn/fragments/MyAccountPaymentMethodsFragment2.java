/*
 * Shows the user's saved payment methods in a list loaded from the "stripe/payment-methods"
 * endpoint, and lets the user add one, delete one or pick a default. Row actions arrive as
 * EventBus events, which store the chosen id and open a confirm dialog. A yes answer in
 * popUpCallback sends the delete or set-default request, and jsonCallback routes each reply by its
 * method id. paymentMethodList and defaultPaymentMethod hold the last server state and are pushed
 * into the one shared adapter after each reply. Adding goes through a separate activity, and a
 * successful result reloads the list.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddNewPaymentMethodActivity2;
import sg.obsatix.dineinn.adapters.PaymentMethodsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.DeletePaymentMethodEvent;
import sg.obsatix.dineinn.events.SetDefaultPaymentMethodEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.PaymentMethod;
import sg.obsatix.dineinn.models.PaymentMethodsResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class MyAccountPaymentMethodsFragment2 extends Fragment implements
        View.OnClickListener, JsonCallback, PopupCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutEmptyPayment)
    View layoutEmptyPayment;

    private Unbinder unbinder;

    private PaymentMethodsAdapter adapter;

    private List<PaymentMethod> paymentMethodList = new ArrayList<>();

    private int positionToRemove;
    /**
     * Ids held between the row event and the confirm dialog's answer, because popUpCallback only
     * receives the dialog's ids, not the payment method.
     */
    private String idToRemove;
    private String idToSetDefault;

    /**
     * Default method id as reported by the server, handed to the adapter with the list; null until
     * a load or set-default reply succeeds.
     */
    private String defaultPaymentMethod;
    private ImageView buttonAdd;

    public static MyAccountPaymentMethodsFragment2 newInstance(Bundle arguments) {
        MyAccountPaymentMethodsFragment2 fragment = new MyAccountPaymentMethodsFragment2();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means row events reach this fragment only
        // while it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_method2, container, false);
        // Binding must come before initUI, which uses recyclerView straight away.
        unbinder = ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recyclerView and layoutEmptyPayment, which is why jsonCallback checks
        // both for null when a reply lands after the view is gone.
        unbinder.unbind();
    }

    private void initUI() {

        // Hides the host activity's first header and reuses its second header for the title and
        // the add button, so the host layout must contain all these ids.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.GONE);
        View headerView = getActivity().findViewById(R.id.layoutHeader2);
        headerView.setVisibility(View.VISIBLE);
        TextView textViewTitle = (TextView) headerView.findViewById(R.id.textViewHeaderName);
        textViewTitle.setText(getString(R.string.fragment_title_payment_methods));

        headerView.findViewById(R.id.layoutMore).setVisibility(View.VISIBLE);
        ImageView buttonMore = (ImageView) headerView.findViewById(R.id.imageButtonMore);
        buttonMore.setVisibility(View.GONE);

        buttonAdd = (ImageView) headerView.findViewById(R.id.imageButtonAdd);
        buttonAdd.setVisibility(View.VISIBLE);

        View layoutTextFilter = headerView.findViewById(R.id.layoutTextFilter);
        layoutTextFilter.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // The adapter field outlives the view, so after a view rebuild the old adapter is fed the
        // last known list and default before the fresh load below.
        if (adapter == null) {
            adapter = new PaymentMethodsAdapter(getContext(), paymentMethodList, defaultPaymentMethod, 2);
        } else {
            adapter.setPaymentMethodList(paymentMethodList);
            adapter.setDefaultPaymentMethod(defaultPaymentMethod);
        }
        recyclerView.setAdapter(adapter);
        getPaymentMethod(true);

        buttonAdd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Compared by identity, since buttonAdd is the only view given this listener.
        if (v == buttonAdd) {
            // request code 24 is handled in onActivityResult
            startActivityForResult(new Intent(getContext(), AddNewPaymentMethodActivity2.class), 24);
        }
    }

    private void getPaymentMethod(boolean showProgress) {
        // The reply comes back to jsonCallback tagged with ID_METHOD_GET_PAYMENT_METHOD;
        // showProgress is false for the silent reload after a delete.
        new DownloadAsyncTask(getContext(), "stripe/payment-methods", Constants.ID_METHOD_GET_PAYMENT_METHOD, this, showProgress, (byte) 1, "");
    }

    private void setAsDefault(String idToSetDefault) {
        // The card id is appended to the query string as is.
        new DownloadAsyncTask(getContext(), "stripe/set-default-payment-method?card_id=" + idToSetDefault, Constants.ID_METHOD_SET_DEFAULT_PAYMENT_METHOD, this, true, (byte) 2, "");
    }

    private void removePaymentMethod(String idToRemove) {
        new DownloadAsyncTask(getContext(), "stripe/remove-payment-method?card_id=" + idToRemove, Constants.ID_METHOD_REMOVE_PAYMENT_METHOD, this, true, (byte) 3, "");
    }

    @Override
    public void jsonCallback(Object obj, int methodId, int statusCode) {
        if (methodId == Constants.ID_METHOD_GET_PAYMENT_METHOD) {
            PaymentMethodsResponse response = (PaymentMethodsResponse) obj;
            // Response code "0" is success; any other code except 110008 falls through to the
            // error dialog below.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The server's list replaces the field's reference, so the adapter must be handed
                // the new list, not only notified.
                paymentMethodList = response.getStripe_customer().getSources().getData();
                defaultPaymentMethod = response.getStripe_customer().getDefault_source();

                // In the empty case only visibility changes; the adapter keeps whatever rows it
                // had, but the RecyclerView is hidden.
                if (paymentMethodList == null || paymentMethodList.size() == 0) {
                    if (layoutEmptyPayment != null && recyclerView != null) {
                        layoutEmptyPayment.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (layoutEmptyPayment != null && recyclerView != null) {
                        layoutEmptyPayment.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (adapter == null) {
                        adapter = new PaymentMethodsAdapter(getContext(), paymentMethodList, defaultPaymentMethod, 2);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        adapter.setPaymentMethodList(paymentMethodList);
                        adapter.setDefaultPaymentMethod(defaultPaymentMethod);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (response.getResponse_code().equalsIgnoreCase("110008")) {
                // no payment method registered yet
                if (layoutEmptyPayment != null && recyclerView != null) {
                    layoutEmptyPayment.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                // Any other code shows the server's own message.
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_REMOVE_PAYMENT_METHOD) {
            Response response = (Response) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                // The list is reloaded from the server, not trimmed locally, so the shown rows and
                // default always match the server after a delete.
                getPaymentMethod(false);
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_SET_DEFAULT_PAYMENT_METHOD) {
            Response response = (Response) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // Set-default updates locally without a reload, using idToSetDefault from the last
                // SetDefaultPaymentMethodEvent; a second event before this reply would change
                // which id gets marked.
                defaultPaymentMethod = idToSetDefault;
                if (adapter == null) {
                    adapter = new PaymentMethodsAdapter(getContext(), paymentMethodList, defaultPaymentMethod, 2);
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    adapter.setPaymentMethodList(paymentMethodList);
                    adapter.setDefaultPaymentMethod(defaultPaymentMethod);
                    adapter.notifyDataSetChanged();
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String error, int methodId) {
        // Every failed request, whatever its method id, just shows the error text; nothing is
        // retried.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), error);
    }

    @Override
    public void popUpCallback(Object selectedValue, int selectedId, Object object, int targetId, int sourceMethodId) {
        // Only a yes answer acts, and targetId tells which dialog it came from; any other answer
        // leaves the stored ids untouched.
        if (selectedId == Constants.ID_POPUP_CONFIRM_YES && targetId == Constants.ID_POPUP_DELETE_PAYMENT_METHOD) {
            removePaymentMethod(idToRemove);
        } else if (selectedId == Constants.ID_POPUP_CONFIRM_YES && targetId == Constants.ID_POPUP_DEFAULT_PAYMENT_METHOD) {
            setAsDefault(idToSetDefault);
        }
    }

    @Subscribe
    public void onEvent(DeletePaymentMethodEvent event) {
        // For a delete on the third row, positionToRemove becomes 2 and idToRemove that row's
        // method id, and the request waits for the dialog's yes.
        positionToRemove = event.getAdapterPosition();
        idToRemove = event.getPaymentMethod().getId();
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_delete_payment_method), Constants.ID_POPUP_DELETE_PAYMENT_METHOD, this).show();
    }

    @Subscribe
    public void onEvent(SetDefaultPaymentMethodEvent event) {
        idToSetDefault = event.getPaymentMethod().getId();
        new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_set_default_payment_method), Constants.ID_POPUP_DEFAULT_PAYMENT_METHOD, this).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 24 matches the request code used in onClick.
        if (requestCode == 24) {
            if (resultCode == Activity.RESULT_OK) {
                getPaymentMethod(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled add only logs; the list is not reloaded.
                Timber.d("RESULT_CANCELED");
            }
        }
    }
}
