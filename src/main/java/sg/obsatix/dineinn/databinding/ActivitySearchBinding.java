/*
 * Wraps the activity_search layout, whose root is a LinearLayout, and exposes twelve descendant
 * views as final public fields. The inflate overloads create the view tree and delegate to bind.
 * bind resolves every child by ID in a fixed order and hands them to the private constructor. If
 * any lookup returns null, the first missing ID is turned into an exception, so no instance exists
 * with a null field.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;

  public final ImageView buttonBack;

  public final LinearLayout buttonFilterBy;

  public final ImageView buttonSearch;

  public final LinearLayout buttonSortBy;

  public final EditText editTextSearch;

  public final LinearLayout layoutEmptySearchResults;

  public final RelativeLayout layoutMain;

  public final LinearLayout layoutSearch;

  public final SwipeRefreshLayout layoutSwipeRefresh;

  public final LinearLayout layoutTop;

  public final RecyclerView recyclerView;

  public final TextView textHintSearch;

  private ActivitySearchBinding(LinearLayout rootView, ImageView buttonBack,
      LinearLayout buttonFilterBy, ImageView buttonSearch, LinearLayout buttonSortBy,
      EditText editTextSearch, LinearLayout layoutEmptySearchResults, RelativeLayout layoutMain,
      LinearLayout layoutSearch, SwipeRefreshLayout layoutSwipeRefresh, LinearLayout layoutTop,
      RecyclerView recyclerView, TextView textHintSearch) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFilterBy = buttonFilterBy;
    this.buttonSearch = buttonSearch;
    this.buttonSortBy = buttonSortBy;
    this.editTextSearch = editTextSearch;
    this.layoutEmptySearchResults = layoutEmptySearchResults;
    this.layoutMain = layoutMain;
    this.layoutSearch = layoutSearch;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.textHintSearch = textHintSearch;
  }

  /**
   * Returns LinearLayout rather than View; this is allowed as a covariant override and saves
   * callers a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // requires; with attaching, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The order of the lookups below decides which ID is reported when several views are absent,
    // since only the first failure reaches the throw.
    missingId: {
      id = R.id.buttonBack;
      // The generic lookup's result is cast to ImageView at this assignment. A view with this ID
      // but of another class throws ClassCastException here rather than counting as missing.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonFilterBy;
      LinearLayout buttonFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterBy == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSortBy;
      LinearLayout buttonSortBy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSortBy == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmptySearchResults;
      LinearLayout layoutEmptySearchResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearchResults == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textHintSearch;
      TextView textHintSearch = ViewBindings.findChildViewById(rootView, id);
      if (textHintSearch == null) {
        break missingId;
      }

      // All twelve children were found at this point. The cast still fails with ClassCastException
      // if the root element is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, buttonBack, buttonFilterBy,
          buttonSearch, buttonSortBy, editTextSearch, layoutEmptySearchResults, layoutMain,
          layoutSearch, layoutSwipeRefresh, layoutTop, recyclerView, textHintSearch);
    }
    // Example: with editTextSearch absent, id was last set to R.id.editTextSearch, so the message
    // names that resource in package:id/editTextSearch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
