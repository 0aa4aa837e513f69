// Stand-in for Xiaomi's SDK.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
	online
}
