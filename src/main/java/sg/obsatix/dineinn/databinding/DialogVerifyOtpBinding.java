/*
 * Holds typed references to the views of the dialog_verify_otp layout so callers can reach them
 * without doing their own lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind resolves each required child in a fixed order and builds the instance only when all
 * fourteen looked-up views exist; otherwise it throws, naming the first missing id. Every field is
 * final and set once in the private constructor, so an instance can only come out of bind.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogVerifyOtpBinding implements ViewBinding {
    /**
     * Same object as otpDialogLayout, because bind passes the root view in both positions.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final Button buttonVerify;

    @NonNull
    public final TextView deli;

    @NonNull
    public final LinearLayout layoutPinNumbers;

    @NonNull
    public final LinearLayout layoutTime;

    /**
     * Not searched for by id: bind uses the root view itself, so this always equals getRoot().
     */
    @NonNull
    public final ScrollView otpDialogLayout;

    @NonNull
    public final TextView textMinutes;

    /**
     * First of six separate EditText boxes, textPin1 to textPin6, each of which bind requires.
     */
    @NonNull
    public final EditText textPin1;

    @NonNull
    public final EditText textPin2;

    @NonNull
    public final EditText textPin3;

    @NonNull
    public final EditText textPin4;

    @NonNull
    public final EditText textPin5;

    @NonNull
    public final EditText textPin6;

    @NonNull
    public final TextView textResendOTP;

    @NonNull
    public final TextView textSecs;

    /**
     * Private, so bind is the only way to build an instance; the views are stored as given,
     * relying on bind having already rejected any null.
     */
    private DialogVerifyOtpBinding(@NonNull ScrollView rootView, @NonNull ImageView buttonBack,
            @NonNull Button buttonVerify, @NonNull TextView deli,
            @NonNull LinearLayout layoutPinNumbers, @NonNull LinearLayout layoutTime,
            @NonNull ScrollView otpDialogLayout, @NonNull TextView textMinutes,
            @NonNull EditText textPin1, @NonNull EditText textPin2, @NonNull EditText textPin3,
            @NonNull EditText textPin4, @NonNull EditText textPin5, @NonNull EditText textPin6,
            @NonNull TextView textResendOTP, @NonNull TextView textSecs) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonVerify = buttonVerify;
        this.deli = deli;
        this.layoutPinNumbers = layoutPinNumbers;
        this.layoutTime = layoutTime;
        this.otpDialogLayout = otpDialogLayout;
        this.textMinutes = textMinutes;
        this.textPin1 = textPin1;
        this.textPin2 = textPin2;
        this.textPin3 = textPin3;
        this.textPin4 = textPin4;
        this.textPin5 = textPin5;
        this.textPin6 = textPin6;
        this.textResendOTP = textResendOTP;
        this.textSecs = textSecs;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params and the call returns the
        // layout's own root rather than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_verify_otp, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogVerifyOtpBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // Lookups run in field order, so when several views are missing the error names the
        // earliest, for example buttonBack before textSecs.
        missingId: {
            id = R.id.buttonBack;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id.
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonVerify;
            Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
            if (buttonVerify == null) {
                break missingId;
            }

            id = R.id.deli;
            TextView deli = ViewBindings.findChildViewById(rootView, id);
            if (deli == null) {
                break missingId;
            }

            id = R.id.layoutPinNumbers;
            LinearLayout layoutPinNumbers = ViewBindings.findChildViewById(rootView, id);
            if (layoutPinNumbers == null) {
                break missingId;
            }

            id = R.id.layoutTime;
            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            // No lookup happens here; a root that is not a ScrollView throws ClassCastException at
            // this point instead of the missing-view error.
            ScrollView otpDialogLayout = (ScrollView) rootView;

            id = R.id.textMinutes;
            TextView textMinutes = ViewBindings.findChildViewById(rootView, id);
            if (textMinutes == null) {
                break missingId;
            }

            id = R.id.textPin1;
            EditText textPin1 = ViewBindings.findChildViewById(rootView, id);
            if (textPin1 == null) {
                break missingId;
            }

            id = R.id.textPin2;
            EditText textPin2 = ViewBindings.findChildViewById(rootView, id);
            if (textPin2 == null) {
                break missingId;
            }

            id = R.id.textPin3;
            EditText textPin3 = ViewBindings.findChildViewById(rootView, id);
            if (textPin3 == null) {
                break missingId;
            }

            id = R.id.textPin4;
            EditText textPin4 = ViewBindings.findChildViewById(rootView, id);
            if (textPin4 == null) {
                break missingId;
            }

            id = R.id.textPin5;
            EditText textPin5 = ViewBindings.findChildViewById(rootView, id);
            if (textPin5 == null) {
                break missingId;
            }

            id = R.id.textPin6;
            EditText textPin6 = ViewBindings.findChildViewById(rootView, id);
            if (textPin6 == null) {
                break missingId;
            }

            id = R.id.textResendOTP;
            TextView textResendOTP = ViewBindings.findChildViewById(rootView, id);
            if (textResendOTP == null) {
                break missingId;
            }

            id = R.id.textSecs;
            TextView textSecs = ViewBindings.findChildViewById(rootView, id);
            if (textSecs == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root cast repeats the one
            // made for otpDialogLayout.
            return new DialogVerifyOtpBinding((ScrollView) rootView, buttonBack, buttonVerify, deli,
                    layoutPinNumbers, layoutTime, otpDialogLayout, textMinutes, textPin1, textPin2,
                    textPin3, textPin4, textPin5, textPin6, textResendOTP, textSecs);
        }
        // Example: if textPin1 and textPin2 are found but textPin3 is absent, id still holds
        // R.id.textPin3, and getResourceName gives a name of the form package:id/textPin3 for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to handle a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
