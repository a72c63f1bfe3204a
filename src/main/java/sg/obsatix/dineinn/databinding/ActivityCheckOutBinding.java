/*
 * Holds typed references to the views of the checkout screen layout, so callers reach them through
 * fields instead of repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_check_out and passes the root to bind, or they call bind directly on a root
 * that is already inflated. bind resolves each id under the root in a fixed order. It then either
 * builds the instance through the private constructor or throws as soon as one view is absent.
 * Once built, the instance does not change: every field is final and points into the one tree
 * returned by getRoot.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * There is no public constructor, so bind is the single place where the id checks run before an
 * instance can exist.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. bind casts the passed root to LinearLayout, so a layout whose outermost element
   * is another class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout despite the button prefix. bind assigns it from the view with this id, so
   * the layout element must be a LinearLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonAddNewPaymentMethod;

  @NonNull
  public final Button buttonBookAndPay;

  /**
   * Declared as ImageView, as are buttonShowLocation and buttonShowOrderFor. Changing the element
   * class in the layout means changing the field type here, the constructor parameter and the
   * local in bind together.
   */
  @NonNull
  public final ImageView buttonEnterPromoCode;

  @NonNull
  public final Button buttonLocationNext;

  @NonNull
  public final Button buttonOrderForNext;

  @NonNull
  public final ImageView buttonShowLocation;

  @NonNull
  public final ImageView buttonShowOrderFor;

  @NonNull
  public final EditText editTextEnterPromoCode;

  @NonNull
  public final ImageView imageConnector1;

  @NonNull
  public final ImageView imageConnector2;

  @NonNull
  public final ImageView imageDeliveryCharge;

  @NonNull
  public final ImageView imageDiscount;

  @NonNull
  public final ImageView imageGrandTotal;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageOrderFor;

  @NonNull
  public final ImageView imagePayment;

  @NonNull
  public final ImageView imageSubtotal;

  @NonNull
  public final TextView labelNoPaymentModeSelected;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods such as setVisibility unless they cast.
   */
  @NonNull
  public final View layoutBlocker;

  @NonNull
  public final LinearLayout layoutBookAndPay;

  @NonNull
  public final LinearLayout layoutBookAndPayConfirmation;

  @NonNull
  public final LinearLayout layoutCardHolder;

  @NonNull
  public final RelativeLayout layoutDeliveryCharge;

  @NonNull
  public final RelativeLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutFoodItem;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutLocationDetails;

  @NonNull
  public final RelativeLayout layoutLocationTitle;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup. Changes made through either field affect both.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOrderFor;

  @NonNull
  public final LinearLayout layoutOrderForDetails;

  @NonNull
  public final RelativeLayout layoutOrderForTitle;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutPaymentDetails;

  @NonNull
  public final LinearLayout layoutPaymentMethods;

  @NonNull
  public final RelativeLayout layoutPaymentTitle;

  /**
   * Uses the androidx percent layout class, so this binding needs that library on the classpath
   * alongside the view binding runtime.
   */
  @NonNull
  public final PercentRelativeLayout layoutPromoCode;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutSubTotal;

  @NonNull
  public final TextView textBookAndPay;

  @NonNull
  public final TextView textBookAndPayConfirmation;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDeliveryCharge;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textHintEnterPromoCode;

  @NonNull
  public final TextView textHostAddress;

  @NonNull
  public final TextView textHostName;

  @NonNull
  public final TextView textHostName2;

  @NonNull
  public final TextView textLocationServiceType;

  @NonNull
  public final TextView textOrderFor;

  @NonNull
  public final TextView textOrderForDateTime;

  @NonNull
  public final TextView textServiceType;

  @NonNull
  public final TextView textSubtotal;

  /**
   * Only bind calls this, and it passes the views by position. Many parameters share a type, so
   * swapping two TextView or ImageView arguments still compiles but binds fields to the wrong
   * views. The argument order in bind must mirror this list exactly.
   */
  private ActivityCheckOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddNewPaymentMethod, @NonNull Button buttonBookAndPay,
      @NonNull ImageView buttonEnterPromoCode, @NonNull Button buttonLocationNext,
      @NonNull Button buttonOrderForNext, @NonNull ImageView buttonShowLocation,
      @NonNull ImageView buttonShowOrderFor, @NonNull EditText editTextEnterPromoCode,
      @NonNull ImageView imageConnector1, @NonNull ImageView imageConnector2,
      @NonNull ImageView imageDeliveryCharge, @NonNull ImageView imageDiscount,
      @NonNull ImageView imageGrandTotal, @NonNull ImageView imageLocation,
      @NonNull ImageView imageOrderFor, @NonNull ImageView imagePayment,
      @NonNull ImageView imageSubtotal, @NonNull TextView labelNoPaymentModeSelected,
      @NonNull View layoutBlocker, @NonNull LinearLayout layoutBookAndPay,
      @NonNull LinearLayout layoutBookAndPayConfirmation, @NonNull LinearLayout layoutCardHolder,
      @NonNull RelativeLayout layoutDeliveryCharge, @NonNull RelativeLayout layoutDiscount,
      @NonNull LinearLayout layoutFoodItem, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutLocationDetails, @NonNull RelativeLayout layoutLocationTitle,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutOrderFor,
      @NonNull LinearLayout layoutOrderForDetails, @NonNull RelativeLayout layoutOrderForTitle,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutPaymentDetails,
      @NonNull LinearLayout layoutPaymentMethods, @NonNull RelativeLayout layoutPaymentTitle,
      @NonNull PercentRelativeLayout layoutPromoCode, @NonNull ScrollView layoutScrollView,
      @NonNull RelativeLayout layoutSubTotal, @NonNull TextView textBookAndPay,
      @NonNull TextView textBookAndPayConfirmation, @NonNull TextView textCardNumber,
      @NonNull TextView textDeliveryCharge, @NonNull TextView textDisclaimer,
      @NonNull TextView textDiscount, @NonNull TextView textGrandTotal,
      @NonNull TextView textHintEnterPromoCode, @NonNull TextView textHostAddress,
      @NonNull TextView textHostName, @NonNull TextView textHostName2,
      @NonNull TextView textLocationServiceType, @NonNull TextView textOrderFor,
      @NonNull TextView textOrderForDateTime, @NonNull TextView textServiceType,
      @NonNull TextView textSubtotal) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind, which
    // rejects any missing view before calling here.
    this.rootView = rootView;
    this.buttonAddNewPaymentMethod = buttonAddNewPaymentMethod;
    this.buttonBookAndPay = buttonBookAndPay;
    this.buttonEnterPromoCode = buttonEnterPromoCode;
    this.buttonLocationNext = buttonLocationNext;
    this.buttonOrderForNext = buttonOrderForNext;
    this.buttonShowLocation = buttonShowLocation;
    this.buttonShowOrderFor = buttonShowOrderFor;
    this.editTextEnterPromoCode = editTextEnterPromoCode;
    this.imageConnector1 = imageConnector1;
    this.imageConnector2 = imageConnector2;
    this.imageDeliveryCharge = imageDeliveryCharge;
    this.imageDiscount = imageDiscount;
    this.imageGrandTotal = imageGrandTotal;
    this.imageLocation = imageLocation;
    this.imageOrderFor = imageOrderFor;
    this.imagePayment = imagePayment;
    this.imageSubtotal = imageSubtotal;
    this.labelNoPaymentModeSelected = labelNoPaymentModeSelected;
    this.layoutBlocker = layoutBlocker;
    this.layoutBookAndPay = layoutBookAndPay;
    this.layoutBookAndPayConfirmation = layoutBookAndPayConfirmation;
    this.layoutCardHolder = layoutCardHolder;
    this.layoutDeliveryCharge = layoutDeliveryCharge;
    this.layoutDiscount = layoutDiscount;
    this.layoutFoodItem = layoutFoodItem;
    this.layoutLocation = layoutLocation;
    this.layoutLocationDetails = layoutLocationDetails;
    this.layoutLocationTitle = layoutLocationTitle;
    this.layoutMain = layoutMain;
    this.layoutOrderFor = layoutOrderFor;
    this.layoutOrderForDetails = layoutOrderForDetails;
    this.layoutOrderForTitle = layoutOrderForTitle;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutPaymentMethods = layoutPaymentMethods;
    this.layoutPaymentTitle = layoutPaymentTitle;
    this.layoutPromoCode = layoutPromoCode;
    this.layoutScrollView = layoutScrollView;
    this.layoutSubTotal = layoutSubTotal;
    this.textBookAndPay = textBookAndPay;
    this.textBookAndPayConfirmation = textBookAndPayConfirmation;
    this.textCardNumber = textCardNumber;
    this.textDeliveryCharge = textDeliveryCharge;
    this.textDisclaimer = textDisclaimer;
    this.textDiscount = textDiscount;
    this.textGrandTotal = textGrandTotal;
    this.textHintEnterPromoCode = textHintEnterPromoCode;
    this.textHostAddress = textHostAddress;
    this.textHostName = textHostName;
    this.textHostName2 = textHostName2;
    this.textLocationServiceType = textLocationServiceType;
    this.textOrderFor = textOrderFor;
    this.textOrderForDateTime = textOrderForDateTime;
    this.textServiceType = textServiceType;
    this.textSubtotal = textSubtotal;
  }

  /**
   * Returns the outermost LinearLayout of the inflated tree. After inflate with attachToParent
   * true, this is the child that was added to parent, not the parent itself, so it is the view to
   * hand to setContentView or to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes have no parent to build
   * layout params from, and the tree starts detached. This suits a caller that will pass getRoot
   * to setContentView.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater returns
    // the parent instead of the inflated layout, and bind needs the layout root itself to search
    // its children and cast it. Passing parent still lets the root get layout params generated for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    // Attachment is done by hand after inflation, so the root is added to parent and is also the
    // value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the exception from bind, and by then the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example by a list adapter or a fragment. It
   * checks every required id in turn and either returns a fully populated binding or throws; it
   * never returns a partial one.
   */
  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labelled block gives one shared exit. Each failed lookup breaks out to the exception
    // code after the block, while success returns from inside, so control reaches that code only
    // when some view was not found.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing, only the first
      // one in this sequence is reported and later ids are never checked.
      id = R.id.buttonAddNewPaymentMethod;
      // findChildViewById searches the descendants of rootView and returns the first match it
      // finds, so a duplicated id resolves to whichever copy comes first in the search. The result
      // is cast to the declared local type, so a view of the wrong class throws ClassCastException
      // on this assignment instead of reaching the missing-view exception.
      LinearLayout buttonAddNewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.buttonBookAndPay;
      Button buttonBookAndPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookAndPay == null) {
        break missingId;
      }

      id = R.id.buttonEnterPromoCode;
      ImageView buttonEnterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterPromoCode == null) {
        break missingId;
      }

      id = R.id.buttonLocationNext;
      Button buttonLocationNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationNext == null) {
        break missingId;
      }

      id = R.id.buttonOrderForNext;
      Button buttonOrderForNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderForNext == null) {
        break missingId;
      }

      id = R.id.buttonShowLocation;
      ImageView buttonShowLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowLocation == null) {
        break missingId;
      }

      id = R.id.buttonShowOrderFor;
      ImageView buttonShowOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowOrderFor == null) {
        break missingId;
      }

      id = R.id.editTextEnterPromoCode;
      EditText editTextEnterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnterPromoCode == null) {
        break missingId;
      }

      id = R.id.imageConnector1;
      ImageView imageConnector1 = ViewBindings.findChildViewById(rootView, id);
      if (imageConnector1 == null) {
        break missingId;
      }

      id = R.id.imageConnector2;
      ImageView imageConnector2 = ViewBindings.findChildViewById(rootView, id);
      if (imageConnector2 == null) {
        break missingId;
      }

      id = R.id.imageDeliveryCharge;
      ImageView imageDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.imageDiscount;
      ImageView imageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscount == null) {
        break missingId;
      }

      id = R.id.imageGrandTotal;
      ImageView imageGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (imageGrandTotal == null) {
        break missingId;
      }

      id = R.id.imageLocation;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.imageOrderFor;
      ImageView imageOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderFor == null) {
        break missingId;
      }

      id = R.id.imagePayment;
      ImageView imagePayment = ViewBindings.findChildViewById(rootView, id);
      if (imagePayment == null) {
        break missingId;
      }

      id = R.id.imageSubtotal;
      ImageView imageSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (imageSubtotal == null) {
        break missingId;
      }

      id = R.id.labelNoPaymentModeSelected;
      TextView labelNoPaymentModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelNoPaymentModeSelected == null) {
        break missingId;
      }

      id = R.id.layoutBlocker;
      // Declared as View, so any element class with this id passes the check; only absence fails
      // it.
      View layoutBlocker = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocker == null) {
        break missingId;
      }

      id = R.id.layoutBookAndPay;
      LinearLayout layoutBookAndPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookAndPay == null) {
        break missingId;
      }

      id = R.id.layoutBookAndPayConfirmation;
      LinearLayout layoutBookAndPayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookAndPayConfirmation == null) {
        break missingId;
      }

      id = R.id.layoutCardHolder;
      LinearLayout layoutCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardHolder == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryCharge;
      RelativeLayout layoutDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      RelativeLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutFoodItem;
      LinearLayout layoutFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodItem == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutLocationDetails;
      LinearLayout layoutLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDetails == null) {
        break missingId;
      }

      id = R.id.layoutLocationTitle;
      RelativeLayout layoutLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationTitle == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById does not match the root itself. layoutMain is
      // therefore taken from the root by cast, and id keeps its previous value, since no lookup
      // can fail at this step.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layoutOrderFor;
      LinearLayout layoutOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFor == null) {
        break missingId;
      }

      id = R.id.layoutOrderForDetails;
      LinearLayout layoutOrderForDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderForDetails == null) {
        break missingId;
      }

      id = R.id.layoutOrderForTitle;
      RelativeLayout layoutOrderForTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderForTitle == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      LinearLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethods;
      LinearLayout layoutPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethods == null) {
        break missingId;
      }

      id = R.id.layoutPaymentTitle;
      RelativeLayout layoutPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTitle == null) {
        break missingId;
      }

      id = R.id.layoutPromoCode;
      // The promo code container must be a PercentRelativeLayout; a plain RelativeLayout under
      // this id would throw ClassCastException on this assignment.
      PercentRelativeLayout layoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCode == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layoutSubTotal;
      RelativeLayout layoutSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTotal == null) {
        break missingId;
      }

      id = R.id.textBookAndPay;
      TextView textBookAndPay = ViewBindings.findChildViewById(rootView, id);
      if (textBookAndPay == null) {
        break missingId;
      }

      id = R.id.textBookAndPayConfirmation;
      TextView textBookAndPayConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textBookAndPayConfirmation == null) {
        break missingId;
      }

      id = R.id.textCardNumber;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textDeliveryCharge;
      TextView textDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.textDisclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textGrandTotal;
      TextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textGrandTotal == null) {
        break missingId;
      }

      id = R.id.textHintEnterPromoCode;
      TextView textHintEnterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textHintEnterPromoCode == null) {
        break missingId;
      }

      id = R.id.textHostAddress;
      TextView textHostAddress = ViewBindings.findChildViewById(rootView, id);
      if (textHostAddress == null) {
        break missingId;
      }

      id = R.id.textHostName;
      TextView textHostName = ViewBindings.findChildViewById(rootView, id);
      if (textHostName == null) {
        break missingId;
      }

      id = R.id.textHostName2;
      TextView textHostName2 = ViewBindings.findChildViewById(rootView, id);
      if (textHostName2 == null) {
        break missingId;
      }

      id = R.id.textLocationServiceType;
      TextView textLocationServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textLocationServiceType == null) {
        break missingId;
      }

      id = R.id.textOrderFor;
      TextView textOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (textOrderFor == null) {
        break missingId;
      }

      id = R.id.textOrderForDateTime;
      TextView textOrderForDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textOrderForDateTime == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every earlier lookup succeeded, so all
      // constructor arguments are non-null.
      id = R.id.textSubtotal;
      TextView textSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textSubtotal == null) {
        break missingId;
      }

      // Casts rootView again to pass it as the stored root. The same cast already succeeded for
      // layoutMain, so both fields end up holding the same LinearLayout.
      return new ActivityCheckOutBinding((LinearLayout) rootView, buttonAddNewPaymentMethod,
          buttonBookAndPay, buttonEnterPromoCode, buttonLocationNext, buttonOrderForNext,
          buttonShowLocation, buttonShowOrderFor, editTextEnterPromoCode, imageConnector1,
          imageConnector2, imageDeliveryCharge, imageDiscount, imageGrandTotal, imageLocation,
          imageOrderFor, imagePayment, imageSubtotal, labelNoPaymentModeSelected, layoutBlocker,
          layoutBookAndPay, layoutBookAndPayConfirmation, layoutCardHolder, layoutDeliveryCharge,
          layoutDiscount, layoutFoodItem, layoutLocation, layoutLocationDetails, layoutLocationTitle,
          layoutMain, layoutOrderFor, layoutOrderForDetails, layoutOrderForTitle, layoutPayment,
          layoutPaymentDetails, layoutPaymentMethods, layoutPaymentTitle, layoutPromoCode,
          layoutScrollView, layoutSubTotal, textBookAndPay, textBookAndPayConfirmation,
          textCardNumber, textDeliveryCharge, textDisclaimer, textDiscount, textGrandTotal,
          textHintEnterPromoCode, textHostAddress, textHostName, textHostName2,
          textLocationServiceType, textOrderFor, textOrderForDateTime, textServiceType, textSubtotal);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // that view. For example, if textCardNumber were the first absent view, the resolved name
    // would end in id/textCardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this class and the layout is reported as NullPointerException rather than
    // as a null return, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
