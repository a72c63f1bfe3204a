/*
 * Binds the message_filter_mode_popup layout to typed references: a LinearLayout root and the two
 * TextViews asAGuest and asAHost. Both inflate overloads end in bind. bind builds an instance only
 * after it finds both children by id, so a returned instance never holds null fields.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class MessageFilterModePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asAGuest;

  @NonNull
  public final TextView asAHost;

  private MessageFilterModePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asAGuest, @NonNull TextView asAHost) {
    this.rootView = rootView;
    this.asAGuest = asAGuest;
    this.asAHost = asAHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFilterModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached, and with no parent its XML
    // layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFilterModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which is
    // what bind needs. Attaching is done separately by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_filter_mode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFilterModePopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.asAGuest;
      TextView asAGuest = ViewBindings.findChildViewById(rootView, id);
      if (asAGuest == null) {
        break missingId;
      }

      id = R.id.asAHost;
      TextView asAHost = ViewBindings.findChildViewById(rootView, id);
      if (asAHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a LinearLayout.
      return new MessageFilterModePopupBinding((LinearLayout) rootView, asAGuest, asAHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
