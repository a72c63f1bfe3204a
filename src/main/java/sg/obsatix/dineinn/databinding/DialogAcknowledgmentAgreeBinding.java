/*
 * Binds the acknowledgment dialog layout: a RelativeLayout root holding two buttons, their
 * LinearLayout container and a WebView. Both inflate overloads feed bind, which resolves the four
 * children in order. bind builds the object only when every child is found, and otherwise throws
 * with the resource name of the missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogAcknowledgmentAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final WebView layoutWebview;

  /**
   * Receives views that bind has already checked for null, and does no checking of its own.
   */
  private DialogAcknowledgmentAgreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonCancel,
      @NonNull LinearLayout layoutButton, @NonNull WebView layoutWebview) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.layoutButton = layoutButton;
    this.layoutWebview = layoutWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcknowledgmentAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcknowledgmentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, the root
    // is added below and then bound exactly like an unattached root.
    View root = inflater.inflate(R.layout.dialog_acknowledgment_agree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcknowledgmentAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutWebview;
      WebView layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two Buttons share a type, so
      // swapping them would still compile and would silently exchange accept and cancel.
      return new DialogAcknowledgmentAgreeBinding((RelativeLayout) rootView, buttonAccept,
          buttonCancel, layoutButton, layoutWebview);
    }
    // If buttonAccept and layoutWebview are both missing, id still holds R.id.buttonAccept here,
    // so only the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
