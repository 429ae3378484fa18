/*
 * Drives every record list end to end: it adds two rows through the list's menu, reads the rows as
 * shown, edits one behind the login password, deletes one and checks what remains, and further
 * tests cover each refusal path. The static helpers are also used by ProximityTest. A row reads as
 * its serial, the icon's resource name in brackets and the visible text, with one dot per hidden
 * character, so a five-letter password reads as five dots.
 */
package mzk.password;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/** Jobs 6 to 11: each list is added to, shown, edited behind the login password, and deleted from. */
public class RecordsTest extends Screens {

    /** Opens the add screen from the list's menu, fills it and adds. */
    static void add(Activity list, int item, int button, Object... idsAndValues) throws Exception {
        // The add screen is opened from the list's own menu and must close itself after a
        // successful add, which the last assertion checks.
        menu(list, item);
        Activity insert = next(list);
        fill(insert, idsAndValues);
        click(insert, button);
        assertTrue(insert.isFinishing());
    }

    /** Opens the edit screen behind the login password and loads a serial into it. */
    static Activity edit(Activity list, int item, int serial, String no, int get) throws Exception {
        menu(list, item);
        // The edit item first shows a password dialog, and only the correct login password lets
        // the edit screen start.
        answer(PASSWORD);
        Activity update = next(list);
        // Types the serial into the serial field and presses get, so the returned screen already
        // holds that row.
        fill(update, serial, no);
        click(update, get);
        return update;
    }

    static void update(Activity update, int button) {
        // A successful update shows a toast and closes the edit screen.
        click(update, button);
        assertEquals("updated successfully", toast());
        assertTrue(update.isFinishing());
    }

    static void delete(Activity list, int item, String no) {
        menu(list, item);
        // The delete item's dialog takes the serial to delete rather than a password.
        answer(no);
        assertEquals("Deleted Successfully", toast());
    }

    @Test
    public void emailLogins() throws Exception {
        Activity list = open(home(), R.id.btn_my_email);
        // Spinner position 0 is Gmail, whose row gets the gmail1 icon.
        add(list, R.id.add_email1, R.id.btn_add_email, R.id.spin_email, 0, R.id.edt_email_id, "al@gmail.com", R.id.edt_eml_pswd, "gpass");
        // Position 6 plus a typed name stores that name with the generic email1 icon.
        add(list, R.id.add_email1, R.id.btn_add_email, R.id.spin_email, 6, R.id.edt_emal_name, "Proton", R.id.edt_email_id, "al@proton.me", R.id.edt_eml_pswd, "ppass");
        // The refresh item reloads the rows before they are read.
        menu(list, R.id.email_refresh);
        assertEquals(asList("1 [gmail1] Gmail al@gmail.com •••••", "2 [email1] Proton al@proton.me •••••"), rows(list, R.id.list_open_email));

        // Serial 2 loads the typed name Proton and its password into the edit fields.
        Activity update = edit(list, R.id.editemail, R.id.btn_put_updt, "2", R.id.btn_get_email_updt);
        assertEquals("Proton", text(update, R.id.edt_emal_name_updt));
        assertEquals("ppass", text(update, R.id.edt_eml_pswd_updt));
        // Picking spinner position 1 replaces the loaded name with Yahoo Mail, and the six-letter
        // ypass1 then shows as six dots.
        fill(update, R.id.spin_updt_email, 1, R.id.edt_email_id_updt, "al@yahoo.com", R.id.edt_eml_pswd_updt, "ypass1");
        update(update, R.id.btn_updt_email);
        menu(list, R.id.email_refresh);
        assertEquals(asList("1 [gmail1] Gmail al@gmail.com •••••", "2 [yahoo_mail1] Yahoo Mail al@yahoo.com ••••••"), rows(list, R.id.list_open_email));

        // Deleting serial 1 leaves serial 2 numbered as before; serials are not renumbered.
        delete(list, R.id.deleteemail, "1");
        menu(list, R.id.email_refresh);
        assertEquals(asList("2 [yahoo_mail1] Yahoo Mail al@yahoo.com ••••••"), rows(list, R.id.list_open_email));
    }

