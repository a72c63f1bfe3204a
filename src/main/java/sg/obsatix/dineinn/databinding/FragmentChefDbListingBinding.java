/*
 * Binds the fragment_chef_db_listing layout, rooted in a RelativeLayout, to typed final references
 * for twenty-five child views, among them a SwipeRefreshLayout, a RecyclerView and a Switch. Both
 * inflate methods end in bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves the children one by one in a fixed order. The first id it cannot find stops the process
 * with a NullPointerException carrying that id's resource name, so any binding it returns has
 * every field set. The private constructor only copies the views bind found.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefDbListingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to RelativeLayout, so
   * the layout's root must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types follow the view classes the layout declares, not the name prefixes. This button is
   * a RelativeLayout, and buttonExceptionDatesAll and buttonShowAllPlace are TextViews, so any
   * listeners and styling work against those types.
   */
  @NonNull
  public final RelativeLayout buttonAddNewListing;

  @NonNull
  public final TextView buttonExceptionDatesAll;

  @NonNull
  public final TextView buttonShowAllPlace;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final TextView labelNoteForSwitchDisplayListing;

  @NonNull
  public final LinearLayout layoutAcknowledgmment;

  @NonNull
  public final RelativeLayout layoutBlocking;

  @NonNull
  public final LinearLayout layoutCertificate;

  @NonNull
  public final RelativeLayout layoutCheckDisplayList;

  @NonNull
  public final LinearLayout layoutContainerCertificateAndPolicies;

  @NonNull
  public final RelativeLayout layoutCustomChefPlace;

  @NonNull
  public final RelativeLayout layoutDisplayMyListing;

  @NonNull
  public final RelativeLayout layoutExceptionDate;

  /**
   * Despite its layout prefix, this field is a TextView, so text can be set on it directly but it
   * cannot hold child views.
   */
  @NonNull
  public final TextView layoutNoMenu;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView lblTextAddCustomPlace;

  @NonNull
  public final TextView lblTextDisplayListing;

  @NonNull
  public final TextView lblTextExceptionDateAll;

  @NonNull
  public final TextView lblTextHeaderAcknowledgmment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the framework android.widget.Switch. If the layout declares a switch class outside
   * that hierarchy, the assignment from the lookup in bind fails with a ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public final Switch switchDisplayListing;

  @NonNull
  public final TextView textBlocking;

  @NonNull
  public final TextView textContentAcknowledgmment;

  @NonNull
  public final TextView textViewAddListing;

  /**
   * Stores the root and twenty-five views by position. The parameter order must stay in step with
   * the call at the end of bind, because many neighbouring parameters are TextViews or
   * RelativeLayouts, and a swap would compile but wire the wrong views.
   */
  private FragmentChefDbListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonAddNewListing, @NonNull TextView buttonExceptionDatesAll,
      @NonNull TextView buttonShowAllPlace, @NonNull ImageView imageViewFilter,
      @NonNull TextView labelNoteForSwitchDisplayListing,
      @NonNull LinearLayout layoutAcknowledgmment, @NonNull RelativeLayout layoutBlocking,
      @NonNull LinearLayout layoutCertificate, @NonNull RelativeLayout layoutCheckDisplayList,
      @NonNull LinearLayout layoutContainerCertificateAndPolicies,
      @NonNull RelativeLayout layoutCustomChefPlace, @NonNull RelativeLayout layoutDisplayMyListing,
      @NonNull RelativeLayout layoutExceptionDate, @NonNull TextView layoutNoMenu,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull LinearLayout layoutTitle,
      @NonNull TextView lblTextAddCustomPlace, @NonNull TextView lblTextDisplayListing,
      @NonNull TextView lblTextExceptionDateAll,
      @NonNull TextView lblTextHeaderAcknowledgmment, @NonNull RecyclerView recyclerView,
      @NonNull Switch switchDisplayListing, @NonNull TextView textBlocking,
      @NonNull TextView textContentAcknowledgmment, @NonNull TextView textViewAddListing) {
    this.rootView = rootView;
    this.buttonAddNewListing = buttonAddNewListing;
    this.buttonExceptionDatesAll = buttonExceptionDatesAll;
    this.buttonShowAllPlace = buttonShowAllPlace;
    this.imageViewFilter = imageViewFilter;
    this.labelNoteForSwitchDisplayListing = labelNoteForSwitchDisplayListing;
    this.layoutAcknowledgmment = layoutAcknowledgmment;
    this.layoutBlocking = layoutBlocking;
    this.layoutCertificate = layoutCertificate;
    this.layoutCheckDisplayList = layoutCheckDisplayList;
    this.layoutContainerCertificateAndPolicies = layoutContainerCertificateAndPolicies;
    this.layoutCustomChefPlace = layoutCustomChefPlace;
    this.layoutDisplayMyListing = layoutDisplayMyListing;
    this.layoutExceptionDate = layoutExceptionDate;
    this.layoutNoMenu = layoutNoMenu;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutTitle = layoutTitle;
    this.lblTextAddCustomPlace = lblTextAddCustomPlace;
    this.lblTextDisplayListing = lblTextDisplayListing;
    this.lblTextExceptionDateAll = lblTextExceptionDateAll;
    this.lblTextHeaderAcknowledgmment = lblTextHeaderAcknowledgmment;
    this.recyclerView = recyclerView;
    this.switchDisplayListing = switchDisplayListing;
    this.textBlocking = textBlocking;
    this.textContentAcknowledgmment = textContentAcknowledgmment;
    this.textViewAddListing = textViewAddListing;
  }

  /**
   * Returns the RelativeLayout given to bind. This is the view to place in a hierarchy when the
   * binding was created without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment. With no parent, the root's layout_
   * attributes have no container to build layout params for.
   */
  @NonNull
  public static FragmentChefDbListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent is used only to create layout params for the root. When
   * attachToParent is true, the root is added afterwards with addView, which requires a non-null
   * parent. The returned binding wraps the inflated root, not parent.
   */
  @NonNull
  public static FragmentChefDbListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chef_db_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws here even when the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_chef_db_listing, wherever it came from. It performs up
   * to twenty-five lookups and either returns a full binding or throws.
   */
  @NonNull
  public static FragmentChefDbListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failure path breaks out of this labelled block to one shared error path. Because id is
    // reassigned before each lookup, after a break it names the view that was not found. For
    // example, if layoutNoMenu were missing, the thirteen lookups before it would succeed and the
    // message would report the layoutNoMenu id.
    missingId: {
      id = R.id.buttonAddNewListing;
      // findChildViewById returns null for an id it cannot find below rootView instead of
      // throwing, which is why each step checks for null.
      RelativeLayout buttonAddNewListing = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewListing == null) {
        break missingId;
      }

      // Order matters only for reporting. When several ids are missing, just the earliest one in
      // this sequence is named, and the ids after it are never looked up.
      id = R.id.buttonExceptionDatesAll;
      TextView buttonExceptionDatesAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonExceptionDatesAll == null) {
        break missingId;
      }

      id = R.id.buttonShowAllPlace;
      TextView buttonShowAllPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAllPlace == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.labelNoteForSwitchDisplayListing;
      TextView labelNoteForSwitchDisplayListing = ViewBindings.findChildViewById(rootView, id);
      if (labelNoteForSwitchDisplayListing == null) {
        break missingId;
      }

      id = R.id.layoutAcknowledgmment;
      LinearLayout layoutAcknowledgmment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcknowledgmment == null) {
        break missingId;
      }

      id = R.id.layoutBlocking;
      RelativeLayout layoutBlocking = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocking == null) {
        break missingId;
      }

      id = R.id.layoutCertificate;
      LinearLayout layoutCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = R.id.layoutCheckDisplayList;
      RelativeLayout layoutCheckDisplayList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckDisplayList == null) {
        break missingId;
      }

      id = R.id.layoutContainerCertificateAndPolicies;
      LinearLayout layoutContainerCertificateAndPolicies = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerCertificateAndPolicies == null) {
        break missingId;
      }

      id = R.id.layoutCustomChefPlace;
      RelativeLayout layoutCustomChefPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomChefPlace == null) {
        break missingId;
      }

      id = R.id.layoutDisplayMyListing;
      RelativeLayout layoutDisplayMyListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayMyListing == null) {
        break missingId;
      }

      id = R.id.layoutExceptionDate;
      RelativeLayout layoutExceptionDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceptionDate == null) {
        break missingId;
      }

      id = R.id.layoutNoMenu;
      TextView layoutNoMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMenu == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lblTextAddCustomPlace;
      TextView lblTextAddCustomPlace = ViewBindings.findChildViewById(rootView, id);
      if (lblTextAddCustomPlace == null) {
        break missingId;
      }

      id = R.id.lblTextDisplayListing;
      TextView lblTextDisplayListing = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDisplayListing == null) {
        break missingId;
      }

      id = R.id.lblTextExceptionDateAll;
      TextView lblTextExceptionDateAll = ViewBindings.findChildViewById(rootView, id);
      if (lblTextExceptionDateAll == null) {
        break missingId;
      }

      id = R.id.lblTextHeaderAcknowledgmment;
      TextView lblTextHeaderAcknowledgmment = ViewBindings.findChildViewById(rootView, id);
      if (lblTextHeaderAcknowledgmment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchDisplayListing;
      Switch switchDisplayListing = ViewBindings.findChildViewById(rootView, id);
      if (switchDisplayListing == null) {
        break missingId;
      }

      id = R.id.textBlocking;
      TextView textBlocking = ViewBindings.findChildViewById(rootView, id);
      if (textBlocking == null) {
        break missingId;
      }

      id = R.id.textContentAcknowledgmment;
      TextView textContentAcknowledgmment = ViewBindings.findChildViewById(rootView, id);
      if (textContentAcknowledgmment == null) {
        break missingId;
      }

      id = R.id.textViewAddListing;
      TextView textViewAddListing = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddListing == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast needs the root to be
      // a RelativeLayout and throws a ClassCastException otherwise, before the constructor runs.
      return new FragmentChefDbListingBinding((RelativeLayout) rootView, buttonAddNewListing,
          buttonExceptionDatesAll, buttonShowAllPlace, imageViewFilter,
          labelNoteForSwitchDisplayListing, layoutAcknowledgmment, layoutBlocking,
          layoutCertificate, layoutCheckDisplayList, layoutContainerCertificateAndPolicies,
          layoutCustomChefPlace, layoutDisplayMyListing, layoutExceptionDate, layoutNoMenu,
          layoutSwipeRefresh, layoutTitle, lblTextAddCustomPlace, lblTextDisplayListing,
          lblTextExceptionDateAll, lblTextHeaderAcknowledgmment, recyclerView,
          switchDisplayListing, textBlocking, textContentAcknowledgmment, textViewAddListing);
    }
    // getResourceName converts the int id into its package:type/entry form, so the message names
    // the view. For example, it ends in id/switchDisplayListing when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it travels up through both inflate methods to their
    // callers without a throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
