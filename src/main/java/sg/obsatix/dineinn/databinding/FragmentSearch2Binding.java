/*
 * Gives typed access to the seven required views of the second search layout, which has a
 * FrameLayout root. The inflate overloads inflate R.layout.fragment_search2 and hand its root to
 * bind. bind finds each child by id in field order and returns a binding holding them all, or
 * throws naming the first id that is absent. The views include two ImageViews, two
 * CoordinatorLayouts, two RecyclerViews and an EditText.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentSearch2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewClearSearchText;

  @NonNull
  public final ImageView imageViewSearchButton;

  @NonNull
  public final CoordinatorLayout layoutEmptySearchResults;

  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewSearchFilter;

  @NonNull
  public final EditText textViewSearch;

  private FragmentSearch2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewClearSearchText, @NonNull ImageView imageViewSearchButton,
      @NonNull CoordinatorLayout layoutEmptySearchResults,
      @NonNull CoordinatorLayout myCoordinatorLayout, @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView recyclerViewSearchFilter, @NonNull EditText textViewSearch) {
    this.rootView = rootView;
    this.imageViewClearSearchText = imageViewClearSearchText;
    this.imageViewSearchButton = imageViewSearchButton;
    this.layoutEmptySearchResults = layoutEmptySearchResults;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewSearchFilter = recyclerViewSearchFilter;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the layout's own root is returned. parent is passed only so its
    // layout params apply, and attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_search2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If imageViewClearSearchText and textViewSearch are both missing, the exception names
      // imageViewClearSearchText, the first one checked.
      id = R.id.imageViewClearSearchText;
      ImageView imageViewClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearSearchText == null) {
        break missingId;
      }

      id = R.id.imageViewSearchButton;
      ImageView imageViewSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchButton == null) {
        break missingId;
      }

      id = R.id.layoutEmptySearchResults;
      CoordinatorLayout layoutEmptySearchResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearchResults == null) {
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
      // Despite its name, this view is looked up and stored as an EditText.
      EditText textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // Several arguments share a type, such as the two CoordinatorLayouts and the two
      // RecyclerViews. Their order must match the constructor's parameter order, because a swap
      // would still compile.
      return new FragmentSearch2Binding((FrameLayout) rootView, imageViewClearSearchText,
          imageViewSearchButton, layoutEmptySearchResults, myCoordinatorLayout,
          recyclerViewSearch, recyclerViewSearchFilter, textViewSearch);
    }
    // Builds the message from the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
