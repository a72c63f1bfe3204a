/*
 * Wraps an item_host_simple view tree: a RelativeLayout root holding a host image and a host name
 * text view. The inflate overloads build the tree and delegate to bind, which must find both
 * children in order before building the binding, otherwise it throws naming the missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_host_simple
 */
public final class ItemHostSimpleBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a different root class throws
   * ClassCastException.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final ImageView imageHost;

  @NonNull
  public final TextView textHostName;

  private ItemHostSimpleBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull ImageView imageHost,
      @NonNull TextView textHostName) {
    this.rootView = rootView;
    this.imageHost = imageHost;
    this.textHostName = textHostName;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and attachToParent true requires a non-null parent
   * because addView is then called on it.
   */
  @NonNull
  public static ItemHostSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_host_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageHost is looked up before textHostName. For example, a tree with neither view reports only
   * R.id.imageHost, because the first failed check breaks out of the block.
   */
  @NonNull
  public static ItemHostSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageHost;
      ImageView imageHost = ViewBindings.findChildViewById(rootView, id);
      if (imageHost == null) {
        break missingId;
      }

      id = R.id.textHostName;
      TextView textHostName = ViewBindings.findChildViewById(rootView, id);
      if (textHostName == null) {
        break missingId;
      }

      return new ItemHostSimpleBinding((android.widget.RelativeLayout) rootView, imageHost, textHostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
