/*
 * Owns one UserManager and one ShareSNSManager, created with the model, so every caller of these
 * getters shares the same instances.
 */
package com.dormevio.zhiyue.android.model;

import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;

public class ZhiyueModel {

	private final UserManager userManager = new UserManager();
	private final ShareSNSManager shareSNSManager = new ShareSNSManager();

	public UserManager getUserManager() {
		return userManager;
	}

	public ShareSNSManager getShareSNSManager() {
		return shareSNSManager;
	}
}
