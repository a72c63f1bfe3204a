/*
 * Shows the account screen: a header filled from the user stored in Prefs (name, cover image,
 * round avatar) above eight menu rows. Each row opens a sub-screen by replacing the activity's
 * layoutContent fragment and pushing the change onto the back stack under a string-resource tag.
 * The same tag is checked first so a screen that is already visible is not pushed again.
 * LAYOUT_CONTENTAINER comes from newInstance or from the activity, and is handed to the
 * sub-fragments that take a container.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.User;

public class MyAccount2Fragment extends Fragment implements View.OnClickListener {

    /*
            TOP AREA
     */
    ImageView imageViewBanner;
    ImageView imageAvatar;
    TextView textViewName;
    TextView textViewType;
    TextView textviewDescription;

    /*
         BOTTOM AREA
     */
    RelativeLayout layoutAddress;
    RelativeLayout layoutEditProfile;
    RelativeLayout layoutFavourites;
    RelativeLayout layoutPayment;
    RelativeLayout layoutChangePassword;
    RelativeLayout layoutBooking;
    RelativeLayout layoutMessage;
    RelativeLayout layoutFollow;
    /**
     * Set only by newInstance, not by arguments, so a fragment re-created with the empty
     * constructor starts with it null.
     */
    private View LAYOUT_CONTENTAINER;


    public static MyAccount2Fragment newInstance(View layoutContentainer) {
        MyAccount2Fragment fragment = new MyAccount2Fragment();
        fragment.LAYOUT_CONTENTAINER = layoutContentainer;
        return fragment;
    }

    public MyAccount2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_my_account2, container, false);
        // Falls back to the activity's layoutContent view when the factory value is missing, so
        // the sub-fragments always get a container.
        if (LAYOUT_CONTENTAINER == null)
            LAYOUT_CONTENTAINER = getActivity().findViewById(R.id.layoutContent);
        initUI(rootView);
        return rootView;
    }


    private void initUI(View v) {

        imageViewBanner = (ImageView) v.findViewById(R.id.imageViewBanner);
        imageAvatar = (ImageView) v.findViewById(R.id.imageAvatar);
        textViewName = (TextView) v.findViewById(R.id.textViewName);
        textViewType = (TextView) v.findViewById(R.id.textViewType);
        textviewDescription = (TextView) v.findViewById(R.id.textviewDescription);
        layoutEditProfile = (RelativeLayout) v.findViewById(R.id.layoutEditProfile);
        layoutFavourites = (RelativeLayout) v.findViewById(R.id.layoutFavourites);
        layoutBooking = (RelativeLayout) v.findViewById(R.id.layoutBooking);
        layoutMessage = (RelativeLayout) v.findViewById(R.id.layoutMessage);
        layoutFollow = (RelativeLayout) v.findViewById(R.id.layoutFollow);
        layoutChangePassword = (RelativeLayout) v.findViewById(R.id.layoutChangePassword);
        layoutPayment = (RelativeLayout) v.findViewById(R.id.layoutPayment);
        layoutAddress = (RelativeLayout) v.findViewById(R.id.layoutAddress);

        layoutEditProfile.setOnClickListener(this);
        layoutFavourites.setOnClickListener(this);
        layoutPayment.setOnClickListener(this);
        layoutChangePassword.setOnClickListener(this);
        layoutBooking.setOnClickListener(this);
        layoutMessage.setOnClickListener(this);
        layoutFollow.setOnClickListener(this);
        layoutAddress.setOnClickListener(this);

        // initUI reads the user's fields directly without checking for null.
        User userInfo = Prefs.getUserInfo();

        // Shows the activity's first header and hides the second while this screen is displayed.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.layoutHeader2).setVisibility(View.GONE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Joins first and last name with one space, for example "Ann" and "Lee" give "Ann Lee".
        builder.append(userInfo.getFirst_name()).append(" ").append(userInfo.getLast_name());

        textViewName.setText(builder);

        Glide.with(getContext()).load(userInfo.getCover_photo_large_thumbnail()).centerCrop().into(imageViewBanner);

        // The large thumbnail wins over the original avatar when both are set; if only the
        // original is set it is used. If neither is set, the gray placeholder itself is loaded and
        // cropped to a circle.
        String strPhotoURL = "";
        if (!TextUtils.isEmpty(userInfo.getOriginal_avatar()))
            strPhotoURL = userInfo.getOriginal_avatar();

        if (!TextUtils.isEmpty(userInfo.getLarge_thumbnail()))
            strPhotoURL = userInfo.getLarge_thumbnail();

        if (!TextUtils.isEmpty(strPhotoURL)) {
            Glide.with(imageAvatar.getContext()).load(strPhotoURL).placeholder(R.drawable.placeholder_circle_gray).bitmapTransform(new CropCircleTransformation(imageAvatar.getContext())).into(imageAvatar);
        } else {
            Glide.with(imageAvatar.getContext()).load(R.drawable.placeholder_circle_gray).bitmapTransform(new CropCircleTransformation(imageAvatar.getContext())).into(imageAvatar);
        }
    }


    @Override
    public void onClick(View v) {

        // Each matching row sets a fragment and a tag; a click on any other view leaves the tag
        // empty and nothing is opened.
        Fragment pendingFragment = null;
        String tag = "";

        if (v.getId() == layoutEditProfile.getId()) {
            pendingFragment = EditProfileFragment.newInstance();
            tag = getString(R.string.fragment_title_edit_profile);
        } else if (v.getId() == layoutFavourites.getId()) {
            pendingFragment = LikedFood2Fragment.newInstance(LAYOUT_CONTENTAINER);
            tag = getString(R.string.fragment_title_favourite);
        } else if (v.getId() == layoutPayment.getId()) {
            pendingFragment = new MyAccountPaymentMethodsFragment2();
            tag = getString(R.string.tab_payment_method);
        } else if (v.getId() == layoutChangePassword.getId()) {
            pendingFragment = new MyAccountSecurityFragment2();
            tag = getString(R.string.tab_security);
        } else if (v.getId() == layoutBooking.getId()) {
            pendingFragment = BookingRecordsFragment2.newInstance(LAYOUT_CONTENTAINER);
            tag = getString(R.string.fragment_title_my_bookings);
        } else if (v.getId() == layoutMessage.getId()) {
            pendingFragment = new MessageRecordsFragment2();
            tag = getString(R.string.fragment_title_message_list);
        } else if (v.getId() == layoutFollow.getId()) {
            pendingFragment = LikedHostsFragment2.newInstance(LAYOUT_CONTENTAINER);
            tag = getString(R.string.fragment_title_liked_hosts);
        } else if (v.getId() == layoutAddress.getId()) {
            pendingFragment = new ChooseDeliveryAddressFragment();
            tag = getString(R.string.activity_title_choose_another_address);
        }


        // The tag doubles as the fragment tag and the back-stack name, so this finds an earlier
        // instance of the same screen.
        Fragment thisVisibleFragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);

        // Update Fragment if necessary
        if (thisVisibleFragment == null || !thisVisibleFragment.isVisible()) {

            if (!TextUtils.isEmpty(tag) && pendingFragment != null) {

                // addToBackStack lets Back return here. commitAllowingStateLoss lets the commit go
                // through even after the activity's state is saved, at the cost of the transaction
                // possibly not surviving a restore.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(tag)
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(R.id.layoutContent, pendingFragment, tag)
                        .commitAllowingStateLoss();

            }
        }
    }
}
