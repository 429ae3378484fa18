/*
 * Base for every screen test. It runs under Robolectric and offers helpers that start activities
 * as the system would, type into fields, press buttons and menu items, answer dialogs, and read
 * back toasts, snackbars, field errors and list rows. Most helpers end by draining the main
 * looper, so work posted by the app has run before the test asserts. The sign-up and home helpers
 * chain these to reach the login and home screens with USER and PASSWORD.
 */
package mzk.password;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a user does: starts them as the system would, types, clicks. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    /**
     * These are the credentials that signUp registers; other tests compare stored values against
     * PASSWORD.
     */
    static final String USER = "alice", PASSWORD = "secret1";

    static void idle() {
        // Runs every task queued on the paused main looper, so work posted by listeners is done
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Tests read the stored password from this file under the key String_pswd.
        return app().getSharedPreferences("my_pref", Context.MODE_PRIVATE);
    }

    /** Starts the activity that the manifest says answers the intent. */
    static Activity open(Intent intent) throws Exception {
        // Resolution goes through the manifest, so an intent that no activity declares fails the
        // assertion instead of starting something.
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing answers " + intent, info);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup takes the activity through creation to a resumed, visible state before it is
        // returned.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Activity launch() throws Exception {
        // Starts the app's launcher activity, the first screen a user sees.
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens the screen that the given one asked for last; null when it asked for none. */
    static Activity next(Activity from) throws Exception {
        // Takes the intent off the shadow's queue, so each started intent is returned only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Pairs of a view id and a value: text for a field, a position for a spinner. */
    static void fill(Activity activity, Object... idsAndValues) {
        // Values are read in pairs, so a list of odd length throws, and any view that is not a
        // Spinner must be an EditText.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            View view = activity.findViewById((Integer) idsAndValues[i]);
            if (view instanceof Spinner) {
                ((Spinner) view).setSelection((Integer) idsAndValues[i + 1]);
            } else {
                ((EditText) view).setText((String) idsAndValues[i + 1]);
            }
            // Draining the looper after each pair lets a spinner's selection listener run before
            // the next field is set.
            idle();
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Picks an item of the screen's own options menu. */
    static void menu(Activity activity, int item) {
        RoboMenu menu = new RoboMenu(activity);
        // Builds the real menu first, so item ids come from the screen's own menu resource.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        idle();
    }

    /** Types into the dialog on show and presses its first button. */
    static void answer(String text) {
        // Only the most recently shown dialog is answered, so call this right after the action
        // that opens it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String toast() {
        // Returns only the latest toast, so earlier toasts from the same step are not seen.
        return ShadowToast.getTextOfLatestToast();
    }

    static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Signs up on first run; returns the login screen that it opens. */
    static Activity signUp() throws Exception {
        Activity main = launch();
        // The security question is spinner position 1 with the answer Up, which the reset tests
        // rely on.
        fill(main, R.id.edit_useron, USER, R.id.edit_phoneon, "9876543210", R.id.edit_emailon, "alice@mail.com",
                R.id.edit_pswdon, PASSWORD, R.id.edit_cnfpswdon, PASSWORD, R.id.spin_ques, 1, R.id.edit_ans, "Up");
        click(main, R.id.btn_reg);
        return next(main);
    }

    /** Signs up and logs in; returns the home screen. */
    static Activity home() throws Exception {
        Activity login = signUp();
        fill(login, R.id.edit_userin, USER, R.id.edit_pswdin, PASSWORD);
        click(login, R.id.btn_signin);
        return next(login);
    }

    static Activity open(Activity home, int button) throws Exception {
        click(home, button);
        return next(home);
    }

    /** Each row of the screen's list as a user reads it, hidden text shown as dots. */
    static List<String> rows(Activity list, int listId) {
        ListView view = list.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            StringBuilder row = new StringBuilder();
            read(view.getAdapter().getView(i, null, view), row);
            // Each row view is built fresh from the adapter, and the leading space is trimmed.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void read(View view, StringBuilder row) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            TransformationMethod method = text.getTransformationMethod();
            // Applies the field's transformation, so a password field reads as one dot per
            // character.
            row.append(' ').append(method == null ? text.getText() : method.getTransformation(text.getText(), text).toString());
        } else if (view instanceof ImageView) {
            // An image reads as the name of the drawable resource it was made from, in brackets.
            row.append(" [").append(app().getResources().getResourceEntryName(
                    shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId())).append(']');
        } else if (view instanceof ViewGroup) {
            // Children are read depth first in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                read(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
