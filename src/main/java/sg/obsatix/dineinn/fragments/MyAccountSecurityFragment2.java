/*
 * Shows a change-password form with a new-password field and a confirm field, checks the input
 * locally, sends it to the users/update-password endpoint and reports the reply in a dialog.
 * onCreateView binds the views, then initView swaps the host activity's header for a second header
 * titled for password changes. A click on the update button runs updatePassword. That method hands
 * the request to DownloadAsyncTask with this fragment as the JsonCallback, so the answer comes
 * back through jsonCallback or jsonError.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.PatchPassword;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class MyAccountSecurityFragment2 extends Fragment implements JsonCallback, View.OnClickListener {
    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them, after which the bound
     * view fields are null.
     */
    private Unbinder unbinder;

    @BindView(R.id.editTextNewPassword)
    EditText textNewPassword;

    @BindView(R.id.editTextConfirmPassword)
    EditText editTextConfirmPassword;

    @BindView(R.id.buttonUpdatePassword)
    Button buttonUpdatePassword;

    /**
     * Stores the given bundle as the fragment's arguments; this class never reads them.
     */
    public static MyAccountSecurityFragment2 newInstance(Bundle bundle) {
        MyAccountSecurityFragment2 myAccountSecurityFragment2 = new MyAccountSecurityFragment2();
        myAccountSecurityFragment2.setArguments(bundle);
        return myAccountSecurityFragment2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security2, container, false);
        // Binding must happen before initView, which attaches the click listener to
        // buttonUpdatePassword.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void initView() {
        buttonUpdatePassword.setOnClickListener(this);
        // Needs the host activity to contain both layoutHeader and layoutHeader2, or findViewById
        // returns null and this throws.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.GONE);
        View header = getActivity().findViewById(R.id.layoutHeader2);
        header.setVisibility(View.VISIBLE);
        ((TextView) header.findViewById(R.id.textViewHeaderName)).setText(getString(R.string.label_change_password));
        header.findViewById(R.id.layoutMore).setVisibility(View.GONE);
        header.findViewById(R.id.layoutTextFilter).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == buttonUpdatePassword) {
            updatePassword();
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty, shorter than 6 characters, then
     * different from the confirm field. For example "abc" fails the length check, and "abcdef"
     * with confirm "abcdeg" fails the match check. The request is built only when all three pass.
     */
    private void updatePassword() {
        String newPassword = textNewPassword.getText().toString();
        String confirmPassword = editTextConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_password));
        } else if (newPassword.length() < 6) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_password_signup, 6));
        } else if (!newPassword.equals(confirmPassword)) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_password_signup, 6));
        } else {
            // Serializes both passwords into a PatchPassword JSON body. The method id passed here
            // is the one jsonCallback checks to recognise this reply.
            new DownloadAsyncTask(getContext(), "users/update-password", Constants.ID_METHOD_PATCH_UPDATE_PASSWORD, this, true, (byte) 4, DineInnGson.getInstance().toJson(new PatchPassword(newPassword, confirmPassword)));
        }
    }

    @Override
    public void jsonCallback(Object jsonResult, int methodId, int statusCode) {
        // Only replies tagged with the update-password id are handled; replies with any other id
        // are ignored.
        if (methodId == Constants.ID_METHOD_PATCH_UPDATE_PASSWORD) {
            if (jsonResult != null) {
                Response response = (Response) jsonResult;
                // A response code of "0" counts as success: the server message is shown and both
                // fields are cleared. Any other code shows the same message under the error title.
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                    textNewPassword.setText("");
                    editTextConfirmPassword.setText("");
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                // A null result gets a generic unexpected-error message instead of the server's
                // text.
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int statusCode) {
        // Shows the error message as given, whatever the status code.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), errorMessage);
    }
}
