/*
 * Checks that MainActivity's TabHost has exactly three tabs titled 首页, 控制 and 更多 in white text. It
 * also checks that selecting each tab makes HomeActivity, ControlActivity and MoreActivity, in
 * that order, the current activity of the LocalActivityManager.
 */
package com.vellenia.security;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.vellenia.security.activity.ControlActivity;
import com.vellenia.security.activity.HomeActivity;
import com.vellenia.security.activity.MoreActivity;

public class MainActivityTest extends AppTest {

	@Test
	public void threeTabsRunTheirActivities() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = main.getTabHost();
		String[] titles = { "首页", "控制", "更多" };
		Class<?>[] screens = { HomeActivity.class, ControlActivity.class, MoreActivity.class };
		assertEquals(3, tabHost.getTabWidget().getTabCount());
		for (int i = 0; i < 3; i++) {
			// The tab is selected before the checks because the current child activity follows the
			// selected tab.
			tabHost.setCurrentTab(i);
			TextView title = (TextView) tabHost.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(titles[i], title.getText().toString());
			assertEquals(Color.WHITE, title.getCurrentTextColor());
			assertEquals(screens[i], main.getLocalActivityManager().getCurrentActivity().getClass());
		}
	}
}
