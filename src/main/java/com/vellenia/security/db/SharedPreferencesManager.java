/*
 * Keeps login settings in one private SharedPreferences file named USERINFO. These are the
 * remember-password flag, the auto-login flag and a name/password pair. The three activities share
 * one process-wide instance through getInstance. Getters return false or "1234" for missing
 * entries. Each setter commits synchronously.
 */
package com.vellenia.security.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存数据管理类
 * 主要用于记住密码
 */
public class SharedPreferencesManager {
	private static final String SP_NAME="USERINFO";
	private static final String ISCHECK_KEY="ISCHECK";
	private static final String AUTO_ISCHECK_KEY="AUTO_ISCHECK";
	private static final String NAME_KEY="USERNAME";
	private static final String PASSWORD_KEY="PASSWORD";
	
	private SharedPreferences sp;
	
	/**
	 * Shared by all callers; created once from the first context passed in.
	 */
	private static SharedPreferencesManager spm;
	
	private Context mContext;
	
	/**
	 * Not synchronized, and any context passed after the first call is ignored.
	 */
	public static SharedPreferencesManager getInstance(Context context){
		if (spm == null){
			spm = new SharedPreferencesManager(context);
			
		}
		return spm;
	}
	
	private SharedPreferencesManager(Context context){
		mContext = context;
		sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}
	
	public boolean isCheck(){
		return sp.getBoolean(ISCHECK_KEY, false);
	}
	
	public boolean autoIsCheck(){
		return sp.getBoolean(AUTO_ISCHECK_KEY, false);
	}
	
	public void putCheck(boolean check){
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(ISCHECK_KEY, check);
		// commit writes to disk before returning; its boolean result is discarded here and in the
		// other setters.
		editor.commit();
	}
	public void putautoCheck(boolean autoCheck){
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(AUTO_ISCHECK_KEY, autoCheck);
		editor.commit();
	}
	/**
	 * Read both as the login name and as the host number that MoreActivity sends messages to.
	 */
	public String getName(){
		return sp.getString(NAME_KEY,"1234");
	}
	public String getPassWord(){
		return sp.getString(PASSWORD_KEY,"1234");
	}
	public void putNameAndPassword(String name,String password){
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(NAME_KEY, name);
		editor.putString(PASSWORD_KEY, password);
		editor.commit();
	}
	public void putName(String name){
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(NAME_KEY, name);
		editor.commit();
	}
	public void putPassword(String password){
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(PASSWORD_KEY, password);
		editor.commit();
	}
	
	/**
	 * Drops only the in-memory reference; the stored values and the static instance stay.
	 */
	public void clean(){
		
		sp = null;
	}
	
}
