/*
 * Gives typed access to the views of the search layout, which has a LinearLayout root. These
 * include a button, seven RelativeLayouts, an EditText, nine ImageViews, a progress bar, five
 * TextViews and a nested LayoutToolbarNavDrawerBinding. The inflate overloads inflate
 * R.layout.fragment_search and pass its root to bind. bind checks 25 ids in field order and
 * returns a binding only when every one resolves. The toolbar entry is found as a plain View and
 * wrapped by its own binding's bind, so its inner views are checked by that class rather than
 * here.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Instances come only from bind, since the constructor is private, so no field can be null once a
 * binding exists.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RelativeLayout buttonChefForHire;

  @NonNull
  public final RelativeLayout buttonDeliverySelfCollection;

  @NonNull
  public final RelativeLayout buttonDineAtHostPlace;

  @NonNull
  public final RelativeLayout buttonTingkat;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageBookingDateTime;

  @NonNull
  public final ImageView imageBookingDateTimeArrow;

  @NonNull
  public final ImageView imageChefForHire;

  @NonNull
  public final ImageView imageDeliverySelfCollection;

  @NonNull
  public final ImageView imageDineAtHostPlace;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageRemoveLocation;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageTingkat;

  @NonNull
  public final RelativeLayout layoutBookingDateTime;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Holds a binding object rather than a view. It is built from the included sub-tree found under
   * R.id.layoutToolBar.
   */
  @NonNull
  public final LayoutToolbarNavDrawerBinding layoutToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textBookingDateAndTime;

  @NonNull
  public final TextView textHintBookingDateAndTime;

  @NonNull
  public final TextView textHintLocation;

  @NonNull
  public final TextView textHintSearch;

  @NonNull
  public final TextView textLocation;

  /**
   * The constructor takes 26 arguments. Nine are ImageViews and seven are RelativeLayouts, so
   * callers must keep this exact order.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull RelativeLayout buttonChefForHire,
      @NonNull RelativeLayout buttonDeliverySelfCollection,
      @NonNull RelativeLayout buttonDineAtHostPlace, @NonNull RelativeLayout buttonTingkat,
      @NonNull EditText editTextSearch, @NonNull ImageView imageBookingDateTime,
      @NonNull ImageView imageBookingDateTimeArrow, @NonNull ImageView imageChefForHire,
      @NonNull ImageView imageDeliverySelfCollection, @NonNull ImageView imageDineAtHostPlace,
      @NonNull ImageView imageLocation, @NonNull ImageView imageRemoveLocation,
      @NonNull ImageView imageSearch, @NonNull ImageView imageTingkat,
      @NonNull RelativeLayout layoutBookingDateTime, @NonNull RelativeLayout layoutLocation,
      @NonNull RelativeLayout layoutSearch,
      @NonNull LayoutToolbarNavDrawerBinding layoutToolBar, @NonNull ProgressBar progressBar,
      @NonNull TextView textBookingDateAndTime, @NonNull TextView textHintBookingDateAndTime,
      @NonNull TextView textHintLocation, @NonNull TextView textHintSearch,
      @NonNull TextView textLocation) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.buttonChefForHire = buttonChefForHire;
    this.buttonDeliverySelfCollection = buttonDeliverySelfCollection;
    this.buttonDineAtHostPlace = buttonDineAtHostPlace;
    this.buttonTingkat = buttonTingkat;
    this.editTextSearch = editTextSearch;
    this.imageBookingDateTime = imageBookingDateTime;
    this.imageBookingDateTimeArrow = imageBookingDateTimeArrow;
    this.imageChefForHire = imageChefForHire;
    this.imageDeliverySelfCollection = imageDeliverySelfCollection;
    this.imageDineAtHostPlace = imageDineAtHostPlace;
    this.imageLocation = imageLocation;
    this.imageRemoveLocation = imageRemoveLocation;
    this.imageSearch = imageSearch;
    this.imageTingkat = imageTingkat;
    this.layoutBookingDateTime = layoutBookingDateTime;
    this.layoutLocation = layoutLocation;
    this.layoutSearch = layoutSearch;
    this.layoutToolBar = layoutToolBar;
    this.progressBar = progressBar;
    this.textBookingDateAndTime = textBookingDateAndTime;
    this.textHintBookingDateAndTime = textHintBookingDateAndTime;
    this.textHintLocation = textHintLocation;
    this.textHintSearch = textHintSearch;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false to get the layout's own root, while parent still provides layout
    // params. Attaching is done below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks stop at the first null. If btnSearch and textLocation are both missing, only
      // btnSearch's id reaches the exception.
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.buttonChefForHire;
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

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageBookingDateTime;
      ImageView imageBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imageBookingDateTime == null) {
        break missingId;
      }

      id = R.id.imageBookingDateTimeArrow;
      ImageView imageBookingDateTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBookingDateTimeArrow == null) {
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

      id = R.id.imageLocation;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.imageRemoveLocation;
      ImageView imageRemoveLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveLocation == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imageTingkat;
      ImageView imageTingkat = ViewBindings.findChildViewById(rootView, id);
      if (imageTingkat == null) {
        break missingId;
      }

      id = R.id.layoutBookingDateTime;
      RelativeLayout layoutBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingDateTime == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Fetched as a plain View because it is handed whole to the nested binding's bind instead of
      // being cast to a widget type.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutToolbarNavDrawerBinding.bind leaves this method directly
      // and does not pass through the missingId break. The ids checked after this point are looked
      // up only if that call returns.
      LayoutToolbarNavDrawerBinding binding_layoutToolBar = LayoutToolbarNavDrawerBinding.bind(layoutToolBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textBookingDateAndTime;
      TextView textBookingDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textBookingDateAndTime == null) {
        break missingId;
      }

      id = R.id.textHintBookingDateAndTime;
      TextView textHintBookingDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textHintBookingDateAndTime == null) {
        break missingId;
      }

      id = R.id.textHintLocation;
      TextView textHintLocation = ViewBindings.findChildViewById(rootView, id);
      if (textHintLocation == null) {
        break missingId;
      }

      id = R.id.textHintSearch;
      TextView textHintSearch = ViewBindings.findChildViewById(rootView, id);
      if (textHintSearch == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Adjacent same-typed
      // views, such as imageLocation and imageRemoveLocation, would compile if swapped but bind
      // the wrong widgets.
      return new FragmentSearchBinding((LinearLayout) rootView, btnSearch, buttonChefForHire,
          buttonDeliverySelfCollection, buttonDineAtHostPlace, buttonTingkat, editTextSearch,
          imageBookingDateTime, imageBookingDateTimeArrow, imageChefForHire,
          imageDeliverySelfCollection, imageDineAtHostPlace, imageLocation, imageRemoveLocation,
          imageSearch, imageTingkat, layoutBookingDateTime, layoutLocation, layoutSearch,
          binding_layoutToolBar, progressBar, textBookingDateAndTime, textHintBookingDateAndTime,
          textHintLocation, textHintSearch, textLocation);
    }
    // id is whichever lookup failed last, and getResourceName maps it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
