/*
 * Binds the fragment_chef_db_booking layout, whose root is a FrameLayout, to typed references for
 * six child views, among them a SwipeRefreshLayout and a RecyclerView. Each inflate method
 * inflates the layout, with or without a parent, and then hands the root to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is missing, so any
 * binding it returns has all six views set.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefDbBookingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the incoming view to FrameLayout, so the
   * layout root must be that class or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewExportCSV;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoBookingsYet;

  /**
   * Only copies the views bind found. Keep the argument order matched with the call at the end of
   * bind, because the two ImageViews sit next to each other and a swap would compile silently.
   */
  private FragmentChefDbBookingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewExportCSV, @NonNull ImageView imageViewFilter,
      @NonNull LinearLayout layoutEmpty, @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull RecyclerView recyclerView, @NonNull TextView textNoBookingsYet) {
    this.rootView = rootView;
    this.imageViewExportCSV = imageViewExportCSV;
    this.imageViewFilter = imageViewFilter;
    this.layoutEmpty = layoutEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.textNoBookingsYet = textNoBookingsYet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefDbBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefDbBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params suit it. Attaching is left to the check
    // below, and with attachToParent true a null parent would fail in addView.
    View root = inflater.inflate(R.layout.fragment_chef_db_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefDbBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing resource id in place for the
    // message built after the block.
    missingId: {
      id = R.id.imageViewExportCSV;
      ImageView imageViewExportCSV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExportCSV == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textNoBookingsYet;
      TextView textNoBookingsYet = ViewBindings.findChildViewById(rootView, id);
      if (textNoBookingsYet == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type ends in a ClassCastException
      // rather than the missing-id error.
      return new FragmentChefDbBookingBinding((FrameLayout) rootView, imageViewExportCSV,
          imageViewFilter, layoutEmpty, layoutSwipeRefresh, recyclerView, textNoBookingsYet);
    }
    // Resolves the numeric id to its package:type/entry name. For example, a missing filter icon
    // is reported as ending in id/imageViewFilter rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
