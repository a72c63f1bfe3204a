/*
 * Binds the item_user_chat_message layout, whose RelativeLayout root holds two FrameLayouts, a
 * user image, and text views for a name and a chat count. bind finds the five children in
 * declaration order and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name. Otherwise it returns an instance with every field set. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemUserChatMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutImage;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final FrameLayout layoutUser;

  @NonNull
  public final TextView textViewChatCount;

  @NonNull
  public final TextView textViewName;

  private ItemUserChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutImage, @NonNull ImageView imageUser,
      @NonNull FrameLayout layoutUser, @NonNull TextView textViewChatCount,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.framelayoutImage = framelayoutImage;
    this.imageUser = imageUser;
    this.layoutUser = layoutUser;
    this.textViewChatCount = textViewChatCount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.item_user_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null breaks out
      // with id still set to that view's id, so later views are not checked.
      id = R.id.framelayoutImage;
      FrameLayout framelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutImage == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      FrameLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.textViewChatCount;
      TextView textViewChatCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatCount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs only after all five children have been
      // found.
      return new ItemUserChatMessageBinding((RelativeLayout) rootView, framelayoutImage, imageUser,
          layoutUser, textViewChatCount, textViewName);
    }
    // getResourceName turns the leftover numeric id into its name, for example the name for
    // R.id.layoutUser when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
