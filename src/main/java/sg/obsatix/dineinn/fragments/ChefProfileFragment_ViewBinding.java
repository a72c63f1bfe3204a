/*
 * Binds the ChefProfileFragment fields to views by id: the constructor looks up each of the
 * thirteen annotated views in the inflated layout and assigns it to the matching field, failing if
 * a view is missing or has the wrong type. unbind nulls those fields and clears the stored target,
 * so the fragment can release its views in onDestroyView; a second unbind throws.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChefProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings have already been cleared.
   */
  private ChefProfileFragment target;

  public ChefProfileFragment_ViewBinding(ChefProfileFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and match the given class; otherwise it throws,
    // naming the field in the message.
    target.textViewChefName = Utils.findRequiredViewAsType(source, R.id.textViewChefName, "field 'textViewChefName'", TextView.class);
    target.textViewChefLocation = Utils.findRequiredViewAsType(source, R.id.textViewChefLocation, "field 'textViewChefLocation'", TextView.class);
    target.textViewChefLanguage = Utils.findRequiredViewAsType(source, R.id.textViewChefLanguage, "field 'textViewChefLanguage'", TextView.class);
    target.ratingBarChef = Utils.findRequiredViewAsType(source, R.id.ratingBarChef, "field 'ratingBarChef'", RatingBar.class);
    target.textViewReview = Utils.findRequiredViewAsType(source, R.id.textViewReview, "field 'textViewReview'", TextView.class);
    target.textviewChefDescription = Utils.findRequiredViewAsType(source, R.id.textviewChefDescription, "field 'textviewChefDescription'", TextView.class);
    target.buttonFollow = Utils.findRequiredViewAsType(source, R.id.buttonFollow, "field 'buttonFollow'", TextView.class);
    target.imageButtonMessage = Utils.findRequiredViewAsType(source, R.id.imageButtonMessage, "field 'imageButtonMessage'", ImageView.class);
    target.imageButtonShare = Utils.findRequiredViewAsType(source, R.id.imageButtonShare, "field 'imageButtonShare'", ImageView.class);
    target.buttonReport = Utils.findRequiredViewAsType(source, R.id.buttonReport, "field 'buttonReport'", ImageView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    target.imageViewBanner = Utils.findRequiredViewAsType(source, R.id.imageViewBanner, "field 'imageViewBanner'", ImageView.class);
    target.textViewTypeHost = Utils.findRequiredViewAsType(source, R.id.textViewTypeHost, "field 'textViewTypeHost'", TextView.class);
  }

  @Override
  public void unbind() {
    ChefProfileFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields that might belong
    // to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.textViewChefName = null;
    target.textViewChefLocation = null;
    target.textViewChefLanguage = null;
    target.ratingBarChef = null;
    target.textViewReview = null;
    target.textviewChefDescription = null;
    target.buttonFollow = null;
    target.imageButtonMessage = null;
    target.imageButtonShare = null;
    target.buttonReport = null;
    target.imageAvatar = null;
    target.imageViewBanner = null;
    target.textViewTypeHost = null;
  }
}
