/*
 * Binds the views of the fragment_become_a_host2 layout to typed fields, so callers use them
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its top view to bind. bind finds 43 ids beneath the root in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * is cast to CoordinatorLayout, so the layout's top element must be one. A built binding only
 * holds final references, and getRoot gives the top view back to the caller.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import sg.obsatix.dineinn.R;

/**
 * Instances come only from bind, through the private constructor, so any binding that exists had
 * every required view present and of the declared type.
 */
public final class FragmentBecomeAHost2Binding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is private and exposed through getRoot, while the child
   * views below are public fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Resolved from R.id.btnNext; no listener is attached here, so the caller sets any click
   * handling after bind returns.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final TextView customTextView2;

  @NonNull
  public final LinearLayout dobLayout;

  /**
   * Declared as ImageView, so the layout element with this id may be an ImageView or any subclass
   * such as ImageButton without breaking bind.
   */
  @NonNull
  public final ImageView ibtnDateOfBirth;

  @NonNull
  public final ImageView imageBackPhotoStatus;

  @NonNull
  public final ImageView imageFrontPhotoStatus;

  @NonNull
  public final ImageView imageRemoveMediaBack;

  @NonNull
  public final ImageView imageRemoveMediaFront;

  @NonNull
  public final ImageView imageViewAddBackIcon;

  @NonNull
  public final ImageView imageViewAddIcon;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgPhotoNRICBack;

  @NonNull
  public final ImageView imgPhotoNRICFront;

  @NonNull
  public final ImageView ivBakingBowl;

  @NonNull
  public final ImageView ivNoodleBowl;

  @NonNull
  public final ImageView ivNoodleBowl2;

  @NonNull
  public final ImageView ivPot;

  @NonNull
  public final ImageView ivPot2;

  @NonNull
  public final ImageView ivSalad;

  /**
   * A container view; its children are only reachable through the fields below that carry their
   * own ids.
   */
  @NonNull
  public final LinearLayout layoutContactNumber;

  @NonNull
  public final FrameLayout layoutMediaBack;

  @NonNull
  public final FrameLayout layoutMediaFront;

  @NonNull
  public final RelativeLayout layoutPhotoNRICBack;

  @NonNull
  public final RelativeLayout layoutPhotoNRICFront;

  @NonNull
  public final TextView lblCountryCode;

  @NonNull
  public final TextView lblDOB;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final TextView lblTextDOB;

  @NonNull
  public final TextView lblTextFirstName;

  @NonNull
  public final TextView lblTextLastName;

  /**
   * The field name follows the layout id lblTextNIRC exactly, so renaming the id in the layout
   * renames this field and every use of it.
   */
  @NonNull
  public final TextView lblTextNIRC;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final RelativeLayout rlHomeTop;

  @NonNull
  public final TextView textHostAgreement;

  @NonNull
  public final TextView textviewAddBack;

  @NonNull
  public final TextView textviewHintAddPhotoVideo;

  /**
   * This is the androidx appcompat Toolbar, not the framework one; the layout element must be that
   * class or a subclass, or the typed lookup fails with a cast error.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Editable fields hold only the view; reading entered text means calling getText on it each
   * time, as the binding keeps no copy of values.
   */
  @NonNull
  public final EditText txtContactNo;

  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final EditText txtLastName;

  @NonNull
  public final EditText txtNRIC;

  /**
   * Private, so every instance passes through bind's checks; it only stores references, in the
   * same order bind finds them.
   */
  private FragmentBecomeAHost2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull TextView customTextView2,
      @NonNull LinearLayout dobLayout, @NonNull ImageView ibtnDateOfBirth,
      @NonNull ImageView imageBackPhotoStatus, @NonNull ImageView imageFrontPhotoStatus,
      @NonNull ImageView imageRemoveMediaBack, @NonNull ImageView imageRemoveMediaFront,
      @NonNull ImageView imageViewAddBackIcon, @NonNull ImageView imageViewAddIcon,
      @NonNull ImageView imgCountryFlag, @NonNull ImageView imgPhotoNRICBack,
      @NonNull ImageView imgPhotoNRICFront, @NonNull ImageView ivBakingBowl,
      @NonNull ImageView ivNoodleBowl, @NonNull ImageView ivNoodleBowl2, @NonNull ImageView ivPot,
      @NonNull ImageView ivPot2, @NonNull ImageView ivSalad,
      @NonNull LinearLayout layoutContactNumber, @NonNull FrameLayout layoutMediaBack,
      @NonNull FrameLayout layoutMediaFront, @NonNull RelativeLayout layoutPhotoNRICBack,
      @NonNull RelativeLayout layoutPhotoNRICFront, @NonNull TextView lblCountryCode,
      @NonNull TextView lblDOB, @NonNull TextView lblNote, @NonNull TextView lblTextDOB,
      @NonNull TextView lblTextFirstName, @NonNull TextView lblTextLastName,
      @NonNull TextView lblTextNIRC, @NonNull LinearLayout llAnimation,
      @NonNull RelativeLayout rlHomeTop, @NonNull TextView textHostAgreement,
      @NonNull TextView textviewAddBack, @NonNull TextView textviewHintAddPhotoVideo,
      @NonNull Toolbar toolbar, @NonNull EditText txtContactNo, @NonNull EditText txtFirstName,
      @NonNull EditText txtLastName, @NonNull EditText txtNRIC) {
    // The root arrives already cast by bind; the constructor does no lookups of its own.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.collapseToolbar = collapseToolbar;
    this.customTextView2 = customTextView2;
    this.dobLayout = dobLayout;
    this.ibtnDateOfBirth = ibtnDateOfBirth;
    this.imageBackPhotoStatus = imageBackPhotoStatus;
    this.imageFrontPhotoStatus = imageFrontPhotoStatus;
    this.imageRemoveMediaBack = imageRemoveMediaBack;
    this.imageRemoveMediaFront = imageRemoveMediaFront;
    this.imageViewAddBackIcon = imageViewAddBackIcon;
    this.imageViewAddIcon = imageViewAddIcon;
    this.imgCountryFlag = imgCountryFlag;
    this.imgPhotoNRICBack = imgPhotoNRICBack;
    this.imgPhotoNRICFront = imgPhotoNRICFront;
    this.ivBakingBowl = ivBakingBowl;
    this.ivNoodleBowl = ivNoodleBowl;
    this.ivNoodleBowl2 = ivNoodleBowl2;
    this.ivPot = ivPot;
    this.ivPot2 = ivPot2;
    this.ivSalad = ivSalad;
    this.layoutContactNumber = layoutContactNumber;
    this.layoutMediaBack = layoutMediaBack;
    this.layoutMediaFront = layoutMediaFront;
    this.layoutPhotoNRICBack = layoutPhotoNRICBack;
    this.layoutPhotoNRICFront = layoutPhotoNRICFront;
    this.lblCountryCode = lblCountryCode;
    this.lblDOB = lblDOB;
    this.lblNote = lblNote;
    this.lblTextDOB = lblTextDOB;
    this.lblTextFirstName = lblTextFirstName;
    this.lblTextLastName = lblTextLastName;
    this.lblTextNIRC = lblTextNIRC;
    this.llAnimation = llAnimation;
    this.rlHomeTop = rlHomeTop;
    this.textHostAgreement = textHostAgreement;
    this.textviewAddBack = textviewAddBack;
    this.textviewHintAddPhotoVideo = textviewHintAddPhotoVideo;
    this.toolbar = toolbar;
    this.txtContactNo = txtContactNo;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtNRIC = txtNRIC;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout each call; a fragment would typically return this from
    // its view creation step.
    return rootView;
  }

  @NonNull
  public static FragmentBecomeAHost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the layout's root-level layout parameters are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomeAHost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout's own root
    // rather than the parent; bind needs that root to find the ids beneath it.
    View root = inflater.inflate(R.layout.fragment_become_a_host2, parent, false);
    // When attaching is requested the root is added by hand after inflation; a null parent with
    // attachToParent true would fail on addView, so callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBecomeAHost2Binding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set, for the error below.
    int id;
    // Labeled block: each failed lookup breaks out with id still set, skipping the return and
    // reaching the error path below; a full pass reaches the return inside the block.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the exact view; the order
      // here decides which one is reported when several are missing.
      id = R.id.app_bar_layout;
      // The result type is inferred from the local variable, so a view found under this id but of
      // another class raises ClassCastException here rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      // Lookups never stop early on success; all 43 must resolve before the constructor runs, so a
      // binding is never partly filled.
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      TextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      LinearLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.ibtnDateOfBirth;
      ImageView ibtnDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDateOfBirth == null) {
        break missingId;
      }

      id = R.id.imageBackPhotoStatus;
      ImageView imageBackPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPhotoStatus == null) {
        break missingId;
      }

      id = R.id.imageFrontPhotoStatus;
      ImageView imageFrontPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageFrontPhotoStatus == null) {
        break missingId;
      }

      id = R.id.imageRemoveMediaBack;
      ImageView imageRemoveMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveMediaBack == null) {
        break missingId;
      }

      id = R.id.imageRemoveMediaFront;
      ImageView imageRemoveMediaFront = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveMediaFront == null) {
        break missingId;
      }

      id = R.id.imageViewAddBackIcon;
      ImageView imageViewAddBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddBackIcon == null) {
        break missingId;
      }

      id = R.id.imageViewAddIcon;
      ImageView imageViewAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddIcon == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgPhotoNRICBack;
      ImageView imgPhotoNRICBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoNRICBack == null) {
        break missingId;
      }

      id = R.id.imgPhotoNRICFront;
      ImageView imgPhotoNRICFront = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoNRICFront == null) {
        break missingId;
      }

      // Several image views follow that differ only by a numeric suffix; each has its own id, and
      // an id missing from the layout stops bind at that point.
      id = R.id.ivBakingBowl;
      ImageView ivBakingBowl = ViewBindings.findChildViewById(rootView, id);
      if (ivBakingBowl == null) {
        break missingId;
      }

      id = R.id.ivNoodleBowl;
      ImageView ivNoodleBowl = ViewBindings.findChildViewById(rootView, id);
      if (ivNoodleBowl == null) {
        break missingId;
      }

      id = R.id.ivNoodleBowl2;
      ImageView ivNoodleBowl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoodleBowl2 == null) {
        break missingId;
      }

      id = R.id.ivPot;
      ImageView ivPot = ViewBindings.findChildViewById(rootView, id);
      if (ivPot == null) {
        break missingId;
      }

      id = R.id.ivPot2;
      ImageView ivPot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPot2 == null) {
        break missingId;
      }

      id = R.id.ivSalad;
      ImageView ivSalad = ViewBindings.findChildViewById(rootView, id);
      if (ivSalad == null) {
        break missingId;
      }

      id = R.id.layoutContactNumber;
      LinearLayout layoutContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNumber == null) {
        break missingId;
      }

      // The FrameLayout and RelativeLayout types must match the layout's elements; changing an
      // element to another layout class requires matching the field type or bind throws a cast
      // error.
      id = R.id.layoutMediaBack;
      FrameLayout layoutMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaBack == null) {
        break missingId;
      }

      id = R.id.layoutMediaFront;
      FrameLayout layoutMediaFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaFront == null) {
        break missingId;
      }

      id = R.id.layoutPhotoNRICBack;
      RelativeLayout layoutPhotoNRICBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoNRICBack == null) {
        break missingId;
      }

      id = R.id.layoutPhotoNRICFront;
      RelativeLayout layoutPhotoNRICFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoNRICFront == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.lblDOB;
      TextView lblDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblDOB == null) {
        break missingId;
      }

      // Worked case: if the layout lacks lblNote, the 28 lookups before it succeed, id then holds
      // R.id.lblNote, the break skips the rest, and the message ends with id/lblNote.
      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.lblTextDOB;
      TextView lblTextDOB = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDOB == null) {
        break missingId;
      }

      id = R.id.lblTextFirstName;
      TextView lblTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextLastName;
      TextView lblTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextLastName == null) {
        break missingId;
      }

      id = R.id.lblTextNIRC;
      TextView lblTextNIRC = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNIRC == null) {
        break missingId;
      }

      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.rlHomeTop;
      RelativeLayout rlHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTop == null) {
        break missingId;
      }

      id = R.id.textHostAgreement;
      TextView textHostAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textHostAgreement == null) {
        break missingId;
      }

      id = R.id.textviewAddBack;
      TextView textviewAddBack = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddBack == null) {
        break missingId;
      }

      id = R.id.textviewHintAddPhotoVideo;
      TextView textviewHintAddPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (textviewHintAddPhotoVideo == null) {
        break missingId;
      }

      // The toolbar lookup is separate from collapseToolbar and appBarLayout; each must exist
      // under the root on its own, whatever their nesting.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtContactNo;
      EditText txtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNo == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      EditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      EditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every required id was present with the
      // expected type.
      id = R.id.txtNRIC;
      EditText txtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNRIC == null) {
        break missingId;
      }

      // This cast requires the passed view to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when every child lookup succeeded.
      return new FragmentBecomeAHost2Binding((CoordinatorLayout) rootView, appBarLayout, btnNext,
          collapseToolbar, customTextView2, dobLayout, ibtnDateOfBirth, imageBackPhotoStatus,
          imageFrontPhotoStatus, imageRemoveMediaBack, imageRemoveMediaFront, imageViewAddBackIcon,
          imageViewAddIcon, imgCountryFlag, imgPhotoNRICBack, imgPhotoNRICFront, ivBakingBowl,
          ivNoodleBowl, ivNoodleBowl2, ivPot, ivPot2, ivSalad, layoutContactNumber, layoutMediaBack,
          layoutMediaFront, layoutPhotoNRICBack, layoutPhotoNRICFront, lblCountryCode, lblDOB,
          lblNote, lblTextDOB, lblTextFirstName, lblTextLastName, lblTextNIRC, llAnimation,
          rlHomeTop, textHostAgreement, textviewAddBack, textviewHintAddPhotoVideo, toolbar,
          txtContactNo, txtFirstName, txtLastName, txtNRIC);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable package, type
    // and entry name, and it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resolved resource name, so the log shows which
    // view was absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
