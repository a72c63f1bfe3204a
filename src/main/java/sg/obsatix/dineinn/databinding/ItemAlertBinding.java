/*
 * Wraps one inflated alert-item row, holding its root RelativeLayout and five child views found by
 * id, so callers reach them as final fields instead of calling findViewById. Both inflate
 * overloads funnel into bind, which checks each child in a fixed order and either builds the
 * binding or throws with the resource name of the first id it could not find.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Instances come only from bind through the private constructor, so every public field is set and
 * non-null for the binding's lifetime.
 */
public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonArchive;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView textMessageDateTime;

  @NonNull
  public final TextView textMessagePreview;

  @NonNull
  public final TextView textUserFullName;

  private ItemAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonArchive,
      @NonNull ImageView imageUser, @NonNull TextView textMessageDateTime,
      @NonNull TextView textMessagePreview, @NonNull TextView textUserFullName) {
    this.rootView = rootView;
    this.buttonArchive = buttonArchive;
    this.imageUser = imageUser;
    this.textMessageDateTime = textMessageDateTime;
    this.textMessagePreview = textMessagePreview;
    this.textUserFullName = textUserFullName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value, whereas with true
    // LayoutInflater returns the parent. A non-null parent still supplies layout params, and the
    // root is then added by hand below.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonArchive;
      ImageView buttonArchive = ViewBindings.findChildViewById(rootView, id);
      if (buttonArchive == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.textMessageDateTime;
      TextView textMessageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDateTime == null) {
        break missingId;
      }

      id = R.id.textMessagePreview;
      TextView textMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePreview == null) {
        break missingId;
      }

      id = R.id.textUserFullName;
      TextView textUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textUserFullName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemAlertBinding((RelativeLayout) rootView, buttonArchive, imageUser,
          textMessageDateTime, textMessagePreview, textUserFullName);
    }
    // Control lands here only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into a "package:type/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
