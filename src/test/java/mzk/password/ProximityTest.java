/*
 * Tests the proximity screen's per-category switches, which decide whether stored passwords show
 * as dots or as text. One test watches the e-mail list change after its switch goes off. The other
 * seeds a yes value for every category and checks that each switch writes no or yes to its own
 * category alone.
 */
package mzk.password;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ProximityTest extends Screens {

    /**
     * Changing the checked state fires the switch's listener, and idle lets any posted work finish
     * before the caller reads the database.
     */
    static void turn(Activity proximity, int id, boolean on) {
        ((Switch) proximity.findViewById(id)).setChecked(on);
        idle();
    }

    @Test
    public void emailListShowsPasswordsOnceTheSwitchIsOff() throws Exception {
        Activity home = home();
        Activity list = open(home, R.id.btn_my_email);
        RecordsTest.add(list, R.id.add_email1, R.id.btn_add_email, R.id.spin_email, 0, R.id.edt_email_id, "al@gmail.com", R.id.edt_eml_pswd, "gpass");
        RecordsTest.add(list, R.id.add_email1, R.id.btn_add_email, R.id.spin_email, 1, R.id.edt_email_id, "al@yahoo.com", R.id.edt_eml_pswd, "ypass");
        menu(list, R.id.email_refresh);
        // Each password shows one dot per character, so gpass and ypass give five dots each.
        assertEquals(asList("1 [gmail1] Gmail al@gmail.com •••••", "2 [yahoo_mail1] Yahoo Mail al@yahoo.com •••••"), rows(list, R.id.list_open_email));

        Activity proximity = open(home, R.id.btn_proximity);
        // The switch starts on, which matches the dotted rows above.
        assertTrue(((Switch) proximity.findViewById(R.id.switch_email)).isChecked());
        turn(proximity, R.id.switch_email, false);
        // A newly opened e-mail list now shows the passwords as plain text, and a reopened
        // proximity screen shows the switch as off.
        assertEquals(asList("1 [gmail1] Gmail al@gmail.com gpass", "2 [yahoo_mail1] Yahoo Mail al@yahoo.com ypass"),
                rows(open(home, R.id.btn_my_email), R.id.list_open_email));
        assertFalse(((Switch) open(home, R.id.btn_proximity).findViewById(R.id.switch_email)).isChecked());
    }

    /**
     * Reads the first column of the first row of each category's setting, in switch order: e-mail,
     * social, bank, net banking, card, shop.
     */
    static List<String> values(Pswd_DataBase dataBase) {
        List<String> values = new ArrayList<>();
        for (Cursor cursor : asList(dataBase.getValue(), dataBase.getValuesoc(), dataBase.getValuebank(),
                dataBase.getValueebank(), dataBase.getValueatm(), dataBase.getValueshop())) {
            cursor.moveToFirst();
            values.add(cursor.getString(0));
            cursor.close();
        }
        return values;
    }

    @Test
    public void eachSwitchWritesItsOwnCategory() throws Exception {
        Pswd_DataBase dataBase = new Pswd_DataBase(app()).open();
        dataBase.insertvalueEMAIL("yes");
        dataBase.insertvalueSOCIAL("yes");
        dataBase.insertvalueBANK("yes");
        dataBase.insertvalueEBANK("yes");
        dataBase.insertvalueATM("yes");
        dataBase.insertvalueSHOP("yes");
        Activity proximity = open(home(), R.id.btn_proximity);
        int[] switches = {R.id.switch_email, R.id.switch_social, R.id.switch_bank, R.id.switch_ebank, R.id.switch_atm, R.id.switch_shop};
        for (int i = 0; i < switches.length; i++) {
            turn(proximity, switches[i], false);
            // Only the switch just turned off reads no; for i = 2 the list is yes, yes, no, yes,
            // yes, yes.
            List<String> expected = new ArrayList<>(Collections.nCopies(6, "yes"));
            expected.set(i, "no");
            assertEquals(expected, values(dataBase));
            turn(proximity, switches[i], true);
        }
        assertEquals(Collections.nCopies(6, "yes"), values(dataBase));
    }
}
