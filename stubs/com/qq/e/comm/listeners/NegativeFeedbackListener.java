/* Stand-in for the Tencent GDT ad SDK (not served): the SDK starts, and an ad never fills. */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
