/*
 * Gives typed access to the FrameLayout root of the activity_search2 layout and six views inside
 * it, including two RecyclerViews and an EditText. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks each child up by ID and either returns a fully populated,
 * immutable binding or throws naming the first absent ID.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivitySearch2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout because bind casts the root to that class.
   */
  private final FrameLayout rootView;

  public final LinearLayout layoutEmptySearchResults;

  public final SwipeRefreshLayout layoutSwipeRefresh;

  public final CoordinatorLayout myCoordinatorLayout;

  public final RecyclerView recyclerViewSearch;

  public final RecyclerView recyclerViewSearchFilter;

  public final EditText textViewSearch;

  private ActivitySearch2Binding(FrameLayout rootView, LinearLayout layoutEmptySearchResults,
      SwipeRefreshLayout layoutSwipeRefresh, CoordinatorLayout myCoordinatorLayout,
      RecyclerView recyclerViewSearch, RecyclerView recyclerViewSearchFilter,
      EditText textViewSearch) {
    this.rootView = rootView;
    this.layoutEmptySearchResults = layoutEmptySearchResults;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewSearchFilter = recyclerViewSearchFilter;
    this.textViewSearch = textViewSearch;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the layout root that bind expects. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // If a lookup returns null, its break jumps straight to the error path below; the return
    // inside is only reached when nothing is missing.
    missingId: {
      id = R.id.layoutEmptySearchResults;
      LinearLayout layoutEmptySearchResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearchResults == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.myCoordinatorLayout;
      CoordinatorLayout myCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchFilter;
      RecyclerView recyclerViewSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchFilter == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      EditText textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outermost element is not a FrameLayout, even
      // when all six children were found.
      return new ActivitySearch2Binding((FrameLayout) rootView, layoutEmptySearchResults,
          layoutSwipeRefresh, myCoordinatorLayout, recyclerViewSearch, recyclerViewSearchFilter,
          textViewSearch);
    }
    // Uses the last ID assigned above. For example, a missing recyclerViewSearchFilter produces a
    // message ending in id/recyclerViewSearchFilter, even if textViewSearch is also absent,
    // because its lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
