/*
 * Wraps an item_host2 view tree whose root is a CardView holding a follow button, an avatar image
 * and a host name text view. Both inflate overloads inflate the layout and delegate to bind. bind
 * must resolve all three children in order before building the binding, otherwise it throws naming
 * the first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_host2
 */
public final class ItemHost2Binding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so a tree with any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonFollowing;

  @NonNull
  public final ImageView ivItemHostAvatar;

  @NonNull
  public final TextView tvItemHostName;

  private ItemHost2Binding(@NonNull CardView rootView, @NonNull Button buttonFollowing,
      @NonNull ImageView ivItemHostAvatar, @NonNull TextView tvItemHostName) {
    this.rootView = rootView;
    this.buttonFollowing = buttonFollowing;
    this.ivItemHostAvatar = ivItemHostAvatar;
    this.tvItemHostName = tvItemHostName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation, and addView is called on it only when
   * attachToParent is true, which then requires it to be non-null.
   */
  @NonNull
  public static ItemHost2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_host2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is buttonFollowing, ivItemHostAvatar, tvItemHostName, and the first null
   * breaks out with id naming that view. For example, a tree with a button but no avatar reports
   * R.id.ivItemHostAvatar.
   */
  @NonNull
  public static ItemHost2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFollowing;
      // The result is assigned to Button, so a view of an unrelated class at this id throws
      // ClassCastException instead of the missing-id exception.
      Button buttonFollowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowing == null) {
        break missingId;
      }

      id = R.id.ivItemHostAvatar;
      ImageView ivItemHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHostAvatar == null) {
        break missingId;
      }

      id = R.id.tvItemHostName;
      TextView tvItemHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHostName == null) {
        break missingId;
      }

      return new ItemHost2Binding((CardView) rootView, buttonFollowing, ivItemHostAvatar, tvItemHostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
