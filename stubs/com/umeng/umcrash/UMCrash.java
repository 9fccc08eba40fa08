/* Stand-in for the Umeng analytics SDK (not served): it records nothing. */
package com.umeng.umcrash;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
    }
}
