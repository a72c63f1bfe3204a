/*
 * Binds the address dialog layout to typed fields: several containers, a RecyclerView, an
 * EditText, a TextView and a bare separator View, all under a RelativeLayout root. The
 * single-argument inflate delegates to the three-argument one, which delegates to bind, and bind
 * can also be called directly on an existing view tree. bind checks eight ids in declaration
 * order. It returns a fully populated instance or throws naming the first id it could not find. No
 * state is kept beyond the final view references.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddNewAddress;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutTransparent;

  /**
   * A child RelativeLayout distinct from the root; the two share a type but are different views.
   */
  @NonNull
  public final RelativeLayout layoutUseCurrentLocation;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Declared as EditText despite the textView prefix in its name. The layout element must be an
   * EditText or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText textViewAddress;

  @NonNull
  public final TextView textviewUseCurrentLocation;

  private DialogAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddNewAddress, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutTransparent, @NonNull RelativeLayout layoutUseCurrentLocation,
      @NonNull RecyclerView recyclerViewAddress, @NonNull View separator,
      @NonNull EditText textViewAddress, @NonNull TextView textviewUseCurrentLocation) {
    this.rootView = rootView;
    this.layoutAddNewAddress = layoutAddNewAddress;
    this.layoutAddress = layoutAddress;
    this.layoutTransparent = layoutTransparent;
    this.layoutUseCurrentLocation = layoutUseCurrentLocation;
    this.recyclerViewAddress = recyclerViewAddress;
    this.separator = separator;
    this.textViewAddress = textViewAddress;
    this.textviewUseCurrentLocation = textviewUseCurrentLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutAddNewAddress;
      LinearLayout layoutAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutTransparent;
      LinearLayout layoutTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransparent == null) {
        break missingId;
      }

      id = R.id.layoutUseCurrentLocation;
      RelativeLayout layoutUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddress;
      // This class sets no adapter or layout manager on the RecyclerView; the caller must provide
      // both before it can show items.
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.separator;
      // The same null check as the others, but with no type constraint beyond View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      EditText textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textviewUseCurrentLocation;
      TextView textviewUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewUseCurrentLocation == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // all eight children were found.
      return new DialogAddressBinding((RelativeLayout) rootView, layoutAddNewAddress, layoutAddress,
          layoutTransparent, layoutUseCurrentLocation, recyclerViewAddress, separator,
          textViewAddress, textviewUseCurrentLocation);
    }
    // For example, with recyclerViewAddress and separator both absent, the break after the
    // recyclerViewAddress check leaves id pointing at that resource, and only its name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
