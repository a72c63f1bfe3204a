/*
 * Binds the become-host dialog layout, exposing two buttons and two labels plus the RelativeLayout
 * root. The root is also published a second time as the public field layout. inflate leads to
 * bind, which looks up the four children by id. bind throws naming the first missing one, and
 * otherwise constructs the object.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogBecomehostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBecomeAHost;

  @NonNull
  public final Button btnCancel;

  /**
   * The same object as the private root, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  private DialogBecomehostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBecomeAHost,
      @NonNull Button btnCancel, @NonNull RelativeLayout layout, @NonNull TextView lblMessage,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnBecomeAHost = btnBecomeAHost;
    this.btnCancel = btnCancel;
    this.layout = layout;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBecomehostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBecomehostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_becomehost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBecomehostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBecomeAHost;
      Button btnBecomeAHost = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeAHost == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is reused, so no null check applies, and id keeps
      // btnCancel's value until the next assignment. If the root is not a RelativeLayout, the cast
      // throws ClassCastException here, before lblMessage and lblTitle are checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so two constructor arguments end up referring to the same
      // RelativeLayout.
      return new DialogBecomehostBinding((RelativeLayout) rootView, btnBecomeAHost, btnCancel,
          layout, lblMessage, lblTitle);
    }
    // For example, if only lblTitle is missing, id was last set to R.id.lblTitle, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
