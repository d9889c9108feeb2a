/*
 * Drives a phone-number login screen with two modes: a password mode that sends the number and
 * password to the login presenter, and a retrieve mode that asks the presenter for the stored
 * password and shows it in a dialog. When the phone field reaches ten characters, an old-mobile
 * status check runs, and a status of 1 starts FirebaseAuth phone verification and opens an OTP
 * dialog. The six-digit code typed there is combined with the verification ID saved by the
 * callbacks to sign in. Presenter callbacks swap the fragment container to other screens. Steps
 * share state through fields (phoneNumber, mVerificationId, otpDialog, otpEditText), and
 * mCallbacks must be built in onCreateView before any verification starts.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.fentalin.landmark.R;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.ConnectivityReceiveListener;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.presenter.MobileStatusCheckPresenter;
import com.fentalin.landmark.presenter.MobileStatusCheckPresenterImpl;
import com.fentalin.landmark.presenter.OldMobileCheckPresenter;
import com.fentalin.landmark.presenter.OldMobileCheckPresenterImpl;
import com.fentalin.landmark.presenter.UserLoginPresenterImpl;
import com.fentalin.landmark.receiver.ConnectionReceiver;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;
import com.fentalin.landmark.view.base.BaseFragment;
import com.fentalin.landmark.view.viewinterfaces.MobileStatusCheckView;
import com.fentalin.landmark.view.viewinterfaces.OldMobileCheckView;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for three presenters and as a listener for connectivity and back presses; each
 * presenter reports back through the interface methods implemented below.
 */
public class LoginFragment extends BaseFragment implements ConnectivityReceiveListener, OnBackPressedListener, UserLoginPresenterImpl.UserLoginPresenterListener, MobileStatusCheckView, OldMobileCheckView {

