/*
 * Password change screen. btn_ok is bound from the layout by its View argument and reads the three
 * fields. Only when all three are non-blank, the old entry matches the stored password and the two
 * new entries agree does it store the new password and send the change command.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.util.SendMsg;

public class EditorActivity extends Activity{

	private EditText edt_old, edt_new, edt_renew;
	private SharedPreferencesManager spm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_sys_resetpaw);
		edt_old = (EditText) findViewById(R.id.edt_old);
		edt_new = (EditText) findViewById(R.id.edt_new);
		edt_renew = (EditText) findViewById(R.id.edt_renew);
		spm = SharedPreferencesManager.getInstance(this);
	}

	public void btn_ok(View v) {
		String oldpsd = edt_old.getText().toString();
		String newpsd = edt_new.getText().toString();
		String renewpsd = edt_renew.getText().toString();

		// Blankness is judged after trimming, but the equality tests compare the untrimmed text,
		// so an entry with surrounding spaces will not match the stored password.
		if (oldpsd != null && !oldpsd.trim().isEmpty()
				&& newpsd != null && !newpsd.trim().isEmpty() && renewpsd != null
				&& !renewpsd.trim().isEmpty() && oldpsd.equals(spm.getPassWord())&&newpsd.equals(renewpsd)) {
			// The new password is stored before the message is sent, but the message is built from
			// the local strings, so it still carries the old password.
			spm.putPassword(newpsd);
			SendMsg.sendMessage(spm.getName(), updatePassword(oldpsd,newpsd));
			Toast.makeText(this, "密码修改成功", 1000).show();
		} else {
			// A mismatch between the two new entries is reported first. If both checks pass and
			// only a field is blank, no toast appears.
			if(!newpsd.equals(renewpsd)){
				Toast.makeText(this, "两次密码不相同", 1000).show();
			}else if(!oldpsd.equals(spm.getPassWord())){
				Toast.makeText(this, "原始密码不正确", 1000).show();
			}
			
		}
	}
	/**
	 * 拼接更新密码：旧密码+50+新密码+#
	 */
	private String updatePassword(String oldpsd,String newpsd){
		// Old password 1234 and new password 5678 give "1234505678#".
		StringBuilder sb = new StringBuilder(oldpsd);
		sb.append("50");
		sb.append(newpsd);
		sb.append("#");
		return sb.toString();
	}
}
