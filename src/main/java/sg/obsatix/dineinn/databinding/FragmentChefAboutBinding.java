/*
 * Binds an inflated layout tree whose root is a LinearLayout and exposes fifteen of its views as
 * typed public fields: one button, seven LinearLayouts, one RecyclerView and six text views. Both
 * inflate overloads feed the new tree to bind. bind resolves each view by id in declaration order
 * and passes them all to the private constructor. If any view is absent, bind throws a
 * NullPointerException naming that id instead of returning, so every field of a returned binding
 * refers to a view in the same tree.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view holder of the {@code res/layout/fragment_chef_about.xml}.
 */
@SuppressWarnings("all")
public final class FragmentChefAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEditAbout;

  @NonNull
  public final LinearLayout layoutAboutPhoto;

  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final LinearLayout layoutButtonEditAbout;

  @NonNull
  public final LinearLayout layoutHost;

  @NonNull
  public final LinearLayout layoutHostPlace;

  @NonNull
  public final LinearLayout layoutHouseRules;

  @NonNull
  public final LinearLayout layoutOtherThingsToNote;

  @NonNull
  public final RecyclerView recyverViewPhoto;

  @NonNull
  public final TextView textImagesNotAvailable;

  @NonNull
  public final TextView textViewAmenities;

  @NonNull
  public final TextView textViewHost;

  @NonNull
  public final TextView textViewHostPlace;

  @NonNull
  public final TextView textViewHouseRule;

  @NonNull
  public final TextView textViewOtherThingsToNote;

  /**
   * Receives views already verified by bind; field assignment is the constructor's only work, and
   * nothing here re-checks the arguments.
   */
  private FragmentChefAboutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEditAbout,
      @NonNull LinearLayout layoutAboutPhoto, @NonNull LinearLayout layoutAmenities,
      @NonNull LinearLayout layoutButtonEditAbout, @NonNull LinearLayout layoutHost,
      @NonNull LinearLayout layoutHostPlace, @NonNull LinearLayout layoutHouseRules,
      @NonNull LinearLayout layoutOtherThingsToNote, @NonNull RecyclerView recyverViewPhoto,
      @NonNull TextView textImagesNotAvailable, @NonNull TextView textViewAmenities,
      @NonNull TextView textViewHost, @NonNull TextView textViewHostPlace,
      @NonNull TextView textViewHouseRule, @NonNull TextView textViewOtherThingsToNote) {
    this.rootView = rootView;
    this.buttonEditAbout = buttonEditAbout;
    this.layoutAboutPhoto = layoutAboutPhoto;
    this.layoutAmenities = layoutAmenities;
    this.layoutButtonEditAbout = layoutButtonEditAbout;
    this.layoutHost = layoutHost;
    this.layoutHostPlace = layoutHostPlace;
    this.layoutHouseRules = layoutHouseRules;
    this.layoutOtherThingsToNote = layoutOtherThingsToNote;
    this.recyverViewPhoto = recyverViewPhoto;
    this.textImagesNotAvailable = textImagesNotAvailable;
    this.textViewAmenities = textViewAmenities;
    this.textViewHost = textViewHost;
    this.textViewHostPlace = textViewHostPlace;
    this.textViewHouseRule = textViewHouseRule;
    this.textViewOtherThingsToNote = textViewOtherThingsToNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is detached and the caller
    // decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's layout params. When
    // attachToParent is true, the addView call below must find a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chef_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the code after this block, and id tells which lookup failed.
    missingId: {
      // id is assigned before each lookup so that a break reports the right view. If
      // layoutHostPlace were missing, the five earlier lookups would have succeeded, id would be
      // R.id.layoutHostPlace at the break, and the nine later lookups would never run.
      id = R.id.buttonEditAbout;
      Button buttonEditAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAbout == null) {
        break missingId;
      }

      id = R.id.layoutAboutPhoto;
      LinearLayout layoutAboutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAmenities;
      LinearLayout layoutAmenities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenities == null) {
        break missingId;
      }

      id = R.id.layoutButtonEditAbout;
      LinearLayout layoutButtonEditAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonEditAbout == null) {
        break missingId;
      }

      id = R.id.layoutHost;
      LinearLayout layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.layoutHostPlace;
      LinearLayout layoutHostPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostPlace == null) {
        break missingId;
      }

      id = R.id.layoutHouseRules;
      LinearLayout layoutHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseRules == null) {
        break missingId;
      }

      id = R.id.layoutOtherThingsToNote;
      LinearLayout layoutOtherThingsToNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherThingsToNote == null) {
        break missingId;
      }

      id = R.id.recyverViewPhoto;
      RecyclerView recyverViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyverViewPhoto == null) {
        break missingId;
      }

      id = R.id.textImagesNotAvailable;
      TextView textImagesNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textImagesNotAvailable == null) {
        break missingId;
      }

      id = R.id.textViewAmenities;
      TextView textViewAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmenities == null) {
        break missingId;
      }

      id = R.id.textViewHost;
      TextView textViewHost = ViewBindings.findChildViewById(rootView, id);
      if (textViewHost == null) {
        break missingId;
      }

      id = R.id.textViewHostPlace;
      TextView textViewHostPlace = ViewBindings.findChildViewById(rootView, id);
      if (textViewHostPlace == null) {
        break missingId;
      }

      id = R.id.textViewHouseRule;
      TextView textViewHouseRule = ViewBindings.findChildViewById(rootView, id);
      if (textViewHouseRule == null) {
        break missingId;
      }

      id = R.id.textViewOtherThingsToNote;
      TextView textViewOtherThingsToNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherThingsToNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown after all fifteen lookups have passed.
      return new FragmentChefAboutBinding((LinearLayout) rootView, buttonEditAbout,
          layoutAboutPhoto, layoutAmenities, layoutButtonEditAbout, layoutHost, layoutHostPlace,
          layoutHouseRules, layoutOtherThingsToNote, recyverViewPhoto, textImagesNotAvailable,
          textViewAmenities, textViewHost, textViewHostPlace, textViewHouseRule,
          textViewOtherThingsToNote);
    }
    // The numeric id is converted to its resource name so the thrown message names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
