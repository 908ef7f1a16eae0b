/*
 * Checks the login screen. A wrong password keeps the form and shows an error, while 1234/1234
 * starts MainActivity and finishes. The remember checkbox decides whether the next start fills in
 * the fields and moves straight on. Each start() builds a new LoginActivity, so the second one
 * sees whatever the first stored through SharedPreferencesManager.
 */
package com.vellenia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.vellenia.security.activity.LoginActivity;
import com.vellenia.security.db.SharedPreferencesManager;

public class LoginActivityTest extends AppTest {

	private LoginActivity start() {
		return Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	private void login(LoginActivity login, String number, String password) {
		((EditText) login.findViewById(R.id.et_device_num)).setText(number);
		((EditText) login.findViewById(R.id.et_device_pwd)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
	}

	@Test
	public void rightLoginOpensMainAndWrongOneStays() {
		LoginActivity wrong = start();
		login(wrong, "1234", "0000");
		assertEquals("用户名或密码错误，请重新登录", ShadowToast.getTextOfLatestToast());
		assertFalse(wrong.isFinishing());
		// Null means the failed login started no activity at all.
		assertNull(shadowOf(wrong).getNextStartedActivity());

		LoginActivity right = start();
		login(right, "1234", "1234");
		assertEquals(MainActivity.class.getName(), shadowOf(right).getNextStartedActivity().getComponent().getClassName());
		assertTrue(right.isFinishing());
	}

	@Test
	public void rememberedLoginPrefillsAndGoesStraightOn() {
		LoginActivity first = start();
		// The click stores the remember flag at once, before any login happens.
		first.findViewById(R.id.cb_rember).performClick();
		assertTrue(SharedPreferencesManager.getInstance(first).isCheck());
		login(first, "1234", "1234");

		LoginActivity next = start();
		assertEquals("1234", ((EditText) next.findViewById(R.id.et_device_num)).getText().toString());
		assertEquals("1234", ((EditText) next.findViewById(R.id.et_device_pwd)).getText().toString());
		// With the flag set, the new activity opens MainActivity during setup, without any click.
		assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
		assertTrue(next.isFinishing());
	}

	@Test
	public void uncheckedLoginShowsTheEmptyFormNextTime() {
		// Without the checkbox, a successful login leaves nothing that the next start shows.
		login(start(), "1234", "1234");

		LoginActivity next = start();
		assertEquals("", ((EditText) next.findViewById(R.id.et_device_num)).getText().toString());
		assertFalse(next.isFinishing());
	}
}