    @Test
    public void socialLogins() throws Exception {
        Activity list = open(home(), R.id.btn_my_social);
        add(list, R.id.addsocial, R.id.btn_add_social, R.id.spin_social, 0, R.id.edt_social_id, "alice.fb", R.id.edt_social_pswd, "fbpass");
        // Position 4 stores Instagram with the social_insta icon.
        add(list, R.id.addsocial, R.id.btn_add_social, R.id.spin_social, 4, R.id.edt_social_id, "alice.in", R.id.edt_social_pswd, "inpass");
        menu(list, R.id.social_refresh);
        assertEquals(asList("1 [social_fb] Facebook alice.fb ••••••", "2 [social_insta] Instagram alice.in ••••••"), rows(list, R.id.list_open_social));

        Activity update = edit(list, R.id.editsocial, R.id.btn_put_updt_soc, "2", R.id.btn_get_soc_updt);
        assertEquals("alice.in", text(update, R.id.upt_social_id));
        // A typed name outside the preset list shows the social_other icon.
        fill(update, R.id.upt_social_name, "Mastodon", R.id.upt_social_pswd, "mpass");
        update(update, R.id.btn_upt_social);
        menu(list, R.id.social_refresh);
        assertEquals(asList("1 [social_fb] Facebook alice.fb ••••••", "2 [social_other] Mastodon alice.in •••••"), rows(list, R.id.list_open_social));

        delete(list, R.id.deletesocial, "1");
        menu(list, R.id.social_refresh);
        assertEquals(asList("2 [social_other] Mastodon alice.in •••••"), rows(list, R.id.list_open_social));
    }

    @Test
    public void bankAccounts() throws Exception {
        Activity list = open(home(), R.id.btn_my_bank);
        // Position 12 is State Bank of India; the account number is hidden at one dot per digit,
        // while the code after it is shown.
        add(list, R.id.add_bank, R.id.btn_add_bank, R.id.spin_bank, 12, R.id.edt_bank_ac_name, "Alice", R.id.edt_bank_ac_num, "1234", R.id.edt_bank_ifsc, "SBIN1");
        add(list, R.id.add_bank, R.id.btn_add_bank, R.id.spin_bank, 6, R.id.edt_bank_ac_name, "Alice K", R.id.edt_bank_ac_num, "56789", R.id.edt_bank_ifsc, "HDFC2");
        menu(list, R.id.bank_refresh);
        assertEquals(asList("1 [bank_sbi] State Bank of India Alice •••• SBIN1", "2 [bank_hdfc] HDFC Bank Alice K ••••• HDFC2"), rows(list, R.id.list_open_bank));

        Activity update = edit(list, R.id.editbank, R.id.btn_put_updt_bank, "2", R.id.btn_get_bank_updt);
        assertEquals("56789", text(update, R.id.upt_bank_ac_num));
        // Position 1 switches the row to Axis Bank, and the three-digit number 111 reads as three
        // dots.
        fill(update, R.id.spin_updt_bank, 1, R.id.upt_bank_ac_num, "111", R.id.upt_bank_ifsc, "UTIB3");
        update(update, R.id.btn_upt_bank);
        menu(list, R.id.bank_refresh);
        assertEquals(asList("1 [bank_sbi] State Bank of India Alice •••• SBIN1", "2 [bank_axis] Axis Bank Alice K ••• UTIB3"), rows(list, R.id.list_open_bank));

        delete(list, R.id.deletebank, "1");
        menu(list, R.id.bank_refresh);
        assertEquals(asList("2 [bank_axis] Axis Bank Alice K ••• UTIB3"), rows(list, R.id.list_open_bank));
    }

