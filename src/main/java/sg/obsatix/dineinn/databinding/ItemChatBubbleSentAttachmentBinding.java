/*
 * Gives typed access to the views of the item_chat_bubble_sent_attachment layout, whose
 * RelativeLayout root holds two ImageViews and one TextView. Both inflate overloads end in bind,
 * and callers that already hold an inflated view can call bind directly. bind resolves every child
 * once and either returns a fully populated instance or throws, so the public fields are never
 * null after construction.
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

public final class ItemChatBubbleSentAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView textMessageDateTime;

  private ItemChatBubbleSentAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAttachment, @NonNull ImageView imageUser,
      @NonNull TextView textMessageDateTime) {
    this.rootView = rootView;
    this.imageAttachment = imageAttachment;
    this.imageUser = imageUser;
    this.textMessageDateTime = textMessageDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBubbleSentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBubbleSentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters for the
    // root and does not attach it. Attaching is done separately by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_bubble_sent_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBubbleSentAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the ID that failed. For
    // example, with imageAttachment present and imageUser absent, the exception names imageUser's
    // ID.
    missingId: {
      id = R.id.imageAttachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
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

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException even when all three children exist.
      return new ItemChatBubbleSentAttachmentBinding((RelativeLayout) rootView, imageAttachment,
          imageUser, textMessageDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
