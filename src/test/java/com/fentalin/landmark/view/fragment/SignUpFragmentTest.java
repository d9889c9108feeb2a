/*
 * Tests of the Royal Club sign-up form, reached from MainActivity's Royal Club tab with helpers
 * from RoyalClubScreens. signUpWith opens the tab, stores the verified phone number and taps Sign
 * up. Each test then drives the form through field and tap. The tests cover a full sign-up
 * followed by a login with the issued four-digit password, the refusal of a registered number, the
 * name and email checks, and a server error during registration.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fentalin.landmark.RoyalClubScreens.dialogWith;
import static com.fentalin.landmark.RoyalClubScreens.idle;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.screen;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static com.fentalin.landmark.RoyalClubScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * signUpWith sets this field, so it must run before field or tap is used.
     */
    private MainActivity activity;

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * idle() runs the work the click posted, so the asserts after a tap see its result.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The Royal Club tab of a phone verified as number, with Sign up tapped. */
    private void signUpWith(String number) {
        activity = openRoyalClubTab(null);
        // The number is saved after the tab opens and before Sign up is tapped. The sign-up form
        // is expected to show it in its phone field.
        Singleton.getInstance().saveValue(activity, "update_phone_number", number);
        tap(R.id.signupTV);
    }

    @Test
    public void aNewNumberSignsUpAndLogsInWithTheGivenPassword() {
        signUpWith("9876543210");
        waitForScreen(activity, SignUpFragment.class);
        assertEquals("9876543210", field(R.id.phone_edittext).getText().toString());
        field(R.id.phone_edittext).setText("9876543211"); // the number typed is the one registered
        field(R.id.nameET).setText("Neha Nair");
        field(R.id.email_edittext).setText("neha.nair@example.com");
        tap(R.id.signup_button);

        // The password dialog is found by the view it holds. The test waits because registration
        // finishes asynchronously.
        ServerRule.waitFor(() -> dialogWith(R.id.pinText) != null);
        Dialog pin = dialogWith(R.id.pinText);
        View content = pin.findViewById(android.R.id.content);
        assertEquals("Successfully Registered.Your Password is :", text(content, R.id.texttitle));
        String password = text(content, R.id.pinText);
        // The password is passed as the assertion message, so a failure shows the value that was
        // received.
        assertTrue(password, password.matches("\\d{4}"));
        // Dismissing the password dialog is expected to lead to the login screen.
        pin.findViewById(R.id.ok_btn).performClick();
        waitForScreen(activity, LoginFragment.class);

        // The login uses the number typed on the form (9876543211), not the saved one. The home
        // screen then shows the name and email given at sign-up.
        field(R.id.phone_edittext).setText("9876543211");
        field(R.id.password_edittext).setText(password);
        tap(R.id.login_button);
        RoyalClubHomeFragment1 home = waitForScreen(activity, RoyalClubHomeFragment1.class);
        // The profile fills in after the screen appears, so the test waits for a non-empty name
        // first.
        ServerRule.waitFor(() -> text(home.getView(), R.id.nameTV).length() > 0);
        assertEquals("Neha Nair", text(home.getView(), R.id.nameTV));
        assertEquals("neha.nair@example.com", text(home.getView(), R.id.emailTV));
    }

    @Test
    public void aMemberCannotSignUpAgainAndTheFormWantsANameAndAValidEmail() {
        signUpWith("9800000001");
        // The test server treats 9800000001 as an existing member. Sign-up is refused with a
        // toast, and the login screen stays.
        ServerRule.waitFor(() -> "Verified Mobile No already Registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(activity) instanceof LoginFragment);

        // A number the server does not know is needed to reach the form for the validation checks.
        Singleton.getInstance().saveValue(activity, "update_phone_number", "9876543210");
        tap(R.id.signupTV);
        waitForScreen(activity, SignUpFragment.class);
        // With every field empty, the name field is the one expected to carry the error.
        tap(R.id.signup_button);
        assertEquals("Please enter Full Name Name", field(R.id.nameET).getError().toString());
        field(R.id.nameET).setText("Neha Nair");
        // An address with no part after the domain name is rejected.
        field(R.id.email_edittext).setText("neha.nair@example");
        tap(R.id.signup_button);
        assertEquals("Please enter valid Email Id", field(R.id.email_edittext).getError().toString());
        // After idling, no password dialog exists, so neither invalid form led to a registration.
        idle();
        assertNull(dialogWith(R.id.pinText));
    }

    @Test
    public void aServerErrorOnSignUpClosesTheProgressAndSaysSo() {
        signUpWith("9876543210");
        waitForScreen(activity, SignUpFragment.class);
        // The registration route is made to fail only after the form is on screen, so the earlier
        // calls still succeed.
        server.server().route("/Services/AppServiceUsers.asmx/RCAddNewMembership_KAP", r -> {
            throw new IllegalStateException("down");
        });
        field(R.id.nameET).setText("Neha Nair");
        field(R.id.email_edittext).setText("neha.nair@example.com");
        tap(R.id.signup_button);
        ServerRule.waitFor(() -> "HTTP 500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must close on the error, and the form stays open for another try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(dialogWith(R.id.pinText));
        assertTrue(screen(activity) instanceof SignUpFragment);
    }
}
