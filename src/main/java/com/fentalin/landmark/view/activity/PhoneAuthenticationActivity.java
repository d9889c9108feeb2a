/*
 * Runs phone-number sign-in in two steps on one screen. The user picks a country and types a
 * number, an SMS code is requested, and the six-digit code is then turned into a credential and
 * signed in. onCreate must build the verification callbacks before any button can request a code,
 * because authenticatePhone hands them to the provider. The callbacks swap the phone layout for
 * the OTP layout, store the verification id that both the submit button and OtpTextWatcher need,
 * and enable resend after the auto-retrieval timeout. A successful sign-in registers the number,
 * stored token and device id through the presenter, and the presenter's success callback opens the
 * main screen.
 */
package com.fentalin.landmark.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.fentalin.landmark.R;
import com.fentalin.landmark.interfaces.Constants;
import com.fentalin.landmark.presenter.RegisterPhonePresenterImpl;
import com.fentalin.landmark.utils.MySharedPreferences;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthenticationActivity extends BaseActivity implements Constants, RegisterPhonePresenterImpl.RegisterPresenterListener {

    @BindView(R.id.logoimage)
    ImageView logoimage;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.phonenumberEdit)
    EditText phonenumberEdit;
    @BindView(R.id.sendConfCodeBtn)
    Button sendConfCodeBtn;
    @BindView(R.id.phonelayout)
    LinearLayout phoneLayout;
    @BindView(R.id.otpEdit)
    EditText otpEdit;
    @BindView(R.id.otplayout)
    LinearLayout otplayout;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.resendButton)
    Button resendButton;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.textotpauth)
    TextView textotpauth;
    /**
     * Package-visible so OtpTextWatcher logs under the same tag.
     */
    static final String TAG = "PhoneAuthenticationActivity";
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private FirebaseAuth mAuth;
    boolean phoneNumberValid = false;
    /**
     * Set only in onCodeSent and null until then, so both the submit button and OtpTextWatcher
     * refuse to build a credential before a code has been sent; package-visible for the watcher.
     */
    String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private ViewGroup viewGroup;
    private RegisterPhonePresenterImpl registerPhonePresenter;
    /**
     * android_id is filled in onCreate, and token is read from shared preferences only after a
     * successful sign-in; both go to the registration call.
     */
    private String token = "", android_id = "";
    private MySharedPreferences mySharedPreference;
    String pendingPhone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth1);
        ButterKnife.bind(this);
        restrictPhoneToEnterSpecialCharacters();
        // The watcher reads mVerificationId and calls signInWithPhoneAuthCredential through this
        // reference, so the reference is set before the listener is attached.
        OtpTextWatcher otpWatcher = new OtpTextWatcher();
        otpWatcher.activity = this;
        otpEdit.addTextChangedListener(otpWatcher);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        registerPhonePresenter = new RegisterPhonePresenterImpl(this, this);
        viewGroup = findViewById(android.R.id.content);
        // Runs after ButterKnife.bind because setting a click listener makes a view clickable
        // again; onViewClicked relies on this flag to ignore resend until the auto-retrieval
        // timeout.
        resendButton.setClickable(false);
        mAuth = FirebaseAuth.getInstance();
        // Builds mCallbacks, which must exist before any click reaches authenticatePhone.
        verifyPhone();
    }

    private void authenticatePhone() {
        // The picker's value is followed by the trimmed typed text; for example, +44 and "
        // 7700900123 " give +447700900123.
        String phoneNumber = ccp.getFullNumberWithPlus() + phonenumberEdit.getText().toString().trim();
        Log.i(TAG, "authenticatePhone: " + ccp.getFullNumberWithPlus());
        if (TextUtils.isEmpty(phoneNumber)) {
            phonenumberEdit.requestFocus();
            phonenumberEdit.setError(getResources().getString(R.string.err_mobile_empty));
        } else {
            Log.i(TAG, "authenticatePhonepp: " + phoneNumber);
            // Only the typed part is length-checked, not the prefixed number; valid() shows its
            // own error when it rejects the text.
            if (valid(phonenumberEdit.getText().toString().trim())) {
                Log.i(TAG, "authenticatePhone: valid");
                // The dialog stays up until onCodeSent or onVerificationFailed hides it, or, on
                // instant verification, until sign-in fails or registration succeeds.
                showProgressDialog();
                // When the 60-second timeout passes without auto-retrieval,
                // onCodeAutoRetrievalTimeOut enables resend; passing this activity ties callback
                // delivery to its lifecycle.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks);
            }
        }
    }

    private void registerCarrierEditText() {
        ccp.registerCarrierNumberEditText(phonenumberEdit);
        ccp.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                if (isValidNumber) {
                    phoneNumberValid = true;
                } else {
                    phoneNumberValid = false;
                }
            }
        });
    }

    private void restrictPhoneToEnterSpecialCharacters() {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted text is tested as a substring of the blocked list. A single
                // typed "+" or "-" is therefore replaced with nothing, while a pasted "+91" is not
                // a substring and passes; returning null keeps the input unchanged.
                if (source != null && "~#^|$%&*!().;N-+,/".contains(("" + source))) {
                    return "";
                }
                return null;
            }
        };
        // Replaces the field's whole filter array, including any length limit set in the layout.
        phonenumberEdit.setFilters(new InputFilter[]{filter});
    }

    @OnClick({R.id.sendConfCodeBtn, R.id.submit_button, R.id.resendButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendConfCodeBtn:
                // Set before the request is made, but only seen once onCodeSent reveals the OTP
                // layout.
                textotpauth.setText("One Time Password(OTP) has been sent to your mobile number " + phonenumberEdit.getText().toString() + " , Please enter the same here to login.");
                Singleton.getInstance().hideSoftKeyboard(this, view);
                authenticatePhone();
                break;

            case R.id.resendButton:
                Log.i(TAG, "onViewClicked: " + resendButton.isClickable());
                // Stays false until the auto-retrieval timeout fires; resend then reuses
                // authenticatePhone, so it requests a code for whatever number is currently in the
                // field.
                if (!resendButton.isClickable()) {
                    return;
                }
                Singleton.getInstance().hideSoftKeyboard(this, view);
                authenticatePhone();
                break;

            case R.id.submit_button:
                Singleton.getInstance().hideSoftKeyboard(this, view);
                String code = otpEdit.getText().toString().trim();
                // Uses the same guard as OtpTextWatcher, but only this path shows the progress
                // dialog, which a sign-in failure or registration success later hides.
                if (code.length() == 6 && !TextUtils.isEmpty(mVerificationId)) {
                    showProgressDialog();
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                    signInWithPhoneAuthCredential(credential);

                } else {
                    otpEdit.setError("Please edit 6 digits otp");
                    otpEdit.requestFocus();
                }
                break;
        }
    }

    /**
     * Package-visible so OtpTextWatcher can call it; it is also reached from the submit button and
     * from onVerificationCompleted.
     */
    final void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Both keys store only the typed local part, while the registration
                            // below sends the prefixed number.
                            Singleton.getInstance().saveValue(PhoneAuthenticationActivity.this, "phone_number", phonenumberEdit.getText().toString());
                            Singleton.getInstance().saveValue(PhoneAuthenticationActivity.this, "update_phone_number", phonenumberEdit.getText().toString());
                            mySharedPreference = new MySharedPreferences(getApplicationContext());

                            token = mySharedPreference.getToken();
                            Log.d(TAG, "onCreate: " + token);
                            String phoneNumber = ccp.getFullNumberWithPlus() + phonenumberEdit.getText().toString().trim();
                            // The progress dialog is left showing here; onRegistrationSuccess
                            // hides it.
                            registerPhonePresenter.sendRegistrationToServer(phoneNumber, token, android_id);
                        } else {
                            hideProgressDialog();
                            // Sign in failed, display a message and update the UI
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // Only a wrong-code failure gets a field error; any other failure is
                            // just logged once the dialog is hidden.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                otpEdit.setError("Invalid code.");
                            }
                        }
                    }
                });
    }

    private boolean valid(String number) {
        // Checks length only, counting every character of the trimmed text: "98765" (5 characters)
        // or a 16-character entry is rejected, and anything from 7 to 15 characters passes.
        if (TextUtils.isEmpty(number)) {
            phonenumberEdit.setError("Please enter Phone Number.");
            phonenumberEdit.requestFocus();
            return false;
        } else if (number.length() < 7 || number.length() > 15) {
            phonenumberEdit.setError("Please enter Valid Phone Number.");
            phonenumberEdit.requestFocus();
            return false;
        }
        return true;
    }

    private void verifyPhone() {

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.d(TAG, "onVerificationCompleted:" + credential);
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                hideProgressDialog();
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(TAG, "onVerificationFailed", e);
                // This generic message is overwritten just below for the two recognised exception
                // types.
                phonenumberEdit.setError(e.getLocalizedMessage());
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    phonenumberEdit.setError("Invalid phone number.");
                } else if (e instanceof FirebaseTooManyRequestsException) {

                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(TAG, "onCodeSent:" + verificationId);
                hideProgressDialog();
                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                // The OTP entry is shown only here, once a code has actually been sent.
                phoneLayout.setVisibility(View.GONE);
                otplayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String verificationId) {
                super.onCodeAutoRetrievalTimeOut(verificationId);
                // Fires after the 60-second timeout passed to verifyPhoneNumber; from then on
                // onViewClicked accepts resend clicks.
                resendButton.setClickable(true);
                resendButton.setTextColor(getResources().getColor(R.color.whiteColor));
            }
        };
    }

    /*backPressed*/
    @Override
    public void onBackPressed() {
        // Back from the OTP step returns to number entry instead of leaving the screen;
        // mVerificationId is not cleared.
        if (otplayout.getVisibility() == View.VISIBLE) {
            otplayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
        } else super.onBackPressed();
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRegistrationSuccess() {
        hideProgressDialog();
        Intent intent = new Intent(PhoneAuthenticationActivity.this, MainActivity.class);
        // The extra tells MainActivity the launch came from number sign-in, and finish removes
        // this screen from the back stack.
        intent.putExtra("From", "NumberAuth");
        startActivity(intent);
        finish();
    }
}
