/*
 * One lazily built instance, bound to the application context, owns a single table.
 * HttpClient.load reads and writes it from worker threads. The table maps a request key to the
 * last successful JSON reply, and getCache and putCache are synchronized on the instance.
 */
package com.support.framework.db.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.support.BaseApp;

/**
 * The framework's own SQLite database: the reply cache of HttpClient (request key = url + "?" +
 * form body, value = the reply JSON).
 */
public class DbManager extends SQLiteOpenHelper {

	private static final String DB_NAME = "support_cache.db";
	private static final int DB_VERSION = 1;

	/**
	 * Created on the first getInstance call, which therefore needs BaseApp's context to be ready.
	 */
	private static DbManager instance;

	private DbManager() {
		super(BaseApp.getAppContext(), DB_NAME, null, DB_VERSION);
	}

	public static synchronized DbManager getInstance() {
		if (instance == null) {
			instance = new DbManager();
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// cache_key is the primary key, so each request key holds at most one row.
		db.execSQL("CREATE TABLE http_cache (cache_key TEXT PRIMARY KEY, json TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/* The cached JSON for the key, or null */
	public synchronized String getCache(String key) {
		// The key is bound as a parameter, so quotes or '?' in a url or form body need no
		// escaping.
		Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM http_cache WHERE cache_key = ?",
				new String[] { key });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	public synchronized void putCache(String key, String json) {
		ContentValues values = new ContentValues();
		values.put("cache_key", key);
		values.put("json", json);
		// CONFLICT_REPLACE overwrites the row for an existing key, so only the newest reply is
		// kept. For example, a second put for "u?id=5" replaces the first JSON.
		getWritableDatabase().insertWithOnConflict("http_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
