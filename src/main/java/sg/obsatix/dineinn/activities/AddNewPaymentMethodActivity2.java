/*
 * Collects card details, turns them into a Stripe card token and registers that token with the
 * app's backend as a new payment method. Input masks format the card number and expiry as the user
 * types, and one shared text watcher keeps the save button enabled only while all four fields hold
 * text. Choosing Mastercard/Visa or American Express clears the form and swaps the card-number
 * mask and the CVV length limit. Saving runs doValidation, then addNewCard, whose Stripe callback
 * calls sendCardTokenToBackend; the backend reply arrives in jsonCallback, and the success
 * dialog's popUpCallback closes the screen with RESULT_OK.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.AddPaymentMethodResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Acts as its own click listener for back and save, as the JsonCallback for the backend request
 * and as the PopupCallback for the success dialog, so all three flows end in methods of this
 * class.
 */
public class AddNewPaymentMethodActivity2 extends BaseActivity implements View.OnClickListener, JsonCallback, PopupCallback {
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textViewHeaderName)
    TextView textViewHeaderName;
    @BindView(R.id.editTextCardNo)
    EditText editTextCardNo;
    @BindView(R.id.editTextCardHolder)
    EditText editTextCardHolder;
    @BindView(R.id.editTextExpiry)
    EditText editTextExpiry;
    @BindView(R.id.editTextCVV)
    EditText editTextCVV;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    /**
     * The two radio buttons pick the card brand; their checked-change listeners in initUI reset
     * the form and swap the number mask.
     */
    @BindView(R.id.radioMastercardVisa)
    RadioButton radioMastercardVisa;
    @BindView(R.id.radioAmericanExpress)
    RadioButton radioAmericanExpress;
    @BindView(R.id.buttonCvvExplanation)
    View buttonCvvExplanation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_payment_method2);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initUI needs the bound fields, so the order of these three steps matters.
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so coming back to this screen from another one reports the
        // screen again, not only on first creation.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_PAYMENT_METHOD));
    }


    /**
     * One watcher instance is added to all four input fields, so an edit in any of them
     * re-evaluates the save button; only afterTextChanged does any work.
     */
    private TextWatcher enableSaveButtonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //Disable/enable save button
            checkEnableSaveButton();
        }
    };

    /**
     * Enables save only when every field has non-blank text after trimming, so a holder name of
     * only spaces keeps it disabled; it checks presence only and leaves length and format to
     * doValidation.
     */
    private void checkEnableSaveButton() {
        if(    !TextUtils.isEmpty(editTextCardHolder.getText().toString().trim())
                && !TextUtils.isEmpty(editTextCardNo.getText().toString().trim())
                && !TextUtils.isEmpty(editTextExpiry.getText().toString().trim())
                && !TextUtils.isEmpty(editTextCVV.getText().toString().trim())) {
            buttonSave.setEnabled(true);
        } else {
            buttonSave.setEnabled(false);
        }
    }

    private void initUI() {

        buttonBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_svg));

        textViewHeaderName.setText(R.string.activity_title_add_new_payment_method);
        // Groups of 4, 6 and 5 digits give a 15-digit number shown with two spaces; this mask is
        // attached only once the American Express radio is checked.
        final MaskedTextChangedListener amexListener = new MaskedTextChangedListener("[0000] [000000] [00000]",
                true,
                editTextCardNo,
                null,
                null);
        // Four groups of 4 digits give 16 digits shown as 19 characters with spaces; this is the
        // mask active when the screen opens.
        final MaskedTextChangedListener visaMasterListener = new MaskedTextChangedListener(
                "[0000] [0000] [0000] [0000]",
                true,
                editTextCardNo,
                null,
                null);

        // Produces MM/YY text such as 08/27, five characters long, which doValidation requires and
        // addNewCard slices by position.
        final MaskedTextChangedListener expiryListener = new MaskedTextChangedListener("[00]/[00]",
                true,
                editTextExpiry,
                null,
                null);

        editTextCardHolder.addTextChangedListener(enableSaveButtonTextWatcher);
        editTextCardNo.addTextChangedListener(enableSaveButtonTextWatcher);
        editTextExpiry.addTextChangedListener(enableSaveButtonTextWatcher);
        editTextCVV.addTextChangedListener(enableSaveButtonTextWatcher);
        // Visa/Mastercard formatting is the starting state; the same listener is also the focus
        // listener, and the radio listeners below replace both registrations together.
        editTextCardNo.addTextChangedListener(visaMasterListener);

        editTextCardNo.setOnFocusChangeListener(visaMasterListener);

        buttonBack.setOnClickListener(this);
        buttonSave.setOnClickListener(this);


        editTextExpiry.addTextChangedListener(expiryListener);
        editTextExpiry.setOnFocusChangeListener(expiryListener);

        // On selection the four fields are emptied, which through the shared watcher also disables
        // save; then the American Express mask is removed before the Visa/Mastercard one is added,
        // so only one mask reformats the number.
        radioMastercardVisa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    editTextCardNo.setText("");
                    editTextCardHolder.setText("");
                    editTextExpiry.setText("");
                    editTextCVV.setText("");
                    editTextCardNo.requestFocus();

                    editTextCardNo.removeTextChangedListener(amexListener);
                    editTextCardNo.addTextChangedListener(visaMasterListener);
                    editTextCardNo.setOnFocusChangeListener(visaMasterListener);
                    // Caps the CVV at 3 characters for this brand; setFilters replaces any earlier
                    // filter, such as the 4-character one set for American Express.
                    editTextCVV.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });

                }

            }
        });

        radioAmericanExpress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    editTextCardNo.setText("");
                    editTextCardHolder.setText("");
                    editTextExpiry.setText("");
                    editTextCVV.setText("");
                    editTextCardNo.requestFocus();

                    // Mirrors the Visa/Mastercard branch: the other mask is detached first, and
                    // the CVV cap rises to 4 characters.
                    editTextCardNo.removeTextChangedListener(visaMasterListener);
                    editTextCardNo.addTextChangedListener(amexListener);
                    editTextCardNo.setOnFocusChangeListener(amexListener);
                    editTextCVV.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });

                }
            }
        });

        // Starts disabled because the fields begin empty and the watcher only runs after a change.
        buttonSave.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if(v == buttonBack) {
            // Leaving through the close icon hides the keyboard and reports RESULT_CANCELED to the
            // caller.
            Utils.hideSoftKeyboard(this);

            setResult(RESULT_CANCELED);
            finish();
        } else if (v == buttonSave) {
            // Only a form that passes every check reaches addNewCard, which starts the network
            // flow.
            if(doValidation()) {
                addNewCard();
            }
        }
    }

    /**
     * Checks holder, number, expiry and CVV in that order, showing a dialog for the first failure
     * and returning false without checking later fields; unlike checkEnableSaveButton, these tests
     * do not trim.
     */
    private boolean doValidation() {
        if (TextUtils.isEmpty(editTextCardHolder.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_card_holder));
            return false;
        }
        if (TextUtils.isEmpty(editTextCardNo.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_card_no));
            return false;
        }
        if (TextUtils.isEmpty(editTextExpiry.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_expiry_date));
            return false;
        }
        // A complete masked expiry is exactly five characters, so a partial entry such as 08/2
        // (four characters) is rejected here before addNewCard parses it.
        if(editTextExpiry.getText().toString().length() != 5) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_expiry_date));
            return false;
        }
        if (TextUtils.isEmpty(editTextCVV.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_cvv));
            return false;
        }
        // Only a minimum is checked here; the upper bound comes from the length filter set for the
        // chosen brand.
        if(editTextCVV.getText().toString().length() < 3) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_cvv));
            return false;
        }

        return true;
    }

    private void addNewCard() {
        showLoading();

        // Expiry text is split by position: for 08/27, substring(0,2) gives month 8 and
        // substring(3,5) gives year 27; this relies on doValidation having confirmed the
        // five-character MM/YY form.
        CardParams cardToSave = new CardParams(editTextCardNo.getText().toString().trim(),
                Integer.parseInt(editTextExpiry.getText().toString().substring(0,2)),
                Integer.parseInt(editTextExpiry.getText().toString().substring(3, 5)),
                editTextCVV.getText().toString().trim(),
                editTextCardHolder.getText().toString().trim());

        // A Stripe client is built with the publishable key held in Prefs; the card details go to
        // Stripe, and only the returned token id is passed on to the backend.
        final Stripe stripe = new Stripe(this, Prefs.getEnvironmentVariableInf().getStripe_publishable_key());
        stripe.createCardToken(cardToSave, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                // The loading dialog is hidden before the backend request is started.
                hideLoading();

                sendCardTokenToBackend(token.getId());
            }

            @Override
            public void onError(Exception e) {
                hideLoading();
                e.printStackTrace();
                // Stripe's exception message is shown to the user as it is, and no backend call is
                // made on this path.
                Utils.showMessageDialog(AddNewPaymentMethodActivity2.this, getString(R.string.dialog_title_oops), e.getMessage());
            }
        });


    }

    private void sendCardTokenToBackend(String tokenId) {
        // The token id travels as the source query parameter, as in
        // stripe/add-payment-method?source= followed by the id, with an empty JSON object as body;
        // the reply comes back through jsonCallback under ID_METHOD_ADD_PAYMENT_METHOD.
        final String path = "stripe/add-payment-method";
        new DownloadAsyncTask(this, path + "?source=" + tokenId, Constants.ID_METHOD_ADD_PAYMENT_METHOD,
                this, true, (byte) 2,
                "{" +
                        "}");
    }

    @Override
    public void jsonCallback(Object result, int jsonObjectId, int parameter) {
        // Only replies tagged with the add-payment-method id are handled, and a null result is
        // reported as an unexpected error.
        if(jsonObjectId == Constants.ID_METHOD_ADD_PAYMENT_METHOD) {
            AddPaymentMethodResponse response = (AddPaymentMethodResponse) result;
            if(response != null) {
                // A response code of 0 means success; any other code shows the server's response
                // message in an error dialog and leaves the screen open.
                if(response.getResponse_code().equalsIgnoreCase("0")) {
                    // The dialog gets this activity as its PopupCallback and the same id as its
                    // key, which is how popUpCallback knows to close the screen.
                    final DialogOK dialogOK=new DialogOK(this,
                            getString(R.string.msg_successfully_saved),
                            getString(R.string.dialog_title_hello),
                            this, Constants.ID_METHOD_ADD_PAYMENT_METHOD);
                    dialogOK.show();
                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(String error, int jsonObjectId) {
        // Errors are shown for any request id, with the text passed in unchanged.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),error);
    }

    @Override
    public void popUpCallback(Object anything, int popupKey, Object anyObject, int anyInt, int btnPressed) {
        // Runs for any button on the success dialog, since btnPressed is not checked, and returns
        // RESULT_OK to the caller.
        if(popupKey == Constants.ID_METHOD_ADD_PAYMENT_METHOD){ //Success
            setResult(RESULT_OK);
            finish();
        }
    }

    private void showLoading() {
        Utils.showLoadingDialog(this);
    }

    private void hideLoading() {
        Utils.hideLoadingDialog();
    }

    /**
     * Wired through the ButterKnife binding for buttonCvvExplanation rather than through onClick.
     */
    @OnClick(R.id.buttonCvvExplanation)
    public void showCvvExplanation() {
        Utils.showMessageDialog(this, getString(R.string.dialog_title_hello), getString(R.string.text_cvv_explanation));
    }
}
