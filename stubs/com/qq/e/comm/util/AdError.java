/* Stand-in for the Tencent GDT ad SDK (not served): the SDK starts, and an ad never fills. */
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** What every request gets here: no ad to fill it. */
    static AdError noFill() {
        return new AdError(5004, "no ad");
    }
}
