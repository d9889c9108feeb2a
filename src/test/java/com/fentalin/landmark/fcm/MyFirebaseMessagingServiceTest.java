package com.fentalin.landmark.fcm;

import android.widget.EditText;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.view.activity.PhoneAuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public ServerRule server = new ServerRule();

    private MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @Test
    public void aNewTokenIsSentWithTheNextRegistration() {
        service().onNewToken("fcm-token-7");

        PhoneAuthenticationActivity activity = Robolectric.buildActivity(PhoneAuthenticationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phonenumberEdit)).setText("9876543210");
        activity.findViewById(R.id.sendConfCodeBtn).performClick();
        ServerRule.waitFor(() -> activity.findViewById(R.id.otplayout).isShown());
        ((EditText) activity.findViewById(R.id.otpEdit)).setText("123456");
        ServerRule.waitFor(activity::isFinishing);

        assertEquals("fcm-token-7", server.server().deviceToken("+919876543210"));
    }
}
