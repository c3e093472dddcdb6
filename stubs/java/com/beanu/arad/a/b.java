/* Stand-in for the arad helper library's local object store (SQLite through Android's API). */
package com.beanu.arad.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

public class b {
	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	private static SQLiteOpenHelper helper;

	private static SQLiteDatabase db() {
		if (helper == null) {
			// This stub keeps every object as JSON text in one SQLite table, keyed by class name
			// and the object's "id" property.
			helper = new SQLiteOpenHelper(a.context, "arad.db", null, 1) {
				@Override
				public void onCreate(SQLiteDatabase db) {
					db.execSQL("CREATE TABLE objects (type TEXT, id TEXT, json TEXT, PRIMARY KEY (type, id))");
				}

				@Override
				public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				}
			};
		}
		return helper.getWritableDatabase();
	}

	private static String idOf(Object o) {
		return String.valueOf(mapper.valueToTree(o).path("id").asText());
	}

	private static ContentValues values(Object o) {
		ContentValues values = new ContentValues();
		values.put("type", o.getClass().getName());
		values.put("id", idOf(o));
		try {
			values.put("json", mapper.writeValueAsString(o));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		return values;
	}

	/** All stored objects of a class. */
	public static <T> List<T> a(Class<T> type) {
		List<T> list = new ArrayList<T>();
		Cursor c = db().query("objects", new String[] { "json" }, "type=?", new String[] { type.getName() }, null, null, "rowid");
		try {
			while (c.moveToNext()) {
				list.add(mapper.readValue(c.getString(0), type));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			c.close();
		}
		return list;
	}

	/** The stored object of a class with this id, or null. */
	public static <T> T a(Class<T> type, String id) {
		Cursor c = db().query("objects", new String[] { "json" }, "type=? AND id=?", new String[] { type.getName(), id }, null, null, null);
		try {
			return c.moveToNext() ? mapper.readValue(c.getString(0), type) : null;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			c.close();
		}
	}

	/** Saves an object. */
	public static void a(Object o) {
		db().insertWithOnConflict("objects", null, values(o), SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** Updates a stored object. */
	public static void b(Object o) {
		db().update("objects", values(o), "type=? AND id=?", new String[] { o.getClass().getName(), idOf(o) });
	}

	/** Deletes a stored object. */
	public static void c(Object o) {
		db().delete("objects", "type=? AND id=?", new String[] { o.getClass().getName(), idOf(o) });
	}
}
