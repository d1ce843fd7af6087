/*
 * Joins action type, vender and code with commas, e.g. SNS_RESULT, weixin and -4 give
 * "SNS_RESULT,weixin,-4".
 */
package com.dormevio.zhiyue.android.utils.DataStatistics;

public class TraceActionCommiterBuilder {

	public enum RegActionType { SNS_RESULT }

	public static String buildRegActionStamp(RegActionType type, String vender, String code) {
		return type + "," + vender + "," + code;
	}
}
