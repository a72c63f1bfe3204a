/*
 * Connects SearchActivity's annotated fields and click methods to views in its layout.
 * ButterKnife.bind(activity) constructs it with the window's decor view as the root to search.
 * Each required lookup throws if the id is missing or the view has the wrong type, so the layout
 * and the fields must change together. Four buttons get debounced listeners that call close,
 * showSortBy, showFilter and performSearch. Their views are kept so unbind can detach those
 * listeners, and unbind may run only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the three view fields below
   * serve the same purpose for their buttons.
   */
  private View view2131296456;

  private View view2131296563;

  private View view2131296499;

  private View view2131296548;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the bound method and appears in the exception text
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'close'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    view2131296456 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.textHintSearch = Utils.findRequiredViewAsType(source, R.id.textHintSearch, "field 'textHintSearch'", TextView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSortBy, "field 'buttonSortBy' and method 'showSortBy'");
    // Declared as a plain View in the activity, so no cast is needed; the same holds for
    // buttonFilterBy and layoutEmptySearchResults.
    target.buttonSortBy = view;
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSortBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFilterBy, "field 'buttonFilterBy' and method 'showFilter'");
    target.buttonFilterBy = view;
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmptySearchResults = Utils.findRequiredView(source, R.id.layoutEmptySearchResults, "field 'layoutEmptySearchResults'");
    view = Utils.findRequiredView(source, R.id.buttonSearch, "field 'buttonSearch' and method 'performSearch'");
    target.buttonSearch = Utils.castView(view, R.id.buttonSearch, "field 'buttonSearch'", ImageView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.textHintSearch = null;
    target.editTextSearch = null;
    target.buttonSortBy = null;
    target.buttonFilterBy = null;
    target.layoutSwipeRefresh = null;
    target.recyclerView = null;
    target.layoutEmptySearchResults = null;
    target.buttonSearch = null;

    // Detaching the listeners stops these views from keeping references to the activity through
    // the anonymous listener classes.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
