/*
 * Names the WeiXin vender with the tag that appears in trace stamps.
 */
package com.dormevio.zhiyue.android.model.meta.user;

public class Vender {

	public static final String WEIXIN_TAG = "weixin";
}
