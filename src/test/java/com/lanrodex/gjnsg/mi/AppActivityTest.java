/*
 * Robolectric tests that drive AppActivity only through its GameSdk bridge and check the
 * JavaScript sent back to the page. The Sdk subclass replaces MiCommplatform with one that reports
 * a fixed result code, and JUnit builds new fields for every test, so each test starts with a
 * fresh activity.
 */
package com.lanrodex.gjnsg.mi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.lanrodex.comm.GameActivity;
import com.xiaomi.gamecenter.sdk.*;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	static class Sdk extends MiCommplatform {
		final int code;

		Sdk(int code) {
			this.code = code;
			// Overwrites the shared static instance, so a getInstance call after this returns the
			// fake.
			instance = this;
		}

		@Override
		public void miLogin(Activity activity, OnLoginProcessListener listener) {
			listener.finishLoginProcess(code, null);
		}

		@Override
		public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
			listener.finishPayProcess(code);
		}
	}

	/**
	 * Read before the activity is created, by field order; the first test expects creating it to
	 * replace this instance.
	 */
	private final MiCommplatform fromApplication = MiCommplatform.getInstance();
	private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);
	private final ShadowWebView page = Play.page(activity);
	private final GameActivity sdk = (GameActivity) page.getJavascriptInterface("GameSdk");

	private String login(int code) {
		new Sdk(code);
		// The test runs on the main thread, where runOnUiThread runs the hook at once, so the
		// result script is already recorded.
		sdk.login();
		return page.getLastEvaluatedJavascript();
	}

	private String pay(int code) throws Exception {
		new Sdk(code);
		sdk.pay("{\"price\":\"6\"}");
		return page.getLastEvaluatedJavascript();
	}

	@Test
	public void startInitialisesSdkAndLoadsPage() {
		assertNotNull(fromApplication);
		assertNotSame(fromApplication, MiCommplatform.getInstance());
		assertEquals("file:///android_asset/index.html", page.getLastLoadedUrl());
	}

	@Test
	public void loginReachesPage() {
		sdk.login();
		assertTrue(page.getLastEvaluatedJavascript().matches("onLoginResult\\(0,\\[\"\\d+\",\".+\"\\]\\)"));
	}

	@Test
	public void payReachesPageUnpaid() throws Exception {
		sdk.pay("{\"price\":\"6\"}");
		assertEquals("onPayResult(202)", page.getLastEvaluatedJavascript());
	}

	@Test
	public void backKeyAsksAndCancelPlaysOn() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the dismissal posted to the main looper before the dialog is checked.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void failuresMap() throws Exception {
		// Each pair maps a forced SDK code to the code the page sees; failed logins send two empty
		// strings.
		assertEquals("onLoginResult(104,[\"\",\"\"])", login(-18006));
		assertEquals("onLoginResult(103,[\"\",\"\"])", login(-1));
		assertEquals("onPayResult(0)", pay(0));
		assertEquals("onPayResult(205)", pay(-18006));
		assertEquals("onPayResult(201)", pay(-1));
	}

	@Test
	public void nonIntegerPriceStartsNoPayment() {
		// The hook's exception reaches the test because the hook runs inline, and no result script
		// is sent.
		assertThrows(NumberFormatException.class, () -> sdk.pay("{\"price\":\"6.00\"}"));
		assertNull(page.getLastEvaluatedJavascript());
	}
}
