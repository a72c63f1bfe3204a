/*
 * Collects bank, branch, account and holder details for a new payout preference, and on the first
 * setup also an address and postal code, then sends them to the add-payout-preference endpoint.
 * onCreate reads the FIRST_TIME flag and initUI wires the views. Save runs doValidation and then
 * createPayout, which posts the JSON body. The reply comes back through jsonCallback or jsonError.
 * A success dialog then leads to popUpCallback, which closes the screen with RESULT_OK, while the
 * back button closes it with RESULT_CANCELED. The firstTime field decides, in step, whether the
 * address block is shown, validated and sent.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.AddPayoutPreferenceResponse;
import sg.obsatix.dineinn.models.NewPayoutPreference;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class AddNewPayoutPreferenceActivity extends BaseActivity
        implements JsonCallback, PopupCallback {

    /**
     * All view fields below are filled by ButterKnife.bind in onCreate, so they are null before
     * that call and must not be touched earlier.
     */
    @BindView(R.id.buttonBack)
    ImageView buttonBack;

    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.buttonSave)
    Button buttonSave;

    @BindView(R.id.layoutBankCode)
    View layoutBankCode;

    @BindView(R.id.editTextBankCode)
    EditText editTextBankCode;

    @BindView(R.id.textBankCode)
    TextView textBankCode;

    @BindView(R.id.editTextBranchCode)
    EditText editTextBranchCode;

    @BindView(R.id.textBranchCode)
    TextView textBranchCode;

    @BindView(R.id.layoutAccountNumber)
    View layoutAccountNumber;

    @BindView(R.id.editTextAccountNumber)
    EditText editTextAccountNumber;

    @BindView(R.id.textAccountNumber)
    TextView textAccountNumber;

    @BindView(R.id.layoutAccountHolderName)
    View layoutAccountHolderName;

    @BindView(R.id.editTextAccountHolderName)
    EditText editTextAccountHolderName;

    @BindView(R.id.textAccountHolderName)
    TextView textAccountHolderName;

    @BindView(R.id.radioGroupAccountHolderType)
    RadioGroup radioGroupAccountHolderType;

    @BindView(R.id.radioIndividual)
    RadioButton radioIndividual;

    @BindView(R.id.radioCompany)
    RadioButton radioCompany;

    /**
     * Holds the address and postal code inputs and is only visible when firstTime is set.
     */
    @BindView(R.id.layoutAddressInfo)
    View layoutAddressInfo;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.editTextAddress)
    EditText editTextAddress;

    @BindView(R.id.textAddress)
    TextView textAddress;

    @BindView(R.id.editTextPostalCode)
    EditText editTextPostalCode;

    @BindView(R.id.textPostalCode)
    TextView textPostalCode;

    /**
     * Read once from the FIRST_TIME intent extra and false when the extra is absent. It gates the
     * address block's visibility, its validation and whether address values go into the request.
     */
    private boolean firstTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content view, and initUI must come after binding because it uses the bound fields.
        setContentView(R.layout.activity_add_new_payout_preference);
        firstTime = getIntent().getBooleanExtra("FIRST_TIME", false);

        ButterKnife.bind(this);
        initUI();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so returning to this screen from another activity records the
        // screen view again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_PAYOUT_PREF));
    }

    private void initUI() {
        textTitle.setText(getString(R.string.activity_title_add_new_payout_preference));

        if (firstTime)
            layoutAddressInfo.setVisibility(View.VISIBLE);
        else
            layoutAddressInfo.setVisibility(View.GONE);

        // Individual is preselected so the holder type always has a value, and createPayout's
        // default matches this choice.
        radioIndividual.setChecked(true);

        Utils.setupEditTextLabels(editTextBankCode, textBankCode);
        Utils.setupEditTextLabels(editTextBranchCode, textBranchCode);
        Utils.setupEditTextLabels(editTextAccountNumber, textAccountNumber);
        Utils.setupEditTextLabels(editTextAccountHolderName, textAccountHolderName);
        Utils.setupEditTextLabels(editTextAddress, textAddress);
        Utils.setupEditTextLabels(editTextPostalCode, textPostalCode);


        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doValidation()) {
                    createPayout();
                }
            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(AddNewPayoutPreferenceActivity.this);
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // Auto-advances focus: when the bank code reaches exactly 4 characters, for example on
        // typing the fourth digit of "1234", the cursor jumps to the branch code field.
        editTextBankCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 4 triggers the jump, so a longer pasted value stays in
                // this field.
                if (s.toString().length() == 4) {
                    editTextBranchCode.requestFocus();
                }
            }
        });

        // Clearing the branch code back to empty, for example by backspacing its last digit,
        // returns focus to the bank code field so the user can keep deleting there.
        editTextBranchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().length() == 0) {
                    editTextBankCode.requestFocus();
                }
            }
        });


    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one message dialog
     * and returning false, so the user sees one error at a time. Address and postal code checks
     * run only when firstTime is set, matching the visible address block.
     */
    private boolean doValidation() {

        if (TextUtils.isEmpty(editTextBankCode.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_bank_code));
            return false;
        }

        // The emptiness check runs first because TextUtils.isDigitsOnly returns true for an empty
        // string, so it alone would let an empty code pass. Text with spaces fails here, so the
        // trim in createPayout only sees digit-only values.
        if (!TextUtils.isDigitsOnly(editTextBankCode.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_invalid_bank_code));
            return false;
        }

        if (TextUtils.isEmpty(editTextBranchCode.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_branch_code));
            return false;
        }

        if (!TextUtils.isDigitsOnly(editTextBranchCode.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_invalid_branch_code));
            return false;
        }

        if (TextUtils.isEmpty(editTextAccountHolderName.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_account_holder_name));
            return false;
        }

        if (TextUtils.isEmpty(editTextAccountNumber.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_account_no));
            return false;
        }

        if (!TextUtils.isDigitsOnly(editTextAccountNumber.getText().toString())) {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_invalid_account_no));
            return false;
        }

        if (firstTime) {
            if (TextUtils.isEmpty(editTextAddress.getText().toString())) {
                Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_address));
                return false;
            }

            if (TextUtils.isEmpty(editTextPostalCode.getText().toString())) {
                Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_postal_code));
                return false;
            }

            if (!TextUtils.isDigitsOnly(editTextPostalCode.getText().toString())) {
                Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_invalid_postal_code));
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the request from the validated fields and sends it. The routing number joins bank and
     * branch codes with a hyphen, so bank "1234" and branch "001" give "1234-001".
     */
    private void createPayout() {

        String routing_number = editTextBankCode.getText().toString().trim() + "-" + editTextBranchCode.getText().toString().trim();
        // The holder type comes from a string resource and is lowercased before sending, so the
        // payload carries the lowercase form of whichever label is chosen.
        String account_holder_type = getString(R.string.label_type_individual);// individual or company

        if (radioGroupAccountHolderType.getCheckedRadioButtonId() == radioCompany.getId())
            account_holder_type = getString(R.string.label_type_company);

        NewPayoutPreference newPayoutPreference;
        // Without firstTime the address and postal code are passed as null, even if the hidden
        // fields contain text.
        if (firstTime)
            newPayoutPreference = new NewPayoutPreference(routing_number, editTextAccountNumber.getText().toString().trim()
                    , editTextAccountHolderName.getText().toString().trim(), account_holder_type.toLowerCase(),
                    editTextAddress.getText().toString().trim(),
                    editTextPostalCode.getText().toString().trim());
        else
            newPayoutPreference = new NewPayoutPreference(routing_number, editTextAccountNumber.getText().toString().trim()
                    , editTextAccountHolderName.getText().toString().trim(), account_holder_type.toLowerCase(),
                    null, null);

        // The same method id is checked in jsonCallback and popUpCallback to route the reply, and
        // the request body is the Gson JSON of newPayoutPreference.
        new DownloadAsyncTask(this, "stripe/add-payout-preference", Constants.ID_METHOD_ADD_PAYOUT_METHOD, this, true, (byte) 2, DineInnGson.getInstance().toJson(newPayoutPreference));
    }

    /**
     * Any reply tagged with the add-payout id is cast to AddPayoutPreferenceResponse. A response
     * code of "0", compared case-insensitively, counts as success and opens a dialog that reports
     * back with the same id. Any other code shows the server's own message. Replies tagged with
     * another id show a generic error.
     */
    @Override
    public void jsonCallback(Object obj, int methodId, int flagId) {

        if (methodId == Constants.ID_METHOD_ADD_PAYOUT_METHOD) {
            AddPayoutPreferenceResponse response = (AddPayoutPreferenceResponse) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                showMessageDialogWithCallback(getString(R.string.dialog_title_hello), getString(
                        R.string.msg_successfully_saved), methodId);
            } else {
                Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else {
            Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
        }
    }

    /**
     * The dialog gets this activity as its PopupCallback and carries methodId so popUpCallback can
     * tell which action it confirms.
     */
    public void showMessageDialogWithCallback(String title, String message, int methodId) {
        new DialogOK(this, message, title, this, methodId).show();
    }

    /**
     * Request failures show the error text as given, and the screen stays open so the user can
     * retry.
     */
    @Override
    public void jsonError(String error, int id) {
        Utils.showMessageDialog(AddNewPayoutPreferenceActivity.this, getString(R.string.dialog_title_oops), error);
    }

    /**
     * Only the add-payout id closes the screen. RESULT_OK here, against RESULT_CANCELED from the
     * back button, tells the caller whether a preference was saved.
     */
    @Override
    public void popUpCallback(Object object, int methodId, Object obj2, int param1, int param2) {
        if (methodId == Constants.ID_METHOD_ADD_PAYOUT_METHOD) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
