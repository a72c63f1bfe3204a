/*
 * Connects the view fields of MyProfileFragment to the views of its inflated layout and clears
 * them again. The constructor looks up each id under the given root view and assigns the result to
 * the matching field. A required lookup throws an exception naming the field if the view is
 * missing or of the wrong type. unbind sets every field to null and drops the target, and it can
 * succeed only once.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import sg.obsatix.dineinn.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyProfileFragment target;

  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    target.imageCoverPhoto = Utils.findRequiredViewAsType(source, R.id.imageCoverPhoto, "field 'imageCoverPhoto'", ImageView.class);
    target.textFullName = Utils.findRequiredViewAsType(source, R.id.textFullName, "field 'textFullName'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.imageEmailVerified = Utils.findRequiredViewAsType(source, R.id.imageEmailVerified, "field 'imageEmailVerified'", ImageView.class);
    target.imageFacebook = Utils.findRequiredViewAsType(source, R.id.imageFacebook, "field 'imageFacebook'", ImageView.class);
    target.imageGoogle = Utils.findRequiredViewAsType(source, R.id.imageGoogle, "field 'imageGoogle'", ImageView.class);
    target.textLikes = Utils.findRequiredViewAsType(source, R.id.textLikes, "field 'textLikes'", TextView.class);
    target.textNumLikes = Utils.findRequiredViewAsType(source, R.id.textNumLikes, "field 'textNumLikes'", TextView.class);
    target.textReviews = Utils.findRequiredViewAsType(source, R.id.textReviews, "field 'textReviews'", TextView.class);
    target.textNumReviews = Utils.findRequiredViewAsType(source, R.id.textNumReviews, "field 'textNumReviews'", TextView.class);
    target.labelLocation = Utils.findRequiredViewAsType(source, R.id.labelLocation, "field 'labelLocation'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'textLocation'", TextView.class);
    target.textSpokenLanguages = Utils.findRequiredViewAsType(source, R.id.textSpokenLanguages, "field 'textSpokenLanguages'", TextView.class);
    target.buttonSeeMyMenu = Utils.findRequiredViewAsType(source, R.id.buttonSeeMyMenu, "field 'buttonSeeMyMenu'", Button.class);
    // Here the layout id and the field name differ; the message string uses the field name, so any
    // error names the field.
    target.buttonSeeMyFullInformationAsAHost = Utils.findRequiredViewAsType(source, R.id.buttonSeeMyFullInformationAsHost, "field 'buttonSeeMyFullInformationAsAHost'", Button.class);
    target.buttonReadMyReviews = Utils.findRequiredViewAsType(source, R.id.buttonReadMyReviews, "field 'buttonReadMyReviews'", Button.class);
    target.buttonBecomeAHost = Utils.findRequiredViewAsType(source, R.id.buttonBecomeAHost, "field 'buttonBecomeAHost'", Button.class);
    target.buttonMenu = Utils.findRequiredViewAsType(source, R.id.buttonMenu, "field 'buttonMenu'", ImageButton.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    // A plain View lookup with no cast is used, because this field, like the layout control and
    // the separators, is declared as View.
    target.buttonMyLikes = Utils.findRequiredView(source, R.id.buttonMyLikes, "field 'buttonMyLikes'");
    target.buttonShare = Utils.findRequiredViewAsType(source, R.id.buttonShare, "field 'buttonShare'", ImageButton.class);
    target.buttonEditProfile = Utils.findRequiredViewAsType(source, R.id.buttonEditProfile, "field 'buttonEditProfile'", ImageButton.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.buttonEditHostSettings = Utils.findRequiredViewAsType(source, R.id.buttonEditHostSettings, "field 'buttonEditHostSettings'", ImageButton.class);
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", AppBarLayout.class);
    target.layoutToolControl = Utils.findRequiredView(source, R.id.layoutToolControl, "field 'layoutToolControl'");
    target.separator1 = Utils.findRequiredView(source, R.id.separator1, "field 'separator1'");
    target.separator2 = Utils.findRequiredView(source, R.id.separator2, "field 'separator2'");
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null frees the fragment's references to the destroyed view hierarchy,
    // so fragment code must not use these fields after onDestroyView.
    target.imageCoverPhoto = null;
    target.textFullName = null;
    target.textDescription = null;
    target.imageEmailVerified = null;
    target.imageFacebook = null;
    target.imageGoogle = null;
    target.textLikes = null;
    target.textNumLikes = null;
    target.textReviews = null;
    target.textNumReviews = null;
    target.labelLocation = null;
    target.textLocation = null;
    target.textSpokenLanguages = null;
    target.buttonSeeMyMenu = null;
    target.buttonSeeMyFullInformationAsAHost = null;
    target.buttonReadMyReviews = null;
    target.buttonBecomeAHost = null;
    target.buttonMenu = null;
    target.imageAvatar = null;
    target.buttonMyLikes = null;
    target.buttonShare = null;
    target.buttonEditProfile = null;
    target.layoutSwipeRefresh = null;
    target.buttonEditHostSettings = null;
    target.layoutAppBar = null;
    target.layoutToolControl = null;
    target.separator1 = null;
    target.separator2 = null;
  }
}
