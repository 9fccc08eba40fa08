package util;

/** Reads the number that a choice's text starts with or holds: "100万" gives "100", "30%" "30", "3年" "3". */
public final class NumberParser {

    private NumberParser() {
    }

    /** The first run of digits in text, with its decimal part if one follows ("1.5年" gives "1.5"); "" when there is none. */
    public static String extractNumber(String text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        if (end + 1 < text.length() && text.charAt(end) == '.' && Character.isDigit(text.charAt(end + 1))) {
            end++;
            while (end < text.length() && Character.isDigit(text.charAt(end))) {
                end++;
            }
        }
        return text.substring(start, end);
    }
}
