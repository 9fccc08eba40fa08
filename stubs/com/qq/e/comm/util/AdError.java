/* Stand-in for the Tencent GDT ad SDK (not served): the SDK starts, and an ad never fills. */
package com.qq.e.comm.util;

/** What every ad request gets here: no ad to fill it. */
public class AdError {
}
