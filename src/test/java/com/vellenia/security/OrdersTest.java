/*
 * Checks that each order button texts the host 1234 with the password followed by its code and
 * plays its sound. The three home buttons send 1#, 2# and 0#; the control toggle sends 3# when
 * switched on and 4# when switched off. played() completes the sound's load by hand, which
 * triggers SoundPoolUtil's play.
 */
package com.vellenia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.vellenia.security.activity.ControlActivity;
import com.vellenia.security.activity.HomeActivity;

public class OrdersTest extends AppTest {

	@Test
	public void homeButtonsTextTheirOrdersAndPlayTheirSounds() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.btn_waichubufang).performClick();
		assertEquals("1234:12341#", lastSms());
		assertTrue(played(R.raw.waichubufang));
		home.findViewById(R.id.btn_liushoubufang).performClick();
		assertEquals("1234:12342#", lastSms());
		assertTrue(played(R.raw.liushoubufang));
		home.findViewById(R.id.btn_chefang).performClick();
		assertEquals("1234:12340#", lastSms());
		assertTrue(played(R.raw.cefan));
	}

	@Test
	public void switchOnThenOffTextsThreeThenFour() throws Exception {
		ControlActivity control = Robolectric.buildActivity(ControlActivity.class).setup().get();
		control.findViewById(R.id.tb).performClick();
		assertEquals("1234:12343#", lastSms());
		assertTrue(played(R.raw.dianqikai));
		// A second click on the same toggle switches it off.
		control.findViewById(R.id.tb).performClick();
		assertEquals("1234:12344#", lastSms());
		assertTrue(played(R.raw.dianqiguan));
	}
}
