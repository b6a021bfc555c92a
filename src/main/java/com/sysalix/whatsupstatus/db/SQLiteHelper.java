/*
 * Wraps SQLiteOpenHelper so each language database (name + ".db") is built on first open by
 * running the statements in the matching assets file (name + ".sql"), then queried for categories
 * and entries. Callers must call openDataBase before any query, since it sets the db field the
 * queries use. Failures at open come back as java.sql.SQLException, and the query methods return
 * lists that are empty when nothing matches.
 */
package com.sysalix.whatsupstatus.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sysalix.whatsupstatus.model.Category_model;
import com.sysalix.whatsupstatus.model.DostiModel;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads the categories and entries of the first database. The database is built from its SQL file
 * under assets the first time it is opened; SQLiteHelperhindi and SQLiteHelpergujarati use this
 * class with their own file.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    private final Context context;
    private final String sqlFile;
    /**
     * Null until openDataBase succeeds; getCategories and entries dereference it.
     */
    private SQLiteDatabase db;

    public SQLiteHelper(Context context) {
        this(context, "status");
    }

    protected SQLiteHelper(Context context, String name) {
        super(context, name + ".db", null, 1);
        this.context = context;
        this.sqlFile = name + ".sql";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Statements split at a semicolon followed by optional whitespace and a newline, so
            // each statement must end with ";" at the end of its line.
            Scanner statements = new Scanner(context.getAssets().open(sqlFile), "UTF-8").useDelimiter(";\\s*\n");
            while (statements.hasNext()) {
                db.execSQL(statements.next());
            }
            statements.close();
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot throw IOException; openDataBase turns it
            // into SQLException.
            throw new IllegalStateException(sqlFile, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() throws SQLException {
        try {
            // When the database file does not exist yet, SQLiteOpenHelper runs onCreate from this
            // call, so a missing asset surfaces here.
            db = getReadableDatabase();
        } catch (RuntimeException e) {
            throw new SQLException(e);
        }
    }

    public ArrayList<Category_model> getCategories() {
        ArrayList<Category_model> categories = new ArrayList<Category_model>();
        Cursor cursor = db.rawQuery("SELECT id, name FROM category ORDER BY id", null);
        while (cursor.moveToNext()) {
            categories.add(new Category_model(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return categories;
    }

    public ArrayList<DostiModel> Get_ContactDetails(int catid) {
        return entries("catid = ?", String.valueOf(catid));
    }

    /**
     * where must hold exactly one ? placeholder, which is bound to arg; entries come back in id
     * order.
     */
    protected ArrayList<DostiModel> entries(String where, String arg) {
        ArrayList<DostiModel> entries = new ArrayList<DostiModel>();
        Cursor cursor = db.rawQuery("SELECT text FROM status WHERE " + where + " ORDER BY id", new String[]{arg});
        while (cursor.moveToNext()) {
            entries.add(new DostiModel(cursor.getString(0)));
        }
        cursor.close();
        return entries;
    }
}
