/*
 * Account settings menu with eight clickable rows, all routed to the one onClick handler. Two rows
 * open the system password editor and the host number editor. The six group rows each open
 * GroupNumberEditorActivity with a group label and a header string built from the stored password
 * plus a code from 31 to 36. spm is fetched in onCreate before setUpView registers the listeners,
 * so it is set before any click reaches startGroupActivity.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;

public class AcountActivity extends Activity implements View.OnClickListener {

	private LinearLayout line_syspaw, line_count, one_data, two_data,
			three_data, four_data, five_data, six_data;
	private SharedPreferencesManager spm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_acount);
		spm = SharedPreferencesManager.getInstance(this);
		setUpView();
	}

	private void setUpView() {
		line_syspaw = (LinearLayout) findViewById(R.id.line_syspaw);
		line_count = (LinearLayout) findViewById(R.id.line_count);
		one_data = (LinearLayout) findViewById(R.id.one_data);
		two_data = (LinearLayout) findViewById(R.id.two_data);
		three_data = (LinearLayout) findViewById(R.id.three_data);
		four_data = (LinearLayout) findViewById(R.id.four_data);
		five_data = (LinearLayout) findViewById(R.id.five_data);
		six_data = (LinearLayout) findViewById(R.id.six_data);
		line_syspaw.setOnClickListener(this);
		line_count.setOnClickListener(this);
		one_data.setOnClickListener(this);
		two_data.setOnClickListener(this);
		three_data.setOnClickListener(this);
		four_data.setOnClickListener(this);
		five_data.setOnClickListener(this);
		six_data.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.line_syspaw:// 系统密码
			intent = new Intent(AcountActivity.this, EditorActivity.class);
			startActivity(intent);
			break;
		case R.id.line_count:// 系统号码
			intent = new Intent(AcountActivity.this,
					HostNumberEditorActivity.class);
			startActivity(intent);
			break;
		// Each group row passes its label (一 to 六), which the editor shows in its title, and a
		// code that runs from 31 for the first row to 36 for the sixth.
		case R.id.one_data:
			startGroupActivity("一", "31");
			break;
		case R.id.two_data:
			startGroupActivity("二", "32");
			break;
		case R.id.three_data:
			startGroupActivity("三", "33");
			break;
		case R.id.four_data:
			startGroupActivity("四", "34");
			break;
		case R.id.five_data:
			startGroupActivity("五", "35");
			break;
		case R.id.six_data:
			startGroupActivity("六", "36");
			break;
		}

	}

	/**
	 * Every group row goes through here, so each group editor receives the same two extras,
	 * "group" and "headValue".
	 */
	private void startGroupActivity(String groupIndex, String mode) {
		Intent intent = new Intent(AcountActivity.this,
				GroupNumberEditorActivity.class);
		intent.putExtra("group", groupIndex);
		// headValue is the stored password with the mode code appended; for example, password 1234
		// and mode 33 give "123433", which the group editor uses as the hint on its text field.
		intent.putExtra("headValue",spm.getPassWord() + mode);
		startActivity(intent);
	}
}
