/*
 * Binds fragment_my_account2, the largest layout here: 22 child views under a FrameLayout root,
 * made up of an avatar and a FrameLayout around it, a banner, eight numbered icons, eight
 * RelativeLayout rows and three text views. inflate builds the tree and bind resolves each child
 * by id in field order, aborting at the first absent one. The private constructor then receives
 * all 22 in that same order and stores them in the public fields. Fields, constructor parameters
 * and lookups all follow alphabetical id order, so a new view belongs at the same position in all
 * three.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentMyAccount2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up independently of layoutImgAvatar; both ids must be present for bind to succeed.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageViewBanner;

  /**
   * The first icon has no numeral while the rest run 2 to 8; each is bound to its own id.
   */
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIcon2;

  @NonNull
  public final ImageView imageViewIcon3;

  @NonNull
  public final ImageView imageViewIcon4;

  @NonNull
  public final ImageView imageViewIcon5;

  @NonNull
  public final ImageView imageViewIcon6;

  @NonNull
  public final ImageView imageViewIcon7;

  @NonNull
  public final ImageView imageViewIcon8;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutBooking;

  @NonNull
  public final RelativeLayout layoutChangePassword;

  @NonNull
  public final RelativeLayout layoutEditProfile;

  @NonNull
  public final RelativeLayout layoutFavourites;

  @NonNull
  public final RelativeLayout layoutFollow;

  /**
   * The only FrameLayout among the layout fields; the others are RelativeLayout, and the declared
   * type must match the widget in the layout.
   */
  @NonNull
  public final FrameLayout layoutImgAvatar;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewType;

  /**
   * Spells view in lower case, unlike textViewName; the field and R.id.textviewDescription must
   * keep that exact spelling to match the layout id.
   */
  @NonNull
  public final TextView textviewDescription;

  /**
   * Ten ImageView and eight RelativeLayout parameters are positional and share types, so swapping
   * two of them in the call from bind still compiles but stores the wrong view in a field.
   */
  private FragmentMyAccount2Binding(@NonNull FrameLayout rootView, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageViewBanner, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewIcon2, @NonNull ImageView imageViewIcon3,
      @NonNull ImageView imageViewIcon4, @NonNull ImageView imageViewIcon5,
      @NonNull ImageView imageViewIcon6, @NonNull ImageView imageViewIcon7,
      @NonNull ImageView imageViewIcon8, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutBooking, @NonNull RelativeLayout layoutChangePassword,
      @NonNull RelativeLayout layoutEditProfile, @NonNull RelativeLayout layoutFavourites,
      @NonNull RelativeLayout layoutFollow, @NonNull FrameLayout layoutImgAvatar,
      @NonNull RelativeLayout layoutMessage, @NonNull RelativeLayout layoutPayment,
      @NonNull TextView textViewName, @NonNull TextView textViewType,
      @NonNull TextView textviewDescription) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageViewBanner = imageViewBanner;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIcon2 = imageViewIcon2;
    this.imageViewIcon3 = imageViewIcon3;
    this.imageViewIcon4 = imageViewIcon4;
    this.imageViewIcon5 = imageViewIcon5;
    this.imageViewIcon6 = imageViewIcon6;
    this.imageViewIcon7 = imageViewIcon7;
    this.imageViewIcon8 = imageViewIcon8;
    this.layoutAddress = layoutAddress;
    this.layoutBooking = layoutBooking;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutFavourites = layoutFavourites;
    this.layoutFollow = layoutFollow;
    this.layoutImgAvatar = layoutImgAvatar;
    this.layoutMessage = layoutMessage;
    this.layoutPayment = layoutPayment;
    this.textViewName = textViewName;
    this.textViewType = textViewType;
    this.textviewDescription = textviewDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccount2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Each findChildViewById result is cast to the declared local type, so a layout that gives an
    // id a different widget class fails with ClassCastException at that assignment rather than
    // through the missing-id message.
    missingId: {
      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewIcon2;
      ImageView imageViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon2 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon3;
      ImageView imageViewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon3 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon4;
      ImageView imageViewIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon4 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon5;
      ImageView imageViewIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon5 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon6;
      ImageView imageViewIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon6 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon7;
      ImageView imageViewIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon7 == null) {
        break missingId;
      }

      // Worked case: if only imageViewIcon8 is absent, the nine lookups before it succeed, id
      // stays R.id.imageViewIcon8 at the break, and the twelve lookups after it never run.
      id = R.id.imageViewIcon8;
      ImageView imageViewIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon8 == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutBooking;
      RelativeLayout layoutBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooking == null) {
        break missingId;
      }

      id = R.id.layoutChangePassword;
      RelativeLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutEditProfile;
      RelativeLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layoutFavourites;
      RelativeLayout layoutFavourites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavourites == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      RelativeLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutImgAvatar;
      FrameLayout layoutImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      RelativeLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      RelativeLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textviewDescription;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root cast requires a
      // FrameLayout, matching getRoot.
      return new FragmentMyAccount2Binding((FrameLayout) rootView, imageAvatar, imageViewBanner,
          imageViewIcon, imageViewIcon2, imageViewIcon3, imageViewIcon4, imageViewIcon5,
          imageViewIcon6, imageViewIcon7, imageViewIcon8, layoutAddress, layoutBooking,
          layoutChangePassword, layoutEditProfile, layoutFavourites, layoutFollow, layoutImgAvatar,
          layoutMessage, layoutPayment, textViewName, textViewType, textviewDescription);
    }
    // Only the first missing id reaches this message; fixing it may reveal another absent view on
    // the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
