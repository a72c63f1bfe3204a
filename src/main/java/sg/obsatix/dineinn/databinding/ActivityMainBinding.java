/*
 * Wraps the view tree of the activity_main layout in one object that holds a typed, non-null
 * reference to each required child: the content frame, the bottom bar with its five tabs, each
 * tab's indicator image, two unread-count labels and two struts. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view tree they
 * already hold. bind looks up every child by id in a fixed order and calls the private constructor
 * only once all are found, so a returned binding never has a null field.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBarAlerts;

  @NonNull
  public final LinearLayout bottomBarHome;

  @NonNull
  public final ImageView bottomBarIndicatorAlerts;

  @NonNull
  public final ImageView bottomBarIndicatorHome;

  @NonNull
  public final ImageView bottomBarIndicatorMessages;

  @NonNull
  public final ImageView bottomBarIndicatorProfile;

  @NonNull
  public final ImageView bottomBarIndicatorSearch;

  @NonNull
  public final LinearLayout bottomBarMessages;

  @NonNull
  public final LinearLayout bottomBarProfile;

  @NonNull
  public final LinearLayout bottomBarSearch;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final View strut1;

  @NonNull
  public final View strut2;

  @NonNull
  public final TextView textNumUnreadAlerts;

  @NonNull
  public final TextView textNumUnreadMessages;

  /**
   * Private so that bind is the only way to build an instance, which keeps the all-views-found
   * guarantee; the parameters arrive in the same order in which bind finds them.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBarAlerts, @NonNull LinearLayout bottomBarHome,
      @NonNull ImageView bottomBarIndicatorAlerts, @NonNull ImageView bottomBarIndicatorHome,
      @NonNull ImageView bottomBarIndicatorMessages, @NonNull ImageView bottomBarIndicatorProfile,
      @NonNull ImageView bottomBarIndicatorSearch, @NonNull LinearLayout bottomBarMessages,
      @NonNull LinearLayout bottomBarProfile, @NonNull LinearLayout bottomBarSearch,
      @NonNull LinearLayout layoutBottomBar, @NonNull FrameLayout layoutContent,
      @NonNull View strut1, @NonNull View strut2, @NonNull TextView textNumUnreadAlerts,
      @NonNull TextView textNumUnreadMessages) {
    this.rootView = rootView;
    this.bottomBarAlerts = bottomBarAlerts;
    this.bottomBarHome = bottomBarHome;
    this.bottomBarIndicatorAlerts = bottomBarIndicatorAlerts;
    this.bottomBarIndicatorHome = bottomBarIndicatorHome;
    this.bottomBarIndicatorMessages = bottomBarIndicatorMessages;
    this.bottomBarIndicatorProfile = bottomBarIndicatorProfile;
    this.bottomBarIndicatorSearch = bottomBarIndicatorSearch;
    this.bottomBarMessages = bottomBarMessages;
    this.bottomBarProfile = bottomBarProfile;
    this.bottomBarSearch = bottomBarSearch;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutContent = layoutContent;
    this.strut1 = strut1;
    this.strut2 = strut2;
    this.textNumUnreadAlerts = textNumUnreadAlerts;
    this.textNumUnreadMessages = textNumUnreadMessages;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, and the root stays
   * detached until the caller adds it somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the explicit addView below, so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, such as one inflated elsewhere; the root
   * itself must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so after a break id still names the view that was
    // not found. The checks run in field order, so if both strut1 and textNumUnreadAlerts are
    // absent, strut1 is the one reported.
    missingId: {
      id = R.id.bottomBarAlerts;
      LinearLayout bottomBarAlerts = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarAlerts == null) {
        break missingId;
      }

      id = R.id.bottomBarHome;
      LinearLayout bottomBarHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHome == null) {
        break missingId;
      }

      id = R.id.bottomBarIndicatorAlerts;
      ImageView bottomBarIndicatorAlerts = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarIndicatorAlerts == null) {
        break missingId;
      }

      id = R.id.bottomBarIndicatorHome;
      ImageView bottomBarIndicatorHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarIndicatorHome == null) {
        break missingId;
      }

      id = R.id.bottomBarIndicatorMessages;
      ImageView bottomBarIndicatorMessages = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarIndicatorMessages == null) {
        break missingId;
      }

      id = R.id.bottomBarIndicatorProfile;
      ImageView bottomBarIndicatorProfile = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarIndicatorProfile == null) {
        break missingId;
      }

      id = R.id.bottomBarIndicatorSearch;
      ImageView bottomBarIndicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarIndicatorSearch == null) {
        break missingId;
      }

      id = R.id.bottomBarMessages;
      LinearLayout bottomBarMessages = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMessages == null) {
        break missingId;
      }

      id = R.id.bottomBarProfile;
      LinearLayout bottomBarProfile = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarProfile == null) {
        break missingId;
      }

      id = R.id.bottomBarSearch;
      LinearLayout bottomBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSearch == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.strut1;
      View strut1 = ViewBindings.findChildViewById(rootView, id);
      if (strut1 == null) {
        break missingId;
      }

      id = R.id.strut2;
      View strut2 = ViewBindings.findChildViewById(rootView, id);
      if (strut2 == null) {
        break missingId;
      }

      id = R.id.textNumUnreadAlerts;
      TextView textNumUnreadAlerts = ViewBindings.findChildViewById(rootView, id);
      if (textNumUnreadAlerts == null) {
        break missingId;
      }

      id = R.id.textNumUnreadMessages;
      TextView textNumUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (textNumUnreadMessages == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBarAlerts, bottomBarHome,
          bottomBarIndicatorAlerts, bottomBarIndicatorHome, bottomBarIndicatorMessages,
          bottomBarIndicatorProfile, bottomBarIndicatorSearch, bottomBarMessages, bottomBarProfile,
          bottomBarSearch, layoutBottomBar, layoutContent, strut1, strut2, textNumUnreadAlerts,
          textNumUnreadMessages);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/strut1 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-bound object; the
    // exception is unchecked and surfaces from whichever inflate or bind call started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
