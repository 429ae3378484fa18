/*
 * Drives the sign-up flow and checks what it saves and which screen comes next. The first test
 * completes sign-up and expects to land on Login with each field stored under its own preference
 * key. It then relaunches and expects the first screen to finish and hand over to Login. The
 * second test fills the form one field at a time, so each click trips the next check in a fixed
 * order. It ends by confirming that a rejected form saves nothing and opens no screen.
 */
package mzk.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;

public class SignUpTest extends Screens {

    @Test
    public void firstRunSignsUpThenOpensOnLogin() throws Exception {
        Activity login = signUp();
        assertTrue(login instanceof Login);
        SharedPreferences pref = prefs();
        assertEquals(USER, pref.getString("String_user", null));
        assertEquals("9876543210", pref.getString("String_phone", null));
        assertEquals("alice@mail.com", pref.getString("String_email", null));
        assertEquals(PASSWORD, pref.getString("String_pswd", null));
        assertEquals("What's your favorite movie?", pref.getString("Question", null));
        assertEquals("Up", pref.getString("Answer", null));

        // With the sign-up now saved, a fresh launch must close itself at once rather than show
        // the form again.
        Activity again = launch();
        assertTrue(again.isFinishing());
        assertTrue(next(again) instanceof Login);
    }

    @Test
    public void eachFieldIsCheckedInTurn() throws Exception {
        Activity main = launch();
        click(main, R.id.btn_reg);
        assertEquals("Enter data in all fields", snackbar(main));

        fill(main, R.id.edit_useron, "ali");
        click(main, R.id.btn_reg);
        assertEquals("at least 5 characters", error(main, R.id.edit_useron));

        // Each step keeps the fields fixed so far and adds one bad value, so only the newest field
        // can be the one flagged.
        fill(main, R.id.edit_useron, USER, R.id.edit_phoneon, "98765");
        click(main, R.id.btn_reg);
        assertEquals("enter valid phone no", error(main, R.id.edit_phoneon));

        fill(main, R.id.edit_phoneon, "9876543210", R.id.edit_emailon, "alice.mail.com");
        click(main, R.id.btn_reg);
        assertEquals("enter a valid email address", error(main, R.id.edit_emailon));

        fill(main, R.id.edit_emailon, "alice@mail.com", R.id.edit_pswdon, "abcd");
        click(main, R.id.btn_reg);
        assertEquals("Password must be at least 5 digits", error(main, R.id.edit_pswdon));

        fill(main, R.id.edit_pswdon, PASSWORD);
        click(main, R.id.btn_reg);
        assertEquals("answer the question", error(main, R.id.edit_ans));

        // The answer is filled only now because the answer check comes before the confirm-password
        // comparison.
        fill(main, R.id.edit_ans, "Up", R.id.edit_cnfpswdon, "secret2");
        click(main, R.id.btn_reg);
        assertEquals("Password does not match", error(main, R.id.edit_cnfpswdon));
        // A mismatch on the last check still leaves the user key unset and starts no activity.
        assertNull(prefs().getString("String_user", null));
        assertNull(next(main));
    }
}
