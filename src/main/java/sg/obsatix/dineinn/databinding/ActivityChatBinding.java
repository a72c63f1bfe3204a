/*
 * Ties the chat screen's views to typed fields so callers don't repeat view lookups. The two
 * inflate methods both end in bind, and a root that is already inflated can go straight to bind.
 * bind finds each required child by ID and wraps the toolbar child in its own binding. It then
 * passes everything to the private constructor, or throws if any lookup fails, so a partly filled
 * binding is never returned. References are final and fixed at bind time.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Instances come only from bind, so a caller never holds one with a field missing; getRoot gives
 * the RelativeLayout that all ten bound views sit under.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonAttachment;

  @NonNull
  public final ImageView buttonDeleteAttachment;

  @NonNull
  public final TextView buttonSend;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final RelativeLayout layoutAttachment;

  @NonNull
  public final RelativeLayout layoutChatControl;

  /**
   * Holds a binding for the toolbar instead of its raw view, built by
   * LayoutToolbarActivityBinding.bind once the toolbar view itself is found.
   */
  @NonNull
  public final LayoutToolbarActivityBinding layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonAttachment,
      @NonNull ImageView buttonDeleteAttachment, @NonNull TextView buttonSend,
      @NonNull EditText editTextMessage, @NonNull ImageView imageAttachment,
      @NonNull RelativeLayout layoutAttachment, @NonNull RelativeLayout layoutChatControl,
      @NonNull LayoutToolbarActivityBinding layoutToolBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.buttonAttachment = buttonAttachment;
    this.buttonDeleteAttachment = buttonDeleteAttachment;
    this.buttonSend = buttonSend;
    this.editTextMessage = editTextMessage;
    this.imageAttachment = imageAttachment;
    this.layoutAttachment = layoutAttachment;
    this.layoutChatControl = layoutChatControl;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and attaches below, because with true the inflater
    // returns parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in this fixed order and stop at the first failure. Example: if editTextMessage
    // is absent, the three earlier lookups succeed, id is left at R.id.editTextMessage, and the
    // six later ones are never tried.
    missingId: {
      id = R.id.buttonAttachment;
      ImageView buttonAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachment == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAttachment;
      ImageView buttonDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      TextView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      RelativeLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutChatControl;
      RelativeLayout layoutChatControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatControl == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Any failure inside the toolbar's own bind surfaces here, before the recyclerView and
      // textEmpty lookups run.
      LayoutToolbarActivityBinding binding_layoutToolBar = LayoutToolbarActivityBinding.bind(layoutToolBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityChatBinding((RelativeLayout) rootView, buttonAttachment,
          buttonDeleteAttachment, buttonSend, editTextMessage, imageAttachment, layoutAttachment,
          layoutChatControl, binding_layoutToolBar, recyclerView, textEmpty);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
