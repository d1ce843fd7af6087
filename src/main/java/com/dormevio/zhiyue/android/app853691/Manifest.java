/*
 * Declares one custom permission name as a constant string for the app.
 */
package com.dormevio.zhiyue.android.app853691;

public final class Manifest {
    public static final class permission {
        public static final String app853691 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app853691";
    }
}
