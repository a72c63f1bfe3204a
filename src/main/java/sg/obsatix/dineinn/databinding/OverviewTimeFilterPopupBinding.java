/*
 * Binds the overview_time_filter_popup layout: a LinearLayout root with seven TextViews, from
 * popupCurrentMonth through popupThisYear. The inflate overloads inflate the layout and pass its
 * root to bind, which resolves the seven children by id in a fixed order and stops at the first
 * absent one. A returned instance therefore holds every view, and its fields never change
 * afterwards.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class OverviewTimeFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupCurrentMonth;

  @NonNull
  public final TextView popupLast1Month;

  @NonNull
  public final TextView popupLast2Month;

  @NonNull
  public final TextView popupLast6Month;

  @NonNull
  public final TextView popupLastYear;

  @NonNull
  public final TextView popupSetPeriod;

  @NonNull
  public final TextView popupThisYear;

  private OverviewTimeFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupCurrentMonth, @NonNull TextView popupLast1Month,
      @NonNull TextView popupLast2Month, @NonNull TextView popupLast6Month,
      @NonNull TextView popupLastYear, @NonNull TextView popupSetPeriod,
      @NonNull TextView popupThisYear) {
    this.rootView = rootView;
    this.popupCurrentMonth = popupCurrentMonth;
    this.popupLast1Month = popupLast1Month;
    this.popupLast2Month = popupLast2Month;
    this.popupLast6Month = popupLast6Month;
    this.popupLastYear = popupLastYear;
    this.popupSetPeriod = popupSetPeriod;
    this.popupThisYear = popupThisYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewTimeFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so nothing is attached and the root gets no parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewTimeFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the layout root, and bind
    // would then cast and search the wrong view. Attaching is therefore left to the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.overview_time_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewTimeFilterPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order and id is overwritten before each one, so only the first absent
    // child in that order is named. For example, if both popupLast2Month and popupThisYear are
    // missing, the loop breaks at popupLast2Month with its id still in id, and that id is
    // reported.
    missingId: {
      id = R.id.popupCurrentMonth;
      // findChildViewById searches the subtrees of rootView's children, so nested TextViews are
      // found. rootView itself is never matched, and a root that is not a ViewGroup yields null.
      TextView popupCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (popupCurrentMonth == null) {
        break missingId;
      }

      id = R.id.popupLast1Month;
      TextView popupLast1Month = ViewBindings.findChildViewById(rootView, id);
      if (popupLast1Month == null) {
        break missingId;
      }

      id = R.id.popupLast2Month;
      TextView popupLast2Month = ViewBindings.findChildViewById(rootView, id);
      if (popupLast2Month == null) {
        break missingId;
      }

      id = R.id.popupLast6Month;
      TextView popupLast6Month = ViewBindings.findChildViewById(rootView, id);
      if (popupLast6Month == null) {
        break missingId;
      }

      id = R.id.popupLastYear;
      TextView popupLastYear = ViewBindings.findChildViewById(rootView, id);
      if (popupLastYear == null) {
        break missingId;
      }

      id = R.id.popupSetPeriod;
      TextView popupSetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (popupSetPeriod == null) {
        break missingId;
      }

      id = R.id.popupThisYear;
      TextView popupThisYear = ViewBindings.findChildViewById(rootView, id);
      if (popupThisYear == null) {
        break missingId;
      }

      return new OverviewTimeFilterPopupBinding((LinearLayout) rootView, popupCurrentMonth,
          popupLast1Month, popupLast2Month, popupLast6Month, popupLastYear, popupSetPeriod,
          popupThisYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
