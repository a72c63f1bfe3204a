/*
 * Binds the fragment_feed layout's two child views, a LinearLayout and a RecyclerView, to typed
 * fields of an object that only bind creates. Both inflate methods inflate the layout and hand the
 * root to bind, which checks layoutEmpty and then recyclerViewPost, and throws naming the first
 * one not found.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewPost;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerViewPost) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewPost = recyclerViewPost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the layout root, not the parent;
    // attaching, if asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerViewPost;
      RecyclerView recyclerViewPost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPost == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must have a FrameLayout at its top.
      return new FragmentFeedBinding((FrameLayout) rootView, layoutEmpty, recyclerViewPost);
    }
    // id still holds the value from the lookup that failed, e.g. R.id.recyclerViewPost if only the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
