/*
 * Binds the fragment_chef_menu layout, whose root is a LinearLayout, to its two buttons, two inner
 * layouts and a RecyclerView. An inflate overload builds the tree and calls bind; bind can also
 * take a tree inflated elsewhere. bind looks up each id in a fixed order and builds the binding
 * only when all five are present. Otherwise it throws an exception naming the first id it could
 * not find.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonManagerListing and layoutButtonManageListing are separate ids of different view types,
   * so a layout edit must keep both, along with buttonAddNewListing.
   */
  @NonNull
  public final Button buttonAddNewListing;

  @NonNull
  public final Button buttonManagerListing;

  @NonNull
  public final LinearLayout layoutButtonManageListing;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewChefMenu;

  private FragmentChefMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddNewListing, @NonNull Button buttonManagerListing,
      @NonNull LinearLayout layoutButtonManageListing, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerViewChefMenu) {
    this.rootView = rootView;
    this.buttonAddNewListing = buttonAddNewListing;
    this.buttonManagerListing = buttonManagerListing;
    this.layoutButtonManageListing = layoutButtonManageListing;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewChefMenu = recyclerViewChefMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root, then adds it to the parent
    // only if asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chef_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonAddNewListing;
      Button buttonAddNewListing = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewListing == null) {
        break missingId;
      }

      id = R.id.buttonManagerListing;
      Button buttonManagerListing = ViewBindings.findChildViewById(rootView, id);
      if (buttonManagerListing == null) {
        break missingId;
      }

      id = R.id.layoutButtonManageListing;
      LinearLayout layoutButtonManageListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonManageListing == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerViewChefMenu;
      RecyclerView recyclerViewChefMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChefMenu == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root of the tree is not a LinearLayout.
      return new FragmentChefMenuBinding((LinearLayout) rootView, buttonAddNewListing,
          buttonManagerListing, layoutButtonManageListing, layoutEmpty, recyclerViewChefMenu);
    }
    // Example: if both buttons are found but layoutButtonManageListing is not, id holds that
    // entry, so the message names it and layoutEmpty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