    private static final String TAG = "LoginFragment";
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.phone_edittext)
    EditText phoneEdittext;
    @BindView(R.id.password_edittext)
    EditText passwordEdittext;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.main_Layout)
    ScrollView mainLayout;
    @BindView(R.id.container_layout)
    LinearLayout containerLayout;
    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;
    @BindView(R.id.retrieve_button)
    Button retrieveButton;
    @BindView(R.id.reterieveText)
    TextView reterieveText;
    @BindView(R.id.loginText)
    TextView loginText;
    Unbinder unbinder;

    /**
     * Set true in onCreate and cleared by the first connected notification in getConnection.
     */
    boolean connectionChecked = false;

    private UserLoginPresenterImpl userLoginPresenterImpl;
    /**
     * Sent with every login submission in the login-button branch.
     */
    String loginPlatform = "android";
    /**
     * The container from onCreateView, used as the anchor for no-internet snack alerts.
     */
    ViewGroup rootViewGroup;
    MobileStatusCheckPresenter mobileStatusCheckPresenter;
    OldMobileCheckPresenter oldMobileCheckPresenter;
    /**
     * Number without a leading +91, written by valid() and by the retrieve-text branch; the
     * retrieve button passes this field, not a local, to getPassword.
     */
    String phoneNumber;
    /**
     * Filled by showOtpDialog so the sign-in completion can mark the code invalid or close the
     * dialog; both stay null until that dialog is first shown.
     */
    EditText otpEditText;
    Dialog otpDialog;

    private FirebaseAuth mAuth;
    /**
     * Set in onCodeSent; while it is empty the OTP button refuses to build a credential.
     */
    private String mVerificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken mResendToken;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for connectivity changes so onNetworkConnectionChanged keeps the shared
        // connection flag current.
        connectionChecked = true;
        LandmarkApplication.getInstance().setConnectivityListener(this);
        mobileStatusCheckPresenter = new MobileStatusCheckPresenterImpl(this,getActivity());
        MainActivity.getInstance().onTabSelection(MainActivity.TAB_ROYAL_CLUB);
        // Needed so onPrepareOptionsMenu is called and can hide the filter item.
        setHasOptionsMenu(true);
        userLoginPresenterImpl = new UserLoginPresenterImpl(this, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootViewGroup = container;
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // verifyPhone builds mCallbacks here, before any onSuccessfullyCheckOldMobile call can
        // reach authenticatePhone and pass it to verifyPhoneNumber.
        mAuth = FirebaseAuth.getInstance();
        verifyPhone();
        // Binding must come before setMobileTextWatcher, which attaches to the bound
        // phoneEdittext.
        unbinder = ButterKnife.bind(this, view);
        setMobileTextWatcher();

        oldMobileCheckPresenter = new OldMobileCheckPresenterImpl(this,getActivity());

        // Asks the application to recheck connectivity only when the shared flag currently says
        // offline.
        if(!LandmarkApplication.connection){
            LandmarkApplication.getInstance().checkConnection(getActivity());
        }

        return view;
    }

    public void getConnection(Context _context, Boolean isConnected) {
        if (isConnected && connectionChecked) {
            connectionChecked = false;
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Updates the static connection flag that the login and retrieve branches consult instead
        // of checking the network themselves.
        Log.e("calling", "override");
        getConnection(getActivity(), isConnected);
        LandmarkApplication.connection = isConnected;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers again on each resume, so this fragment is the listener whenever it is visible.
        LandmarkApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and detaches click listeners; a second unbind on the same
        // binder throws.
        unbinder.unbind();
    }

    /**
     * Dispatches by view id; the five ids match the listeners the binder attaches.
     */
    @OnClick({R.id.loginText, R.id.login_button, R.id.retrieve_button, R.id.reterieveText, R.id.signupTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to password mode: shows the password field and login button, hides the
            // retrieve controls and unlocks the phone field.
            case R.id.loginText:
                phoneEdittext.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                phoneEdittext.requestFocus();
                reterieveText.setVisibility(View.VISIBLE);
                loginText.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.VISIBLE);
                retrieveButton.setVisibility(View.GONE);
                phoneEdittext.setEnabled(true);
                break;
            // Checks the saved "update_phone_number" value, not the typed text; the result comes
            // back through the MobileStatusCheckView callbacks, where onMobileNoNotRegistered
            // opens sign-up.
            case R.id.signupTV: {
                String phoneNumber = Singleton.getInstance().getValue(getActivity(),"update_phone_number");
                if(ConnectionReceiver.isInternetConnected(getActivity())){
                    mobileStatusCheckPresenter.checkMobileStatus(phoneNumber);

                }else {
                    Singleton.getInstance().showSnackAlert(getActivity(), rootViewGroup, getString(R.string.dialog_message_no_internet));
                }

                break;
            }
            case R.id.login_button:
                // Forces the soft keyboard hidden before the presenter takes over.
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                Singleton.getInstance().hideSoftKeyboard(getActivity(), view);

                if (LandmarkApplication.connection) {
                    mainLayout.setVisibility(View.VISIBLE);
                    userLoginPresenterImpl.onSubmit(phoneEdittext.getText().toString().trim(), passwordEdittext.getText().toString().trim(), loginPlatform, true);
                } else {
                    Singleton.getInstance().showSnackAlert(getActivity(), rootViewGroup, getString(R.string.dialog_message_no_internet));
                }
                break;
            case R.id.retrieve_button: {
                if (LandmarkApplication.connection) {

                    // valid() strips +91 into this.phoneNumber, which is what getPassword
                    // receives; the local read from "phone_number" is only logged.
                    if (valid(phoneEdittext.getText().toString())) {
                        String phoneNumber = Singleton.getInstance().getValue(getActivity(), "phone_number");
                        Log.i("TAG", "onViewClicked: " + phoneNumber);
                        userLoginPresenterImpl.getPassword(this.phoneNumber);
                    }
                } else {
                    ViewGroup rootViewGroup = view.findViewById(android.R.id.content);
                    Singleton.getInstance().showSnackAlert(getActivity(), rootViewGroup, getString(R.string.dialog_message_no_internet));
                }
                break;
            }
            // Switches to retrieve mode and fills the phone field from the saved number with +91
            // removed, e.g. "+911234567890" becomes "1234567890", then locks editing. Setting the
            // text fires the text watcher, so a ten-character number here also starts the
            // old-mobile check.
            case R.id.reterieveText: {
                reterieveText.setVisibility(View.GONE);
                loginText.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                loginButton.setVisibility(View.GONE);
                retrieveButton.setVisibility(View.VISIBLE);
                phoneEdittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
                String phoneNumber = Singleton.getInstance().getValue(getActivity(),"update_phone_number");
                if (phoneNumber.startsWith("+91")) {
                    this.phoneNumber = phoneNumber.substring(3);
                    Log.i("TAG", "validssss: " + phoneNumber.substring(3));
                }else {
                    this.phoneNumber = phoneNumber;
                }
                phoneEdittext.setText(this.phoneNumber);
                phoneEdittext.setEnabled(false);

                break;
            }
        }
    }

    /**
     * Strips a leading +91 into this.phoneNumber and checks what is left: empty gives "Please
     * enter mobile number", fewer than 10 characters gives "Please enter valid mobile number",
     * else true. For example "+9112345" leaves "12345", five characters, so false; longer strings
     * and non-digits pass.
     */
    private boolean valid(String phoneNum) {
        Log.i("TAG", "validssss: " + phoneNum);
        if (phoneNum.startsWith("+91")) {
            phoneNumber = phoneNum.substring(3);
            Log.i("TAG", "validssss: " + phoneNum.substring(3));
        } else {
            phoneNumber = phoneNum;
        }
        Log.i("TAG", "valid: "+phoneNum);
        Log.i("TAG", "valid: "+this.phoneNumber);

        if (TextUtils.isEmpty(phoneNumber)) {
            phoneEdittext.requestFocus();
            phoneEdittext.setError("Please enter mobile number");
            return false;
        } else if (phoneNumber.length() < 10) {
            phoneEdittext.requestFocus();
            phoneEdittext.setError("Please enter valid mobile number");
            return false;
        }
        return true;
    }

    /**
     * Presenter callback for the retrieve request; the pin is shown, not filled in directly.
     */
    @Override
    public void onGetPassword(String pin) {
        showPinDialog(pin);
    }

    @Override
    public void onLoginSuccess() {

        // Guarded because the presenter may answer after the fragment has left its activity.
        if (getActivity() != null) {
    getActivity().getWindow().setSoftInputMode(
              WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RoyalClubHomeFragment1()).commit();
        }
    }

    /**
     * Shows the retrieved password in a centred wrap-content dialog; pressing OK also copies the
     * trimmed pin into the password field, ready for the login button.
     */
    public void showPinDialog(final String pin) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_pin);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the dialog window's current attributes so only size and gravity change.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        TextView textView = dialog.findViewById(R.id.pinText);
        TextView textTitle = dialog.findViewById(R.id.texttitle);
        textTitle.setText("Your Password is:");
        textView.setText(pin.trim());
        Button okButton = dialog.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                passwordEdittext.setText(pin.trim());
            }
        });
        dialog.show();
    }

    /**
     * Back always replaces the container with the stores screen rather than popping the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new STORES_Fragment_New()).commit();
        }
    }

    /**
     * Non-cancelable dialog that collects the OTP; its views are stored in fields so the
     * asynchronous sign-in result can reach them.
     */
    public void showOtpDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
               if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (getActivity() != null) {
                       dialog.dismiss();
                    }
                }

                // Returns true for every key, so the dialog consumes them; back is the only key
                // that closes it.
                return true;
            }
        });
        TextView textView = dialog.findViewById(R.id.pinText);
        otpEditText = dialog.findViewById(R.id.otpEdit);
        otpDialog = dialog;
        // The message embeds the trimmed phone field text as typed, without the +91 prefix added
        // for verification.
        textView.setText("One Time Password(OTP) has been sent to your mobile number "+phoneEdittext.getText().toString().trim()+",Please enter the same here to login.");
        Button okButton = dialog.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Singleton.getInstance().hideSoftKeyboard(getActivity(), view);
                String code = otpEditText.getText().toString().trim();
                // A credential is built only for exactly six characters and a saved verification
                // ID, so "12345", or any code before onCodeSent, shows the error instead.
                if (code.length()==6 && !TextUtils.isEmpty(mVerificationId)) {
                    showProgressDialog();
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                    signInWithPhoneAuthCredential(credential);

                }else {
                    otpEditText.setError("Please edit 6 digits otp");
                    otpEditText.requestFocus();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showMobileError() {
    Log.e("mobile_err","mobile_error");
        phoneEdittext.setError(getResources().getString(R.string.mobile_error));

    }

    @Override
    public void showPasswordError() {
        passwordEdittext.setError(getResources().getString(R.string.password_error));

    }

    /**
     * Presenter reports the number is unknown, so the container switches to sign-up.
     */
    @Override
    public void onMobileNoNotRegistered() {
       if(getActivity()!=null){
           getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SignUpFragment()).commit();

       }

    }

    /**
     * Plain informational dialog that OK closes.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phonematch);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        Button okButton = dialog.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the filter action on this screen; runs only because options menus were enabled in
        // onCreate.
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
    }

    @Override
    public void onSuccessfullyCheckOldMobile(int status) {
        Log.i(TAG, "onSuccessfullyCheckOldMobile: "+status);

        // Only status 1 starts verification and opens the OTP dialog; every other status does
        // nothing beyond the log.
        if(status==1){
            authenticatePhone();
            showOtpDialog();
        }

    }

    /**
     * Verifies the typed number with FirebaseAuth, e.g. "1234567890" is sent as "+911234567890".
     * valid() decides whether the request goes out; if it does, a progress dialog shows and
     * results come through mCallbacks with a 60-second timeout bound to the activity.
     */
    private void authenticatePhone() {

        String phoneNumber = "+91"+phoneEdittext.getText().toString().trim();

        if(!TextUtils.isEmpty(phoneNumber)) {

            Log.i(TAG, "authenticatePhonepp: "+phoneNumber);

            if (valid(phoneEdittext.getText().toString().trim())) {
                Log.i(TAG, "authenticatePhone: valid");
                showProgressDialog();
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        phoneNumber,        // Phone number to verify
                        60,                 // Timeout duration
                        TimeUnit.SECONDS,   // Unit of timeout
                        getActivity(),               // Activity (for callback binding)
                        mCallbacks);        // OnVerificationStateChangedCallbacks
            }
        }else {
            phoneEdittext.requestFocus();
            phoneEdittext.setError(getResources().getString(R.string.err_mobile_empty));

        }



    }

    /**
     * Builds the callbacks object that receives every result of verifyPhoneNumber.
     */
    private void verifyPhone() {


        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Log.d(TAG, "onVerificationCompleted:" + credential);
                // On instant or auto-retrieved verification the sign-in happens without the user
                // typing the OTP.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {

                // Closes the progress dialog opened by authenticatePhone.
                hideProgressDialog();
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(TAG, "onVerificationFailed", e);

                Snackbar.make(getActivity().findViewById(android.R.id.content), e.getLocalizedMessage(),
                        Snackbar.LENGTH_SHORT);

                Snackbar snackbar;
                // Only invalid-credential and too-many-requests failures show a snackbar; any
                // other failure returns after logging.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "Invalid phone number.",
                            Snackbar.LENGTH_SHORT);

                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT);


                } else {
                    return;
                }
                snackbar.show();


            }


            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(TAG, "onCodeSent:" + verificationId);
                // Ends the progress dialog; storing the ID below is what lets the OTP button
                // proceed.
                hideProgressDialog();
                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;

            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String verificationId) {
                // Nothing beyond the default handling on auto-retrieval timeout.
                super.onCodeAutoRetrievalTimeOut(verificationId);


            }
        };
    }

    /**
     * Signs in with the credential, delivering the result on the activity. Success saves the
     * trimmed phone field under "update_phone_number", the key the retrieve and sign-up branches
     * read, then closes the OTP dialog if shown and the progress dialog. Failure closes progress
     * and, for an invalid credential, marks the OTP field.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, remember the verified phone number
                            Singleton.getInstance().saveValue(getActivity(), "update_phone_number", phoneEdittext.getText().toString().trim());
                            if (otpDialog != null) otpDialog.dismiss();
                            hideProgressDialog();


                        } else {
                            hideProgressDialog();
                            // Sign in failed, display a message and update the UI
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                otpEditText.setError("Invalid code.");
                            }
                        }
                    }
                });


    }

    private void setMobileTextWatcher() {

        phoneEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the length becomes exactly 10 after a change, including deleting
                // back down from 11, so the check can run more than once.
                if (s.length()==10){
                    checkOldPhoneStatus(s.toString());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts an old-mobile lookup for the given number with a fresh presenter each time; the
     * result arrives in onSuccessfullyCheckOldMobile. The field-text prefix test only logs.
     */
    public void checkOldPhoneStatus(String phoneNumber){
        String phoneNum = phoneEdittext.getText().toString().trim();
        if (phoneNum.substring(0, 3).equalsIgnoreCase("+91")) {
            Log.i("TAG", "validssss: " + phoneNum.substring(3));
        }

        oldMobileCheckPresenter = new OldMobileCheckPresenterImpl(this,getActivity());
        oldMobileCheckPresenter.getOldMobileStatus(phoneNumber);
    }

}
