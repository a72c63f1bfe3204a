/*
 * Lets the user set a new password: the new and confirm fields get labels from
 * Utils.setupEditTextLabels, the update button checks the input locally, and a valid pair is sent
 * as JSON through DownloadAsyncTask with this fragment as the callback. jsonCallback shows the
 * server's message and clears both fields on success, and jsonError shows transport errors.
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

public class MyAccountSecurityFragment extends Fragment implements JsonCallback, View.OnClickListener
{
    @BindView(R.id.editTextNewPassword)
    EditText textNewPassword;
    @BindView(R.id.editTextConfirmPassword)
    EditText editTextConfirmPassword;
    @BindView (R.id.buttonUpdatePassword)
    Button buttonUpdatePassword;
    @BindView(R.id.textHintNewPassword)
    TextView textHintNewPassword;
    @BindView(R.id.textHintConfirmPassword)
    TextView textHintConfirmPassword;

    private Unbinder unbinder;


    public MyAccountSecurityFragment() {
        // Empty constructor
    }

    public static MyAccountSecurityFragment newInstance(Bundle args)
    {
        MyAccountSecurityFragment fragment = new MyAccountSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_security, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView()
    {
        // Each field is paired with its hint TextView.
        Utils.setupEditTextLabels (textNewPassword, textHintNewPassword);
        Utils.setupEditTextLabels (editTextConfirmPassword, textHintConfirmPassword);

        buttonUpdatePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == buttonUpdatePassword)
        {
            // Update password.
            updatePassword();
        }
    }

    /**
     * Checks run in order and only the first failure is reported: an empty password, then fewer
     * than 6 characters, then a confirm value that is not identical. For example "abc12" (5
     * characters) stops at the length check, whatever the confirm field holds.
     */
    private void updatePassword()
    {
        final String password = textNewPassword.getText().toString();
        final String confirmedPassword = editTextConfirmPassword.getText().toString();

        // Validate fields.
        if (TextUtils.isEmpty(password))
        {
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_password));
        }
        else if(password.length() < 6)
        {
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_invalid_password_signup, 6));
        }
        else if(!password.equals(confirmedPassword))
        {
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_invalid_password_signup, 6));
        }
        else
        {
            // Both values are serialized with DineInnGson into a PatchPassword body; the reply
            // comes back under ID_METHOD_PATCH_UPDATE_PASSWORD.
            new DownloadAsyncTask (
                    getContext(),
                    "users/update-password",
                    Constants.ID_METHOD_PATCH_UPDATE_PASSWORD,
                    this,
                    true,
                    (byte) 4,
                    DineInnGson.getInstance().toJson(new PatchPassword(password, confirmedPassword)));
        }

    }

    @Override
    public void jsonCallback(Object data, int id_method, int id_api) {

        if (id_method == Constants.ID_METHOD_PATCH_UPDATE_PASSWORD)
        {
            if(data != null)
            {
                Response response = (Response) data;

                // On a "0" code both fields are cleared, so pressing the button again stops at the
                // empty-password check until the user types a new password.
                if(response.getResponse_code().equalsIgnoreCase("0"))
                {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_hello),
                            response.getResponse_message());
                    textNewPassword.setText("");
                    editTextConfirmPassword.setText("");
                }
                else
                {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            }
            else
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
        }
    }

    @Override
    public void jsonError(String err, int id_method) {
        // Any request error is shown as is, without checking which request failed.
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                err);
    }
}
