/*
 * Collects a name, phone number and email to register a member, with the phone field filled in
 * beforehand from the stored "update_phone_number". Tapping sign-up hides the keyboard, validates
 * the fields and, when online, passes them to RegisterPresenterImpl. The presenter reports back
 * through onError, which shows a toast, or onSuccessfullRegister, which shows the returned pin in
 * a dialog whose Ok button opens LoginFragment. Back also returns to LoginFragment.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fentalin.landmark.R;
import com.fentalin.landmark.application.LandmarkApplication;
import com.fentalin.landmark.interfaces.OnBackPressedListener;
import com.fentalin.landmark.model.EnrollCityItem;
import com.fentalin.landmark.model.blockeddates.DtItem;
import com.fentalin.landmark.presenter.RegisterPresenter;
import com.fentalin.landmark.presenter.RegisterPresenterImpl;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.RegisterView;
import com.fentalin.landmark.view.base.BaseFragment;

import java.util.Calendar;
import java.util.List;

@SuppressWarnings("ALL")
public class SignUpFragment extends BaseFragment implements OnBackPressedListener, RegisterView {


    Unbinder unbinder;
    RegisterPresenter registerPresenter;
    @BindView(R.id.phone_edittext)
    EditText phoneEdittext;
    @BindView(R.id.email_edittext)
    EditText emailEdittext;
    @BindView(R.id.message)
    TextView message;
    String phoneNumber;
    @BindView(R.id.nameET)
    EditText nameET;
    private Calendar myCalendar;
    private ViewGroup viewGroup;


    @Override
    public void onBackPressed() {
        /*---Go back to Login on pressing Back button---*/
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new LoginFragment()).commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewGroup = container;
        View rootView = inflater.inflate(R.layout.fragment_signup, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        String numberwithCode = Singleton.getInstance().getValue(getActivity(), "update_phone_number");
        // The stored number needs at least three characters for substring(0, 3). A "+91" prefix is
        // removed, so "+911234567890" becomes "1234567890"; any other number is kept whole.
        String code = numberwithCode.substring(0, 3);
        if (code.equalsIgnoreCase("+91")) {
            phoneNumber = numberwithCode.substring(3);
        } else {
            phoneNumber = numberwithCode;
        }
        phoneEdittext.setText(phoneNumber);
        if (!LandmarkApplication.connection) {
            LandmarkApplication.getInstance().checkConnection(getActivity());

        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        /*---Hide Filter icon in toolbar---*/
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Override
    public void onSuccessFullyUpdate(String message) {

    }

    @Override
    public void onSuccessfullRegister(String pin) {
        showPasswordDialog(pin);
    }

    @OnClick(R.id.signup_button)
    public void onViewClicked() {
        Singleton.getInstance().hideSoftKeyboard(getActivity(), viewGroup);
        // A new presenter is created on each tap, with this fragment as the view it reports to.
        registerPresenter = new RegisterPresenterImpl(getActivity(), this);
        String fullName = nameET.getText().toString().trim();
        String phone_number = phoneEdittext.getText().toString().trim();
        String email = emailEdittext.getText().toString().trim();
        if (valid(fullName, phone_number, email)) {
            /*---Get Internet connectivity status---*/
            if (LandmarkApplication.connection) {
                // Only the name, phone and email come from the form; every other argument is a
                // fixed value.
                registerPresenter.registerMember("0", "", fullName, phone_number, email, "",
                        "", "", "android", "0", true);
            } else {
                Singleton.getInstance().showSnackAlert(getActivity(), viewGroup, getString(R.string.dialog_message_no_internet));
            }
        }

    }

    @Override
    public void setBlockedDates(List<DtItem> dtItems) {

    }

    @Override
    public void setCityListInSpinner(List<EnrollCityItem> cities) {

    }

    /**
     * Checks run in order: name, phone and email must not be empty, then the email must pass
     * emailValidator. The first failure focuses its field, sets an error and returns false, so
     * only one error shows at a time. The phone number is checked only for being empty.
     */
    private boolean valid(String fullName, String phone_number, String email) {

        if (TextUtils.isEmpty(fullName)) {
            nameET.requestFocus();
            nameET.setError("Please enter Full Name Name");
            return false;
        } else if (TextUtils.isEmpty(phone_number)) {
            phoneEdittext.requestFocus();
            phoneEdittext.setError("Please enter Mobile Number");
            return false;

        } else if (TextUtils.isEmpty(email)) {
            emailEdittext.requestFocus();
            emailEdittext.setError("Please enter Email Id");
            return false;
        }
        if (!Singleton.getInstance().emailValidator(email)) {
            emailEdittext.requestFocus();
            emailEdittext.setError("Please enter valid Email Id");
            return false;
        }

        return true;
    }

    public void showPasswordDialog( String pin) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_pin);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        final TextView pinTextView = dialog.findViewById( R.id.pinText);
        final TextView titleText = dialog.findViewById(  R.id.texttitle);
        // Both strings are joined with no space between them.
        titleText.setText("Successfully Registered." + "Your Password is :");
        pinTextView.setText(pin);

        final Button okBtn = dialog.findViewById(R.id.ok_btn);
        okBtn.setText("Ok");

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ok swaps in LoginFragment and then dismisses the dialog.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new LoginFragment()).commit();
                dialog.dismiss();

            }
        });
        dialog.show();
    }
}
