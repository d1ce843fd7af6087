/*
 * Tracks share transactions by id with their last error code; addItem stores null, so only
 * existItem tells a pending item from an unknown one.
 */
package com.dormevio.zhiyue.android.utils.Share;

import java.util.HashMap;
import java.util.Map;

public class ShareSNSManager {

	private final Map<String, Integer> items = new HashMap<>();

	public void addItem(String transaction) {
		items.put(transaction, null);
	}

	public boolean existItem(String transaction) {
		return items.containsKey(transaction);
	}

	public void resetItem(String transaction, int errCode) {
		items.put(transaction, errCode);
	}

	public Integer getItem(String transaction) {
		return items.get(transaction);
	}
}
