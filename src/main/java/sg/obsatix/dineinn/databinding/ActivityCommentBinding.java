/*
 * Wraps the views of the activity_comment layout as typed final fields, so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and constructs the
 * binding only when all nine are present. If any child is absent, bind stops at the first gap and
 * throws a NullPointerException naming that id, so a binding never holds a null field.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to this type, so that
   * view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutChatControl;

  @NonNull
  public final FrameLayout layoutImageProfile;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonSend,
      @NonNull EditText editTextMessage, @NonNull ImageView imgProfile,
      @NonNull RelativeLayout layoutChatControl, @NonNull FrameLayout layoutImageProfile,
      @NonNull RelativeLayout layoutToolBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSend = buttonSend;
    this.editTextMessage = editTextMessage;
    this.imgProfile = imgProfile;
    this.layoutChatControl = layoutChatControl;
    this.layoutImageProfile = layoutImageProfile;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams to apply to, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build LayoutParams and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are missing the message names the first
    // one; for example, with buttonSend and textTitle both absent it reports buttonSend.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutChatControl;
      RelativeLayout layoutChatControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatControl == null) {
        break missingId;
      }

      id = R.id.layoutImageProfile;
      FrameLayout layoutImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfile == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ActivityCommentBinding((RelativeLayout) rootView, buttonBack, buttonSend,
          editTextMessage, imgProfile, layoutChatControl, layoutImageProfile, layoutToolBar,
          recyclerView, textTitle);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
