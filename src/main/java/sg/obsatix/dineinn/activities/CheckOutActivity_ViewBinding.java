/*
 * Binds 57 views of a CheckOutActivity layout to fields of that activity by resource id, and nulls
 * all 57 again in unbind. No click listeners are attached here, so binding is only lookup and
 * assignment, and unbind only clears fields. Some views are stored with a checked class, such as
 * TextView, Button, ImageView, LinearLayout, EditText and ScrollView. Others are stored as plain
 * View with no class check. A second unbind throws because the target reference is cleared on the
 * first.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and a null value here means the bindings were
   * already cleared.
   */
  private CheckOutActivity target;

  /**
   * The window decor view is the search root, so the activity's content view must be set before
   * construction.
   */
  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or mistyped view throws. In that case target is
   * assigned and the earlier fields stay set, while the later ones remain unassigned.
   */
  public CheckOutActivity_ViewBinding(CheckOutActivity target, View source) {
    this.target = target;

    // The ids are resolved inside the given source view only, so ids that also appear in other
    // layouts do not clash here.
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // Checked as ScrollView; a view of a different class under this id makes the cast check throw.
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", ScrollView.class);
    // Plain View lookups like this one only require the id to exist; any view class is accepted.
    target.layoutOrderFor = Utils.findRequiredView(source, R.id.layoutOrderFor, "field 'layoutOrderFor'");
    target.buttonShowOrderFor = Utils.findRequiredViewAsType(source, R.id.buttonShowOrderFor, "field 'buttonShowOrderFor'", ImageView.class);
    // The field is spelled layoutOrderforTitle while the id is layoutOrderForTitle. A failure
    // message quotes the field name, not the id name.
    target.layoutOrderforTitle = Utils.findRequiredView(source, R.id.layoutOrderForTitle, "field 'layoutOrderforTitle'");
    target.textOrderForDateTime = Utils.findRequiredViewAsType(source, R.id.textOrderForDateTime, "field 'textOrderForDateTime'", TextView.class);
    target.layoutOrderForDetails = Utils.findRequiredView(source, R.id.layoutOrderForDetails, "field 'layoutOrderForDetails'");
    target.textHostName = Utils.findRequiredViewAsType(source, R.id.textHostName, "field 'textHostName'", TextView.class);
    target.textServiceType = Utils.findRequiredViewAsType(source, R.id.textServiceType, "field 'textServiceType'", TextView.class);
    target.textDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDisclaimer, "field 'textDisclaimer'", TextView.class);
    // Typed as LinearLayout, so the activity can use LinearLayout methods on it without casting.
    target.layoutFoodItem = Utils.findRequiredViewAsType(source, R.id.layoutFoodItem, "field 'layoutFoodItem'", LinearLayout.class);
    target.buttonOrderForNext = Utils.findRequiredViewAsType(source, R.id.buttonOrderForNext, "field 'buttonOrderForNext'", Button.class);
    target.layoutLocation = Utils.findRequiredView(source, R.id.layoutLocation, "field 'layoutLocation'");
    target.buttonShowLocation = Utils.findRequiredViewAsType(source, R.id.buttonShowLocation, "field 'buttonShowLocation'", ImageView.class);
    target.layoutLocationTitle = Utils.findRequiredView(source, R.id.layoutLocationTitle, "field 'layoutLocationTitle'");
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.imageLocation, "field 'imageLocation'", ImageView.class);
    target.textLocationServiceType = Utils.findRequiredViewAsType(source, R.id.textLocationServiceType, "field 'textLocationServiceType'", TextView.class);
    target.layoutLocationDetails = Utils.findRequiredView(source, R.id.layoutLocationDetails, "field 'layoutLocationDetails'");
    target.layoutLocationDeliveryType = Utils.findRequiredView(source, R.id.layoutLocationDeliveryType, "field 'layoutLocationDeliveryType'");
    target.textHostName2 = Utils.findRequiredViewAsType(source, R.id.textHostName2, "field 'textHostName2'", TextView.class);
    target.textHostAddress = Utils.findRequiredViewAsType(source, R.id.textHostAddress, "field 'textHostAddress'", TextView.class);
    target.buttonLocationNext = Utils.findRequiredViewAsType(source, R.id.buttonLocationNext, "field 'buttonLocationNext'", Button.class);
    // A separate id from buttonLocationNext just above, bound to its own field.
    target.buttonLocationNext2 = Utils.findRequiredViewAsType(source, R.id.buttonLocationNext2, "field 'buttonLocationNext2'", Button.class);
    target.imageConnector1 = Utils.findRequiredViewAsType(source, R.id.imageConnector1, "field 'imageConnector1'", ImageView.class);
    target.layoutPayment = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment'");
    target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.textCardNumber, "field 'textCardNumber'", TextView.class);
    target.labelNoPaymentModeSelected = Utils.findRequiredViewAsType(source, R.id.labelNoPaymentModeSelected, "field 'labelNoPaymentModeSelected'", TextView.class);
    target.layoutPaymentMethods = Utils.findRequiredViewAsType(source, R.id.layoutPaymentMethods, "field 'layoutPaymentMethods'", LinearLayout.class);
    // Stored as a plain View even though the field name suggests a button, so only View methods
    // are available through it.
    target.buttonAddNewPaymentMethod = Utils.findRequiredView(source, R.id.buttonAddNewPaymentMethod, "field 'buttonAddNewPaymentMethod'");
    target.imageConnector2 = Utils.findRequiredViewAsType(source, R.id.imageConnector2, "field 'imageConnector2'", ImageView.class);
    target.buttonEnterPromoCode = Utils.findRequiredViewAsType(source, R.id.buttonEnterPromoCode, "field 'buttonEnterPromoCode'", ImageView.class);
    target.textHintEnterPromoCode = Utils.findRequiredViewAsType(source, R.id.textHintEnterPromoCode, "field 'textHintEnterPromoCode'", TextView.class);
    // The only EditText in this layout. It is bound like the rest, with no listener attached here.
    target.editTextEnterPromoCode = Utils.findRequiredViewAsType(source, R.id.editTextEnterPromoCode, "field 'editTextEnterPromoCode'", EditText.class);
    target.layoutBlocker = Utils.findRequiredView(source, R.id.layoutBlocker, "field 'layoutBlocker'");
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
    target.layoutDiscount = Utils.findRequiredView(source, R.id.layoutDiscount, "field 'layoutDiscount'");
    target.textDiscount = Utils.findRequiredViewAsType(source, R.id.textDiscount, "field 'textDiscount'", TextView.class);
    target.layoutDeliveryCharge = Utils.findRequiredView(source, R.id.layoutDeliveryCharge, "field 'layoutDeliveryCharge'");
    target.textDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.textDeliveryCharge, "field 'textDeliveryCharge'", TextView.class);
    target.textGrandTotal = Utils.findRequiredViewAsType(source, R.id.textGrandTotal, "field 'textGrandTotal'", TextView.class);
    // buttonDelivery and buttonSelfCollection are plain View lookups with no class check.
    target.buttonDelivery = Utils.findRequiredView(source, R.id.buttonDelivery, "field 'buttonDelivery'");
    target.buttonSelfCollection = Utils.findRequiredView(source, R.id.buttonSelfCollection, "field 'buttonSelfCollection'");
    target.textChooseSelfCollectionEncouragement = Utils.findRequiredViewAsType(source, R.id.textChooseSelfCollectionEncouragement, "field 'textChooseSelfCollectionEncouragement'", TextView.class);
    target.layoutDeliveryNotAvailable = Utils.findRequiredView(source, R.id.layoutDeliveryNotAvailable, "field 'layoutDeliveryNotAvailable'");
    target.layoutSelfCollectionNotAvailable = Utils.findRequiredView(source, R.id.layoutSelfCollectionNotAvailable, "field 'layoutSelfCollectionNotAvailable'");
    target.layoutAddressInfo = Utils.findRequiredView(source, R.id.layoutAddressInfo, "field 'layoutAddressInfo'");
    target.layoutBookAndPayConfirmation = Utils.findRequiredView(source, R.id.layoutBookAndPayConfirmation, "field 'layoutBookAndPayConfirmation'");
    target.textBookAndPayConfirmation = Utils.findRequiredViewAsType(source, R.id.textBookAndPayConfirmation, "field 'textBookAndPayConfirmation'", TextView.class);
    // Typed as Button. No click listener is attached by this binding.
    target.buttonBookAndPay = Utils.findRequiredViewAsType(source, R.id.buttonBookAndPay, "field 'buttonBookAndPay'", Button.class);
    target.layoutDeliveryMode = Utils.findRequiredView(source, R.id.layoutDeliveryMode, "field 'layoutDeliveryMode'");
    target.textChoosePreferredDeliveryType = Utils.findRequiredViewAsType(source, R.id.textChoosePreferredDeliveryType, "field 'textChoosePreferredDeliveryType'", TextView.class);
    target.textAddressFullName = Utils.findRequiredViewAsType(source, R.id.textAddressFullName, "field 'textAddressFullName'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.buttonAddNewAddress = Utils.findRequiredView(source, R.id.buttonAddNewAddress, "field 'buttonAddNewAddress'");
    target.buttonChooseAnotherAddress = Utils.findRequiredViewAsType(source, R.id.buttonChooseAnotherAddress, "field 'buttonChooseAnotherAddress'", Button.class);
    // The last lookup; reaching the end of the constructor means all 57 required views were found
    // and passed their class checks.
    target.textDeliveryDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDeliveryDisclaimer, "field 'textDeliveryDisclaimer'", TextView.class);
  }

  /**
   * Must run at most once. It throws IllegalStateException when the target is already null.
   */
  @Override
  public void unbind() {
    CheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Nulls the same 57 fields in the same order they were assigned. There are no listeners to
    // detach.
    target.buttonBack = null;
    target.textTitle = null;
    target.layoutScrollView = null;
    target.layoutOrderFor = null;
    target.buttonShowOrderFor = null;
    target.layoutOrderforTitle = null;
    target.textOrderForDateTime = null;
    target.layoutOrderForDetails = null;
    target.textHostName = null;
    target.textServiceType = null;
    target.textDisclaimer = null;
    target.layoutFoodItem = null;
    target.buttonOrderForNext = null;
    target.layoutLocation = null;
    target.buttonShowLocation = null;
    target.layoutLocationTitle = null;
    target.imageLocation = null;
    target.textLocationServiceType = null;
    target.layoutLocationDetails = null;
    target.layoutLocationDeliveryType = null;
    target.textHostName2 = null;
    target.textHostAddress = null;
    target.buttonLocationNext = null;
    target.buttonLocationNext2 = null;
    target.imageConnector1 = null;
    target.layoutPayment = null;
    target.textCardNumber = null;
    target.labelNoPaymentModeSelected = null;
    target.layoutPaymentMethods = null;
    target.buttonAddNewPaymentMethod = null;
    target.imageConnector2 = null;
    target.buttonEnterPromoCode = null;
    target.textHintEnterPromoCode = null;
    target.editTextEnterPromoCode = null;
    target.layoutBlocker = null;
    target.textSubtotal = null;
    target.layoutDiscount = null;
    target.textDiscount = null;
    target.layoutDeliveryCharge = null;
    target.textDeliveryCharge = null;
    target.textGrandTotal = null;
    target.buttonDelivery = null;
    target.buttonSelfCollection = null;
    target.textChooseSelfCollectionEncouragement = null;
    target.layoutDeliveryNotAvailable = null;
    target.layoutSelfCollectionNotAvailable = null;
    target.layoutAddressInfo = null;
    target.layoutBookAndPayConfirmation = null;
    target.textBookAndPayConfirmation = null;
    target.buttonBookAndPay = null;
    target.layoutDeliveryMode = null;
    target.textChoosePreferredDeliveryType = null;
    target.textAddressFullName = null;
    target.textAddress = null;
    target.buttonAddNewAddress = null;
    target.buttonChooseAnotherAddress = null;
    // After this, the activity holds none of the bound views, and this binding holds no reference
    // to the activity.
    target.textDeliveryDisclaimer = null;
  }
}
