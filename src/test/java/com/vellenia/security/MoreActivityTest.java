/*
 * Tests the More screen. The account row opens AcountActivity. The reset row asks for confirmation
 * in a dialog; on confirm it texts the host and wipes the preferences, order.db and the cache,
 * while cancel sends nothing. The exit row ends the process with status 10. Idling the main looper
 * lets the dialog's click handling finish before the checks.
 */
package com.vellenia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.security.Permission;

import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import com.vellenia.security.activity.AcountActivity;
import com.vellenia.security.activity.MoreActivity;
import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.db.SmokeNoteDBHelper;

public class MoreActivityTest extends AppTest {

	private MoreActivity more() {
		return Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	@Test
	public void accountRowOpensAccountMenu() {
		MoreActivity more = more();
		more.findViewById(R.id.line_count).performClick();
		assertEquals(AcountActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void confirmedResetTextsHostAndCleansAppData() throws Exception {
		MoreActivity more = more();
		SharedPreferencesManager.getInstance(more).putCheck(true);
		// Opening and closing a writable database creates its file, so its later removal can be
		// observed.
		new SmokeNoteDBHelper(more).getWritableDatabase().close();
		// A nested folder exercises the recursive delete: "sub" itself must also be gone for the
		// cache to end empty.
		assertTrue(new File(more.getCacheDir(), "sub").mkdirs());
		assertTrue(new File(more.getCacheDir(), "sub/cached").createNewFile());
		File prefs = new File(more.getFilesDir().getParent(), "shared_prefs");
		// putCheck has just written a preferences file, so an empty folder afterwards proves the
		// files were deleted.
		assertTrue(prefs.list().length > 0);

		more.findViewById(R.id.line_reset).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The confirmed reset texts 1234130000# to host 1234.
		assertEquals("1234:1234130000#", lastSms());
		assertEquals(0, prefs.list().length);
		assertFalse(more.getDatabasePath("order.db").exists());
		assertEquals(0, more.getCacheDir().list().length);
	}

	@Test
	public void cancelledResetSendsNothing() {
		MoreActivity more = more();
		more.findViewById(R.id.line_reset).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(lastSms());
	}

	@Test
	public void exitEndsTheProcessWithStatusTen() {
		MoreActivity more = more();
		// An array lets the anonymous SecurityManager record the exit status.
		final int[] status = { -1 };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing stops System.exit from ending the test JVM; the click's
				// SecurityException is caught below.
				throw new SecurityException("exit");
			}
		});
		try {
			more.findViewById(R.id.line_exit).performClick();
		} catch (SecurityException expected) {
		} finally {
			// The manager is removed in finally so that later tests run without it.
			System.setSecurityManager(null);
		}
		assertEquals(10, status[0]);
	}
}
