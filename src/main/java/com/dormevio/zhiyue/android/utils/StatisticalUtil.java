// Stand-in for the statistics service: stamps go to the app's log.
package com.dormevio.zhiyue.android.utils;

public class StatisticalUtil {

	public static void traceActionCommit(String stamp) {
		Log.d("StatisticalUtil", stamp);
	}
}
