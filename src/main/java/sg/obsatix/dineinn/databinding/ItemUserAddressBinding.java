/*
 * Binds the item_user_address layout: a LinearLayout root, also exposed as layoutUserAddress,
 * containing a radio button and two text views for the address and its name. bind casts the root
 * first, then looks up radioButton, textAddress and textAddressName in that order. It throws an
 * exception with the first missing id's name or returns a populated instance.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUserAddress;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressName;

  private ItemUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUserAddress, @NonNull RadioButton radioButton,
      @NonNull TextView textAddress, @NonNull TextView textAddressName) {
    this.rootView = rootView;
    this.layoutUserAddress = layoutUserAddress;
    this.radioButton = radioButton;
    this.textAddress = textAddress;
    this.textAddressName = textAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only when attachToParent is true, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.item_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddressBinding bind(@NonNull View rootView) {
    // The root doubles as layoutUserAddress, so it is taken by a cast rather than looked up among
    // its children. This cast runs before any lookup.
    LinearLayout layoutUserAddress = (LinearLayout) rootView;

    int id;
    missingId: {
      // If radioButton is present but textAddress is not, the break leaves id at R.id.textAddress
      // and the exception message names it.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressName;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      return new ItemUserAddressBinding((LinearLayout) rootView, layoutUserAddress, radioButton,
          textAddress, textAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
