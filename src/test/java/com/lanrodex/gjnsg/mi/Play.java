/*
 * A manual run rather than a check: it logs in, then pays with the order JSON from the order
 * system property, or a price-6 order, printing the script the page receives after each step.
 */
package com.lanrodex.gjnsg.mi;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanrodex.comm.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Play {
	static ShadowWebView page(AppActivity activity) {
		// The WebView is the content frame's first child, since GameActivity passes it to
		// setContentView.
		return Shadows.shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
	}

	@Test
	public void play() throws Exception {
		ShadowWebView page = page(Robolectric.setupActivity(AppActivity.class));
		GameActivity sdk = (GameActivity) page.getJavascriptInterface("GameSdk");
		sdk.login();
		System.out.println(page.getLastEvaluatedJavascript());
		sdk.pay(System.getProperty("order", "{\"price\":\"6\"}"));
		System.out.println(page.getLastEvaluatedJavascript());
	}
}
