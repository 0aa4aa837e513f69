/*
 * Registers the app id, key and online app type with MiCommplatform when the process starts,
 * before any activity is created; AppActivity.gameSdkInit later repeats the same registration.
 */
package com.lanrodex.gjnsg.mi;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("application oncreate", "=====================================");
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_MI_APP_ID");
		appInfo.setAppKey("YOUR_MI_APP_KEY");
		appInfo.setAppType(MiAppType.online);
		MiCommplatform.Init(this, appInfo);
	}

}
