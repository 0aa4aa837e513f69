// Stand-in for Xiaomi's SDK.
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Bundle;

public class MiBuyInfo {
	/**
	 * Each setter discards its argument, unlike the real class, which keeps the order data.
	 */
	public void setCpOrderId(String cpOrderId) {
	}

	public void setCpUserInfo(String cpUserInfo) {
	}

	public void setAmount(int amount) {
	}

	public void setExtraInfo(Bundle extraInfo) {
	}
}
