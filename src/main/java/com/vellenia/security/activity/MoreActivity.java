/*
 * "More" menu screen wiring six rows to one click handler, of which three act. The account row
 * opens AcountActivity and the exit row ends the process. The reset row asks for confirmation. On
 * confirm it sends a message built by SendMsg to the number stored as the login name. It then
 * wipes the app's shared preferences, its order database and its internal cache through
 * DataCleanManager.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.db.SmokeNoteDBHelper;
import com.vellenia.security.util.DataCleanManager;
import com.vellenia.security.util.SendMsg;

/**
 * 更多界面
 */
public class MoreActivity extends Activity implements View.OnClickListener{

	
	private LinearLayout line_count;
	private LinearLayout line_about;
	private LinearLayout line_vsion;
	private LinearLayout line_reset;
	private LinearLayout line_help;
	private LinearLayout line_exit;
	private SharedPreferencesManager spm;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_layout);
		spm=SharedPreferencesManager.getInstance(MoreActivity.this);
		setupView();
	}
	
	/**
	 * Looks up each row and routes all clicks to onClick; about, version and help rows fall
	 * through to the default case and do nothing.
	 */
	private void setupView() {
		line_count=(LinearLayout) findViewById(R.id.line_count);
		line_about=(LinearLayout) findViewById(R.id.line_about);
		line_vsion=(LinearLayout) findViewById(R.id.line_vsion);
		line_reset=(LinearLayout) findViewById(R.id.line_reset);
		line_help=(LinearLayout) findViewById(R.id.line_help);
		line_exit=(LinearLayout) findViewById(R.id.line_exit);
		line_count.setOnClickListener(this);
		line_about.setOnClickListener(this);
		line_vsion.setOnClickListener(this);
		line_reset.setOnClickListener(this);
		line_help.setOnClickListener(this);
		line_exit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.line_count:
			Intent intent = new Intent(MoreActivity.this,AcountActivity.class);
			startActivity(intent);
			break;
		// The SMS goes out before the local data is wiped, because the wipe would reset the stored
		// name to its "1234" default.
		case R.id.line_reset://直接复位主机
			AlertDialog.Builder builder=new AlertDialog.Builder(MoreActivity.this);
			builder.setPositiveButton("确定恢复出厂设置", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					//用户名  登录的手机
					SendMsg.sendMessage(spm.getName(),SendMsg.getMsgText("1234","130000#"));
					//删除缓存区中 账户、密码，及数据库中的数据。
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// Dialog button callbacks run on the main thread, so runOnUiThread
							// executes this right away rather than later.
							DataCleanManager.cleanSharedPreference(MoreActivity.this);
							DataCleanManager.cleanDatabaseByName(MoreActivity.this, SmokeNoteDBHelper.DATABASENAME);
							DataCleanManager.cleanInternalCache(MoreActivity.this);
						}
					});
					
				}
			});
			// An empty listener still closes the dialog, since AlertDialog buttons dismiss it
			// after the callback.
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.create().show();
			break;
		case R.id.line_exit:
			// Terminates the whole process with exit status 10, not just this activity.
			System.exit(10);
			break;
		default:
			break;
		}
	}
	
}
