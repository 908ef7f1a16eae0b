/*
 * Edits the phone number for one group. The group label and header string arrive as intent extras
 * from the account screen; the title shows the group and the header becomes the text field's hint.
 * onResume reloads any saved number for that group from GroupDataDao into the number field.
 * btnSendSave updates the existing row or inserts a new one keyed by the group label, sends the
 * text field plus the number plus #, and closes the screen.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vellenia.security.R;
import com.vellenia.security.dao.GroupData;
import com.vellenia.security.db.GroupDataDao;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.util.SendMsg;

public class GroupNumberEditorActivity extends Activity {
	private EditText edt_text, edt_number;
	private TextView top_title;
	private String groupIndex, headValue;
	private SharedPreferencesManager spm;
	public boolean iSHasData = false;
	public GroupDataDao groupDataDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_group_editor);
		Intent intent = getIntent();
		spm = SharedPreferencesManager.getInstance(this);
		groupDataDao = new GroupDataDao(this);
		// If the extras are absent, groupIndex and headValue stay null, and the title is built by
		// string concatenation as 第null组.
		if (intent != null) {
			groupIndex = intent.getStringExtra("group");
			headValue = intent.getStringExtra("headValue");
		}
		edt_text = (EditText) findViewById(R.id.edt_text);
		edt_number = (EditText) findViewById(R.id.edt_number);
		top_title = (TextView) findViewById(R.id.top_title);
		top_title.setText("第" + groupIndex + "组");
		// Only the hint shows headValue. buildMsg reads what the user actually typed, so an
		// untouched text field sends only the number and #.
		edt_text.setHint(headValue);
	}

	public void btnSend(View v) {
		Toast.makeText(this, "保存发送成功", 1000).show();
	}

	/**
	 * 拼接文本+号码+#
	 */
	private String buildMsg() {
		// Text "123431" and number "5550100" give "1234315550100#".
		String etText = edt_text.getText().toString();
		String etNumber = edt_number.getText().toString();
		StringBuilder sb1 = new StringBuilder(etText);
		sb1.append(etNumber);
		sb1.append("#");
		return sb1.toString();
	}

	public void btnSendSave(View v) {
		final String number = edt_number.getText().toString();
		// The lookup is by group label, so opening the same group again updates its row instead of
		// adding a second one.
		GroupData data = groupDataDao.findGroupData(groupIndex);
		if (data != null) {
			// This is called from the UI thread, so runOnUiThread runs the runnable at once and
			// the database write finishes before the toast and the message.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					update(number);
				}
			});
			Toast.makeText(this, "更新成功", 1000).show();
			finish();
		} else {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					save(number);
				}

			});
			Toast.makeText(this, "添加成功", 1000).show();
		}
		// The message is sent on both the update and insert paths, after the database write.
		SendMsg.sendMessage(spm.getName(), buildMsg());
		finish();
	}

	public void save(String number) {
		GroupData data = new GroupData();
		data.serial = groupIndex;
		data.number = number;
		groupDataDao.insertGroupData(data);

	}

	public void update(String number) {
		GroupData data = new GroupData();
		data.serial = groupIndex;
		data.number = number;
		groupDataDao.updateGroupData(data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so a previously saved number appears as soon as
		// the screen first opens.
		GroupData data = groupDataDao.findGroupData(groupIndex);
		if (data != null) {
			edt_number.setText(data.number);
		}
	}

}
