/*
 * Lets the user change the stored host number after confirming the current one, using the shared
 * preferences manager's name entry. That entry is the same value LoginActivity compares as the
 * login name and MoreActivity uses as the number to message.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;

/**
 * 主机用户修改主机号码
 */
public class HostNumberEditorActivity extends Activity{

	private SharedPreferencesManager spm;
	private EditText edt_old;
	private EditText edt_new;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_user_resetpaw);
		spm=SharedPreferencesManager.getInstance(HostNumberEditorActivity.this);
		edt_old=(EditText) findViewById(R.id.edt_old);
		edt_new=(EditText) findViewById(R.id.edt_new);
	}
	/**
	 * Reads both fields and checks the old value against the stored name, which is "1234" when
	 * nothing was saved. Branches run in order: with a wrong old value and an empty new value, the
	 * "enter a new number" message wins.
	 */
	public void btn_ok(View v){
		String o_pw=edt_old.getText().toString();
		String n_pw=edt_new.getText().toString();
		String d_pw=spm.getName();
		
		// Saving needs a non-empty old value equal to the stored one and a non-empty new value; it
		// then closes the screen.
		if(o_pw!=null&&!"".equals(o_pw)&&o_pw.equals(d_pw)&&n_pw!=null&&!"".equals(n_pw)){
			spm.putName(n_pw);
			Toast.makeText(HostNumberEditorActivity.this, "修改成功", 1000).show();
			finish();
		}else if("".equals(n_pw)){
			Toast.makeText(HostNumberEditorActivity.this, "请输入新的主机号码", 1000).show();
		}else {
			Toast.makeText(HostNumberEditorActivity.this, "原来主机号码不正确", 1000).show();
		}
	}
}
