/*
 * Reads and writes ordertable rows as GroupData records through a writable database opened by
 * SmokeNoteDBHelper. Rows are matched by serial; the number column is the value inserted or
 * replaced.
 */
package com.vellenia.security.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellenia.security.dao.GroupData;

public class GroupDataDao {

	private SQLiteDatabase sqliteDatabase;

	private Context mContext;

	private SmokeNoteDBHelper sqliteDBHelper;

	/**
	 * Opening the database here creates the file and table on first use, so construction can touch
	 * disk.
	 */
	public GroupDataDao(Context context) {
		mContext = context;
		sqliteDBHelper = new SmokeNoteDBHelper(context);
		sqliteDatabase = sqliteDBHelper.getWritableDatabase();
	}

	/***
	 * 按照组编号查询
	 * 
	 * @param serial
	 * @return
	 */
	public GroupData findGroupData(String serial) {
		// Returns the first row whose serial matches, or null when none does; other duplicates are
		// ignored.
		Cursor cursor = sqliteDatabase.rawQuery("select * from ordertable where serial=?",
				new String[] { serial });
		GroupData data = null;
		if (cursor.moveToNext()) {
			data = new GroupData();
			data._id = cursor.getInt(cursor.getColumnIndex("_id"));
			data.serial = cursor.getString(cursor.getColumnIndex("serial"));
			data.number = cursor.getString(cursor.getColumnIndex("number"));
		}
		cursor.close();
		return data;
	}

	/** 添加订单数据信息 */
	public void insertGroupData(GroupData groupData) {
		// _id is not supplied; SQLite assigns it through the autoincrement primary key.
		sqliteDatabase
				.execSQL("insert into ordertable (serial,number) values (?,?)",
						new String[] { groupData.serial, groupData.number });
	}

	/** 修改订单数据信息 */
	public void updateGroupData(GroupData data) {
		// Rewrites number on every row with this serial, and changes nothing when none match.
		sqliteDatabase
				.execSQL("update ordertable set number = ? where serial = ?",
						new String[] { data.number, data.serial });
	}
}