    @Test
    public void netBanking() throws Exception {
        Activity list = open(home(), R.id.btn_my_ebank);
        // Both the password and the second password are hidden, each as its own group of dots.
        add(list, R.id.addebank, R.id.btn_add_ebank, R.id.spin_ebank, 8, R.id.edt_ebank_cus_id, "C100", R.id.edt_ebank_pswd, "ip1", R.id.edt_ebank_tpswd, "it12");
        // Position 15 stores Other with the generic netbank1 icon.
        add(list, R.id.addebank, R.id.btn_add_ebank, R.id.spin_ebank, 15, R.id.edt_ebank_cus_id, "C200", R.id.edt_ebank_pswd, "op1", R.id.edt_ebank_tpswd, "ot12");
        menu(list, R.id.ebank_refresh);
        assertEquals(asList("1 [bank_icici] ICICI Bank C100 ••• ••••", "2 [netbank1] Other C200 ••• ••••"), rows(list, R.id.list_open_ebank));

        Activity update = edit(list, R.id.editebank, R.id.btn_put_updt_ebnk, "2", R.id.btn_get_ebnk_updt);
        assertEquals("ot12", text(update, R.id.upt_ebank_tpswd));
        fill(update, R.id.spin_updt_ebank, 13, R.id.upt_ebank_cus_id, "C300", R.id.upt_ebank_pswd, "up12");
        update(update, R.id.btn_upt_ebank);
        menu(list, R.id.ebank_refresh);
        assertEquals(asList("1 [bank_icici] ICICI Bank C100 ••• ••••", "2 [bank_uco] UCO Bank C300 •••• ••••"), rows(list, R.id.list_open_ebank));

        delete(list, R.id.deleteebank, "1");
        menu(list, R.id.ebank_refresh);
        assertEquals(asList("2 [bank_uco] UCO Bank C300 •••• ••••"), rows(list, R.id.list_open_ebank));
    }

    @Test
    public void cards() throws Exception {
        Activity list = open(home(), R.id.btn_my_atm);
        // Position 1 is Axis Bank. The card type spinner is left at its start, which gives Debit
        // Card. The card number and date stay visible, while the CVV and PIN are dotted.
        add(list, R.id.add_atm, R.id.btn_add_atm, R.id.spin_atm, 1, R.id.edt_atm_hol_nm, "Alice", R.id.edt_atm_num, "4111",
                R.id.edt_atm_date, "01/30", R.id.edt_atm_cvv, "123", R.id.edt_atm_pincaard, "9999");
        // Setting the type spinner to 1 stores Credit Card.
        add(list, R.id.add_atm, R.id.btn_add_atm, R.id.spin_atm, 7, R.id.spin_crdr, 1, R.id.edt_atm_hol_nm, "Alice K",
                R.id.edt_atm_num, "5500", R.id.edt_atm_date, "02/31", R.id.edt_atm_cvv, "456", R.id.edt_atm_pincaard, "1212");
        menu(list, R.id.atm_refresh);
        assertEquals(asList("1 [bank_axis] Axis Bank Debit Card Alice 4111 01/30 ••• ••••",
                "2 [bank_hsbc] HSBC Bank Credit Card Alice K 5500 02/31 ••• ••••"), rows(list, R.id.list_open_atm));

        // Loading serial 2 brings back its CVV, so the update below changes only the chosen
        // fields.
        Activity update = edit(list, R.id.editatm, R.id.btn_put_updt_atm, "2", R.id.btn_get_atm_updt);
        assertEquals("456", text(update, R.id.updt_atm_cvv));
        // Type position 0 turns the row back to Debit Card.
        fill(update, R.id.spin_crdr_updt, 0, R.id.updt_atm_num, "6011", R.id.updt_atm_pincard, "3434");
        update(update, R.id.btn_upt_atm);
        menu(list, R.id.atm_refresh);
        assertEquals(asList("1 [bank_axis] Axis Bank Debit Card Alice 4111 01/30 ••• ••••",
                "2 [bank_hsbc] HSBC Bank Debit Card Alice K 6011 02/31 ••• ••••"), rows(list, R.id.list_open_atm));

        delete(list, R.id.deleteatm, "1");
        menu(list, R.id.atm_refresh);
        assertEquals(asList("2 [bank_hsbc] HSBC Bank Debit Card Alice K 6011 02/31 ••• ••••"), rows(list, R.id.list_open_atm));
    }

