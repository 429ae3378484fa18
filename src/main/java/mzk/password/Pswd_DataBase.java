/*
 * Keeps account details such as names, ids, passwords, bank, net-banking and card fields in a
 * local SQLite database. It uses six detail tables, six one-column value tables and one status
 * table. The constructor only builds the DatabaseHelper. open() must run before any insert,
 * update, query, delete or count, because all of them use the db field that open() assigns.
 * DatabaseHelper creates all thirteen tables the first time the file is opened, and drops and
 * rebuilds them when DATABASE_VERSION rises. Query methods hand back open Cursors that the caller
 * must close; the count methods close theirs before returning.
 */
package mzk.password;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

@SuppressWarnings("HardCodedStringLiteral")
public class Pswd_DataBase {
    /**
     * The autoincrement primary key of every table, and the only column that updates, deletes and
     * single-row lookups match on.
     */
    static final String KEY_ID = "_ID";
    static final String VALUE_EMAIL = "value1";
    static final String VALUE_SOCIAL = "value2";
    static final String VALUE_BANK = "value3";
    static final String VALUE_EBANK = "value4";
    static final String VALUE_ATM = "value5";
    static final String VALUE_PROX = "status";
    static final String VALUE_SHOP = "value6";
    static final String DATABASE_NAME = "All_Detail";
    static final String TABLE_VALUE = "value";
    static final String TABLE_VAL_SOCIAL = "valsocial";
    static final String TABLE_VAL_BANK = "valbank";
    static final String TABLE_VAL_EBANK = "valebank";
    static final String TABLE_VAL_ATM = "valatm";
    static final String TABLE_PROX = "proxxx";
    static final String TABLE_VAL_SHOP = "valshop";
    static final String EMAIL_NAME = "ename";
    static final String EMAIL_ID = "eid";
    static final String EMAIL_PSWD = "epswd";
    static final String TABLE_EMAIL = "email";
    static final String SHOP_NAME = "shname";
    static final String SHOP_ID = "shid";
    static final String SHOP_PSWD = "shpswd";
    static final String TABLE_SHOP = "shop";
    static final String SOCIAL_NAME = "sname";
    static final String SOCIAL_ID = "sid";
    static final String SOCIAL_PSWD = "spswd";
    static final String TABLE_SOCIAL = "social";
    static final String BANK_NAME = "bname";
    static final String BANK_HOLDER = "bholder";
    static final String BANK_ACNO = "acno";
    static final String BANK_IFSC = "ifsc";
    static final String TABLE_BANK = "bank";
    static final String EBANK_NAME = "ebname";
    static final String EBANK_CUSID = "cusid";
    static final String EBANK_PSWD = "ebpswd";
    static final String EBANK_TPSWD = "ebtpswd";
    static final String TABLE_EBANK = "ebank";
    static final String ATM_NAME = "atname";
    static final String ATM_NO = "atno";
    static final String ATM_HOLDER = "atmhol";
    static final String ATM_CVV = "atmcvv";
    static final String ATM_EXP = "atmexp";
    static final String ATM_PIN = "atmpin";
    static final String ATM_TYPE = "atmtype";
    static final String TABLE_ATM = "atm";
    /**
     * When this is raised above the version stored in the file, SQLiteOpenHelper calls onUpgrade,
     * which drops every table and the rows in it.
     */
    static final int DATABASE_VERSION = 1;
    /**
     * Every CREATE_ string uses "if not exists", so running it against a file that already has the
     * table does nothing rather than failing. Every data column is text not null, so a null
     * argument breaks the constraint on insert or update.
     */
    static final String CREATE_EMAIL =
            "create table if not exists " + TABLE_EMAIL + "(" + KEY_ID +
                    " integer primary key autoincrement, " + EMAIL_NAME +
                    " text not null, " + EMAIL_ID + " text not null, " +
                    EMAIL_PSWD + " text not null)";
    static final String CREATE_SOCIAL =
            "create table if not exists " + TABLE_SOCIAL + "(" + KEY_ID +
                    " integer primary key autoincrement, " + SOCIAL_NAME +
                    " text not null, " + SOCIAL_ID + " text not null, " +
                    SOCIAL_PSWD + " text not null)";
    static final String CREATE_BANK =
            "create table if not exists " + TABLE_BANK + "(" + KEY_ID +
                    " integer primary key autoincrement, " + BANK_NAME +
                    " text not null, " + BANK_HOLDER + " text not null, " +
                    BANK_ACNO + " text not null, " + BANK_IFSC + " text not null)";
    static final String CREATE_EBANK =
            "create table if not exists " + TABLE_EBANK + "(" + KEY_ID +
                    " integer primary key autoincrement, " + EBANK_NAME +
                    " text not null, " + EBANK_CUSID + " text not null, " +
                    EBANK_PSWD + " text not null, " +
                    EBANK_TPSWD + " text not null)";
    /**
     * Column order in the table is name, no, holder, cvv, exp, pin, type. getAtm and getATM
     * project the columns in another order, so cursor indexes must follow the projection, not this
     * layout.
     */
    static final String CREATE_ATM =
            "create table if not exists " + TABLE_ATM + "(" + KEY_ID +
                    " integer primary key autoincrement, " + ATM_NAME +
                    " text not null, " + ATM_NO + " text not null, " +
                    ATM_HOLDER + " text not null, " + ATM_CVV +
                    " text not null, " + ATM_EXP + " text not null, " +
                    ATM_PIN + " text not null, " + ATM_TYPE + " text not null)";
    /**
     * The value tables each hold one text column beside _ID, and the schema has no link between
     * them and the detail tables.
     */
    static final String CREATE_VALUE =
            "create table if not exists " + TABLE_VALUE + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_EMAIL + " text not null)";
    static final String CREATE_VAL_BANK =
            "create table if not exists " + TABLE_VAL_BANK + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_BANK + " text not null)";
    static final String CREATE_VAL_SOCIAL =
            "create table if not exists " + TABLE_VAL_SOCIAL + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_SOCIAL + " text not null)";
    static final String CREATE_VAL_EBANK =
            "create table if not exists " + TABLE_VAL_EBANK + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_EBANK + " text not null)";
    static final String CREATE_VAL_ATM =
            "create table if not exists " + TABLE_VAL_ATM + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_ATM + " text not null)";
    /**
     * Same one-column shape as the value tables, but its column is VALUE_PROX and it has its own
     * insert and update pair.
     */
    static final String CREATE_PROX =
            "create table if not exists " + TABLE_PROX + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_PROX + " text not null)";
    static final String CREATE_SHOP =
            "create table if not exists " + TABLE_SHOP + "(" + KEY_ID +
                    " integer primary key autoincrement, " + SHOP_NAME +
                    " text not null, " + SHOP_ID + " text not null, " +
                    SHOP_PSWD + " text not null)";
    static final String CREATE_VAL_SHOP =
            "create table if not exists " + TABLE_VAL_SHOP + "(" + KEY_ID +
                    " integer primary key autoincrement, " + VALUE_SHOP + " text not null)";
    Context context;
    DatabaseHelper DBHelper;
    /**
     * Stays null until open() runs, so calling any data method first throws NullPointerException.
     */
    SQLiteDatabase db;

