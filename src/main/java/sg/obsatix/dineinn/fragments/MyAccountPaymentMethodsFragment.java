/*
 * Lists the user's saved payment methods from the "stripe/payment-methods" endpoint and lets the
 * user add one, delete one or choose the default. initUI sets up the list and starts a fetch. Each
 * request passes this fragment as its JsonCallback, and jsonCallback uses the method id to decide
 * how to read the reply. Delete and set-default start from EventBus events, which are received
 * only between onResume and onPause. Each event stores the chosen id and shows a DialogConfirm,
 * and popUpCallback sends the request once the user confirms. Adding opens
 * AddNewPaymentMethodActivity with request code 24 and fetches again on RESULT_OK.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddNewPaymentMethodActivity;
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

public class MyAccountPaymentMethodsFragment extends Fragment implements View.OnClickListener, JsonCallback, PopupCallback {

    private Unbinder unbinder;
    @BindView(R.id.buttonAddPaymentMethod)
    ImageView buttonAddPaymentMethod;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.layoutEmptyPayment)
    View layoutEmptyPayment;
    /**
     * Replaced as a whole by each successful fetch. It starts empty so the adapter has a list
     * before the first reply arrives.
     */
    private List<PaymentMethod> paymentMethodList = new ArrayList<>();
    private PaymentMethodsAdapter adapter;
    private String defaultPaymentMethod;
    /**
     * Set by the set-default event and read twice: by popUpCallback to build the request, and by
     * jsonCallback to update the default locally once the server agrees.
     */
    private String idToSetDefault;
    /**
     * Set by the delete event and read by popUpCallback when the user confirms.
     */
    private String idToRemove;
    private int positionToRemove;

    public MyAccountPaymentMethodsFragment() {
    }

    public static MyAccountPaymentMethodsFragment newInstance(Bundle args) {
        MyAccountPaymentMethodsFragment fragment = new MyAccountPaymentMethodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregistering in onPause. EventBus throws if the same
        // subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_method, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initUI must run after bind because it uses the bound views straight away.
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initUI() {
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getPaymentMethod(true);
                    }
                }
        );

        buttonAddPaymentMethod.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // Fields outlive onDestroyView, so when the view is rebuilt the existing adapter is reused
        // with the current list and default.
        if (adapter == null) {
            adapter = new PaymentMethodsAdapter(getContext(), paymentMethodList, defaultPaymentMethod);
        } else {
            adapter.setPaymentMethodList(paymentMethodList);
            adapter.setDefaultPaymentMethod(defaultPaymentMethod);
        }
        recyclerView.setAdapter(adapter);

        // A fetch with showPd true starts every time the view is created.
        getPaymentMethod(true);
    }

    @Override
    public void onClick(View v) {
        if (v == buttonAddPaymentMethod) {
            Intent intent = new Intent(getContext(), AddNewPaymentMethodActivity.class);
            // Request code 24 is the value onActivityResult checks for.
            startActivityForResult(intent, 24);
        }
    }

    /**
     * The reply arrives in jsonCallback under ID_METHOD_GET_PAYMENT_METHOD. A pull-to-refresh and
     * a successful removal both come through here.
     */
    private void getPaymentMethod(boolean showPd) {
        String endPoint = "stripe/payment-methods";
        new DownloadAsyncTask(
                getContext(),
                endPoint,
                Constants.ID_METHOD_GET_PAYMENT_METHOD,
                this,
                showPd,
                (byte) 1,
                ""
        );
    }

    private void setAsDefault(String paymentMethodId) {
        // The id is appended to the query string exactly as given.
        String endPoint = "stripe/set-default-payment-method?card_id=" + paymentMethodId;
        new DownloadAsyncTask(
                getContext(),
                endPoint,
                Constants.ID_METHOD_SET_DEFAULT_PAYMENT_METHOD,
                this,
                true,
                (byte) 2,
                ""
        );
    }

    private void removePaymentMethod(String paymentMethodId) {
        String endPoint = "stripe/remove-payment-method?card_id=" + paymentMethodId;
        new DownloadAsyncTask(
                getContext(),
                endPoint,
                Constants.ID_METHOD_REMOVE_PAYMENT_METHOD,
                this,
                true,
                (byte) 3,
                ""
        );
    }

    @Override
    public void jsonCallback(Object object, int id, int process) {
        // Each id maps to a reply type: the payment-method fetch returns a PaymentMethodsResponse,
        // and removal and set-default return a plain Response. A response code of "0" means
        // success.
        if (id == Constants.ID_METHOD_GET_PAYMENT_METHOD) {
            // The refresh spinner stops before the response code is checked, so it stops for every
            // reply handled here. The null check covers a reply that arrives after the view was
            // destroyed.
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
            PaymentMethodsResponse response = (PaymentMethodsResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                paymentMethodList = response.getStripe_customer().getSources().getData();
                defaultPaymentMethod = response.getStripe_customer().getDefault_source();

                // An empty or null list shows the empty layout and returns before the adapter is
                // updated, so the hidden RecyclerView keeps its previous rows.
                if (paymentMethodList == null || paymentMethodList.size() == 0) {
                    if (layoutEmptyPayment != null && recyclerView != null) {
                        layoutEmptyPayment.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    if (layoutEmptyPayment != null && recyclerView != null) {
                        layoutEmptyPayment.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                // The adapter is created here only if initUI never ran. Otherwise it is given the
                // new list and default and redrawn.
                if (adapter == null) {
                    adapter = new PaymentMethodsAdapter(getContext(), paymentMethodList, defaultPaymentMethod);
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    adapter.setPaymentMethodList(paymentMethodList);
                    adapter.setDefaultPaymentMethod(defaultPaymentMethod);
                    adapter.notifyDataSetChanged();
                }
            } else if (response.getResponse_code().equalsIgnoreCase("110008")) {
                // Code "110008" is handled like an empty list: the empty layout is shown and no
                // dialog appears.
                if (layoutEmptyPayment != null && recyclerView != null) {
                    layoutEmptyPayment.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                // Any other code shows the server's message.
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (id == Constants.ID_METHOD_REMOVE_PAYMENT_METHOD) {
            Response response = (Response) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                // After a removal the list is fetched again without a progress dialog, so the
                // server's list replaces the local one.
                getPaymentMethod(false);
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (id == Constants.ID_METHOD_SET_DEFAULT_PAYMENT_METHOD) {
            Response response = (Response) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The local default changes only after the server reports success. The list is
                // redrawn from the data already held, without fetching again.
                defaultPaymentMethod = idToSetDefault;
                if (adapter == null) {
                    adapter = new PaymentMethodsAdapter(getContext(), paymentMethodList, defaultPaymentMethod);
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
    public void jsonError(String msg, int id) {
        // Any request that fails ends here, whatever its id.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), msg);
    }

    @Override
    public void popUpCallback(Object object, int id, Object data, int option, int process) {
        // Only a "yes" paired with a known option sends a request. Any other combination is
        // ignored.
        if (id == Constants.ID_POPUP_CONFIRM_YES && option == Constants.ID_POPUP_DELETE_PAYMENT_METHOD) {
            removePaymentMethod(idToRemove);
        } else if (id == Constants.ID_POPUP_CONFIRM_YES && option == Constants.ID_POPUP_DEFAULT_PAYMENT_METHOD) {
            setAsDefault(idToSetDefault);
        }
    }

    @Subscribe
    public void onEvent(DeletePaymentMethodEvent event) {
        // Only the id and position are stored here. Nothing is sent until the user confirms in the
        // dialog.
        positionToRemove = event.getAdapterPosition();
        idToRemove = event.getPaymentMethod().getId();
        new DialogConfirm(
                getContext(),
                getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_delete_payment_method),
                Constants.ID_POPUP_DELETE_PAYMENT_METHOD,
                this
        ).show();
    }

    @Subscribe
    public void onEvent(SetDefaultPaymentMethodEvent event) {
        // The id stored here is used later both for the request and for the local update once it
        // succeeds.
        idToSetDefault = event.getPaymentMethod().getId();
        new DialogConfirm(
                getContext(),
                getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_set_default_payment_method),
                Constants.ID_POPUP_DEFAULT_PAYMENT_METHOD,
                this
        ).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 24 is handled. A cancelled result is just logged, and other result
        // codes do nothing.
        if (requestCode == 24) {
            if (resultCode == Activity.RESULT_OK) {
                getPaymentMethod(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("RESULT_CANCELED");
            }
        }
    }
}
