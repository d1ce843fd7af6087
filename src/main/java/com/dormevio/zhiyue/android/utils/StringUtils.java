/*
 * True only for a non-null string with something left after trimming, so " " counts as blank.
 */
package com.dormevio.zhiyue.android.utils;

public class StringUtils {

	public static boolean isNotBlank(String s) {
		return s != null && !s.trim().isEmpty();
	}
}
