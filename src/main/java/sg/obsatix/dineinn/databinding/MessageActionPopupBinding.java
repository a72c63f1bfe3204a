/*
 * Binds a small popup layout with a LinearLayout root and two text actions, one labelled
 * delete-message and one labelled search-this-chat. inflate builds the layout, attaches it to a
 * parent only if asked, and binds the root. bind checks both ids in order, then wraps them with
 * the root cast to LinearLayout. It throws a NullPointerException naming the first id that is
 * missing.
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

public final class MessageActionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDeleteMessage;

  @NonNull
  public final TextView textSearchThisChat;

  private MessageActionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDeleteMessage, @NonNull TextView textSearchThisChat) {
    this.rootView = rootView;
    this.textDeleteMessage = textDeleteMessage;
    this.textSearchThisChat = textSearchThisChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, and parent is used only for layout params.
    View root = inflater.inflate(R.layout.message_action_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActionPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // textDeleteMessage is checked before textSearchThisChat, so it is the one reported when both
    // are absent.
    missingId: {
      id = R.id.textDeleteMessage;
      TextView textDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteMessage == null) {
        break missingId;
      }

      id = R.id.textSearchThisChat;
      TextView textSearchThisChat = ViewBindings.findChildViewById(rootView, id);
      if (textSearchThisChat == null) {
        break missingId;
      }

      // Runs only once both lookups succeed; the root must then be a LinearLayout or the cast
      // throws ClassCastException.
      return new MessageActionPopupBinding((LinearLayout) rootView, textDeleteMessage,
          textSearchThisChat);
    }
    // Reached only after a break, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
