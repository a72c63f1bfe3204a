/*
 * Binds the views of a CheckOutActivity2 layout to its fields and routes clicks on seven of them
 * to activity methods. The constructor does everything in one pass: lookup, cast where a typed
 * field needs it, store, and attach a listener. For each clickable view it also keeps a private
 * ...ClickTarget reference, because unbind nulls the activity's fields first and then needs these
 * references to detach the listeners. Each listener captures the activity, so unbind is what
 * releases the activity from those views. Calling unbind twice throws.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class CheckOutActivity2_ViewBinding implements Unbinder {
  private CheckOutActivity2 target;

  /**
   * Each ...ClickTarget field holds the view that received a listener, apart from the activity's
   * own field for that view, so unbind can still reach it after the activity field is cleared.
   */
  private View ibtnDrawerClickTarget;

  private View imageViewMainHeaderLogoClickTarget;

  private View layoutCardPaymentClickTarget;

  private View layoutGrabPaymentClickTarget;

  private View layoutAddNewCardClickTarget;

  private View buttonApplyPromoCodeClickTarget;

  private View buttonBookClickTarget;

  /**
   * Uses the decor view as the search root, so setContentView must have run before this
   * constructor.
   */
  public CheckOutActivity2_ViewBinding(CheckOutActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call back into it.
   */
  public CheckOutActivity2_ViewBinding(final CheckOutActivity2 target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, its cast into the field
    // and its listener setup.
    View view;
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", NestedScrollView.class);
    target.recyclerViewCartItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewCartItem, "field 'recyclerViewCartItem'", RecyclerView.class);
    target.textViewSubTotal = Utils.findRequiredViewAsType(source, R.id.textViewSubTotal, "field 'textViewSubTotal'", TextView.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    // The description names both the field and the handler method, so a missing view's exception
    // says which click binding failed.
    view = Utils.findRequiredView(source, R.id.ibtnDrawer, "field 'ibtnDrawer' and method 'closeThisPage'");
    // castView throws if the view is not an ImageButton. The listener is set on the uncast
    // reference, which is the same object.
    target.ibtnDrawer = Utils.castView(view, R.id.ibtnDrawer, "field 'ibtnDrawer'", ImageButton.class);
    ibtnDrawerClickTarget = view;
    // DebouncingOnClickListener runs doClick only while its shared static flag is enabled. It
    // disables the flag and posts a re-enable to the view, so a second tap on any debounced view
    // before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeThisPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewMainHeaderLogo, "field 'imageViewMainHeaderLogo' and method 'gotoHomePage'");
    target.imageViewMainHeaderLogo = Utils.castView(view, R.id.imageViewMainHeaderLogo, "field 'imageViewMainHeaderLogo'", ImageView.class);
    imageViewMainHeaderLogoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoHomePage();
      }
    });
    target.titleAddressChoose = Utils.findRequiredViewAsType(source, R.id.titleAddressChoose, "field 'titleAddressChoose'", TextView.class);
    target.recyclerViewAdddressItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewAdddressItem, "field 'recyclerViewAdddressItem'", RecyclerView.class);
    target.editTextInstructionToChef = Utils.findRequiredViewAsType(source, R.id.editTextInstructionToChef, "field 'editTextInstructionToChef'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layoutCardPayment, "field 'layoutCardPayment' and method 'choosePaymentClick'");
    // Kept as a plain View, so no cast is made and any view class is accepted.
    target.layoutCardPayment = view;
    layoutCardPaymentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the only handler here that receives the clicked view; the others take no
        // arguments.
        target.choosePaymentClick(v);
      }
    });
    target.layoutContainerPayment = Utils.findRequiredView(source, R.id.layoutContainerPayment, "field 'layoutContainerPayment'");
    target.recyclerViewPaymentCard = Utils.findRequiredViewAsType(source, R.id.recyclerViewPaymentCard, "field 'recyclerViewPaymentCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutGrabPayment, "field 'layoutGrabPayment' and method 'grabPaymentClick'");
    target.layoutGrabPayment = view;
    layoutGrabPaymentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.grabPaymentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddNewCard, "field 'layoutAddNewCard' and method 'addNewCard'");
    target.layoutAddNewCard = view;
    layoutAddNewCardClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewCard();
      }
    });
    target.textViewHintPromoCode = Utils.findRequiredViewAsType(source, R.id.textViewHintPromoCode, "field 'textViewHintPromoCode'", TextView.class);
    target.editextPromoCode = Utils.findRequiredViewAsType(source, R.id.editextPromoCode, "field 'editextPromoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonApplyPromoCode, "field 'buttonApplyPromoCode' and method 'buttonApplyPromoCodeClick'");
    target.buttonApplyPromoCode = Utils.castView(view, R.id.buttonApplyPromoCode, "field 'buttonApplyPromoCode'", Button.class);
    buttonApplyPromoCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonApplyPromoCodeClick();
      }
    });
    target.textDelivery = Utils.findRequiredViewAsType(source, R.id.textDelivery, "field 'textDelivery'", TextView.class);
    target.textViewDeliveryCost = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryCost, "field 'textViewDeliveryCost'", TextView.class);
    target.textPromo = Utils.findRequiredViewAsType(source, R.id.textPromo, "field 'textPromo'", TextView.class);
    target.textViewPromoValue = Utils.findRequiredViewAsType(source, R.id.textViewPromoValue, "field 'textViewPromoValue'", TextView.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
    // The booking button gets the same debounce, which drops a double tap that arrives before the
    // posted re-enable.
    view = Utils.findRequiredView(source, R.id.buttonBook, "field 'buttonBook' and method 'onClickBooking'");
    target.buttonBook = Utils.castView(view, R.id.buttonBook, "field 'buttonBook'", Button.class);
    buttonBookClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBooking();
      }
    });
    target.feeDeliveryNote = Utils.findRequiredViewAsType(source, R.id.feeDeliveryNote, "field 'feeDeliveryNote'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the null check
    // makes a second unbind throw.
    CheckOutActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 26 fields set in the constructor, including the seven clickable ones. Their
    // listeners are still attached at this point and are removed below through the click-target
    // fields.
    target.layoutScrollView = null;
    target.recyclerViewCartItem = null;
    target.textViewSubTotal = null;
    target.buttonLogin = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.ibtnDrawer = null;
    target.imageViewMainHeaderLogo = null;
    target.titleAddressChoose = null;
    target.recyclerViewAdddressItem = null;
    target.editTextInstructionToChef = null;
    target.layoutCardPayment = null;
    target.layoutContainerPayment = null;
    target.recyclerViewPaymentCard = null;
    target.layoutGrabPayment = null;
    target.layoutAddNewCard = null;
    target.textViewHintPromoCode = null;
    target.editextPromoCode = null;
    target.buttonApplyPromoCode = null;
    target.textDelivery = null;
    target.textViewDeliveryCost = null;
    target.textPromo = null;
    target.textViewPromoValue = null;
    target.textViewTotal = null;
    target.buttonBook = null;
    target.feeDeliveryNote = null;

    // Removing each listener drops the listener's captured reference to the activity from the
    // view. The click-target field is then nulled so this binding holds no view either.
    ibtnDrawerClickTarget.setOnClickListener(null);
    ibtnDrawerClickTarget = null;
    imageViewMainHeaderLogoClickTarget.setOnClickListener(null);
    imageViewMainHeaderLogoClickTarget = null;
    layoutCardPaymentClickTarget.setOnClickListener(null);
    layoutCardPaymentClickTarget = null;
    layoutGrabPaymentClickTarget.setOnClickListener(null);
    layoutGrabPaymentClickTarget = null;
    layoutAddNewCardClickTarget.setOnClickListener(null);
    layoutAddNewCardClickTarget = null;
    buttonApplyPromoCodeClickTarget.setOnClickListener(null);
    buttonApplyPromoCodeClickTarget = null;
    buttonBookClickTarget.setOnClickListener(null);
    buttonBookClickTarget = null;
  }
}
