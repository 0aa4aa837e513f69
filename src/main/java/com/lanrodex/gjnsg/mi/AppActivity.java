/*
 * Connects the game's SDK hooks inherited from GameActivity to MiCommplatform. Init registers the
 * app, while login and pay start SDK flows whose asynchronous listeners turn SDK status codes into
 * the game's own codes for jsCallbackLogin and jsCallbackPay. The back key opens the SDK exit
 * flow. The static field me holds the current instance so that the pay and exit calls can pass it
 * to the SDK.
 */
package com.lanrodex.gjnsg.mi;

import android.os.Bundle;
import android.util.Log;

import com.lanrodex.comm.GameActivity;
import com.lanrodex.comm.GameOrderInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class AppActivity extends GameActivity {
	private static AppActivity me;
	// =========================================
	// Activity Lifecycle
	// =========================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so me is already non-null for anything super.onCreate runs.
		me = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	public void gameSdkInit() {
		Log.e("=============================", "init");
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_MI_APP_ID");
		appInfo.setAppKey("YOUR_MI_APP_KEY");
		appInfo.setAppType(MiAppType.online);
		MiCommplatform.Init(this, appInfo);
	}

	@Override
	public void gameSdkLogin() {
		Log.e("login", "==============================");
		MiCommplatform.getInstance().miLogin(AppActivity.this,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int msg,
							MiAccountInfo account) {

						// Both entries stay empty unless login succeeds, so the callback always
						// gets a two-element array.
						String[] data = {"", ""};

						Log.e("dddddddddddddddddddddd",msg+"");

                        // Map the SDK login result to the game's result code
                        int resultCode = msg;
                        // For example, msg 0 passes the uid and session id with code 0, msg -18006
                        // becomes 104, and any other value, such as -1, becomes 103.
                        if (resultCode == 0) {
							data[0] = account.getUid() + "";
							data[1] = account.getSessionId();
                        }
                        else if(-18006 == msg){
                        	resultCode = 104;
                        }
                        else {
							resultCode = 103;
                        }

                        jsCallbackLogin(resultCode, data);
					}
				});

	}

	@Override
	public void gameSdkPay(GameOrderInfo gameOrderInfo) {
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// A new random UUID is made on each call, so every pay request has its own order id.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setCpUserInfo(gameOrderInfo.getExtInfo(""));
		// getPrice must be a plain integer string; a value like "6.00" makes parseInt throw before
		// the SDK is called.
		miBuyInfo.setAmount(Integer.parseInt(gameOrderInfo.getPrice()));
		
		Bundle mBundle = new Bundle();
		mBundle.putString("balance", gameOrderInfo.getRoleBalance());//"这个是角色的游戏币的数量；"
		mBundle.putString("vip", gameOrderInfo.getVipLevel());//"这个是角色vip等级；"
		mBundle.putString("lv", gameOrderInfo.getRoleLevel());//"这个是角色的等级；"
		mBundle.putString("partyName", gameOrderInfo.getGuideName());//"这个是角色的帮会。"
		mBundle.putString("roleName", gameOrderInfo.getRoleName());
		mBundle.putString("roleId", gameOrderInfo.getRoleId());
		mBundle.putString("serverName", gameOrderInfo.getServerId());
		miBuyInfo.setExtraInfo(mBundle); // 设置扩展信息
		// 支付
		Log.e("GameSdk", "\u951f\u65a4\u62f7\u59cb\u951f\u65a4\u62f7\ufffd??");
		MiCommplatform.getInstance().miUniPay(me, miBuyInfo, 
				new OnPayProcessListener() {
					@Override
					public void finishPayProcess(int orderStatut) {
						Log.e("GameSdk", "\u951f\u65a4\u62f7\ufffd?\ufffd\u72b6\u6001\u951f\u65a4\u62f7" + orderStatut);
						
				    	// Map the SDK pay result to the game's result code
				    	int bgCode = 201;
				    	// Starts from 201, so any unlisted status, such as -1, is reported as 201.
				    	switch (orderStatut) {
						case 0:
							bgCode = 0;
							break;
						case -18003:
						case -18004:
							bgCode = 202;
							break;
						case -18006:
							bgCode = 205;
							break;

						default:
							break;
						}
				    	
						jsCallbackPay(bgCode);
					}
				});

	}
	
	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
    @Override
    public void onKeybackClicked() {
    	MiCommplatform.getInstance().miAppExit(me, new OnExitListner() {
			@Override
			public void onExit(int code) {
        		Log.e("errorCode===",code +"");
				// Only code 10001 finishes the activity and ends the process; any other code
				// leaves the game running.
				if (code == 10001) {
        			me.finish();
					System.exit(0);
				}
			}
		});
    }

}
