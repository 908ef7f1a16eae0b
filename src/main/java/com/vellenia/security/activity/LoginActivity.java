/*
 * Login screen that checks the entered device number and password against the values held by
 * SharedPreferencesManager, then opens MainActivity and finishes. A "remember" checkbox writes its
 * state to preferences on every toggle. On the next launch that state refills both fields. If an
 * auto-login flag was also saved, it skips straight to MainActivity. That flag is set only by a
 * successful login with the box ticked.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.vellenia.security.MainActivity;
import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;

public class LoginActivity extends Activity implements View.OnClickListener{
	
	private SharedPreferences sp;
	private SharedPreferencesManager spm;
	private Button btn_login;
	
	private EditText et_device_num;
	private EditText et_device_pwd;
	private CheckBox cb_rember;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		
		spm = SharedPreferencesManager.getInstance(LoginActivity.this);
		
		btn_login = (Button) findViewById(R.id.btn_login);
		btn_login.setOnClickListener(this);
		et_device_num = (EditText) findViewById(R.id.et_device_num);
		et_device_pwd = (EditText) findViewById(R.id.et_device_pwd);
		cb_rember= (CheckBox) findViewById(R.id.cb_rember);
		
		//设置监听
		
		cb_rember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			// Persists the checkbox state the moment it changes, so it survives even if login
			// never succeeds.
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(cb_rember.isChecked()){
					
					System.out.println("记住密码已选中");
					spm.putCheck(true);
				}else{
					System.out.println("记住密码没有选中");
					spm.putCheck(false);
				}
			}
			
		});
		
		// Because the listener is already attached, setChecked(true) below also fires it and
		// rewrites the same true value.
		if(spm.isCheck()){
			
			cb_rember.setChecked(true);
			et_device_num.setText(spm.getName());
			et_device_pwd.setText(spm.getPassWord());
			
			// Auto-login leaves onCreate by starting MainActivity and finishing before the user
			// can touch the form.
			if(spm.autoIsCheck()){
				cb_rember.setChecked(true);
				Intent intent = new Intent(this,MainActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		switch (id) {
		case R.id.btn_login:
			String name = et_device_num.getText().toString();
			String password = et_device_pwd.getText().toString();
			// Stored values default to "1234" for both, so a fresh install accepts that pair.
			if(name.equals(spm.getName()) && password.equals(spm.getPassWord())){
				
				if(cb_rember.isChecked() ){
					// Writes the entered pair, equal to the stored or default one, and turns on
					// auto-login for later launches.
					spm.putNameAndPassword(name, password);
					spm.putautoCheck(true);
					
					Intent intent = new Intent(this,MainActivity.class);
					startActivity(intent);
					finish();
					
				}else{
					Intent intent = new Intent(this,MainActivity.class);
					startActivity(intent);
					finish();
				}
			}else{
				Toast.makeText(LoginActivity.this, "用户名或密码错误，请重新登录", Toast.LENGTH_LONG).show();
				
			}
			break;
			
		default:
			break;
		}
		
		
	}
	
}
