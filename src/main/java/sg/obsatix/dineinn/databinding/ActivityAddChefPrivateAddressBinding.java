/*
 * Wraps the inflated chef private address layout in an object whose final fields hold its seven
 * required child views. Both inflate overloads create the layout and pass its root to bind. Bind
 * resolves the children by id one after another and builds the binding only if every lookup
 * succeeds; otherwise it throws, naming the first missing id. Code that already has an inflated
 * root can call bind directly, and getRoot hands back that same root.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

@SuppressWarnings("all")
public final class ActivityAddChefPrivateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextAddressName;

  @NonNull
  public final EditText editTextUnitNo;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView textUnableToFindAddress;

  @NonNull
  public final TextView textViewAddressTitle;

  /**
   * Private, so the only route to an instance is bind, which makes every field pass its null check
   * before it is stored.
   */
  private ActivityAddChefPrivateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave, @NonNull EditText editTextAddress,
      @NonNull EditText editTextAddressName, @NonNull EditText editTextUnitNo,
      @NonNull LinearLayout layoutAddress, @NonNull TextView textUnableToFindAddress,
      @NonNull TextView textViewAddressTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextAddress = editTextAddress;
    this.editTextAddressName = editTextAddressName;
    this.editTextUnitNo = editTextUnitNo;
    this.layoutAddress = layoutAddress;
    this.textUnableToFindAddress = textUnableToFindAddress;
    this.textViewAddressTitle = textViewAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * from which to produce LayoutParams.
   */
  @NonNull
  public static ActivityAddChefPrivateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChefPrivateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // always false here and is done by the explicit addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_chef_private_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChefPrivateAddressBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextAddressName;
      EditText editTextAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressName == null) {
        break missingId;
      }

      id = R.id.editTextUnitNo;
      EditText editTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextUnitNo == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.textUnableToFindAddress;
      TextView textUnableToFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (textUnableToFindAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressTitle;
      TextView textViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAddChefPrivateAddressBinding((LinearLayout) rootView, buttonSave,
          editTextAddress, editTextAddressName, editTextUnitNo, layoutAddress,
          textUnableToFindAddress, textViewAddressTitle);
    }
    // Reached only after a break, with id holding the lookup that failed. getResourceName turns
    // that numeric id into its package:type/name form, so the message names the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
