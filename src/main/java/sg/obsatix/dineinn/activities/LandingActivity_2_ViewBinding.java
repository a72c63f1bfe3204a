/*
 * Connects LandingActivity_2's header, cart and social views to fields on the activity and sends
 * clicks on the cart, the back button and the home logo to its handler methods. Views are looked
 * up in the given source view, or in the window decor view for the one-argument constructor, and
 * each required lookup fails when an id is absent or has the wrong type. unbind nulls all ten
 * fields and removes the three click listeners, and it may run only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class LandingActivity_2_ViewBinding implements Unbinder {
  private LandingActivity_2 target;

  /**
   * The clickable views are held apart from the target's fields so unbind can still reach them
   * after target is cleared.
   */
  private View layoutCartView;

  private View buttonBackView;

  private View homePageLogoView;

  public LandingActivity_2_ViewBinding(LandingActivity_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandingActivity_2_ViewBinding(final LandingActivity_2 target, View source) {
    this.target = target;

    View view;
    target.ibtnDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnDrawer, "field 'ibtnDrawer'", ImageButton.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    // layoutCart is kept as a plain View, so no cast is needed before setting its click handler.
    view = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart' and method 'layoutCartClick'");
    target.layoutCart = view;
    layoutCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutCartClick();
      }
    });
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    // buttonBack must be an ImageView; its clicks go to onClickBackHeader.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'onClickBackHeader'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackHeader();
      }
    });
    // The home logo doubles as a button, sending debounced clicks to onClickHomePage.
    view = Utils.findRequiredView(source, R.id.homePageLogo, "field 'homePageLogo' and method 'onClickHomePage'");
    target.homePageLogo = Utils.castView(view, R.id.homePageLogo, "field 'homePageLogo'", ImageView.class);
    homePageLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomePage();
      }
    });
    target.imageFacebook = Utils.findRequiredViewAsType(source, R.id.imageFacebook, "field 'imageFacebook'", ImageView.class);
    target.textViewFacebook = Utils.findRequiredViewAsType(source, R.id.textViewFacebook, "field 'textViewFacebook'", TextView.class);
    target.layoutSocical2 = Utils.findRequiredView(source, R.id.layoutSocical2, "field 'layoutSocical2'");
  }

  @Override
  public void unbind() {
    LandingActivity_2 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnDrawer = null;
    target.buttonLogin = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.layoutContent = null;
    target.buttonBack = null;
    target.homePageLogo = null;
    target.imageFacebook = null;
    target.textViewFacebook = null;
    target.layoutSocical2 = null;

    // Removing the listeners drops their references to the activity along with the nulled fields.
    layoutCartView.setOnClickListener(null);
    layoutCartView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    homePageLogoView.setOnClickListener(null);
    homePageLogoView = null;
  }
}
