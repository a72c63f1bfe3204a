/*
 * Binds LandingPageBannerFragment's image field and goToLink click to the view with id image. The
 * constructor finds the required view, casts it and sets a debouncing listener; unbind clears
 * these references and forbids a second call.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class LandingPageBannerFragment_ViewBinding implements Unbinder {
  private LandingPageBannerFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view2131296956;

  @UiThread
  public LandingPageBannerFragment_ViewBinding(final LandingPageBannerFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'goToLink'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296956 = view;
    // DebouncingOnClickListener suppresses repeat taps in quick succession, so goToLink does not
    // start the same intent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingPageBannerFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
