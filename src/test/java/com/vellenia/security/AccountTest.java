/*
 * Drives the account screens through Robolectric: the account menu opens its editors, the password
 * and host-number editors refuse bad input and save good input, and a group number is inserted,
 * updated and loaded again. Each test builds a fresh activity, types into its fields, clicks the
 * confirm button and checks the latest toast, the last SMS from lastSms() and the stored values.
 * The expected texts assume the stored password and host number both start as 1234.
 */
package com.vellenia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.vellenia.security.activity.AcountActivity;
import com.vellenia.security.activity.EditorActivity;
import com.vellenia.security.activity.GroupNumberEditorActivity;
import com.vellenia.security.activity.HostNumberEditorActivity;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.db.SmokeNoteDBHelper;

public class AccountTest extends AppTest {

	/**
	 * Fills a field as a user would before clicking; the cast fails if id is not an EditText.
	 */
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void accountRowsOpenTheirEditors() {
		AcountActivity account = Robolectric.buildActivity(AcountActivity.class).setup().get();
		account.findViewById(R.id.line_syspaw).performClick();
		// getNextStartedActivity removes the intent it returns, so each assertion sees only the
		// activity started by the click just before it.
		assertEquals(EditorActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
		account.findViewById(R.id.line_count).performClick();
		assertEquals(HostNumberEditorActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
		int[] rows = { R.id.one_data, R.id.two_data, R.id.three_data, R.id.four_data, R.id.five_data, R.id.six_data };
		String groups = "一二三四五六";
		for (int i = 0; i < rows.length; i++) {
			account.findViewById(rows[i]).performClick();
			Intent group = shadowOf(account).getNextStartedActivity();
			assertEquals(GroupNumberEditorActivity.class.getName(), group.getComponent().getClassName());
			// Row i carries the i-th numeral of groups and the head value "12343" plus the
			// one-based row number; for example, the fourth row gives "四" and "123434".
			assertEquals(groups.substring(i, i + 1), group.getStringExtra("group"));
			assertEquals("12343" + (i + 1), group.getStringExtra("headValue"));
		}
	}

	/**
	 * Returns the editor so the caller can use it as a Context for reading preferences.
	 */
	private EditorActivity changePassword(String old, String fresh, String again) {
		EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
		type(editor, R.id.edt_old, old);
		type(editor, R.id.edt_new, fresh);
		type(editor, R.id.edt_renew, again);
		editor.findViewById(R.id.btn_ok).performClick();
		return editor;
	}

	@Test
	public void passwordChangeStoresAndTextsTheNewOne() {
		SharedPreferencesManager spm = SharedPreferencesManager.getInstance(changePassword("1234", "5678", "5678"));
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		// The SMS goes to host 1234 with the text 1234505678#, which carries the new password 5678
		// just before the closing #.
		assertEquals("1234:1234505678#", lastSms());
		assertEquals("5678", spm.getPassWord());
	}

	@Test
	public void passwordChangeRefusesMismatchAndWrongOld() {
		changePassword("1234", "5678", "5679");
		assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
		changePassword("4321", "5678", "5678");
		assertEquals("原始密码不正确", ShadowToast.getTextOfLatestToast());
		// Neither refused change gets as far as sending, so this test sends no SMS at all.
		assertNull(lastSms());
	}

	private HostNumberEditorActivity changeHost(String old, String fresh) {
		HostNumberEditorActivity editor = Robolectric.buildActivity(HostNumberEditorActivity.class).setup().get();
		type(editor, R.id.edt_old, old);
		type(editor, R.id.edt_new, fresh);
		editor.findViewById(R.id.btn_ok).performClick();
		return editor;
	}

	@Test
	public void hostNumberChangeNeedsRightOldAndANewOne() {
		// An empty new number is refused first and leaves the editor open.
		assertFalse(changeHost("1234", "").isFinishing());
		assertEquals("请输入新的主机号码", ShadowToast.getTextOfLatestToast());
		assertFalse(changeHost("4321", "13800000000").isFinishing());
		assertEquals("原来主机号码不正确", ShadowToast.getTextOfLatestToast());

		HostNumberEditorActivity editor = changeHost("1234", "13800000000");
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
		// getName holds the host number after the change.
		assertEquals("13800000000", SharedPreferencesManager.getInstance(editor).getName());
	}

	private GroupNumberEditorActivity openGroup() {
		// These are the extras the account menu sends for its first row.
		Intent intent = new Intent().putExtra("group", "一").putExtra("headValue", "123431");
		return Robolectric.buildActivity(GroupNumberEditorActivity.class, intent).setup().get();
	}

	private void saveGroup(String number) {
		GroupNumberEditorActivity editor = openGroup();
		type(editor, R.id.edt_text, "123431");
		type(editor, R.id.edt_number, number);
		editor.findViewById(R.id.btn_send_save).performClick();
		assertTrue(editor.isFinishing());
		// The SMS text is the typed head value, then the number, then #, sent to host 1234.
		assertEquals("1234:123431" + number + "#", lastSms());
	}

	@Test
	public void groupNumberIsInsertedThenUpdatedAndShownAgain() {
		saveGroup("555");
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		// The second save for the same group takes the update path instead of adding a row.
		saveGroup("666");
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

		GroupNumberEditorActivity editor = openGroup();
		assertEquals("第一组", ((TextView) editor.findViewById(R.id.top_title)).getText().toString());
		assertEquals("123431", ((EditText) editor.findViewById(R.id.edt_text)).getHint().toString());
		assertEquals("666", ((EditText) editor.findViewById(R.id.edt_number)).getText().toString());
		// A single row after two saves shows that the update replaced the first entry rather than
		// adding another.
		assertEquals(1, DatabaseUtils.queryNumEntries(new SmokeNoteDBHelper(editor).getReadableDatabase(), "ordertable"));

		ViewGroup form = (ViewGroup) editor.findViewById(R.id.btn_send_save).getParent();
		// This button is reached by position as the last sibling of btn_send_save, and it reports
		// saving plus sending.
		form.getChildAt(form.getChildCount() - 1).performClick();
		assertEquals("保存发送成功", ShadowToast.getTextOfLatestToast());
	}
}
