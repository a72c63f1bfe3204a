/*
 * Gives typed access to the four child views of the item_chat_bubble_received2 layout and to its
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind returns a
 * binding only after every view is found, so none of the public fields is null.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemChatBubbleReceived2Binding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout layoutChatText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageDateTime;

  /**
   * Private, so only bind can build an instance, and only after all four lookups succeed.
   */
  private ItemChatBubbleReceived2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageUser, @NonNull LinearLayout layoutChatText,
      @NonNull TextView textMessage, @NonNull TextView textMessageDateTime) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.layoutChatText = layoutChatText;
    this.textMessage = textMessage;
    this.textMessageDateTime = textMessageDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBubbleReceived2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBubbleReceived2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given the parent with attach set to false, the inflater builds layout params for that
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_bubble_received2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  /**
   * Checks imageUser, layoutChatText, textMessage, then textMessageDateTime. If layoutChatText is
   * absent the search stops there, and the later views are not looked up.
   */
  @NonNull
  public static ItemChatBubbleReceived2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layoutChatText;
      LinearLayout layoutChatText = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatText == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textMessageDateTime;
      TextView textMessageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDateTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemChatBubbleReceived2Binding((RelativeLayout) rootView, imageUser,
          layoutChatText, textMessage, textMessageDateTime);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
