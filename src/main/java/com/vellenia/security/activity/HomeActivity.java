/*
 * Home tab with four buttons bound from the layout by method name. Each button plays its own sound
 * clip and sends a command to the number stored as the name in SharedPreferencesManager. The
 * command is built from the stored password and a code: 1# for waichubufang, 2# for liushoubufang,
 * and 0# for both chefang and jiechujingbao.
 */
package com.vellenia.security.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.util.SendMsg;
import com.vellenia.security.util.SoundPoolUtil;

public class HomeActivity extends Activity{
	
	private SharedPreferencesManager spm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		spm = SharedPreferencesManager.getInstance(this);
	}
	
	@SuppressLint("NewApi")
	public void waichubufang(View v){
		// The clip is requested before the message is sent, so the sound cue is tied to the press
		// itself, not to whether sending succeeds.
		SoundPoolUtil.getSoundPool(this).loadSfx(R.raw.waichubufang, 1);
		SendMsg.sendMessage(spm.getName(), SendMsg.getMsgText(spm.getPassWord(), "1#"));
		
	}
	
	public void liushoubufang(View v){
		SoundPoolUtil.getSoundPool(this).loadSfx(R.raw.liushoubufang, 1);
		SendMsg.sendMessage(spm.getName(), SendMsg.getMsgText(spm.getPassWord(), "2#"));
	}
	
	public void chefang(View v){
		SoundPoolUtil.getSoundPool(this).loadSfx(R.raw.cefan, 1);
		SendMsg.sendMessage(spm.getName(), SendMsg.getMsgText(spm.getPassWord(), "0#"));
	}
	
	/**
	 * Sends the same 0# code as chefang; only the sound clip differs.
	 */
	public void jiechujingbao(View v){
		SoundPoolUtil.getSoundPool(this).loadSfx(R.raw.jiechujingbao, 1);
		SendMsg.sendMessage(spm.getName(), SendMsg.getMsgText(spm.getPassWord(), "0#"));
	}

}
