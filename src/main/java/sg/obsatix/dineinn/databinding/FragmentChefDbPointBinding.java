/*
 * Keeps typed references to the views of the fragment_chef_db_point layout, rooted at a
 * FrameLayout, so a caller can fill its text views and list without searching. The inflate
 * overloads build the tree and pass it to bind. bind can also wrap a tree built elsewhere. bind
 * looks up eight ids in a fixed order. It either hands all of them to the private constructor or
 * throws an exception naming the first id it could not find. The binding holds no state beyond
 * these final references.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefDbPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the capitalised spelling TextviewRedeemPoint of its layout id, and bind reads
   * R.id.TextviewRedeemPoint, so the id in the layout must match it exactly.
   */
  @NonNull
  public final TextView TextviewRedeemPoint;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two names below carry the spelling Expried from their layout ids, and the lookups in bind
   * depend on that spelling.
   */
  @NonNull
  public final TextView textViewExpriedPointTime;

  @NonNull
  public final TextView textViewPointWillExpried;

  @NonNull
  public final TextView textViewTitlePoint;

  @NonNull
  public final TextView textViewTotalPoint;

  private FragmentChefDbPointBinding(@NonNull FrameLayout rootView,
      @NonNull TextView TextviewRedeemPoint, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewExpriedPointTime, @NonNull TextView textViewPointWillExpried,
      @NonNull TextView textViewTitlePoint, @NonNull TextView textViewTotalPoint) {
    this.rootView = rootView;
    this.TextviewRedeemPoint = TextviewRedeemPoint;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewExpriedPointTime = textViewExpriedPointTime;
    this.textViewPointWillExpried = textViewPointWillExpried;
    this.textViewTitlePoint = textViewTitlePoint;
    this.textViewTotalPoint = textViewTotalPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefDbPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefDbPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root; attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_chef_db_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefDbPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only TextviewRedeemPoint, or the
      // earliest missing one after it, is reported.
      id = R.id.TextviewRedeemPoint;
      TextView TextviewRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (TextviewRedeemPoint == null) {
        break missingId;
      }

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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewExpriedPointTime;
      TextView textViewExpriedPointTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpriedPointTime == null) {
        break missingId;
      }

      id = R.id.textViewPointWillExpried;
      TextView textViewPointWillExpried = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointWillExpried == null) {
        break missingId;
      }

      id = R.id.textViewTitlePoint;
      TextView textViewTitlePoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePoint == null) {
        break missingId;
      }

      id = R.id.textViewTotalPoint;
      TextView textViewTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPoint == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast throws ClassCastException if the
      // root of the tree is not a FrameLayout.
      return new FragmentChefDbPointBinding((FrameLayout) rootView, TextviewRedeemPoint,
          layoutEmpty, recyclerView, swipeRefreshLayout, textViewExpriedPointTime,
          textViewPointWillExpried, textViewTitlePoint, textViewTotalPoint);
    }
    // Example: if everything through swipeRefreshLayout is found but textViewExpriedPointTime is
    // not, id holds that entry and the message ends with id/textViewExpriedPointTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
