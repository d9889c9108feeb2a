/*
 * Checks the Royal Club tab of MainActivity with the RoyalClubScreens helpers. Without a stored
 * hash_code the tab shows the login screen. After a hash_code is saved and the tab is tapped
 * again, it shows the member home with the name sent by the test server, and the tab stays
 * selected throughout.
 */
package com.fentalin.landmark.view.activity;

import com.fentalin.landmark.R;
import com.fentalin.landmark.ServerRule;
import com.fentalin.landmark.utils.Singleton;
import com.fentalin.landmark.view.fragment.LoginFragment;
import com.fentalin.landmark.view.fragment.RoyalClubHomeFragment1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fentalin.landmark.RoyalClubScreens.idle;
import static com.fentalin.landmark.RoyalClubScreens.openRoyalClubTab;
import static com.fentalin.landmark.RoyalClubScreens.screen;
import static com.fentalin.landmark.RoyalClubScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoyalClubTabTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void opensTheLoginWithoutAStoredMemberAndTheMemberHomeWithOne() {
        MainActivity activity = openRoyalClubTab(null);
        assertTrue(screen(activity) instanceof LoginFragment);
        assertTrue(activity.findViewById(R.id.tab_royal_club).isSelected());
        assertEquals("Login", text(activity.findViewById(android.R.id.content), R.id.login_button));

        // Saving the code on the running activity and tapping the tab again is enough to reach the
        // member home; no restart is needed.
        Singleton.getInstance().saveValue(activity, "hash_code", "1001");
        activity.findViewById(R.id.tab_royal_club).performClick();
        idle();
        assertTrue(screen(activity) instanceof RoyalClubHomeFragment1);
        // The name is filled in only once the server's answer arrives, so the test waits for
        // non-empty text before comparing.
        ServerRule.waitFor(() -> text(screen(activity).getView(), R.id.nameTV).length() > 0);
        assertEquals("Asha Menon", text(screen(activity).getView(), R.id.nameTV));
        assertTrue(activity.findViewById(R.id.tab_royal_club).isSelected());
    }
}
