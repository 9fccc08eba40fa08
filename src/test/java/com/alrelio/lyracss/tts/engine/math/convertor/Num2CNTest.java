/*
 * Checks three convertors of number strings to Chinese: Num2CN reads a number with its units,
 * Num2RMB writes an amount in capital figures, and Num2Voice speaks an amount in yuan, jiao and
 * fen. The cases also cover signs, decimals, grouping commas and E notation.
 */
package com.alrelio.lyracss.tts.engine.math.convertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alrelio.lyracss.math.convertor.Num2Voice;
import org.junit.Test;

/** The numbers read aloud and written in capitals. */
public class Num2CNTest {

    @Test
    public void numbersAreReadWithTheirUnitsAndOneZeroForAGap() {
        assertEquals("零", Num2CN.convert("0"));
        assertEquals("十五", Num2CN.convert("15"));
        assertEquals("一百一十", Num2CN.convert("110"));
        assertEquals("一千零一", Num2CN.convert("1001"));
        // 100500 splits at 万 into 10 and 0500. The lower group's empty thousands digit gives the
        // one 零, and its empty tens and units give nothing.
        assertEquals("十万零五百", Num2CN.convert("100500"));
        assertEquals("一亿零一", Num2CN.convert("100000001"));
        // 10^12 is read as 万亿, so no unit above 亿 is used.
        assertEquals("一万亿", Num2CN.convert("1000000000000"));
        // The grouping comma is dropped before reading.
        assertEquals("一千二百零三点五", Num2CN.convert("1,203.5"));
        assertEquals("负零点二五", Num2CN.convert("-0.25"));
        assertEquals("一百五十亿", Num2CN.convert("1.5E10"));
        // Text that is not a number, and the empty string, give null rather than an exception.
        assertNull(Num2CN.convert("错误"));
        assertNull(Num2CN.convert(""));
    }

    @Test
    public void capitalsEndWithZhengAtTheYuanAndPutZeroForAMissingJiao() {
        assertEquals("壹佰元整", Num2RMB.convert("100"));
        assertEquals("壹拾元整", Num2RMB.convert("10"));
        assertEquals("零元整", Num2RMB.convert("0"));
        assertEquals("壹仟贰佰零叁元伍角", Num2RMB.convert("1203.5"));
        assertEquals("壹万陆仟肆佰零玖元零贰分", Num2RMB.convert("16,409.02"));
        assertEquals("叁角", Num2RMB.convert("0.3"));
        // 0.049 yuan is 4.9 fen, and it comes out as 伍分, so fen are rounded and not cut off.
        assertEquals("伍分", Num2RMB.convert("0.049"));
        // In 107000 the empty 万 digit closes the upper group and the lower group starts at 柒仟, so
        // no 零 is written there.
        assertEquals("壹拾万柒仟元伍角叁分", Num2RMB.convert("107000.53"));
        assertEquals("负壹元整", Num2RMB.convert("-1"));
        assertNull(Num2RMB.convert("abc"));
    }

    @Test
    public void amountsAreSpokenInYuanJiaoAndFen() {
        assertEquals("一百二十三元四角五分", Num2Voice.convert("123.45"));
        // Unlike Num2RMB, a whole amount gets no 整 and the .0 is not read.
        assertEquals("一百元", Num2Voice.convert("100.0"));
        assertEquals("五角", Num2Voice.convert("0.5"));
        assertEquals("三元零五分", Num2Voice.convert("3.05"));
        assertEquals("一千万元", Num2Voice.convert("1.0E7"));
        assertEquals("零元", Num2Voice.convert("0.0"));
        assertEquals("负二元", Num2Voice.convert("-2"));
        // NaN comes back unchanged instead of null.
        assertEquals("NaN", Num2Voice.convert("NaN"));
    }
}