    @Test
    public void shoppingLogins() throws Exception {
        Activity list = open(home(), R.id.btn_shopping);
        add(list, R.id.add_shop, R.id.btn_add_shop, R.id.spin_shop, 0, R.id.edt_shop_id, "al.ebay", R.id.edt_shop_pswd, "epass");
        add(list, R.id.add_shop, R.id.btn_add_shop, R.id.spin_shop, 3, R.id.edt_shop_id, "al.amzn", R.id.edt_shop_pswd, "apass");
        // The shopping list's refresh item has the id email_shop.
        menu(list, R.id.email_shop);
        assertEquals(asList("1 [e_shop1] Ebay al.ebay •••••", "2 [e_shop4] Amazon al.amzn •••••"), rows(list, R.id.list_open_shop));

        Activity update = edit(list, R.id.edit_shop, R.id.btn_put_updt_shop, "2", R.id.btn_get_shop_updt);
        // The shopping edit item starts Update_shop, which fills the name, id and password from
        // the loaded row.
        assertTrue(update instanceof Update_shop);
        assertEquals("Amazon", text(update, R.id.upt_shop_name));
        assertEquals("al.amzn", text(update, R.id.upt_shop_id));
        assertEquals("apass", text(update, R.id.upt_shop_pswd));
        // Only the id and password change; the name keeps Amazon, and apass2 shows as six dots.
        fill(update, R.id.upt_shop_id, "al.amazon", R.id.upt_shop_pswd, "apass2");
        update(update, R.id.btn_upt_shop);
        menu(list, R.id.email_shop);
        assertEquals(asList("1 [e_shop1] Ebay al.ebay •••••", "2 [e_shop4] Amazon al.amazon ••••••"), rows(list, R.id.list_open_shop));

        delete(list, R.id.delete_shop, "1");
        menu(list, R.id.email_shop);
        assertEquals(asList("2 [e_shop4] Amazon al.amazon ••••••"), rows(list, R.id.list_open_shop));
    }

    @Test
    public void editAsksForTheLoginPassword() throws Exception {
        // Runs the same password checks on all six lists from one home screen.
        Activity home = home();
        int[][] lists = {{R.id.btn_my_email, R.id.editemail}, {R.id.btn_my_social, R.id.editsocial}, {R.id.btn_my_bank, R.id.editbank},
                {R.id.btn_my_ebank, R.id.editebank}, {R.id.btn_my_atm, R.id.editatm}, {R.id.btn_shopping, R.id.edit_shop}};
        for (int[] list : lists) {
            Activity screen = open(home, list[0]);
            menu(screen, list[1]);
            // An empty answer shows the Enter Password toast and a wrong one shows incorrect
            // password; neither starts the edit screen.
            answer("");
            assertEquals("Enter Password", toast());
            menu(screen, list[1]);
            answer(PASSWORD + "x");
            assertEquals("incorrect password", toast());
            assertNull(next(screen));
        }
    }

