/* Stand-in for the Umeng analytics SDK (not served): it records nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
