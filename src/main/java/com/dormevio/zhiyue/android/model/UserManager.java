/*
 * Holds the WeiXin token in memory; each set replaces the previous value.
 */
package com.dormevio.zhiyue.android.model;

public class UserManager {

	private String weiXinToken;

	public void setWeiXinToken(String weiXinToken) {
		this.weiXinToken = weiXinToken;
	}

	public String getWeiXinToken() {
		return weiXinToken;
	}
}
