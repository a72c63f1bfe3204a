/*
 * Holds typed references to the views of the fragment_landing2 layout, a LinearLayout root with an
 * address search area, a background image and a list of picks. The inflate overloads build the
 * tree and pass it to bind. bind resolves the seven required children by id in a fixed order and
 * throws naming the first one that is absent; otherwise it hands all of them to the private
 * constructor. Fields are final and set once, so each instance reflects exactly one tree.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentLanding2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonFindAddress;

    @NonNull
    public final CardView cardViewSearch;

    @NonNull
    public final ImageView imageBackground;

    /**
     * PercentRelativeLayout comes from the androidx percent library rather than the platform, so
     * binding this layout needs that library present.
     */
    @NonNull
    public final PercentRelativeLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutTextAddress;

    @NonNull
    public final RecyclerView recyclerViewSimplePicks;

    @NonNull
    public final TextView textViewAddress;

    /**
     * Reached only from bind once every lookup has succeeded; parameter order must match the
     * argument order in bind's return, since a swap between same-typed views would still compile.
     */
    private FragmentLanding2Binding(@NonNull LinearLayout rootView,
            @NonNull Button buttonFindAddress, @NonNull CardView cardViewSearch,
            @NonNull ImageView imageBackground,
            @NonNull PercentRelativeLayout layoutAddress,
            @NonNull LinearLayout layoutTextAddress,
            @NonNull RecyclerView recyclerViewSimplePicks, @NonNull TextView textViewAddress) {
        this.rootView = rootView;
        this.buttonFindAddress = buttonFindAddress;
        this.cardViewSearch = cardViewSearch;
        this.imageBackground = imageBackground;
        this.layoutAddress = layoutAddress;
        this.layoutTextAddress = layoutTextAddress;
        this.recyclerViewSimplePicks = recyclerViewSimplePicks;
        this.textViewAddress = textViewAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanding2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, with no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params during inflation only; the view is added to it by hand when
     * attachToParent is true, before bind runs, so a failed bind still leaves it attached. A true
     * flag with a null parent throws at addView.
     */
    @NonNull
    public static FragmentLanding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_landing2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout for the final cast. Lookups run in field order, so if both
     * buttonFindAddress and textViewAddress are absent, the error names buttonFindAddress.
     */
    @NonNull
    public static FragmentLanding2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.buttonFindAddress;
            Button buttonFindAddress = ViewBindings.findChildViewById(rootView, id);
            if (buttonFindAddress == null) {
                break missingId;
            }

            id = R.id.cardViewSearch;
            CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSearch == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.layoutAddress;
            PercentRelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layoutTextAddress;
            LinearLayout layoutTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextAddress == null) {
                break missingId;
            }

            id = R.id.recyclerViewSimplePicks;
            RecyclerView recyclerViewSimplePicks = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSimplePicks == null) {
                break missingId;
            }

            id = R.id.textViewAddress;
            TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }

            return new FragmentLanding2Binding((LinearLayout) rootView, buttonFindAddress,
                    cardViewSearch, imageBackground, layoutAddress, layoutTextAddress,
                    recyclerViewSimplePicks, textViewAddress);
        }
        // The name has package:type/entry form, such as sg.obsatix.dineinn:id/cardViewSearch when
        // that card is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
