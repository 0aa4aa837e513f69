/*
 * Reads fields of an order JSON sent by the page; each getter but getExtInfo yields an empty
 * string for a missing key, and a non-string value comes back as text, so a price of 6 reads "6".
 */
package com.lanrodex.comm;

import org.json.JSONException;
import org.json.JSONObject;

public class GameOrderInfo extends JSONObject {
	public GameOrderInfo(String json) throws JSONException {
		super(json);
	}

	public String getPrice() {
		return optString("price");
	}

	public String getExtInfo(String defaultValue) {
		return optString("extInfo", defaultValue);
	}

	public String getRoleBalance() {
		return optString("roleBalance");
	}

	public String getVipLevel() {
		return optString("vipLevel");
	}

	public String getRoleLevel() {
		return optString("roleLevel");
	}

	public String getGuideName() {
		return optString("guideName");
	}

	public String getRoleName() {
		return optString("roleName");
	}

	public String getRoleId() {
		return optString("roleId");
	}

	public String getServerId() {
		return optString("serverId");
	}
}
