// Stand-in for Xiaomi's game-center SDK: a local account, every payment unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
	private static final long UID = System.currentTimeMillis();
	protected static MiCommplatform instance;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(0, new MiAccountInfo(UID, UUID.randomUUID().toString()));
	}

	/**
	 * buyInfo is ignored and no payment screen appears, unlike the real SDK, whose result depends
	 * on what the player does.
	 */
	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		listener.finishPayProcess(-18004);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
				.setPositiveButton("Exit", (d, w) -> listener.onExit(10001))
				.setNegativeButton("Cancel", (d, w) -> listener.onExit(0)).show();
	}
}
