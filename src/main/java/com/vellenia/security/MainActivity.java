/*
 * Builds the app's top-level tab screen with three tabs (home, control, more), each hosting its
 * own activity launched by an intent and labelled with a string and icon from resources. After the
 * tabs are added, every tab indicator gets a fully transparent background and white title text, so
 * the tab bar shows the top_bg drawable behind them.
 */
package com.vellenia.security;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.vellenia.security.activity.ControlActivity;
import com.vellenia.security.activity.HomeActivity;
import com.vellenia.security.activity.MoreActivity;

public class MainActivity extends TabActivity {

	private TabWidget tabWidget;
	private TabHost tabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		tabHost=getTabHost();
		tabWidget=tabHost.getTabWidget();
		tabWidget.setBackgroundResource(R.drawable.top_bg);
		tabHost.addTab(tabHost.newTabSpec("home")
				.setIndicator(getResources().getString(R.string.home_page), getResources().getDrawable(R.drawable.tab_homer))
				.setContent(new Intent(MainActivity.this, HomeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("control")
				.setIndicator(getResources().getString(R.string.control_page), getResources().getDrawable(R.drawable.tab_control))
				.setContent(new Intent(MainActivity.this, ControlActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("more")
				.setIndicator(getResources().getString(R.string.more_page), getResources().getDrawable(R.drawable.tab_more))
				.setContent(new Intent(MainActivity.this, MoreActivity.class)));
		
		// This loop must run after the addTab calls, because the tab widget has one child view per
		// tab already added; index i follows the order the tabs were added.
		for(int i=0;i<tabWidget.getChildCount();i++){  
	       View view= tabWidget.getChildAt(i);
	           // Alpha 0 hides each indicator's own background so the widget's top_bg shows
	           // through it.
	           view.getBackground().setAlpha(0);
	        
	        TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i) .findViewById(android.R.id.title);
	                tv.setTextColor(Color.WHITE);
		}  
		
		
		
		}
}
