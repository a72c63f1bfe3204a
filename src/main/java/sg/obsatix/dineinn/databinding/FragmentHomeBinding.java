/*
 * Holds typed references to the views of the fragment_home layout, so callers reach the toolbar,
 * the four button areas, the banner pager, the cart badge and two lists through fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent;
 * otherwise it passes them all to the private constructor. Every field is final and set once, so
 * an instance mirrors the single tree it was bound from, whose RelativeLayout getRoot returns.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import sg.obsatix.dineinn.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * whenever a binding exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top of the bound tree; kept private and reached through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four button areas are plain RelativeLayouts, and this class attaches no click listener
     * to them; callers add one with setOnClickListener.
     */
    @NonNull
    public final RelativeLayout buttonChefForHire;

    @NonNull
    public final RelativeLayout buttonDeliverySelfCollection;

    @NonNull
    public final RelativeLayout buttonDineAtHostPlace;

    @NonNull
    public final RelativeLayout buttonTingkat;

    @NonNull
    public final ImageButton ibtnDrawer;

    @NonNull
    public final ImageView imageCart;

    @NonNull
    public final ImageView imageChefForHire;

    @NonNull
    public final ImageView imageDeliverySelfCollection;

    @NonNull
    public final ImageView imageDineAtHostPlace;

    @NonNull
    public final ImageView imageTingkat;

    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final RelativeLayout layoutCart;

    /**
     * PageIndicatorView comes from the com.rd library, not the platform; this class does not
     * connect it to viewPager, so any link between the two is made by the caller.
     */
    @NonNull
    public final PageIndicatorView pagerIndicator;

    /**
     * This class sets neither an adapter nor a layout manager on the two lists.
     */
    @NonNull
    public final RecyclerView recyclerViewOurPicks;

    @NonNull
    public final RecyclerView recyclerViewRecentlyViewed;

    @NonNull
    public final TextView textNumCart;

    @NonNull
    public final TextView textRecentlyViewed;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only from bind after every lookup has succeeded. Many parameters share a type, so the
     * argument order in bind's return must match this parameter order exactly; a swap would still
     * compile and silently cross two fields.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout buttonChefForHire,
            @NonNull RelativeLayout buttonDeliverySelfCollection,
            @NonNull RelativeLayout buttonDineAtHostPlace,
            @NonNull RelativeLayout buttonTingkat, @NonNull ImageButton ibtnDrawer,
            @NonNull ImageView imageCart, @NonNull ImageView imageChefForHire,
            @NonNull ImageView imageDeliverySelfCollection,
            @NonNull ImageView imageDineAtHostPlace, @NonNull ImageView imageTingkat,
            @NonNull RelativeLayout layoutBanner, @NonNull RelativeLayout layoutCart,
            @NonNull PageIndicatorView pagerIndicator,
            @NonNull RecyclerView recyclerViewOurPicks,
            @NonNull RecyclerView recyclerViewRecentlyViewed, @NonNull TextView textNumCart,
            @NonNull TextView textRecentlyViewed, @NonNull Toolbar toolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.buttonChefForHire = buttonChefForHire;
        this.buttonDeliverySelfCollection = buttonDeliverySelfCollection;
        this.buttonDineAtHostPlace = buttonDineAtHostPlace;
        this.buttonTingkat = buttonTingkat;
        this.ibtnDrawer = ibtnDrawer;
        this.imageCart = imageCart;
        this.imageChefForHire = imageChefForHire;
        this.imageDeliverySelfCollection = imageDeliverySelfCollection;
        this.imageDineAtHostPlace = imageDineAtHostPlace;
        this.imageTingkat = imageTingkat;
        this.layoutBanner = layoutBanner;
        this.layoutCart = layoutCart;
        this.pagerIndicator = pagerIndicator;
        this.recyclerViewOurPicks = recyclerViewOurPicks;
        this.recyclerViewRecentlyViewed = recyclerViewRecentlyViewed;
        this.textNumCart = textNumCart;
        this.textRecentlyViewed = textRecentlyViewed;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same view passed to bind, typed as RelativeLayout rather than the plain View the
     * interface declares, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the new root gets no layout params from a container and is
     * attached nowhere; the caller adds it itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attachToRoot, so parent only supplies layout params, and
     * the view is added by hand afterwards when attachToParent is true. A true flag with a null
     * parent throws NullPointerException at addView, and because addView runs before bind, a
     * failed bind leaves the root already inside parent.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the final return throws ClassCastException
     * even after all lookups pass. When several views are absent only the first in lookup order is
     * reported: with both toolbar and viewPager gone, the message names toolbar.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        // The block can only be left by a break or by its closing return, so reaching the code
        // after it always means a lookup failed and id holds that lookup's id.
        missingId: {
            id = R.id.buttonChefForHire;
            // The generic result is cast to the declared type on assignment, so a view that has
            // this id but a different class throws ClassCastException here instead of yielding
            // null.
            RelativeLayout buttonChefForHire = ViewBindings.findChildViewById(rootView, id);
            if (buttonChefForHire == null) {
                break missingId;
            }

            id = R.id.buttonDeliverySelfCollection;
            RelativeLayout buttonDeliverySelfCollection = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeliverySelfCollection == null) {
                break missingId;
            }

            id = R.id.buttonDineAtHostPlace;
            RelativeLayout buttonDineAtHostPlace = ViewBindings.findChildViewById(rootView, id);
            if (buttonDineAtHostPlace == null) {
                break missingId;
            }

            id = R.id.buttonTingkat;
            RelativeLayout buttonTingkat = ViewBindings.findChildViewById(rootView, id);
            if (buttonTingkat == null) {
                break missingId;
            }

            id = R.id.ibtnDrawer;
            ImageButton ibtnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (ibtnDrawer == null) {
                break missingId;
            }

            id = R.id.imageCart;
            ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
            if (imageCart == null) {
                break missingId;
            }

            id = R.id.imageChefForHire;
            ImageView imageChefForHire = ViewBindings.findChildViewById(rootView, id);
            if (imageChefForHire == null) {
                break missingId;
            }

            id = R.id.imageDeliverySelfCollection;
            ImageView imageDeliverySelfCollection = ViewBindings.findChildViewById(rootView, id);
            if (imageDeliverySelfCollection == null) {
                break missingId;
            }

            id = R.id.imageDineAtHostPlace;
            ImageView imageDineAtHostPlace = ViewBindings.findChildViewById(rootView, id);
            if (imageDineAtHostPlace == null) {
                break missingId;
            }

            id = R.id.imageTingkat;
            ImageView imageTingkat = ViewBindings.findChildViewById(rootView, id);
            if (imageTingkat == null) {
                break missingId;
            }

            id = R.id.layoutBanner;
            RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.layoutCart;
            RelativeLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
            if (layoutCart == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerViewOurPicks;
            RecyclerView recyclerViewOurPicks = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOurPicks == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecentlyViewed;
            RecyclerView recyclerViewRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecentlyViewed == null) {
                break missingId;
            }

            id = R.id.textNumCart;
            TextView textNumCart = ViewBindings.findChildViewById(rootView, id);
            if (textNumCart == null) {
                break missingId;
            }

            id = R.id.textRecentlyViewed;
            TextView textRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (textRecentlyViewed == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentHomeBinding((RelativeLayout) rootView, buttonChefForHire,
                    buttonDeliverySelfCollection, buttonDineAtHostPlace, buttonTingkat,
                    ibtnDrawer, imageCart, imageChefForHire, imageDeliverySelfCollection,
                    imageDineAtHostPlace, imageTingkat, layoutBanner, layoutCart, pagerIndicator,
                    recyclerViewOurPicks, recyclerViewRecentlyViewed, textNumCart,
                    textRecentlyViewed, toolbar, viewPager);
        }
        // getResourceName turns the int id into package:type/entry form, for example
        // sg.obsatix.dineinn:id/viewPager, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with an empty
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
