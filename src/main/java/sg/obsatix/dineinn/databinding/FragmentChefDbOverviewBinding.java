/*
 * Binds the fragment_chef_db_overview layout, whose root is a LinearLayout, to typed view fields
 * so code can reach its image, table and text views without searching. Creation runs one way. An
 * inflate overload builds the view tree and hands it to bind, or a caller passes an existing tree
 * to bind directly. bind checks every required id in a fixed order and stops at the first one it
 * cannot find. Otherwise it passes all the views to the private constructor, which only stores
 * them. Every field is final, so a binding stays tied to the tree it was built from.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentChefDbOverviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewExportCSV;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final LinearLayout layoutMessageUnread;

  /**
   * layoutTableTask is a TableLayout and layoutTaskEmpty a TableRow, but bind looks both up from
   * the same root, so it never checks that the row sits inside that table.
   */
  @NonNull
  public final TableLayout layoutTableTask;

  @NonNull
  public final TableRow layoutTaskEmpty;

  @NonNull
  public final TextView textViewChefLevel;

  @NonNull
  public final TextView textViewDateFilter;

  @NonNull
  public final TextView textViewMessageUnread;

  @NonNull
  public final TextView textViewNextChefLevel;

  @NonNull
  public final TextView textViewPoint;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewTitleAmountNextLevel;

  @NonNull
  public final TextView textViewTitleChefLevel;

  @NonNull
  public final TextView textViewTitleOrderYesterday;

  @NonNull
  public final TextView textViewTitleTotalOrder;

  @NonNull
  public final TextView textViewTitleTotalSale;

  @NonNull
  public final TextView textViewTitleYesterday;

  @NonNull
  public final TextView textViewTotaOrderYesterday;

  @NonNull
  public final TextView textViewTotalOrder;

  @NonNull
  public final TextView textViewTotalSale;

  @NonNull
  public final TextView textViewTotalSaleYesterday;

  /**
   * Arguments come in the same order in which bind looks them up, and bind has already checked
   * that each is non-null, so the constructor only stores them.
   */
  private FragmentChefDbOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewExportCSV, @NonNull ImageView imageViewFilter,
      @NonNull LinearLayout layoutMessageUnread, @NonNull TableLayout layoutTableTask,
      @NonNull TableRow layoutTaskEmpty, @NonNull TextView textViewChefLevel,
      @NonNull TextView textViewDateFilter, @NonNull TextView textViewMessageUnread,
      @NonNull TextView textViewNextChefLevel, @NonNull TextView textViewPoint,
      @NonNull TextView textViewRating, @NonNull TextView textViewTitleAmountNextLevel,
      @NonNull TextView textViewTitleChefLevel, @NonNull TextView textViewTitleOrderYesterday,
      @NonNull TextView textViewTitleTotalOrder, @NonNull TextView textViewTitleTotalSale,
      @NonNull TextView textViewTitleYesterday, @NonNull TextView textViewTotaOrderYesterday,
      @NonNull TextView textViewTotalOrder, @NonNull TextView textViewTotalSale,
      @NonNull TextView textViewTotalSaleYesterday) {
    this.rootView = rootView;
    this.imageViewExportCSV = imageViewExportCSV;
    this.imageViewFilter = imageViewFilter;
    this.layoutMessageUnread = layoutMessageUnread;
    this.layoutTableTask = layoutTableTask;
    this.layoutTaskEmpty = layoutTaskEmpty;
    this.textViewChefLevel = textViewChefLevel;
    this.textViewDateFilter = textViewDateFilter;
    this.textViewMessageUnread = textViewMessageUnread;
    this.textViewNextChefLevel = textViewNextChefLevel;
    this.textViewPoint = textViewPoint;
    this.textViewRating = textViewRating;
    this.textViewTitleAmountNextLevel = textViewTitleAmountNextLevel;
    this.textViewTitleChefLevel = textViewTitleChefLevel;
    this.textViewTitleOrderYesterday = textViewTitleOrderYesterday;
    this.textViewTitleTotalOrder = textViewTitleTotalOrder;
    this.textViewTitleTotalSale = textViewTitleTotalSale;
    this.textViewTitleYesterday = textViewTitleYesterday;
    this.textViewTotaOrderYesterday = textViewTotaOrderYesterday;
    this.textViewTotalOrder = textViewTotalOrder;
    this.textViewTotalSale = textViewTotalSale;
    this.textViewTotalSaleYesterday = textViewTotalSaleYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefDbOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefDbOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind gets the layout root rather than the parent;
    // a given parent still lends layout params. attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_chef_db_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the required ids, including one inflated elsewhere;
   * ViewBindings.findChildViewById searches below rootView, not the whole window.
   */
  @NonNull
  public static FragmentChefDbOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // When several ids are absent, only the earliest in this sequence is reported, so restoring
      // one may simply expose the next on the following run.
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

      id = R.id.layoutMessageUnread;
      LinearLayout layoutMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageUnread == null) {
        break missingId;
      }

      id = R.id.layoutTableTask;
      TableLayout layoutTableTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableTask == null) {
        break missingId;
      }

      id = R.id.layoutTaskEmpty;
      TableRow layoutTaskEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskEmpty == null) {
        break missingId;
      }

      id = R.id.textViewChefLevel;
      TextView textViewChefLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefLevel == null) {
        break missingId;
      }

      id = R.id.textViewDateFilter;
      TextView textViewDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateFilter == null) {
        break missingId;
      }

      id = R.id.textViewMessageUnread;
      TextView textViewMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageUnread == null) {
        break missingId;
      }

      id = R.id.textViewNextChefLevel;
      TextView textViewNextChefLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextChefLevel == null) {
        break missingId;
      }

      id = R.id.textViewPoint;
      TextView textViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewTitleAmountNextLevel;
      TextView textViewTitleAmountNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAmountNextLevel == null) {
        break missingId;
      }

      id = R.id.textViewTitleChefLevel;
      TextView textViewTitleChefLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChefLevel == null) {
        break missingId;
      }

      id = R.id.textViewTitleOrderYesterday;
      TextView textViewTitleOrderYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOrderYesterday == null) {
        break missingId;
      }

      id = R.id.textViewTitleTotalOrder;
      TextView textViewTitleTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTotalOrder == null) {
        break missingId;
      }

      id = R.id.textViewTitleTotalSale;
      TextView textViewTitleTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTotalSale == null) {
        break missingId;
      }

      id = R.id.textViewTitleYesterday;
      TextView textViewTitleYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleYesterday == null) {
        break missingId;
      }

      // The lookup uses the id spelled textViewTotaOrderYesterday; the layout must keep that exact
      // spelling or R.id has no such entry and this line does not compile.
      id = R.id.textViewTotaOrderYesterday;
      TextView textViewTotaOrderYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotaOrderYesterday == null) {
        break missingId;
      }

      id = R.id.textViewTotalOrder;
      TextView textViewTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalOrder == null) {
        break missingId;
      }

      id = R.id.textViewTotalSale;
      TextView textViewTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalSale == null) {
        break missingId;
      }

      id = R.id.textViewTotalSaleYesterday;
      TextView textViewTotalSaleYesterday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalSaleYesterday == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the bound
      // tree has a root other than a LinearLayout.
      return new FragmentChefDbOverviewBinding((LinearLayout) rootView, imageViewExportCSV,
          imageViewFilter, layoutMessageUnread, layoutTableTask, layoutTaskEmpty, textViewChefLevel,
          textViewDateFilter, textViewMessageUnread, textViewNextChefLevel, textViewPoint,
          textViewRating, textViewTitleAmountNextLevel, textViewTitleChefLevel,
          textViewTitleOrderYesterday, textViewTitleTotalOrder, textViewTitleTotalSale,
          textViewTitleYesterday, textViewTotaOrderYesterday, textViewTotalOrder, textViewTotalSale,
          textViewTotalSaleYesterday);
    }
    // getResourceName turns the int id into a full package:type/entry name, so a missing
    // textViewRating gives a message ending in id/textViewRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
