/*
 * Checks that after signing up and logging in, each home button starts the activity that the home
 * screen pairs it with, and that the started screen stays open. Both arrays must match the home
 * screen's order.
 */
package mzk.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;

public class HomeTest extends Screens {

    @Test
    public void homeOpensEachScreenBehindTheLogin() throws Exception {
        Activity home = home();
        int[] buttons = {R.id.btn_my_email, R.id.btn_my_social, R.id.btn_my_bank, R.id.btn_my_ebank, R.id.btn_my_atm,
                R.id.btn_shopping, R.id.btn_proximity, R.id.btn_password_change, R.id.btn_detele};
        Class<?>[] screens = {My_Email.class, My_Social.class, My_Bank.class, My_Ebank.class, My_Atm.class,
                Shopping.class, Proximity.class, Password_change.class, Detele.class};
        // Each button is clicked on the same home activity.
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = open(home, buttons[i]);
            assertEquals(screens[i], screen.getClass());
            assertFalse(screen.isFinishing());
        }
    }
}
