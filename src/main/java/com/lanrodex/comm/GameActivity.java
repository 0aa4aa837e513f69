/*
 * Shows the bundled index.html in a WebView and exposes this activity to its script as GameSdk.
 * Page login and pay calls are moved to the UI thread and passed to subclass hooks, whose outcomes
 * return through jsCallbackLogin and jsCallbackPay as onLoginResult and onPayResult calls in the
 * page.
 */
package com.lanrodex.comm;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GameActivity extends Activity {
	private WebView webView;

	public abstract void gameSdkInit();

	public abstract void gameSdkLogin();

	public abstract void gameSdkPay(GameOrderInfo gameOrderInfo);

	public abstract void onKeybackClicked();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(this, "GameSdk");
		setContentView(webView);
		webView.loadUrl("file:///android_asset/index.html");
		gameSdkInit();
	}

	@JavascriptInterface
	public void login() {
		runOnUiThread(this::gameSdkLogin);
	}

	@JavascriptInterface
	public void pay(String orderJson) throws JSONException {
		// Parsing happens on the calling thread, so bad JSON throws back to the caller and nothing
		// is scheduled.
		GameOrderInfo gameOrderInfo = new GameOrderInfo(orderJson);
		runOnUiThread(() -> gameSdkPay(gameOrderInfo));
	}

	public void jsCallbackLogin(int code, String[] data) {
		// data goes out as a JSON array: code 0 with {"7","s"} yields onLoginResult(0,["7","s"]).
		webView.evaluateJavascript("onLoginResult(" + code + "," + JSONObject.wrap(data) + ")", null);
	}

	public void jsCallbackPay(int code) {
		webView.evaluateJavascript("onPayResult(" + code + ")", null);
	}

	@Override
	public void onBackPressed() {
		onKeybackClicked();
	}
}
