/*
 * Cart screen that asks the server for the basket when it is created without arguments. getBasket
 * builds a "basket" path whose query holds the chosen delivery mode, user location id and discount
 * code, and passes this fragment as the download callback.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.utils.Constants;

import timber.log.Timber;

public class CartFragment extends Fragment implements JsonCallback {
    private Unbinder unbinder;
    private String deliveryModeToBook, discountCodeToBook;
    /**
     * -1 means no location was chosen. It is sent only when the delivery mode is "Delivery".
     */
    private Integer userLocationIDToBook = -1;

    public CartFragment() {
    }

    /**
     * The bundle is always empty, so a fragment made here always loads the basket in onCreateView.
     */
    public static CartFragment newInstance() {
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cart, container, false);

        // The basket request starts before the views are bound.
        if (getArguments() == null || getArguments().isEmpty()) {
            Timber.d("Empty intent extras, load the basket");
            getBasket();
        }

        unbinder = ButterKnife.bind(this, rootView);
        initUI(rootView);

        return rootView;
    }

    public void getBasket() {
        new DownloadAsyncTask(getContext(), "basket" + getBasketParams(),
                Constants.ID_METHOD_UPDATE_BASKET, this, true,
                (byte) 1, "");
    }

    /**
     * The query always starts with "?", and delivery_mode is added only when set. Mode "Delivery",
     * location 5 and code "SAVE" give
     * "?delivery_mode=Delivery&user_location_id=5&discount_code=SAVE", while no values give just
     * "?". The check against "Delivery" ignores case.
     */
    private String getBasketParams() {
        String params = "";
        if (!TextUtils.isEmpty(deliveryModeToBook)) {
            params = "?delivery_mode=" + deliveryModeToBook;
        } else {
            params = "?";
        }
        if (userLocationIDToBook != -1 && !TextUtils.isEmpty(deliveryModeToBook) && deliveryModeToBook.equalsIgnoreCase("Delivery")) {
            params = params + "&user_location_id=" + userLocationIDToBook;
        }
        if (!TextUtils.isEmpty(discountCodeToBook)) {
            params = params + "&discount_code=" + discountCodeToBook;
        }
        return params;
    }

    public void initUI(View rootView) {

    }

    @Override
    public void jsonCallback(Object results, int responseCode, int TAG) {

    }

    @Override
    public void jsonError(String errorMessage, int TAG) {

    }
}
