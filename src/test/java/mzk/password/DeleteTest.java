/*
 * Tests the delete screen against the database directly. Two rows per category are inserted, then
 * serial 1 is deleted from each category in turn, and the per-category counts are checked after
 * every step.
 */
package mzk.password;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;

public class DeleteTest extends Screens {

    /**
     * Counts come back in spinner order: e-mail, social, bank, net banking, card.
     */
    static List<Integer> counts(Pswd_DataBase dataBase) {
        return asList(dataBase.countmail(), dataBase.countsocial(), dataBase.countbank(), dataBase.countnetbank(), dataBase.countatm());
    }

    @Test
    public void deletesTheSerialFromTheChosenCategory() throws Exception {
        Pswd_DataBase dataBase = new Pswd_DataBase(app()).open();
        for (String no : asList("1", "2")) {
            dataBase.insertEmail("Gmail", "al" + no + "@gmail.com", "p" + no);
            dataBase.insertSocial("Facebook", "al" + no, "p" + no);
            dataBase.insertBank("HDFC Bank", "Alice", "100" + no, "HDFC" + no);
            dataBase.insertEBank("HDFC Bank", "C" + no, "p" + no, "t" + no);
            dataBase.insertATM("Debit Card", "HDFC Bank", "Alice", "400" + no, "01/30", "12" + no, "99" + no);
        }
        Activity delete = open(home(), R.id.btn_detele);
        Spinner spinner = delete.findViewById(R.id.spin_del);
        List<String> labels = asList("E-mail", "Social", "Bank account", "Net banking", "Card");
        // Spinner position i picks category i; position 0 is the no-category choice tested below.
        for (int i = 1; i <= labels.size(); i++) {
            fill(delete, R.id.spin_del, i, R.id.text_del, "1");
            assertEquals(labels.get(i - 1), spinner.getSelectedItem());
            click(delete, R.id.btn_del);
            assertEquals("Deleted", toast());
            assertEquals("", text(delete, R.id.text_del));
            // After i deletions the first i categories hold one row each; for i = 2 the expected
            // list is 1, 1, 2, 2, 2.
            List<Integer> left = asList(2, 2, 2, 2, 2);
            for (int j = 0; j < i; j++) {
                left.set(j, 1);
            }
            assertEquals(left, counts(dataBase));
        }
        // Serial 1 is gone, and serial 2 of the last category survives.
        assertEquals(0, dataBase.getEMAIL(1).getCount());
        assertEquals(1, dataBase.getATM(2).getCount());
    }

    @Test
    public void refusesNoCategoryAndAnEmptySerial() throws Exception {
        // The spinner is left at its starting position, which the screen treats as no category.
        Activity delete = open(home(), R.id.btn_detele);
        fill(delete, R.id.text_del, "1");
        click(delete, R.id.btn_del);
        assertEquals("Choose a category", toast());
        fill(delete, R.id.spin_del, 1, R.id.text_del, "");
        click(delete, R.id.btn_del);
        assertEquals("Enter Serial No", toast());
    }
}
