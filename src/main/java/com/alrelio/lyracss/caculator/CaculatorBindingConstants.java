/*
 * Holds three int constants; brAll equals the id CaculatorBrNames names "_all".
 */
package com.alrelio.lyracss.caculator;

public class CaculatorBindingConstants {

    public static final int brAll = 0;

    public static final int brIdLow = 188;

    public static final int brIdHigh = 213;

}
