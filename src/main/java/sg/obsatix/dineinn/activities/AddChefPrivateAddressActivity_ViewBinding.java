/*
 * Binds AddChefPrivateAddressActivity's view fields to views looked up under a root view. It wires
 * click listeners so the back button calls close, the address row and the address field both call
 * startGooglePlaces, and the save button calls save. The four view fields keep the clicked views
 * so that unbind can remove their listeners; unbind clears every binding and works only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AddChefPrivateAddressActivity_ViewBinding implements Unbinder {
  private AddChefPrivateAddressActivity target;

  private View view7f0900c8;

  private View view7f0903b3;

  private View view7f090220;

  private View view7f090123;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView. The activity's
   * onCreate calls ButterKnife.bind right after setContentView.
   */
  public AddChefPrivateAddressActivity_ViewBinding(AddChefPrivateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddChefPrivateAddressActivity_ViewBinding(final AddChefPrivateAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'close'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    view7f0900c8 = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click until the previous one has
    // been handled, which also covers rapid taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.textViewHeaderName = Utils.findRequiredViewAsType(source, R.id.textViewHeaderName, "field 'textViewHeaderName'", TextView.class);
    target.editTextAddressName = Utils.findRequiredViewAsType(source, R.id.editTextAddressName, "field 'editTextAddressName'", EditText.class);
    target.textViewAddressTitle = Utils.findRequiredViewAsType(source, R.id.textViewAddressTitle, "field 'textViewAddressTitle'", TextView.class);
    // The row and the address field both open autocomplete, so a tap anywhere on the address area
    // starts the overlay.
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'startGooglePlaces'");
    target.layoutAddress = view;
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGooglePlaces();
      }
    });
    view = Utils.findRequiredView(source, R.id.editTextAddress, "field 'editTextAddress' and method 'startGooglePlaces'");
    target.editTextAddress = Utils.castView(view, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGooglePlaces();
      }
    });
    target.editTextUnitNo = Utils.findRequiredViewAsType(source, R.id.editTextUnitNo, "field 'editTextUnitNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'save'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.textUnableToFindAddress = Utils.findRequiredViewAsType(source, R.id.textUnableToFindAddress, "field 'textUnableToFindAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddChefPrivateAddressActivity target = this.target;
    // A second call throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.textViewHeaderName = null;
    target.editTextAddressName = null;
    target.textViewAddressTitle = null;
    target.layoutAddress = null;
    target.editTextAddress = null;
    target.editTextUnitNo = null;
    target.buttonSave = null;
    target.textUnableToFindAddress = null;

    // Removing the listeners stops the views from keeping references to the anonymous listeners,
    // which point at the activity.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