    @Test
    public void editScreensRefuseNoSerialAnUnknownOneAndEmptyFields() throws Exception {
        // Each entry holds the screen class, the serial field, the get button, the update button
        // and the field that shows the loaded name.
        Object[][] screens = {{Update_Email.class, R.id.btn_put_updt, R.id.btn_get_email_updt, R.id.btn_updt_email, R.id.edt_emal_name_updt},
                {UpdateSocial.class, R.id.btn_put_updt_soc, R.id.btn_get_soc_updt, R.id.btn_upt_social, R.id.upt_social_name},
                {Update_Bank.class, R.id.btn_put_updt_bank, R.id.btn_get_bank_updt, R.id.btn_upt_bank, R.id.upt_bank_name},
                {Update_Ebank.class, R.id.btn_put_updt_ebnk, R.id.btn_get_ebnk_updt, R.id.btn_upt_ebank, R.id.upt_ebank_name},
                {Update_ATM.class, R.id.btn_put_updt_atm, R.id.btn_get_atm_updt, R.id.btn_upt_atm, R.id.updt_atm_bank_name},
                {Update_shop.class, R.id.btn_put_updt_shop, R.id.btn_get_shop_updt, R.id.btn_upt_shop, R.id.upt_shop_name}};
        // One row per category, all named N1, so serial 1 exists everywhere and serial 7 nowhere.
        Pswd_DataBase dataBase = new Pswd_DataBase(app()).open();
        dataBase.insertEmail("N1", "al@mail.com", "p1");
        dataBase.insertSocial("N1", "al", "p1");
        dataBase.insertBank("N1", "Alice", "1001", "IFSC1");
        dataBase.insertEBank("N1", "C1", "p1", "t1");
        dataBase.insertATM("Debit Card", "N1", "Alice", "4001", "01/30", "123", "9999");
        dataBase.insertShop("N1", "al", "p1");
        dataBase.close();
        for (Object[] screen : screens) {
            Activity update = open(new Intent(app(), (Class<?>) screen[0]));
            // Get with no serial is refused before any lookup.
            click(update, (Integer) screen[2]);
            assertEquals("Enter Serial No", toast());
            // Update with all fields empty is refused before the database is touched.
            click(update, (Integer) screen[3]);
            assertEquals("enter data", toast());
            // Spaces around the serial are trimmed, so serial 1 loads.
            fill(update, screen[1], " 1 ");
            click(update, (Integer) screen[2]);
            assertEquals("N1", text(update, (Integer) screen[4]));
            // Serial 7 parses but has no row. The fields still hold serial 1's values, yet the
            // update fails and the screen stays open.
            fill(update, screen[1], "7");
            click(update, (Integer) screen[2]);
            assertEquals("no data found to edit", toast());
            click(update, (Integer) screen[3]);
            assertEquals("unable to updated", toast());
            assertFalse(update.isFinishing());
        }
    }

    @Test
    public void deleteDialogsRefuseAnEmptySerial() throws Exception {
        Activity home = home();
        int[][] lists = {{R.id.btn_my_email, R.id.deleteemail}, {R.id.btn_my_social, R.id.deletesocial}, {R.id.btn_my_bank, R.id.deletebank},
                {R.id.btn_my_ebank, R.id.deleteebank}, {R.id.btn_my_atm, R.id.deleteatm}, {R.id.btn_shopping, R.id.delete_shop}};
        for (int[] list : lists) {
            Activity screen = open(home, list[0]);
            menu(screen, list[1]);
            // Each category's delete dialog refuses a blank serial with a toast.
            answer("");
            assertEquals("Enter Serial No", toast());
        }
    }

    @Test
    public void addScreensRefuseMissingDetails() throws Exception {
        // Each entry pairs an add screen with its add button; the screens are started directly,
        // not through a list.
        Object[][] screens = {{Insert_Email.class, R.id.btn_add_email}, {Insert_Social.class, R.id.btn_add_social},
                {Insert_Bank.class, R.id.btn_add_bank}, {Insert_Ebank.class, R.id.btn_add_ebank},
                {Insert_ATM.class, R.id.btn_add_atm}, {Insert_shop.class, R.id.btn_add_shop}};
        for (Object[] screen : screens) {
            Activity insert = open(new Intent(app(), (Class<?>) screen[0]));
            // Pressing add with nothing typed shows a snackbar and keeps the add screen open.
            click(insert, (Integer) screen[1]);
            assertEquals("please enter your *details", snackbar(insert));
            assertFalse(insert.isFinishing());
        }
    }
}
