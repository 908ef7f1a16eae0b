package com.vellenia.security;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.media.SoundPool;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import com.vellenia.security.db.SharedPreferencesManager;
import com.vellenia.security.util.SoundPoolUtil;

/**
 * Shared by the tests: each starts with a fresh app, and reads what was texted and played.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The app's singletons, and the SMS shadow's last text, outlive Robolectric's reset between tests. */
	@Before
	public void freshSingletons() throws Exception {
		field(SharedPreferencesManager.class, "spm").set(null, null);
		field(SoundPoolUtil.class, "soundPoolUtil").set(null, null);
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	/** The last text sent, as "number:text", or null when none was. */
	protected static String lastSms() {
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		return sms == null ? null : sms.getDestinationAddress() + ":" + sms.getText();
	}

	/** Finishes loading the sound, as the device would, and tells whether it then played. */
	protected static boolean played(int rawId) throws Exception {
		Object util = field(SoundPoolUtil.class, "soundPoolUtil").get(null);
		SoundPool pool = (SoundPool) field(SoundPoolUtil.class, "soundPool").get(util);
		shadowOf(pool).notifyResourceLoaded(rawId, true);
		return shadowOf(pool).wasResourcePlayed(rawId);
	}

	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
