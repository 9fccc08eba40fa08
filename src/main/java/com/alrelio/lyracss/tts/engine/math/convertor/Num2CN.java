package com.alrelio.lyracss.tts.engine.math.convertor;

import java.math.BigDecimal;

/**
 * A number as it is read in Chinese, for speaking a result: "1203.5" gives 一千二百零三点五,
 * "15" gives 十五, "-0.25" gives 负零点二五, "100010000" gives 一亿零一万. Grouping commas are
 * ignored; text that is not a number gives null.
 */
public class Num2CN {
    static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    static final String[] UNITS = {"", "十", "百", "千"};

    public static String convert(String number) {
        BigDecimal value = Num2CN.parse(number);
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (value.signum() < 0) {
            sb.append('负');
            value = value.negate();
        }
        String plain = value.toPlainString();
        int dot = plain.indexOf('.');
        String integer = dot < 0 ? plain : plain.substring(0, dot);
        String reading = readInteger(integer, DIGITS, UNITS);
        // 十 alone stands for 一十 at the head: 十五, 十万; inside a number 一十 stays (一百一十).
        if (reading.startsWith("一十")) {
            reading = reading.substring(1);
        }
        sb.append(reading);
        if (dot >= 0) {
            sb.append('点');
            for (int i = dot + 1; i < plain.length(); i++) {
                sb.append(DIGITS[plain.charAt(i) - '0']);
            }
        }
        return sb.toString();
    }

    /** The number in text, without grouping commas and blanks; null when it is not one. */
    static BigDecimal parse(String number) {
        if (number == null) {
            return null;
        }
        String text = number.replace(",", "").replace("，", "").trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Reads the digits of a whole number (no sign) in groups of four: 万 after the second group,
     * 亿 after the third, 万亿 after the fourth, and so on. One 零 stands for any run of zeros
     * between read digits, and none is read at the end of the number or of a group.
     */
    static String readInteger(String integer, char[] digits, String[] units) {
        String text = integer.replaceFirst("^0+(?=.)", "");
        if (text.equals("0")) {
            return String.valueOf(digits[0]);
        }
        int groups = (text.length() + 3) / 4;
        StringBuilder sb = new StringBuilder();
        boolean zeroPending = false;
        for (int g = groups - 1; g >= 0; g--) {
            int end = text.length() - g * 4;
            int start = Math.max(0, end - 4);
            String group = text.substring(start, end);
            int value = Integer.parseInt(group);
            if (value == 0) {
                if (sb.length() > 0) {
                    zeroPending = true;
                }
                continue;
            }
            // A group below 1000 after read digits starts with 零 (一万零五百).
            if (sb.length() > 0 && (value < 1000 || zeroPending)) {
                sb.append(digits[0]);
            }
            zeroPending = false;
            sb.append(readGroup(value, digits, units));
            sb.append(groupUnit(g));
        }
        return sb.toString();
    }

    /** 1 to 9999, with 零 for the zeros between digits. */
    private static String readGroup(int value, char[] digits, String[] units) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int pos = 3; pos >= 0; pos--) {
            int d = (value / (int) Math.pow(10, pos)) % 10;
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(digits[0]);
                    zero = false;
                }
                sb.append(digits[d]).append(units[pos]);
            }
        }
        return sb.toString();
    }

    /** The unit after the group g places from the right: "", 万, 亿, 万亿, 亿亿, ... */
    private static String groupUnit(int g) {
        StringBuilder sb = new StringBuilder();
        if (g % 2 == 1) {
            sb.append('万');
        }
        for (int i = 0; i < g / 2; i++) {
            sb.append('亿');
        }
        return sb.toString();
    }
}
