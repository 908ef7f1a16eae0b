/*
 * Empties the app's cache folder and its shared_prefs folder, and deletes one named database. The
 * two folder cleaners share deleteFilesByDirectory, which removes everything inside a folder but
 * leaves the folder itself in place.
 */
package com.vellenia.security.util;

import java.io.File;

import android.content.Context;

/**
 * 清除本应用的数据：缓存、数据库、SharedPreferences
 */
public class DataCleanManager {

	/** 清除 /data/data/包名/cache 下的内容 */
	public static void cleanInternalCache(Context context) {
		deleteFilesByDirectory(context.getCacheDir());
	}

	/** 按名字删除数据库 */
	public static void cleanDatabaseByName(Context context, String dbName) {
		context.deleteDatabase(dbName);
	}

	/** 清除 /data/data/包名/shared_prefs 下的文件 */
	public static void cleanSharedPreference(Context context) {
		// shared_prefs sits beside the files folder in the app's data directory, so it is reached
		// through the parent of getFilesDir().
		deleteFilesByDirectory(new File(context.getFilesDir().getParent(), "shared_prefs"));
	}

	private static void deleteFilesByDirectory(File directory) {
		File[] files = directory.listFiles();
		if (files != null) {
			for (File item : files) {
				// listFiles returns null for a plain file, which ends the recursion. A child
				// folder is emptied first because File.delete fails on a folder that still has
				// entries.
				deleteFilesByDirectory(item);
				// The result of delete is ignored, so a file that cannot be removed is left behind
				// silently.
				item.delete();
			}
		}
	}
}
