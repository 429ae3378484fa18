/*
 * Tests the login flow through the real screens: signing in with remembered credentials, refusing
 * wrong names or passwords, resetting a forgotten password through the security question and a
 * contact detail, and changing the password from home. Each test starts with signUp, which
 * registers USER with PASSWORD, and reads the stored password back through the shared preferences
 * key String_pswd.
 */
package mzk.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;

public class LoginTest extends Screens {

    /**
     * Opens whatever activity the manifest registers for the Login_View action.
     */
    static Activity login() throws Exception {
        return open(new Intent("Login_View"));
    }

    @Test
    public void rightUserAndPasswordOpenHomeAndRememberMeFillsThemNextTime() throws Exception {
        Activity login = signUp();
        fill(login, R.id.edit_userin, USER, R.id.edit_pswdin, PASSWORD);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        click(login, R.id.btn_signin);
        assertTrue(next(login) instanceof Main_Page);
        // A successful sign-in finishes the login screen once home is started.
        assertTrue(login.isFinishing());

        // A fresh login screen reads the remembered state: the box is ticked and both fields are
        // filled.
        Activity again = login();
        assertTrue(((CheckBox) again.findViewById(R.id.check_box)).isChecked());
        assertEquals(USER, text(again, R.id.edit_userin));
        assertEquals(PASSWORD, text(again, R.id.edit_pswdin));

        ((CheckBox) again.findViewById(R.id.check_box)).setChecked(false);
        // Unticking the box and signing in clears what was remembered, so the next login screen
        // starts with an empty user field.
        click(again, R.id.btn_signin);
        assertTrue(next(again) instanceof Main_Page);
        assertEquals("", text(login(), R.id.edit_userin));
    }

    @Test
    public void wrongUserOrPasswordIsRefused() throws Exception {
        Activity login = signUp();
        fill(login, R.id.edit_userin, USER, R.id.edit_pswdin, "secret2");
        click(login, R.id.btn_signin);
        // A known user with the wrong password flags the password field and shows the
        // forgot-password link text.
        assertEquals("wrong password", error(login, R.id.edit_pswdin));
        assertEquals("forgot password", text(login, R.id.forget_pswd));

        fill(login, R.id.edit_userin, "bob", R.id.edit_pswdin, PASSWORD);
        click(login, R.id.btn_signin);
        assertEquals("invalid username", error(login, R.id.edit_userin));

        // Only the password changes here, so both user and password are now wrong, which gives a
        // toast instead of field errors.
        fill(login, R.id.edit_pswdin, "secret2");
        click(login, R.id.btn_signin);
        assertEquals("Invalid username and password", toast());
        assertNull(next(login));
    }

    @Test
    public void forgottenPasswordIsResetWithTheAnswerAndEmail() throws Exception {
        Activity login = signUp();
        click(login, R.id.forget_pswd);
        Activity reset = next(login);
        // The question shown is the one chosen at sign-up, spinner position 1.
        assertEquals("What's your favorite movie?", text(reset, R.id.secur_ques));
        fill(reset, R.id.reset_user, USER, R.id.reset_ans, "Up", R.id.reset_email, "alice@mail.com");
        click(reset, R.id.reset_btn);
        Activity change = next(reset);
        fill(change, R.id.chng_pswd_a, "newpass", R.id.chng_re_pswd_a, "newpass");
        click(change, R.id.btn_chng_pswd_a);
        assertEquals("Password Changed Successfully", toast());
        assertTrue(change.isFinishing());

        Activity again = login();
        fill(again, R.id.edit_userin, USER, R.id.edit_pswdin, "newpass");
        click(again, R.id.btn_signin);
        assertTrue(next(again) instanceof Main_Page);
    }

    @Test
    public void resetRefusesWrongUserAnswerAndContactsAndUnmatchedPasswords() throws Exception {
        signUp();
        Activity reset = open(new Intent(app(), Reset_password.class));
        fill(reset, R.id.reset_user, "bob", R.id.reset_ans, "Up", R.id.reset_email, "alice@mail.com");
        click(reset, R.id.reset_btn);
        assertEquals("invalide username", error(reset, R.id.reset_user));

        fill(reset, R.id.reset_user, USER, R.id.reset_ans, "Down");
        click(reset, R.id.reset_btn);
        assertEquals("wrong answer", error(reset, R.id.reset_ans));

        // Both contacts differ from the sign-up values, so the reset is refused.
        fill(reset, R.id.reset_ans, "Up", R.id.reset_email, "bob@mail.com", R.id.reset_mobile, "1234567890");
        click(reset, R.id.reset_btn);
        assertEquals("wrong email or mobile", snackbar(reset));
        assertNull(next(reset));

        // The right mobile with the wrong email still passes, so one matching contact is enough.
        fill(reset, R.id.reset_mobile, "9876543210");
        click(reset, R.id.reset_btn);
        Activity change = next(reset);
        assertTrue(change instanceof Rechange_password);
        fill(change, R.id.chng_pswd_a, "newpass", R.id.chng_re_pswd_a, "newpas");
        click(change, R.id.btn_chng_pswd_a);
        assertEquals("Password not matched", error(change, R.id.chng_re_pswd_a));
        // A mismatch leaves the stored password untouched.
        assertEquals(PASSWORD, prefs().getString("String_pswd", null));
    }

    @Test
    public void passwordIsChangedFromHome() throws Exception {
        Activity change = open(home(), R.id.btn_password_change);
        fill(change, R.id.chng_old_pswd, PASSWORD, R.id.chng_pswd, "newpass", R.id.chng_re_pswd, "newpass");
        click(change, R.id.btn_chng_pswd);
        assertEquals("Password Changed Successfully", toast());
        // The new password replaces the old one under the same key.
        assertEquals("newpass", prefs().getString("String_pswd", null));
        assertTrue(change.isFinishing());
    }

    @Test
    public void passwordChangeRefusesWrongOldAndUnmatchedNew() throws Exception {
        Activity change = open(home(), R.id.btn_password_change);
        fill(change, R.id.chng_old_pswd, "secret2", R.id.chng_pswd, "newpass", R.id.chng_re_pswd, "newpass");
        click(change, R.id.btn_chng_pswd);
        assertEquals("Incorrect Password", error(change, R.id.chng_old_pswd));

        // Only the old password and the confirmation change; the new password field still holds
        // newpass.
        fill(change, R.id.chng_old_pswd, PASSWORD, R.id.chng_re_pswd, "newpas");
        click(change, R.id.btn_chng_pswd);
        assertEquals("Password not matched", error(change, R.id.chng_re_pswd));
        assertEquals(PASSWORD, prefs().getString("String_pswd", null));
        // The screen stays open after either refusal.
        assertFalse(change.isFinishing());
    }
}
