/*
 * Drives the Royal Club login screen in Robolectric against the local test server held by
 * ServerRule. Each test opens the tab with no member code, fills the phone and password fields by
 * view id and clicks through tap, which idles the main thread after each click. It then checks
 * field errors, toasts, dialogs, the shown fragment and the values kept by Singleton. Server
 * answers arrive asynchronously, so results are polled with ServerRule.waitFor rather than
 * asserted straight after a tap. Routes replaced on the server with throwing handlers cover the
 * failure paths.
 */
package com.fentalin.landmark.view.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.server.Request;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
public class LoginFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;

    /**
     * Looks the id up in the whole activity, so it finds the field on whichever screen is showing;
     * the EditText type comes from the generic return of findViewById.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Idling after the click lets the click handler and anything it posts to the main thread run
     * before the next assertion; server answers still have to be awaited with waitFor.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void memberLogsInWithTheServersPasswordAndSeesTheHome() {
        activity = openRoyalClubTab(null);
        field(R.id.phone_edittext).setText("9800000001");
        field(R.id.password_edittext).setText("4321");
        tap(R.id.login_button);

        // The home replaces the login only once the server accepts the pair, and the member code
        // it returns is kept under hash_code.
        RoyalClubHomeFragment1 home = waitForScreen(activity, RoyalClubHomeFragment1.class);
        assertEquals("1001", Singleton.getInstance().getValue(activity, "hash_code"));
        // The name is filled in after the home screen appears, so it is polled for before it is
        // compared.
        ServerRule.waitFor(() -> text(home.getView(), R.id.nameTV).length() > 0);
        assertEquals("Asha Menon", text(home.getView(), R.id.nameTV));
    }

    @Test
    public void refusesAnEmptyFieldAndAWrongPassword() {
        activity = openRoyalClubTab(null);
        // Both fields are empty here and the phone is checked first, so only its error is
        // asserted.
        tap(R.id.login_button);
        assertEquals("Please enter mobile number", field(R.id.phone_edittext).getError().toString());

        field(R.id.phone_edittext).setText("9800000001");
        tap(R.id.login_button);
        assertEquals("Please enter password", field(R.id.password_edittext).getError().toString());

        // With both fields filled the server decides: 1111 is not the password, so the toast
        // shows, the login stays and no member code is stored, which reads back as an empty
        // string.
        field(R.id.password_edittext).setText("1111");
        tap(R.id.login_button);
        ServerRule.waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(activity) instanceof LoginFragment);
        assertEquals("", Singleton.getInstance().getValue(activity, "hash_code"));
    }

    @Test
    public void retrievesThePasswordOfTheVerifiedNumberIntoThePasswordField() {
        activity = openRoyalClubTab(null);
        // The verified number is kept with its +91 prefix, and the retrieve view shows it without
        // the prefix (13 characters down to 10 digits), locks the field and hides the password
        // row.
        Singleton.getInstance().saveValue(activity, "update_phone_number", "+919800000001");
        tap(R.id.reterieveText);
        assertEquals("9800000001", field(R.id.phone_edittext).getText().toString());
        assertFalse(field(R.id.phone_edittext).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.passwordLayout).getVisibility());

        tap(R.id.retrieve_button);
        // The password comes back from the server in a dialog, found by its pinText view once it
        // appears.
        ServerRule.waitFor(() -> dialogWith(R.id.pinText) != null);
        Dialog pin = dialogWith(R.id.pinText);
        assertEquals("Your Password is:", text(pin.findViewById(android.R.id.content), R.id.texttitle));
        assertEquals("4321", text(pin.findViewById(android.R.id.content), R.id.pinText));
        pin.findViewById(R.id.ok_btn).performClick();
        assertFalse(pin.isShowing());

        // Switching back to login restores the password row and the login button, hides retrieve,
        // unlocks the phone field and leaves the retrieved password filled in.
        tap(R.id.loginText);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.passwordLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.retrieve_button).getVisibility());
        assertTrue(field(R.id.phone_edittext).isEnabled());
        assertEquals("4321", field(R.id.password_edittext).getText().toString());
    }

    @Test
    public void retrieveWithNoDigitsStoredShowsTheFieldErrorInsteadOfCrashing() {
        activity = openRoyalClubTab(null);
        tap(R.id.reterieveText); // no number verified yet
        assertEquals("", field(R.id.phone_edittext).getText().toString());
        tap(R.id.loginText);
        // A stored number of just +91 leaves no digits once the prefix goes, so retrieving must
        // fall back to the empty-field error and never open a pin dialog.
        Singleton.getInstance().saveValue(activity, "update_phone_number", "+91");
        tap(R.id.reterieveText);
        tap(R.id.retrieve_button);
        assertEquals("Please enter mobile number", field(R.id.phone_edittext).getError().toString());
        assertNull(dialogWith(R.id.pinText));
    }

    @Test
    public void serverErrorsCloseTheProgressAndKeepTheLoginScreen() {
        // A concurrent list, since handlers may add requests while the test thread streams over
        // it.
        List<Request> seen = new CopyOnWriteArrayList<>();
        // Every user call the login screen can make is routed to a handler that records the
        // request and throws; the test later expects that failure to surface as an HTTP 500.
        for (String call : new String[] {"CheckOldMobileStatus", "CheckLoginStatus", "MemberPassword", "CheckMobileStatus"}) {
            server.server().route("/Services/AppServiceUsers.asmx/" + call, r -> {
                seen.add(r);
                throw new IllegalStateException("down");
            });
        }
        activity = openRoyalClubTab(null);
        field(R.id.phone_edittext).setText("9800000001"); // asks whether it is an old mobile
        field(R.id.password_edittext).setText("4321");
        tap(R.id.login_button);
        // Waiting for the latest dialog to close shows that the progress spinner is dismissed on
        // failure as well.
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // get() fails the test if the login call was never sent.
        Request login = seen.stream().filter(r -> r.path().endsWith("/CheckLoginStatus")).findFirst().get();
        assertEquals("4321", login.param("pwd"));
        assertNull(login.query()); // mobile and password travel in the form body, not in the URL
        assertEquals("", Singleton.getInstance().getValue(activity, "hash_code"));

        Singleton.getInstance().saveValue(activity, "update_phone_number", "+919800000001");
        tap(R.id.reterieveText);
        tap(R.id.retrieve_button);
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(dialogWith(R.id.pinText));

        // The sign-up path reports the failure as a toast carrying the HTTP status line, opens no
        // OTP dialog and stays on the login screen.
        tap(R.id.signupTV);
        ServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(dialogWith(R.id.otpEdit));
        assertTrue(screen(activity) instanceof LoginFragment);
    }

    @Test
    public void anOldMobileIsVerifiedByOtpBeforeItIsKept() {
        activity = openRoyalClubTab(null);
        field(R.id.phone_edittext).setText("9800000003");
        // Typing this number alone starts the old-mobile check, and the server's answer for it
        // opens the OTP dialog without any tap.
        ServerRule.waitFor(() -> dialogWith(R.id.otpEdit) != null);
        Dialog otp = dialogWith(R.id.otpEdit);
        EditText code = otp.findViewById(R.id.otpEdit);

        code.setText("111111");
        otp.findViewById(R.id.ok_btn).performClick();
        // A wrong code is reported on the code field itself, the dialog stays open and no number
        // is stored yet.
        ServerRule.waitFor(() -> code.getError() != null);
        assertEquals("Invalid code.", code.getError().toString());
        assertTrue(otp.isShowing());
        assertEquals("", Singleton.getInstance().getValue(activity, "update_phone_number"));

        code.setText("123456");
        otp.findViewById(R.id.ok_btn).performClick();
        // The right code closes the dialog, and only then is the number kept, as plain digits
        // without a prefix.
        ServerRule.waitFor(() -> !otp.isShowing());
        assertEquals("9800000003", Singleton.getInstance().getValue(activity, "update_phone_number"));
    }
}
