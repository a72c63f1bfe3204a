/*
 * Gives typed access to the item_comment layout: a RelativeLayout root with an ImageView, a
 * FrameLayout and eight TextViews. Both inflate overloads produce the view tree and delegate to
 * bind, the only place where child views are located. bind checks the ten IDs in a fixed order and
 * returns an instance only when all of them exist, so every public field refers to a view of that
 * tree.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the XML ID img_profile, while every other field in this class matches its ID exactly.
   */
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout layoutImageProfile;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewDot;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUserType;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProfile,
      @NonNull FrameLayout layoutImageProfile, @NonNull TextView textViewCancel,
      @NonNull TextView textViewContent, @NonNull TextView textViewDelete,
      @NonNull TextView textViewDot, @NonNull TextView textViewEdit, @NonNull TextView textViewTime,
      @NonNull TextView textViewUserName, @NonNull TextView textViewUserType) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutImageProfile = layoutImageProfile;
    this.textViewCancel = textViewCancel;
    this.textViewContent = textViewContent;
    this.textViewDelete = textViewDelete;
    this.textViewDot = textViewDot;
    this.textViewEdit = textViewEdit;
    this.textViewTime = textViewTime;
    this.textViewUserName = textViewUserName;
    this.textViewUserType = textViewUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. When
    // attachToParent is true, addView attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so leaving the block through any break carries the
    // failing ID to the throw below. For example, a layout missing only textViewEdit passes six
    // checks and breaks on the seventh.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutImageProfile;
      // Typed as FrameLayout through the generic lookup. A view with this ID but of another class
      // throws ClassCastException here instead of being reported as missing.
      FrameLayout layoutImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfile == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewDot;
      TextView textViewDot = ViewBindings.findChildViewById(rootView, id);
      if (textViewDot == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUserType;
      TextView textViewUserType = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ItemCommentBinding((RelativeLayout) rootView, imgProfile, layoutImageProfile,
          textViewCancel, textViewContent, textViewDelete, textViewDot, textViewEdit, textViewTime,
          textViewUserName, textViewUserType);
    }
    // The numeric ID is turned into its full resource name. When that view is missing, the message
    // names img_profile rather than the field name imgProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
