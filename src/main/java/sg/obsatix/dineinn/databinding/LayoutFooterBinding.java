/*
 * Wraps one inflated footer layout in an object whose public fields give typed access to its
 * images, text labels and section containers. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing root view to bind, and both paths end in bind. bind
 * looks up every required child by id, stops at the first one that is absent and reports it by
 * resource name. A binding is built only once all lookups succeed, so every field of an instance
 * is non-null and stays fixed for its lifetime.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the only way to get an instance, and the rule that all
 * thirty-one view fields were checked first holds for every binding.
 */
public final class LayoutFooterBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout; getRoot returns it, and bind also stores the same object
   * as layoutFooter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAboutArrowDown;

  @NonNull
  public final ImageView imageAmex;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageInstagram;

  @NonNull
  public final ImageView imageMastercard;

  /**
   * imageMastercard, imageMastercard2, imageMastercard3 and imageMastercard4 each have their own
   * id and their own null check, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageMastercard2;

  @NonNull
  public final ImageView imageMastercard3;

  @NonNull
  public final ImageView imageMastercard4;

  @NonNull
  public final ImageView imageNeedHelpArrowDown;

  @NonNull
  public final ImageView imageResourcesArrowDown;

  @NonNull
  public final ImageView imageVisa;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCopyright;

  @NonNull
  public final RelativeLayout layoutFollowUs;

  /**
   * Same object as rootView. bind takes it by casting the root rather than through
   * findChildViewById, which searches only the views beneath the root.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutNeedHelp;

  @NonNull
  public final RelativeLayout layoutResources;

  @NonNull
  public final RelativeLayout layoutSocical1;

  @NonNull
  public final RelativeLayout layoutSocical2;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textCareer;

  @NonNull
  public final TextView textChefAgreement;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textCustomerAgreement;

  @NonNull
  public final TextView textDineInnDigest;

  @NonNull
  public final TextView textHelpCenter;

  @NonNull
  public final TextView textInstagram;

  @NonNull
  public final TextView textMedia;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textSitemap;

  @NonNull
  public final TextView textViewFacebook;

  /**
   * Stores views that bind has already verified and checks nothing itself. Many parameters share a
   * type, so a swapped argument in the call from bind would still compile; the order here and in
   * that call must stay matched.
   */
  private LayoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAboutArrowDown, @NonNull ImageView imageAmex,
      @NonNull ImageView imageFacebook, @NonNull ImageView imageInstagram,
      @NonNull ImageView imageMastercard, @NonNull ImageView imageMastercard2,
      @NonNull ImageView imageMastercard3, @NonNull ImageView imageMastercard4,
      @NonNull ImageView imageNeedHelpArrowDown, @NonNull ImageView imageResourcesArrowDown,
      @NonNull ImageView imageVisa, @NonNull RelativeLayout layoutAbout,
      @NonNull RelativeLayout layoutCopyright, @NonNull RelativeLayout layoutFollowUs,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutNeedHelp,
      @NonNull RelativeLayout layoutResources, @NonNull RelativeLayout layoutSocical1,
      @NonNull RelativeLayout layoutSocical2, @NonNull TextView textAboutUs,
      @NonNull TextView textCareer, @NonNull TextView textChefAgreement,
      @NonNull TextView textContactUs, @NonNull TextView textCustomerAgreement,
      @NonNull TextView textDineInnDigest, @NonNull TextView textHelpCenter,
      @NonNull TextView textInstagram, @NonNull TextView textMedia,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textSitemap,
      @NonNull TextView textViewFacebook) {
    this.rootView = rootView;
    this.imageAboutArrowDown = imageAboutArrowDown;
    this.imageAmex = imageAmex;
    this.imageFacebook = imageFacebook;
    this.imageInstagram = imageInstagram;
    this.imageMastercard = imageMastercard;
    this.imageMastercard2 = imageMastercard2;
    this.imageMastercard3 = imageMastercard3;
    this.imageMastercard4 = imageMastercard4;
    this.imageNeedHelpArrowDown = imageNeedHelpArrowDown;
    this.imageResourcesArrowDown = imageResourcesArrowDown;
    this.imageVisa = imageVisa;
    this.layoutAbout = layoutAbout;
    this.layoutCopyright = layoutCopyright;
    this.layoutFollowUs = layoutFollowUs;
    this.layoutFooter = layoutFooter;
    this.layoutNeedHelp = layoutNeedHelp;
    this.layoutResources = layoutResources;
    this.layoutSocical1 = layoutSocical1;
    this.layoutSocical2 = layoutSocical2;
    this.textAboutUs = textAboutUs;
    this.textCareer = textCareer;
    this.textChefAgreement = textChefAgreement;
    this.textContactUs = textContactUs;
    this.textCustomerAgreement = textCustomerAgreement;
    this.textDineInnDigest = textDineInnDigest;
    this.textHelpCenter = textHelpCenter;
    this.textInstagram = textInstagram;
    this.textMedia = textMedia;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textSitemap = textSitemap;
    this.textViewFacebook = textViewFacebook;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must add it to a hierarchy to show it.
   */
  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, addView is
   * called on parent, and a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with attachToRoot false lets LayoutInflater build layout params of
    // the parent's type for the root without adding it, which leaves the attach step below to this
    // method.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout, including one inflated elsewhere.
   * rootView must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // The labeled block gives all failures one exit. A failed lookup breaks out, skips the
    // constructor call and falls through to the exception below; only a full pass reaches the
    // return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.imageAboutArrowDown;
      ImageView imageAboutArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutArrowDown == null) {
        break missingId;
      }

      id = R.id.imageAmex;
      ImageView imageAmex = ViewBindings.findChildViewById(rootView, id);
      if (imageAmex == null) {
        break missingId;
      }

      id = R.id.imageFacebook;
      ImageView imageFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebook == null) {
        break missingId;
      }

      id = R.id.imageInstagram;
      ImageView imageInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagram == null) {
        break missingId;
      }

      id = R.id.imageMastercard;
      ImageView imageMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imageMastercard == null) {
        break missingId;
      }

      id = R.id.imageMastercard2;
      ImageView imageMastercard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageMastercard2 == null) {
        break missingId;
      }

      id = R.id.imageMastercard3;
      ImageView imageMastercard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageMastercard3 == null) {
        break missingId;
      }

      id = R.id.imageMastercard4;
      ImageView imageMastercard4 = ViewBindings.findChildViewById(rootView, id);
      if (imageMastercard4 == null) {
        break missingId;
      }

      id = R.id.imageNeedHelpArrowDown;
      ImageView imageNeedHelpArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageNeedHelpArrowDown == null) {
        break missingId;
      }

      id = R.id.imageResourcesArrowDown;
      ImageView imageResourcesArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageResourcesArrowDown == null) {
        break missingId;
      }

      id = R.id.imageVisa;
      ImageView imageVisa = ViewBindings.findChildViewById(rootView, id);
      if (imageVisa == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutCopyright;
      RelativeLayout layoutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyright == null) {
        break missingId;
      }

      id = R.id.layoutFollowUs;
      RelativeLayout layoutFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowUs == null) {
        break missingId;
      }

      // The root is the footer container itself, so it is taken by cast instead of a search; it
      // needs no null check, and no id is recorded for it.
      LinearLayout layoutFooter = (LinearLayout) rootView;

      id = R.id.layoutNeedHelp;
      RelativeLayout layoutNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedHelp == null) {
        break missingId;
      }

      id = R.id.layoutResources;
      RelativeLayout layoutResources = ViewBindings.findChildViewById(rootView, id);
      if (layoutResources == null) {
        break missingId;
      }

      id = R.id.layoutSocical1;
      RelativeLayout layoutSocical1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocical1 == null) {
        break missingId;
      }

      id = R.id.layoutSocical2;
      RelativeLayout layoutSocical2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocical2 == null) {
        break missingId;
      }

      id = R.id.textAboutUs;
      TextView textAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textAboutUs == null) {
        break missingId;
      }

      id = R.id.textCareer;
      TextView textCareer = ViewBindings.findChildViewById(rootView, id);
      if (textCareer == null) {
        break missingId;
      }

      id = R.id.textChefAgreement;
      TextView textChefAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textChefAgreement == null) {
        break missingId;
      }

      id = R.id.textContactUs;
      TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = R.id.textCustomerAgreement;
      TextView textCustomerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerAgreement == null) {
        break missingId;
      }

      id = R.id.textDineInnDigest;
      TextView textDineInnDigest = ViewBindings.findChildViewById(rootView, id);
      if (textDineInnDigest == null) {
        break missingId;
      }

      id = R.id.textHelpCenter;
      TextView textHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (textHelpCenter == null) {
        break missingId;
      }

      id = R.id.textInstagram;
      TextView textInstagram = ViewBindings.findChildViewById(rootView, id);
      if (textInstagram == null) {
        break missingId;
      }

      id = R.id.textMedia;
      TextView textMedia = ViewBindings.findChildViewById(rootView, id);
      if (textMedia == null) {
        break missingId;
      }

      id = R.id.textPrivacyPolicy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textSitemap;
      TextView textSitemap = ViewBindings.findChildViewById(rootView, id);
      if (textSitemap == null) {
        break missingId;
      }

      id = R.id.textViewFacebook;
      TextView textViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacebook == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null. The root is passed twice, once as
      // rootView and once as layoutFooter.
      return new LayoutFooterBinding((LinearLayout) rootView, imageAboutArrowDown, imageAmex,
          imageFacebook, imageInstagram, imageMastercard, imageMastercard2, imageMastercard3,
          imageMastercard4, imageNeedHelpArrowDown, imageResourcesArrowDown, imageVisa, layoutAbout,
          layoutCopyright, layoutFollowUs, layoutFooter, layoutNeedHelp, layoutResources,
          layoutSocical1, layoutSocical2, textAboutUs, textCareer, textChefAgreement,
          textContactUs, textCustomerAgreement, textDineInnDigest, textHelpCenter, textInstagram,
          textMedia, textPrivacyPolicy, textSitemap, textViewFacebook);
    }
    // Turns the recorded int id into its full resource name; for an absent imageVisa, this is a
    // string of the form package:id/imageVisa, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this NullPointerException instead of a partly filled binding, so bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
