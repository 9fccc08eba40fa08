package com.alrelio.lyracss.tts.engine.math.convertor;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of money in the capital figures of cheques and receipts, rounded to the fen:
 * "1203.5" gives 壹仟贰佰零叁元伍角, "100" gives 壹佰元整, "16409.02" gives 壹万陆仟肆佰零玖元零贰分,
 * "0.3" gives 叁角. Grouping commas are ignored; text that is not a number gives null.
 */
public class Num2RMB {
    private static final char[] CAPITALS = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    public static String convert(String number) {
        BigDecimal value = Num2CN.parse(number);
        if (value == null) {
            return null;
        }
        value = value.setScale(2, RoundingMode.HALF_UP);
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
            sb.append(Num2CN.readInteger(integer, CAPITALS, UNITS)).append('元');
        }
        if (cents == 0) {
            // Up to the yuan: 整 closes the amount.
            return sb.append('整').toString();
        }
        if (jiao > 0) {
            sb.append(CAPITALS[jiao]).append('角');
        } else if (hasYuan) {
            // No jiao between yuan and fen: 零 stands for it.
            sb.append('零');
        }
        if (fen > 0) {
            sb.append(CAPITALS[fen]).append('分');
        }
        return sb.toString();
    }
}