    /**
     * Does not touch the database file; creating or opening it is deferred to open().
     */
    public Pswd_DataBase(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }


    /**
     * getWritableDatabase creates the file and runs onCreate on first use, or onUpgrade when the
     * stored version is lower. Returning this lets a caller chain calls, e.g. new
     * Pswd_DataBase(ctx).open().getEmail().
     */
    Pswd_DataBase open() {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper's database while db still points at it, so open() must run again before
     * any further call.
     */
    public void close() {
        DBHelper.close();
    }


    /**
     * Returns the new row's _ID from SQLiteDatabase.insert, or -1 when the insert fails. For
     * example, a null argument hits a not null column; on an empty table the first successful
     * insert returns 1.
     */
    public long insertEmail(String name, String id, String pswd) {
        ContentValues CV = new ContentValues();
        CV.put(EMAIL_NAME, name);
        CV.put(EMAIL_ID, id);
        CV.put(EMAIL_PSWD, pswd);
        return db.insert(TABLE_EMAIL, null, CV);
    }

    /**
     * The where clause is built straight from rowID. The result is true when at least one row
     * changed; since _ID is the primary key that means exactly one, and an id that no longer
     * exists gives false.
     */
    public boolean updateEmail(long rowID, String name, String id, String pswd) {
        ContentValues CV = new ContentValues();
        CV.put(EMAIL_NAME, name);
        CV.put(EMAIL_ID, id);
        CV.put(EMAIL_PSWD, pswd);
        return db.update(TABLE_EMAIL, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    /**
     * Same three-column pattern as insertEmail, writing to TABLE_SHOP; the return is the new _ID
     * or -1.
     */
    public long insertShop(String name, String id, String pswd) {
        ContentValues CV = new ContentValues();
        CV.put(SHOP_NAME, name);
        CV.put(SHOP_ID, id);
        CV.put(SHOP_PSWD, pswd);
        return db.insert(TABLE_SHOP, null, CV);
    }

    /**
     * Rewrites all three shop columns of the matching row, so every argument must carry the full
     * value, not just the changed one.
     */
    public boolean updateShop(long rowID, String name, String id, String pswd) {
        ContentValues CV = new ContentValues();
        CV.put(SHOP_NAME, name);
        CV.put(SHOP_ID, id);
        CV.put(SHOP_PSWD, pswd);
        return db.update(TABLE_SHOP, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    /**
     * Adds a social row; the returned _ID is what updateSocial, delSocial and getSOCIAL later
     * take.
     */
    public long insertSocial(String name, String id, String pswd) {
        ContentValues CV = new ContentValues();
        CV.put(SOCIAL_NAME, name);
        CV.put(SOCIAL_ID, id);
        CV.put(SOCIAL_PSWD, pswd);
        return db.insert(TABLE_SOCIAL, null, CV);
    }

    public boolean updateSocial(long rowID, String name, String id, String pswd) {
        ContentValues CV = new ContentValues();
        CV.put(SOCIAL_NAME, name);
        CV.put(SOCIAL_ID, id);
        CV.put(SOCIAL_PSWD, pswd);
        return db.update(TABLE_SOCIAL, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    /**
     * Arguments map in order to name, holder, account number and ifsc; all four must be non-null.
     */
    public long insertBank(String name, String achol, String no, String ifsc) {
        ContentValues CV = new ContentValues();
        CV.put(BANK_NAME, name);
        CV.put(BANK_HOLDER, achol);
        CV.put(BANK_ACNO, no);
        CV.put(BANK_IFSC, ifsc);
        return db.insert(TABLE_BANK, null, CV);
    }

    public boolean updateBank(long rowID, String name, String achol, String no, String ifsc) {
        ContentValues CV = new ContentValues();
        CV.put(BANK_NAME, name);
        CV.put(BANK_HOLDER, achol);
        CV.put(BANK_ACNO, no);
        CV.put(BANK_IFSC, ifsc);
        return db.update(TABLE_BANK, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    /**
     * The two password arguments go to separate columns, EBANK_PSWD and EBANK_TPSWD, and both are
     * required.
     */
    public long insertEBank(String name, String cid, String pswd, String tpswd) {
        ContentValues CV = new ContentValues();
        CV.put(EBANK_NAME, name);
        CV.put(EBANK_CUSID, cid);
        CV.put(EBANK_PSWD, pswd);
        CV.put(EBANK_TPSWD, tpswd);
        return db.insert(TABLE_EBANK, null, CV);
    }

    public boolean updateEBank(long rowID, String name, String cid, String pswd, String tpswd) {
        ContentValues CV = new ContentValues();
        CV.put(EBANK_NAME, name);
        CV.put(EBANK_CUSID, cid);
        CV.put(EBANK_PSWD, pswd);
        CV.put(EBANK_TPSWD, tpswd);
        return db.update(TABLE_EBANK, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    /**
     * The parameter order (type, name, holder, no, exp, cvv, pin) matches neither the table layout
     * nor the getAtm projection, so positional callers must follow this signature.
     */
    public long insertATM(String type, String name, String hol, String no, String exp, String cvv, String pin) {
        ContentValues CV = new ContentValues();
        CV.put(ATM_TYPE, type);
        CV.put(ATM_NAME, name);
        CV.put(ATM_HOLDER, hol);
        CV.put(ATM_NO, no);
        CV.put(ATM_EXP, exp);
        CV.put(ATM_CVV, cvv);
        CV.put(ATM_PIN, pin);
        return db.insert(TABLE_ATM, null, CV);
    }

    /**
     * rowID comes first, then the same seven fields in the same order as insertATM.
     */
    public boolean updateATM(long rowID, String type, String name, String hol, String no, String exp, String cvv, String pin) {
        ContentValues CV = new ContentValues();
        CV.put(ATM_TYPE, type);
        CV.put(ATM_NAME, name);
        CV.put(ATM_HOLDER, hol);
        CV.put(ATM_NO, no);
        CV.put(ATM_EXP, exp);
        CV.put(ATM_CVV, cvv);
        CV.put(ATM_PIN, pin);
        return db.update(TABLE_ATM, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    /**
     * Appends a row to TABLE_VALUE and returns its _ID. Nothing here caps how many rows a value
     * table holds; select() reports the current count.
     */
    public long insertvalueEMAIL(String email) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_EMAIL, email);
        return db.insert(TABLE_VALUE, null, CV);
    }

    public long insertvalueSHOP(String shop) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_SHOP, shop);
        return db.insert(TABLE_VAL_SHOP, null, CV);
    }

    public long insertvalueSOCIAL(String social) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_SOCIAL, social);
        return db.insert(TABLE_VAL_SOCIAL, null, CV);
    }

    public long insertvalueBANK(String bank) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_BANK, bank);
        return db.insert(TABLE_VAL_BANK, null, CV);
    }

    public long insertvalueEBANK(String ebank) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_EBANK, ebank);
        return db.insert(TABLE_VAL_EBANK, null, CV);
    }

    public long insertvalueATM(String atm) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_ATM, atm);
        return db.insert(TABLE_VAL_ATM, null, CV);
    }

    /**
     * Adds a row to TABLE_PROX and returns its _ID, which updateprox needs to change that row
     * later.
     */
    public long insertprox(String stat) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_PROX, stat);
        return db.insert(TABLE_PROX, null, CV);
    }
    public boolean updateprox(long rowID,String stat){
        ContentValues CV = new ContentValues();
        CV.put(VALUE_PROX, stat);
        return db.update(TABLE_PROX, CV, KEY_ID + "=" + rowID, null) > 0;
    }
    /**
     * rowID is the value table's own _ID. On a fresh table the first insertvalueEMAIL gets _ID 1,
     * so updatevalueEMAIL(1, x) rewrites it.
     */
    public boolean updatevalueEMAIL(long rowID, String email) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_EMAIL, email);
        return db.update(TABLE_VALUE, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    public boolean updatevalueSOCIAL(long rowID, String social) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_SOCIAL, social);
        return db.update(TABLE_VAL_SOCIAL, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    public boolean updatevalueSHOP(long rowID, String shop) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_SHOP, shop);
        return db.update(TABLE_VAL_SHOP, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    public boolean updatevalueBANK(long rowID, String bank) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_BANK, bank);
        return db.update(TABLE_VAL_BANK, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    public boolean updatevalueEBANK(long rowID, String ebank) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_EBANK, ebank);
        return db.update(TABLE_VAL_EBANK, CV, KEY_ID + "=" + rowID, null) > 0;
    }

    public boolean updatevalueATM(long rowID, String atm) {
        ContentValues CV = new ContentValues();
        CV.put(VALUE_ATM, atm);
        return db.update(TABLE_VAL_ATM, CV, KEY_ID + "=" + rowID, null) > 0;
    }


    /**
     * Returns every row with no filter or orderBy, columns in the order _ID, name, id, pswd, with
     * the cursor before the first row.
     */
    public Cursor getEmail() {
        return db.query(TABLE_EMAIL, new String[]{KEY_ID, EMAIL_NAME, EMAIL_ID, EMAIL_PSWD},
                null, null, null, null, null);
    }
    public Cursor getSocial() {
        return db.query(TABLE_SOCIAL, new String[]{KEY_ID, SOCIAL_NAME, SOCIAL_ID, SOCIAL_PSWD},
                null, null, null, null, null);
    }
    public Cursor getShop() {
        return db.query(TABLE_SHOP, new String[]{KEY_ID, SHOP_NAME, SHOP_ID, SHOP_PSWD},
                null, null, null, null, null);
    }
    /**
     * Projects only VALUE_EMAIL, without _ID, so this cursor alone cannot supply the rowID that
     * updatevalueEMAIL needs.
     */
    public Cursor getValue() {
        return db.query(TABLE_VALUE, new String[]{VALUE_EMAIL},
                null, null, null, null, null);
    }
    public Cursor getValuesoc() {
        return db.query(TABLE_VAL_SOCIAL, new String[]{VALUE_SOCIAL},
                null, null, null, null, null);
    }
    public Cursor getValueshop() {
        return db.query(TABLE_VAL_SHOP, new String[]{VALUE_SHOP},
                null, null, null, null, null);
    }
    public Cursor getValuebank() {
        return db.query(TABLE_VAL_BANK, new String[]{VALUE_BANK},
                null, null, null, null, null);
    }
    public Cursor getValueebank() {
        return db.query(TABLE_VAL_EBANK, new String[]{VALUE_EBANK},
                null, null, null, null, null);
    }
    public Cursor getValueatm() {
        return db.query(TABLE_VAL_ATM, new String[]{VALUE_ATM},
                null, null, null, null, null);
    }

    /**
     * Columns come back as _ID, name, holder, account number, ifsc, matching insertBank's argument
     * order.
     */
    public Cursor getBank() {
        return db.query(TABLE_BANK, new String[]{KEY_ID, BANK_NAME, BANK_HOLDER,
                        BANK_ACNO, BANK_IFSC},
                null, null, null, null, null);
    }

    public Cursor getEbank() {
        return db.query(TABLE_EBANK, new String[]{KEY_ID, EBANK_NAME, EBANK_CUSID,
                        EBANK_PSWD, EBANK_TPSWD},
                null, null, null, null, null);
    }

    /**
     * Projection order is _ID, name, type, holder, no, exp, cvv, pin; column index 2 is the type,
     * not the number.
     */
    public Cursor getAtm() {
        return db.query(TABLE_ATM, new String[]{KEY_ID, ATM_NAME, ATM_TYPE, ATM_HOLDER,
                        ATM_NO, ATM_EXP, ATM_CVV, ATM_PIN},
                null, null, null, null, null);
    }


    /**
     * Concatenates the given table name and id into raw SQL and returns nothing, so the caller
     * cannot tell whether a row went away. table is expected to be one of the TABLE_ constants.
     */
    public void delDetails(String table, long rowID) {
        db.execSQL("delete from " + table + " where " + KEY_ID + " = " + rowID);
    }

    /**
     * Returns true only when a row with that _ID was removed; a second call with the same id gives
     * false.
     */
    public boolean delEmail(long rowID) {
        return db.delete(TABLE_EMAIL, KEY_ID + "=" + rowID, null) > 0;
    }
    public boolean delSocial(long rowID) {
        return db.delete(TABLE_SOCIAL, KEY_ID + "=" + rowID, null) > 0;
    }
    public boolean delShop(long rowID) {
        return db.delete(TABLE_SHOP, KEY_ID + "=" + rowID, null) > 0;
    }
    public boolean delBank(long rowID) {
        return db.delete(TABLE_BANK, KEY_ID + "=" + rowID, null) > 0;
    }
    public boolean delEbank(long rowID) {
        return db.delete(TABLE_EBANK, KEY_ID + "=" + rowID, null) > 0;
    }
    public boolean delATM(long rowID) {
        return db.delete(TABLE_ATM, KEY_ID + "=" + rowID, null) > 0;
    }
    /**
     * Counts TABLE_VALUE by selecting every row and reading getCount, so an empty table gives 0.
     * The cursor is closed before returning, so nothing leaks to the caller.
     */
    public int select() {
        int y;
        String count = "select * from " + TABLE_VALUE;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int selectsoc() {
        int y;
        String count = "select * from " + TABLE_VAL_SOCIAL;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int selectshop() {
        int y;
        String count = "select * from " + TABLE_VAL_SHOP;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }

    public int selectbank() {
        int y;
        String count = "select * from " + TABLE_VAL_BANK;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }

    public int selectebank() {
        int y;
        String count = "select * from " + TABLE_VAL_EBANK;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }

    public int selectatm() {
        int y;
        String count = "select * from " + TABLE_VAL_ATM;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }

    /**
     * Counts detail rows in TABLE_EMAIL; select() counts the separate TABLE_VALUE, so the two
     * numbers need not agree.
     */
    public int countmail() {
        int y;
        String count = "select * from " + TABLE_EMAIL;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int countsocial() {
        int y;
        String count = "select * from " + TABLE_SOCIAL;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int countshop() {
        int y;
        String count = "select * from " + TABLE_SHOP;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int countbank() {
        int y;
        String count = "select * from " + TABLE_BANK;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int countnetbank() {
        int y;
        String count = "select * from " + TABLE_EBANK;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    public int countatm() {
        int y;
        String count = "select * from " + TABLE_ATM;
        Cursor cursor = db.rawQuery(count, null);
        y = cursor.getCount();
        cursor.close();
        return y;
    }
    /**
     * A distinct query on one _ID, so the cursor holds zero or one row. moveToFirst's result is
     * ignored, so for a missing id the cursor is empty and callers must check getCount before
     * reading columns.
     */
    public Cursor getEMAIL(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, TABLE_EMAIL, new String[]{KEY_ID, EMAIL_NAME, EMAIL_ID, EMAIL_PSWD},
                        KEY_ID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    public Cursor getSOCIAL(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, TABLE_SOCIAL, new String[]{KEY_ID, SOCIAL_NAME, SOCIAL_ID, SOCIAL_PSWD},
                        KEY_ID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    /**
     * Same single-row lookup as getEMAIL against TABLE_SHOP; the caller closes the returned
     * cursor.
     */
    public Cursor getSHOP(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, TABLE_SHOP, new String[]{KEY_ID, SHOP_NAME, SHOP_ID, SHOP_PSWD},
                        KEY_ID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor getBANK(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, TABLE_BANK, new String[]{KEY_ID, BANK_NAME, BANK_HOLDER,
                                BANK_ACNO, BANK_IFSC},
                        KEY_ID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor getEBANK(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, TABLE_EBANK, new String[]{KEY_ID, EBANK_NAME, EBANK_CUSID,
                                EBANK_PSWD, EBANK_TPSWD},
                        KEY_ID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Projects in the getAtm order, so column indexes match between the list and single-row
     * cursors.
     */
    public Cursor getATM(long rowId) throws SQLException {
        Cursor mCursor =
                db.query(true, TABLE_ATM, new String[]{KEY_ID, ATM_NAME, ATM_TYPE, ATM_HOLDER,
                                ATM_NO, ATM_EXP, ATM_CVV, ATM_PIN},
                        KEY_ID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Ties DATABASE_NAME and DATABASE_VERSION to SQLiteOpenHelper, which decides whether onCreate
     * or onUpgrade runs when open() is called.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_EMAIL);
            db.execSQL(CREATE_SOCIAL);
            db.execSQL(CREATE_BANK);
            db.execSQL(CREATE_EBANK);
            db.execSQL(CREATE_ATM);
            db.execSQL(CREATE_VALUE);
            db.execSQL(CREATE_VAL_SOCIAL);
            db.execSQL(CREATE_VAL_BANK);
            db.execSQL(CREATE_VAL_EBANK);
            db.execSQL(CREATE_VAL_ATM);
            db.execSQL(CREATE_PROX);
            db.execSQL(CREATE_SHOP);
            db.execSQL(CREATE_VAL_SHOP);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_EMAIL);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SOCIAL);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_BANK);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_EBANK);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATM);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_VALUE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_VAL_SOCIAL);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_VAL_BANK);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_VAL_EBANK);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_VAL_ATM);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROX);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHOP);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_VAL_SHOP);
            onCreate(db);
        }
    }
}
