/*
 * Robolectric tests for the phone sign-in screen, run against the test server that the ServerRule
 * field exposes. Each test calls requestCode, which builds a fresh activity, types a number, taps
 * send and drains the main looper. The tests then type codes and check field errors, the layout
 * shown, the next started intent and the values saved through Singleton. requestCode must run
 * before otp(), because otp() reads the activity field that requestCode sets.
 */
package com.fentalin.landmark.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthenticationActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    private PhoneAuthenticationActivity activity;

    /**
     * Runs only the main-looper tasks that are already due; the clock does not move, so delayed
     * work such as the resend timer stays pending.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Overwrites the field with a new activity that has gone through create, start and resume, so
     * each call starts again from the number step.
     */
    private void requestCode(String number) {
        activity = Robolectric.buildActivity(PhoneAuthenticationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phonenumberEdit)).setText(number);
        activity.findViewById(R.id.sendConfCodeBtn).performClick();
        idle();
    }

    private EditText otp() {
        return activity.findViewById(R.id.otpEdit);
    }

    @Test
    public void signsInWithTheSmsCodeAndRegisters() {
        requestCode("9876543210");
        assertEquals(View.GONE, activity.findViewById(R.id.phonelayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otplayout).getVisibility());

        otp().setText("111111");
        idle();
        // A wrong six-digit code leaves the screen open and puts the message on the code field
        // itself.
        assertEquals("Invalid code.", otp().getError().toString());

        // Six characters typed sign in straight away.
        otp().setText("123456");
        // The result comes back through the server, so the test polls for finishing instead of
        // checking straight after the text is set.
        ServerRule.waitFor(activity::isFinishing);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("NumberAuth", main.getStringExtra("From"));
        assertTrue(activity.isFinishing());
        // The uid comes from the server's answer, and the number is stored twice: "9876543210" is
        // saved as "+919876543210" and also as the ten digits typed.
        assertEquals("3", Singleton.getInstance().getValue(activity, "uid"));
        assertEquals("+919876543210", Singleton.getInstance().getValue(activity, "phone_number"));
        assertEquals("9876543210", Singleton.getInstance().getValue(activity, "update_phone_number"));
    }

    @Test
    public void refusesAShortNumber() {
        // Five digits are too short, so the field shows an error and the number layout stays
        // visible.
        requestCode("98765");
        EditText number = activity.findViewById(R.id.phonenumberEdit);
        assertEquals("Please enter Valid Phone Number.", number.getError().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.phonelayout).getVisibility());
    }

    @Test
    public void resendWaitsForTheTimeoutAndBackReturnsToTheNumber() {
        requestCode("9876543210");
        Button resend = activity.findViewById(R.id.resendButton);
        assertFalse(resend.isClickable());
        // Moving the looper clock 60 seconds on lets the resend timeout run out, so the button
        // turns clickable and white.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isClickable());
        assertEquals(Color.WHITE, resend.getCurrentTextColor());

        // Back on the code step returns to the number step and does not close the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.phonelayout).getVisibility());
        assertFalse(activity.isFinishing());
    }

    /** Signs in with the right code; the registration fails, so the dialog closes and no screen follows. */
    private void signInAndSeeTheProgressDialogClose() {
        requestCode("9876543210");
        otp().setText("123456");
        activity.findViewById(R.id.submit_button).performClick();
        // The latest dialog Robolectric has recorded is the progress dialog opened by the submit
        // tap.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ServerRule.waitFor(() -> !progress.isShowing());
        // No started activity shows that the failed registration kept the user on this screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreachableServerClosesTheProgressDialog() {
        // Nothing listens on port 1 of the loopback address, so the connection fails.
        System.setProperty("landmark.server", "http://127.0.0.1:1");
        signInAndSeeTheProgressDialogClose();
    }

    @Test
    public void aRegistrationRefusedWithAnHttpErrorClosesTheProgressDialog() {
        // The register.php handler throws, so the registration call gets an error answer and not a
        // user.
        server.server().route("/web_new/register.php", r -> { throw new IllegalStateException("down"); });
        signInAndSeeTheProgressDialogClose();
        assertFalse(activity.isFinishing());
    }
}
