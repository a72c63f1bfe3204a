package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AddEditDeliveryAddressActivity_ViewBinding implements Unbinder {
  private AddEditDeliveryAddressActivity target;

  private View textAddressView;
  private View buttonSaveView;
  private View layoutCountryCodeView;
  private View buttonCloseView;

  @UiThread
  public AddEditDeliveryAddressActivity_ViewBinding(AddEditDeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditDeliveryAddressActivity_ViewBinding(final AddEditDeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
    target.editTextContactNo = Utils.findRequiredViewAsType(source, R.id.editTextContactNo, "field 'editTextContactNo'", EditText.class);
    target.textFirstName = Utils.findRequiredViewAsType(source, R.id.textFirstName, "field 'textFirstName'", TextView.class);
    target.textLastName = Utils.findRequiredViewAsType(source, R.id.textLastName, "field 'textLastName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'startGooglePlaces'");
    target.textAddress = Utils.castView(view, R.id.textAddress, "field 'textAddress'", TextView.class);
    textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGooglePlaces();
      }
    });
    target.textContactNo = Utils.findRequiredViewAsType(source, R.id.textContactNo, "field 'textContactNo'", TextView.class);
    target.textUnableToFindAddress = Utils.findRequiredViewAsType(source, R.id.textUnableToFindAddress, "field 'textUnableToFindAddress'", TextView.class);
    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.textCountryCode, "field 'textCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'save'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.layoutAddressTouchTarget = Utils.findRequiredView(source, R.id.layoutAddressTouchTarget, "field 'layoutAddressTouchTarget'");
    view = Utils.findRequiredView(source, R.id.layoutCountryCode, "field 'layoutCountryCode' and method 'selectCountryCode'");
    target.layoutCountryCode = view;
    layoutCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", ScrollView.class);
    target.editTextAddressName = Utils.findRequiredViewAsType(source, R.id.editTextAddressName, "field 'editTextAddressName'", EditText.class);
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.textAddressName, "field 'textAddressName'", TextView.class);
    target.editTextUnitNo = Utils.findRequiredViewAsType(source, R.id.editTextUnitNo, "field 'editTextUnitNo'", EditText.class);
    target.textUnitNo = Utils.findRequiredViewAsType(source, R.id.textUnitNo, "field 'textUnitNo'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonClose, "method 'close'");
    buttonCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditDeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFlag = null;
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextAddress = null;
    target.editTextContactNo = null;
    target.textFirstName = null;
    target.textLastName = null;
    target.textAddress = null;
    target.textContactNo = null;
    target.textUnableToFindAddress = null;
    target.textCountryCode = null;
    target.buttonSave = null;
    target.layoutAddressTouchTarget = null;
    target.layoutCountryCode = null;
    target.layoutScrollView = null;
    target.editTextAddressName = null;
    target.textAddressName = null;
    target.editTextUnitNo = null;
    target.textUnitNo = null;
    target.textTitle = null;

    textAddressView.setOnClickListener(null);
    textAddressView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    layoutCountryCodeView.setOnClickListener(null);
    layoutCountryCodeView = null;
    buttonCloseView.setOnClickListener(null);
    buttonCloseView = null;
  }
}
