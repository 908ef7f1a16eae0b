/*
 * Opens order.db and creates its ordertable on first use for GroupDataDao.
 */
package com.vellenia.security.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库的帮助类
 *
 */
public class SmokeNoteDBHelper extends SQLiteOpenHelper{
	/** 数据库的名称 */
	public static final String DATABASENAME = "order.db";

	/** 数据库的版本 */
	private static final int DATABASEVERSION = 1;

	/**
	 * Passes version DATABASEVERSION+1, that is 1+1 = 2, to SQLiteOpenHelper.
	 */
	public SmokeNoteDBHelper(Context context){
		//参数一表示上下文。
		//参数二数据库名称
		//参数三使用默认的光标工厂CursorFactory
		//参数四表示DATABASE_VERSION
		super(context, DATABASENAME, null, DATABASEVERSION+1);
	}

	/**
	 * Runs only when order.db does not yet exist, creating the table with an autoincrement _id.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqliteDatabase) {
		//创建订单信息表
		sqliteDatabase.execSQL("create table ordertable(_id integer primary key autoincrement,serial varchar(20), number varchar(20))");
	}

	/**
	 * A database opened at version 1 is marked as version 2 without any schema change.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
