/*
 * Inflates or wraps the chef profile popup layout and hands back its root LinearLayout along with
 * seven TextViews found by id under it. Both inflate overloads end in bind. bind looks each view
 * up in a fixed order and calls the private constructor only once every view is found, so an
 * instance never holds a null view. A missing id stops binding with a NullPointerException that
 * names the resource of that id. All fields are final and set once, so the binding keeps the views
 * it found at bind time.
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

public final class ChefProfilePopupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupChefAgreement;

  @NonNull
  public final TextView popupHelp;

  @NonNull
  public final TextView popupLogout;

  @NonNull
  public final TextView popupManageProfile;

  @NonNull
  public final TextView popupNation;

  @NonNull
  public final TextView popupPrivacyPolicy;

  @NonNull
  public final TextView popupReturnMainSite;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ChefProfilePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupChefAgreement, @NonNull TextView popupHelp,
      @NonNull TextView popupLogout, @NonNull TextView popupManageProfile,
      @NonNull TextView popupNation, @NonNull TextView popupPrivacyPolicy,
      @NonNull TextView popupReturnMainSite) {
    this.rootView = rootView;
    this.popupChefAgreement = popupChefAgreement;
    this.popupHelp = popupHelp;
    this.popupLogout = popupLogout;
    this.popupManageProfile = popupManageProfile;
    this.popupNation = popupNation;
    this.popupPrivacyPolicy = popupPrivacyPolicy;
    this.popupReturnMainSite = popupReturnMainSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChefProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not resolved against any
    // container and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChefProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies the root's layout params. Attaching is then done by hand below, and passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chef_profile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChefProfilePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popupChefAgreement;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when it is absent rather than throwing.
      TextView popupChefAgreement = ViewBindings.findChildViewById(rootView, id);
      if (popupChefAgreement == null) {
        break missingId;
      }

      id = R.id.popupHelp;
      TextView popupHelp = ViewBindings.findChildViewById(rootView, id);
      if (popupHelp == null) {
        break missingId;
      }

      id = R.id.popupLogout;
      TextView popupLogout = ViewBindings.findChildViewById(rootView, id);
      if (popupLogout == null) {
        break missingId;
      }

      id = R.id.popupManageProfile;
      TextView popupManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (popupManageProfile == null) {
        break missingId;
      }

      id = R.id.popupNation;
      TextView popupNation = ViewBindings.findChildViewById(rootView, id);
      if (popupNation == null) {
        break missingId;
      }

      id = R.id.popupPrivacyPolicy;
      TextView popupPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (popupPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.popupReturnMainSite;
      TextView popupReturnMainSite = ViewBindings.findChildViewById(rootView, id);
      if (popupReturnMainSite == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other root type fails
      // here with ClassCastException, after all seven lookups have passed.
      return new ChefProfilePopupBinding((LinearLayout) rootView, popupChefAgreement, popupHelp,
          popupLogout, popupManageProfile, popupNation, popupPrivacyPolicy, popupReturnMainSite);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, if
    // popupHelp is the first one absent, the message ends with a name of the form
    // package:id/popupHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
