/*
 * Control tab with a single toggle. Switching it on or off plays a sound clip and sends a command
 * through SendMsg.sendMessage to the value stored as the name in SharedPreferencesManager. The
 * command is built by SendMsg.getMsgText from the stored password and the code 3# when the toggle
 * is checked, or 4# when it is unchecked.
 */
package com.vellenia.security.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.vellenia.security.R;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.util.SendMsg;
import com.vellenia.security.util.SoundPoolUtil;

public class ControlActivity extends Activity {

	private ToggleButton toggleButton;
	private SharedPreferencesManager spm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contral_layout);
		toggleButton = (ToggleButton) findViewById(R.id.tb);
		toggleButton.setOnCheckedChangeListener(mtoggle);
		// The listener reads spm only when the toggle changes, so assigning it after registration
		// still happens before first use.
		spm = SharedPreferencesManager.getInstance(this);
	}

	private CompoundButton.OnCheckedChangeListener mtoggle = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (isChecked) {
				SoundPoolUtil.getSoundPool(ControlActivity.this).loadSfx(
						R.raw.dianqikai, 1);
				// Every change of state sends a command, so turning the toggle on and then off
				// sends two messages, 3# followed by 4#.
				SendMsg.sendMessage(spm.getName(), SendMsg.getMsgText(spm.getPassWord(), "3#"));
				

			} else {
				SoundPoolUtil.getSoundPool(ControlActivity.this).loadSfx(
						R.raw.dianqiguan, 1);
				SendMsg.sendMessage(spm.getName(), SendMsg.getMsgText(spm.getPassWord(), "4#"));
			}

		}
	};

}
