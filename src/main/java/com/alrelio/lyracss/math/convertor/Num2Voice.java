package com.alrelio.lyracss.math.convertor;

import com.alrelio.lyracss.tts.engine.math.convertor.Num2CN;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of money as it is spoken, rounded to the fen: "123.45" gives 一百二十三元四角五分,
 * "100.0" gives 一百元, "0.5" gives 五角, "3.05" gives 三元零五分, "1.0E7" gives 一千万元.
 * Text that is not a number is given back as it is, so it is still read.
 */
public class Num2Voice {
    public static String convert(String number) {
        String text = number == null ? "" : number.replace(",", "").trim();
        BigDecimal value;
        try {
            value = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return number;
        }
        StringBuilder sb = new StringBuilder();
        if (value.signum() < 0) {
            sb.append('负');
            value = value.negate();
        }
        String integer = value.toBigInteger().toString();
        int cents = value.movePointRight(2).remainder(BigDecimal.valueOf(100)).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;
        boolean hasYuan = !integer.equals("0");
        if (hasYuan || cents == 0) {
            sb.append(Num2CN.convert(integer)).append('元');
        }
        if (jiao > 0) {
            sb.append(Num2CN.convert(String.valueOf(jiao))).append('角');
        } else if (hasYuan && fen > 0) {
            sb.append('零');
        }
        if (fen > 0) {
            sb.append(Num2CN.convert(String.valueOf(fen))).append('分');
        }
        return sb.toString();
    }
}
