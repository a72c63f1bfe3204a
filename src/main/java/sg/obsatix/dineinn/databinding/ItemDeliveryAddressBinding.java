/*
 * Binds the delivery address row layout to typed fields for its edit and delete buttons, tick
 * image and four address texts. The RelativeLayout root is also exposed as layoutDeliveryAddress.
 * inflate builds the view and hands it to bind. bind checks each required child in a set order and
 * throws a NullPointerException naming the first one that is absent. Callers may also call bind
 * alone on a view they already inflated, as long as it has the same ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonDeleteAddress;

  @NonNull
  public final ImageButton buttonEditAddress;

  @NonNull
  public final ImageView imageTick;

  /**
   * Alias of the root: getRoot and this field return the same object.
   */
  @NonNull
  public final RelativeLayout layoutDeliveryAddress;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressFullName;

  @NonNull
  public final TextView textAddressName;

  @NonNull
  public final TextView textUnitNo;

  /**
   * Performs no checks of its own; bind has already ensured every argument is non-null.
   */
  private ItemDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonDeleteAddress, @NonNull ImageButton buttonEditAddress,
      @NonNull ImageView imageTick, @NonNull RelativeLayout layoutDeliveryAddress,
      @NonNull TextView textAddress, @NonNull TextView textAddressFullName,
      @NonNull TextView textAddressName, @NonNull TextView textUnitNo) {
    this.rootView = rootView;
    this.buttonDeleteAddress = buttonDeleteAddress;
    this.buttonEditAddress = buttonEditAddress;
    this.imageTick = imageTick;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.textAddress = textAddress;
    this.textAddressFullName = textAddressFullName;
    this.textAddressName = textAddressName;
    this.textUnitNo = textUnitNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped because there is nothing to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row, not the parent, which bind needs. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is buttonDeleteAddress, buttonEditAddress, imageTick, textAddress,
    // textAddressFullName, textAddressName, textUnitNo. Only the first absent view gets reported,
    // even if several are missing.
    missingId: {
      id = R.id.buttonDeleteAddress;
      ImageButton buttonDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAddress == null) {
        break missingId;
      }

      id = R.id.buttonEditAddress;
      ImageButton buttonEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAddress == null) {
        break missingId;
      }

      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this id needs no matching child.
      RelativeLayout layoutDeliveryAddress = (RelativeLayout) rootView;

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressFullName;
      TextView textAddressFullName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressFullName == null) {
        break missingId;
      }

      id = R.id.textAddressName;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      id = R.id.textUnitNo;
      TextView textUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (textUnitNo == null) {
        break missingId;
      }

      return new ItemDeliveryAddressBinding((RelativeLayout) rootView, buttonDeleteAddress,
          buttonEditAddress, imageTick, layoutDeliveryAddress, textAddress, textAddressFullName,
          textAddressName, textUnitNo);
    }
    // Example: if only textUnitNo is absent, all earlier lookups pass, id ends as R.id.textUnitNo,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
