/*
 * Opens database.db at version 1 through one lazily built SQLiteOpenHelper. When the file does not
 * exist yet, the helper calls onCreate, which runs the statements of the asset database.sql in
 * order, and select runs raw queries on the readable database.
 */
package com.evlatro.vegetarianandvegandiet;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evlatro.vegetarianandvegandiet.Managers.ResourceManager;

import java.io.IOException;
import java.util.Scanner;

public class DataBaseManager extends SQLiteOpenHelper {

	private static DataBaseManager INSTANCE;

	private DataBaseManager() {
		// Reads the activity from ResourceManager, so setup must come before the first instance().
		super(ResourceManager.getActivity().getApplicationContext(), "database.db", null, 1);
	}

	public static DataBaseManager instance() {
		if(INSTANCE == null) {
			INSTANCE = new DataBaseManager();
		}
		return INSTANCE;
	}

	@Override
	public void onCreate(final SQLiteDatabase pDatabase) {
		// Splits on each semicolon and the whitespace after it, so "A; B;" runs A, then B, and
		// trailing text with no semicolon still runs last; closing the Scanner closes the asset
		// stream.
		try(Scanner statements = new Scanner(ResourceManager.getActivity().getAssets().open("database.sql")).useDelimiter(";\\s*")) {
			while(statements.hasNext()) {
				pDatabase.execSQL(statements.next());
			}
		} catch(final IOException e) {
			// A missing or unreadable asset becomes the unchecked SQLException, so creating the
			// database fails instead of leaving it empty.
			throw new SQLException("database.sql", e);
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase pDatabase, final int pOldVersion, final int pNewVersion) {}

	public Cursor select(final String pSql) {
		// There are no selection arguments, so any values must be written into pSql itself; the
		// caller closes the Cursor.
		return getReadableDatabase().rawQuery(pSql, null);
	}
}
