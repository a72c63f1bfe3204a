/*
 * Holds typed references to the five views of the chef review layout: an empty-state container, a
 * list, a separator and two text views. inflate creates the layout and feeds its root to bind;
 * bind looks up each view by id in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textNumReview;

  @NonNull
  public final TextView textViewRating;

  /**
   * Reached only from bind once every view has been found, so no field of a returned binding is
   * null.
   */
  private FragmentChefReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView, @NonNull View separator,
      @NonNull TextView textNumReview, @NonNull TextView textViewRating) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.textNumReview = textNumReview;
    this.textViewRating = textViewRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, but attaching is left to the explicit
    // addView so that binding can follow it.
    View root = inflater.inflate(R.layout.fragment_chef_review, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefReviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because the declared type is View, any kind of view with this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textNumReview;
      TextView textNumReview = ViewBindings.findChildViewById(rootView, id);
      if (textNumReview == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; if it is not, a ClassCastException is
      // thrown here rather than the missing-view exception.
      return new FragmentChefReviewBinding((LinearLayout) rootView, layoutEmpty, recyclerView,
          separator, textNumReview, textViewRating);
    }
    // id holds the first id that failed. For example, if layoutEmpty and recyclerView are found
    // but separator is not, the message names separator's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
