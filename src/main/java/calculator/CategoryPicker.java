/*
 * Works in three stages over one token list. clean normalises the text, tokenize turns words and
 * digits into tokens, and the recursive-descent Parser evaluates them. format then rounds the
 * result using the voice settings. Each token carries both its written and its spoken form, so the
 * expression text and the speech text are rebuilt from the same list after a successful parse. The
 * one shared instance keeps the texts of the last call to calculate.
 */
package calculator;

import android.content.Context;

import com.alrelio.lyracss.tts.engine.math.convertor.Num2CN;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import voice.VoiceSettings;

/**
 * The voice calculator's reading of spoken arithmetic. calculate(text) turns what was said
 * ("三加五", "3+5", "十二乘以三", "九的平方", "根号十六", "百分之二十乘以五十", "三分之一加二",
 * "左括号一加二右括号乘以三") into an expression, works it out and gives the result as text
 * (null when the words are not a calculation or it has no result); getExpressionText() is then
 * the expression as it is written ("3+5") and getSpeechText() as it is read aloud ("三加五").
 * parseNumber reads one spoken number ("三", "二十五", "3.5"), NaN when the text is not one.
 */
public class CategoryPicker {
    /**
     * Created on the first getInstance call and then kept for every later call.
     */
    private static CategoryPicker instance;

    /**
     * Texts of the last successful calculate; they are reset to empty at the start of every call,
     * so after a failed call both are empty.
     */
    private String expressionText = "";
    private String speechText = "";

    private CategoryPicker() {
    }

    /**
     * Synchronized, so two threads calling at once still get a single instance.
     */
    public static synchronized CategoryPicker getInstance(Context context) {
        if (instance == null) {
            instance = new CategoryPicker();
        }
        return instance;
    }

    public String getExpressionText() {
        return expressionText;
    }

    public String getSpeechText() {
        return speechText;
    }

    public double parseNumber(String text) {
        if (text == null) {
            return Double.NaN;
        }
        // Strips a leading 第 and a trailing 号, 条 or 个, so 第三个 reads as 3.
        String cleaned = clean(text).replaceAll("^第", "").replaceAll("[号条个]$", "");
        List<Token> tokens = tokenize(cleaned);
        if (tokens == null || tokens.isEmpty()) {
            return Double.NaN;
        }
        Token last = tokens.get(tokens.size() - 1);
        // Exactly one number gives its value; any operator token, as in 三加五, leads to NaN.
        if (tokens.size() == 1 && last.type == Type.NUM) {
            return last.value;
        }
        // A negative sign then a number: 负五 tokenizes to NEG, NUM(5) and gives -5.
        if (tokens.size() == 2 && last.type == Type.NUM && tokens.get(0).type == Type.NEG) {
            return -last.value;
        }
        return Double.NaN;
    }

    public String calculate(String text) {
        // Reset first, so the getters never show an earlier expression after this call fails.
        expressionText = "";
        speechText = "";
        if (text == null) {
            return null;
        }
        List<Token> tokens = tokenize(clean(text));
        // A lone number or negative number is not treated as a calculation and gives null.
        if (tokens == null || !hasOperation(tokens)) {
            return null;
        }
        double value;
        try {
            Parser parser = new Parser(tokens);
            value = parser.expression();
            // The parser stopped before the end: 三右括号五 gives 3, ), 5, and expression() returns
            // after 3 with position 1 of 3.
            if (parser.position < tokens.size()) {
                return null;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Division by zero gives infinity and the root of a negative gives NaN; both lead to null.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return null;
        }
        StringBuilder shown = new StringBuilder();
        StringBuilder spoken = new StringBuilder();
        // tokenize has already moved some spoken text onto bracket and percent tokens and left
        // others empty, so plain concatenation reads in spoken order.
        for (Token token : tokens) {
            shown.append(token.display);
            spoken.append(token.speech);
        }
        expressionText = shown.toString();
        speechText = spoken.toString();
        return format(value);
    }

    /** The result rounded to the settings' decimals, grouped by thousands when commas are on. */
    static String format(double value) {
        // A negative decimal count is treated as 0; with 2 decimals, 2/3 becomes 0.67, and 5.0
        // becomes 5.00, stripped to 5.
        VoiceSettings settings = VoiceSettings.getInstance();
        BigDecimal number = BigDecimal.valueOf(value)
                .setScale(Math.max(0, settings.getDotCount()), RoundingMode.HALF_UP)
                .stripTrailingZeros();
        // Anything that rounds to zero, such as -0.001 with two decimals, is written as a plain 0.
        if (number.signum() == 0) {
            return "0";
        }
        String plain = number.toPlainString();
        if (!settings.getCommaEnabled()) {
            return plain;
        }
        // Groups the integer digits in threes from the right, skipping a minus sign: for
        // -1234567.5, start is 1 and end is 8; the loop inserts 567, then a comma, then 234, then
        // a comma, then 1, giving -1,234,567.5.
        int start = plain.startsWith("-") ? 1 : 0;
        int dot = plain.indexOf('.');
        int end = dot < 0 ? plain.length() : dot;
        StringBuilder grouped = new StringBuilder(plain.substring(end));
        for (int i = end; i > start; i -= 3) {
            grouped.insert(0, plain.substring(Math.max(start, i - 3), i));
            if (i - 3 > start) {
                grouped.insert(0, ',');
            }
        }
        return plain.substring(0, start) + grouped;
    }

    // ---- words to tokens ----

    private enum Type {NUM, PLUS, MINUS, TIMES, DIVIDE, POW, LPAREN, RPAREN, PERCENT, SQRT, NEG}

    /**
     * type and value are fixed, while display and speech are mutable because tokenize moves spoken
     * text from one token to another.
     */
    private static final class Token {
        final Type type;
        final double value;
        String display;
        String speech;

        /**
         * Tokens other than numbers carry the value 0.
         */
        Token(Type type, String display, String speech) {
            this(type, 0, display, speech);
        }

        Token(Type type, double value, String display, String speech) {
            this.type = type;
            this.value = value;
            this.display = display;
            this.speech = speech;
        }
    }

    /**
     * The order matters: digit() turns the index of a character here into its value.
     */
    private static final String DIGITS = "零〇一二两三四五六七八九";
    /**
     * Used only by inNumber to let a run of a number continue; readNumber gives these units their
     * values.
     */
    private static final String UNITS = "十百千万亿";

    /** Spoken forms of the operators, longest first where one starts another. */
    private static final String[][] WORDS = {
            {"加上", "PLUS"}, {"加", "PLUS"}, {"+", "PLUS"},
            {"减去", "MINUS"}, {"减掉", "MINUS"}, {"减", "MINUS"}, {"-", "MINUS"}, {"−", "MINUS"},
            {"乘以", "TIMES"}, {"乘上", "TIMES"}, {"乘", "TIMES"}, {"×", "TIMES"}, {"*", "TIMES"},
            {"x", "TIMES"}, {"X", "TIMES"},
            {"除以", "DIVIDE"}, {"除", "DIVIDE"}, {"÷", "DIVIDE"}, {"/", "DIVIDE"},
            {"^", "POW"},
            {"左括号", "LPAREN"}, {"括号", "LPAREN"}, {"(", "LPAREN"},
            {"右括号", "RPAREN"}, {"反括号", "RPAREN"}, {")", "RPAREN"},
            {"%", "PERCENT"},
            {"根号", "SQRT"}, {"√", "SQRT"},
            {"负", "NEG"},
    };

    /** Without blanks and punctuation, full-width signs made plain, up to 等于 (what follows it is the question). */
    private static String clean(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Full-width digits are shifted to ASCII by their offset from the full-width zero.
            if (c >= '０' && c <= '９') {
                c = (char) (c - '０' + '0');
            } else if (c == '＋') {
                c = '+';
            } else if (c == '－') {
                c = '-';
            } else if (c == '（') {
                c = '(';
            } else if (c == '）') {
                c = ')';
            } else if (c == '％') {
                c = '%';
            } else if (c == '．') {
                c = '.';
            }
            // Blanks and the listed punctuation are dropped, and = ends the text, so 3+5=? keeps
            // only 3+5.
            if (Character.isWhitespace(c) || "，。,！!？?、；;：:“”\"'…~～=".indexOf(c) >= 0) {
                if (c == '=') {
                    break;
                }
                continue;
            }
            sb.append(c);
        }
        String cleaned = sb.toString();
        // 三加五等于多少 becomes 三加五.
        int equals = cleaned.indexOf("等于");
        return equals >= 0 ? cleaned.substring(0, equals) : cleaned;
    }

    /**
     * True when some token is an operator other than a negative sign, so 负五 alone is not a
     * calculation.
     */
    private static boolean hasOperation(List<Token> tokens) {
        for (Token token : tokens) {
            if (token.type != Type.NUM && token.type != Type.NEG) {
                return true;
            }
        }
        return false;
    }

    /**
     * 十 can begin a number (十五), but 百, 千, 万, 亿 and a decimal point cannot.
     */
    private static boolean startsNumber(char c) {
        return DIGITS.indexOf(c) >= 0 || c == '十' || (c >= '0' && c <= '9');
    }

    private static boolean inNumber(String text, int i) {
        char c = text.charAt(i);
        if (DIGITS.indexOf(c) >= 0 || UNITS.indexOf(c) >= 0 || (c >= '0' && c <= '9')) {
            return true;
        }
        // A decimal point only between digits.
        return (c == '.' || c == '点') && i + 1 < text.length()
                && (DIGITS.indexOf(text.charAt(i + 1)) >= 0 || Character.isDigit(text.charAt(i + 1)));
    }

    /** The tokens of the text, or null when some of it is no part of a calculation. */
    private static List<Token> tokenize(String text) {
        List<Token> tokens = new ArrayList<>();
        // The number said before 分之, held until its numerator has been read.
        Token denominator = null;
        // Set by 百分之 and cleared by the next number read.
        boolean percentNext = false;
        int i = 0;
        while (i < text.length()) {
            // Caught as a whole here, because 百 cannot begin a number run.
            if (text.startsWith("百分之", i)) {
                percentNext = true;
                i += 3;
                continue;
            }
            if (text.startsWith("分之", i)) {
                // 分之 needs a number just before it to serve as the denominator; 加分之 gives null.
                if (tokens.isEmpty() || last(tokens).type != Type.NUM) {
                    return null;
                }
                // The denominator leaves the list until the numerator arrives.
                denominator = tokens.remove(tokens.size() - 1);
                i += 2;
                continue;
            }
            if (startsNumber(text.charAt(i))) {
                int end = i;
                while (end < text.length() && inNumber(text, end)) {
                    end++;
                }
                // readNumber rejects a run that is not a well-formed number, such as 十十.
                double value = readNumber(text.substring(i, end));
                if (Double.isNaN(value)) {
                    return null;
                }
                Token number = number(value);
                // The POW token is spoken as 的, so the exponent number carries 次方 by itself.
                if (!tokens.isEmpty() && last(tokens).type == Type.POW) {
                    // 2^3 is read 二的三次方.
                    number.speech += "次方";
                }
                if (denominator != null) {
                    // 三分之一: one divided by three, read as said.
                    String said = denominator.speech + "分之" + number.speech;
                    // The brackets keep the fraction a single operand: 六除以三分之一 gives 6÷(1÷3) = 18,
                    // not 6÷1÷3 = 2.
                    tokens.add(new Token(Type.LPAREN, "(", ""));
                    // The speech of the numerator and denominator moves to the closing bracket, so
                    // the fraction is read once, in the order it was said.
                    number.speech = "";
                    tokens.add(number);
                    tokens.add(new Token(Type.DIVIDE, "÷", ""));
                    denominator.speech = "";
                    tokens.add(denominator);
                    tokens.add(new Token(Type.RPAREN, ")", said));
                    denominator = null;
                } else {
                    tokens.add(number);
                }
                // Runs after the number or after the fraction's closing bracket; the percent token
                // takes over the spoken text, so 百分之二十 is read once.
                if (percentNext) {
                    tokens.add(new Token(Type.PERCENT, "%", "百分之" + number.speech));
                    number.speech = "";
                    percentNext = false;
                }
                i = end;
                continue;
            }
            // After 分之 or 百分之 only a number may follow; 三分之加 gives null.
            if (denominator != null || percentNext) {
                return null;
            }
            // Tried before 平方, since 平方根 starts with 平方.
            String root = wordIn(ROOT_AFTER, text, i);
            if (root != null) {
                // 九开方, 九的平方根: the root of what was said before.
                int operand = operandStart(tokens);
                if (operand < 0) {
                    return null;
                }
                // The root sign goes before the operand already read: 九开方 turns [9] into [√, 9].
                tokens.add(operand, new Token(Type.SQRT, "√", "根号"));
                i += root.length();
                continue;
            }
            if (text.startsWith("平方", i) || text.startsWith("立方", i)) {
                if (operandStart(tokens) < 0) {
                    return null;
                }
                boolean square = text.charAt(i) == '平';
                tokens.add(new Token(Type.POW, "^", ""));
                // The exponent carries the spoken 的平方 or 的立方 and the POW token is silent; 九的平方
                // becomes 9 ^ 2, which is 81, since 的 is skipped.
                tokens.add(new Token(Type.NUM, square ? 2 : 3, square ? "2" : "3", square ? "的平方" : "的立方"));
                i += 2;
                continue;
            }
            if (text.startsWith("次方", i) || text.startsWith("次幂", i)) {
                // 二的十次方: the number before is the exponent.
                if (tokens.size() < 2 || last(tokens).type != Type.NUM || operandStart(tokens.subList(0, tokens.size() - 1)) < 0) {
                    return null;
                }
                Token exponent = last(tokens);
                tokens.add(tokens.size() - 1, new Token(Type.POW, "^", "的"));
                exponent.speech = exponent.speech + "次方";
                i += 2;
                continue;
            }
            // 的 is dropped, and its spoken form comes back through the POW tokens.
            if (text.charAt(i) == '的') {
                i++;
                continue;
            }
            String[] word = wordAt(text, i);
            if (word == null) {
                return null;
            }
            Type type = Type.valueOf(word[1]);
            // Only a one-character sign becomes NEG; 减 stays MINUS even at the start, and
            // Parser.factor reads it as negation there.
            if (type == Type.MINUS && word[0].length() == 1 && operandStart(tokens) < 0) {
                // A minus sign with nothing before it to take from: negative.
                type = Type.NEG;
            }
            // The written and spoken forms come from the type, so 加上 and + both become + and 加.
            Token token = new Token(type, symbol(type), spoken(type));
            // The percent token takes the number's speech, and the number's own speech is emptied.
            if (type == Type.PERCENT && !tokens.isEmpty() && last(tokens).type == Type.NUM) {
                // 20% is read 百分之二十.
                token.speech = "百分之" + last(tokens).speech;
                last(tokens).speech = "";
            }
            tokens.add(token);
            i += word[0].length();
        }
        // Text that ends waiting for a numerator, or ends just after 百分之, gives null.
        if (denominator != null || percentNext) {
            return null;
        }
        return tokens;
    }

    private static Token last(List<Token> tokens) {
        return tokens.get(tokens.size() - 1);
    }

    /**
     * The displayed form drops trailing zeros (3.50 becomes 3.5), and the spoken form is Num2CN's
     * reading of that display string.
     */
    private static Token number(double value) {
        String shown = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        return new Token(Type.NUM, value, shown, Num2CN.convert(shown));
    }

    /** Words that take the root of what was said before them, longest first. */
    private static final String[] ROOT_AFTER = {"平方根", "开平方", "开根号", "开方", "开根"};

    /**
     * Returns the first match in array order, so longer words must come before their prefixes.
     */
    private static String wordIn(String[] words, String text, int i) {
        for (String word : words) {
            if (text.startsWith(word, i)) {
                return word;
            }
        }
        return null;
    }

    /**
     * The first match in WORDS wins, so 加上 is matched before 加.
     */
    private static String[] wordAt(String text, int i) {
        for (String[] word : WORDS) {
            if (text.startsWith(word[0], i)) {
                return word;
            }
        }
        return null;
    }

    /**
     * The written form of an operator, whichever word was said for it.
     */
    private static String symbol(Type type) {
        switch (type) {
            case PLUS: return "+";
            case MINUS: return "-";
            case TIMES: return "×";
            case DIVIDE: return "÷";
            case POW: return "^";
            case LPAREN: return "(";
            case RPAREN: return ")";
            case PERCENT: return "%";
            case SQRT: return "√";
            case NEG: return "-";
            default: return "";
        }
    }

    /**
     * The spoken form of an operator, whichever word or sign produced it.
     */
    private static String spoken(Type type) {
        switch (type) {
            case PLUS: return "加";
            case MINUS: return "减";
            case TIMES: return "乘以";
            case DIVIDE: return "除以";
            case POW: return "的";
            case LPAREN: return "左括号";
            case RPAREN: return "右括号";
            case PERCENT: return "百分号";
            case SQRT: return "根号";
            case NEG: return "负";
            default: return "";
        }
    }

    /**
     * Where the operand that ends the tokens starts (a number with its percent sign, or a group in
     * brackets, with a root sign before either); -1 when they do not end with one.
     */
    private static int operandStart(List<Token> tokens) {
        // Trace: for [√, (, 1, +, 2, ), %], the % is skipped, the bracket loop stops at ( with
        // index 1, and the root at 0 is included, giving 0.
        int i = tokens.size() - 1;
        if (i < 0) {
            return -1;
        }
        if (tokens.get(i).type == Type.PERCENT) {
            i--;
        }
        if (i < 0) {
            return -1;
        }
        if (tokens.get(i).type == Type.RPAREN) {
            int depth = 0;
            for (; i >= 0; i--) {
                if (tokens.get(i).type == Type.RPAREN) {
                    depth++;
                } else if (tokens.get(i).type == Type.LPAREN && --depth == 0) {
                    break;
                }
            }
            // No matching left bracket was found.
            if (i < 0) {
                return -1;
            }
        } else if (tokens.get(i).type != Type.NUM) {
            return -1;
        }
        // Stacked root signs all belong to the operand.
        while (i > 0 && tokens.get(i - 1).type == Type.SQRT) {
            i--;
        }
        return i;
    }

    /**
     * One number as said or written: 三, 十五, 二十, 一百零五, 三万五千, 一亿零一, 三点一四, 两千五
     * (2500), 一二三 (123), 3.5, 3万 (30000). NaN when it is not a number (十十, 三十百).
     */
    public static double readNumber(String run) {
        double high = 0;      // the part of 亿 and above, already multiplied
        double tenThousands = 0;
        double section = 0;   // below 万
        double number = 0;    // the digits not yet given a unit
        boolean digitBefore = false;
        boolean any = false;
        // Together with digitsSinceUnit, these decide the shorthand rule at the end of the method.
        char unitBeforeLastDigit = 0;
        int digitsSinceUnit = 0;
        int i = 0;
        while (i < run.length()) {
            char c = run.charAt(i);
            int d = digit(c);
            if (d >= 0) {
                // Digits without units join into one number: 一二三 gives 123.
                if (digitBefore) {
                    number = number * 10 + d;
                } else {
                    number = d;
                }
                digitBefore = true;
                any = true;
                digitsSinceUnit++;
                i++;
            } else if (c == '.' || c == '点') {
                // The digits after the point are collected as decimal text; a point with no digits
                // after it gives NaN.
                StringBuilder decimals = new StringBuilder("0.");
                i++;
                while (i < run.length() && digit(run.charAt(i)) >= 0) {
                    decimals.append(digit(run.charAt(i)));
                    i++;
                }
                if (decimals.length() == 2) {
                    return Double.NaN;
                }
                // The sum is done in BigDecimal so that 3 and 0.14 become 3.14 in a single
                // conversion to double.
                number = new BigDecimal(Long.toString((long) number)).add(new BigDecimal(decimals.toString())).doubleValue();
                digitBefore = false;
                // Set to 2 so the shorthand rule cannot scale a decimal: 一百点五 stays 100.5.
                digitsSinceUnit = 2;
                any = true;
            } else if (c == '十' || c == '百' || c == '千') {
                double unit = c == '十' ? 10 : c == '百' ? 100 : 1000;
                // 百 and 千 need something before them, while 十 alone means 10; the remainder test
                // rejects a unit that is not smaller than the one before, as in 三十百, where 30 %
                // 1000 is not 0.
                if (!any && c != '十' || section % (unit * 10) != 0) {
                    return Double.NaN;
                }
                // A bare unit counts as one of it: 十五 adds 10 here and then 5.
                section += (digitBefore || number != 0 ? number : 1) * unit;
                number = 0;
                digitBefore = false;
                any = true;
                unitBeforeLastDigit = c;
                digitsSinceUnit = 0;
                i++;
            } else if (c == '万') {
                if (!any) {
                    return Double.NaN;
                }
                // 三万五千: 万 moves 3 into 30000, then 五千 fills the section with 5000, for 35000 in
                // all.
                tenThousands = (section + number) * 10000;
                section = 0;
                number = 0;
                digitBefore = false;
                unitBeforeLastDigit = c;
                digitsSinceUnit = 0;
                i++;
            } else if (c == '亿') {
                if (!any) {
                    return Double.NaN;
                }
                // 一亿零一: high becomes 1e8, then 零一 joins into 1, giving 100000001.
                high = (high + tenThousands + section + number) * 100000000;
                tenThousands = 0;
                section = 0;
                number = 0;
                digitBefore = false;
                unitBeforeLastDigit = c;
                digitsSinceUnit = 0;
                i++;
            } else {
                return Double.NaN;
            }
        }
        if (!any) {
            return Double.NaN;
        }
        // 三万五, 一百五, 两千三: a single digit right after 百, 千, 万 or 亿 counts one place lower.
        if (digitsSinceUnit == 1 && number != 0 && unitBeforeLastDigit != 0 && unitBeforeLastDigit != '十'
                && run.charAt(run.length() - 2) == unitBeforeLastDigit) {
            double unit = unitBeforeLastDigit == '百' ? 100 : unitBeforeLastDigit == '千' ? 1000
                    : unitBeforeLastDigit == '万' ? 10000 : 100000000;
            number *= unit / 10;
        }
        // The parts never overlap, so their sum is the number.
        return high + tenThousands + section + number;
    }

    /**
     * Trace: 三 sits at index 5 and gives 5 - 2 = 3; 二 at index 3 gives 2.
     */
    private static int digit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        int index = DIGITS.indexOf(c);
        if (index < 0) {
            return -1;
        }
        // 零〇一二两三...: 〇 is 0 and 两 is 2.
        return index <= 1 ? 0 : index <= 3 ? index - 1 : index - 2;
    }

    // ---- the calculation ----

    /** expression := term (± term)*; term := factor (×÷ factor)*; factor := −factor | power;
     *  power := postfix (^ factor)?; postfix := primary %*; primary := number | (expression) | √postfix */
    private static final class Parser {
        private final List<Token> tokens;
        /**
         * Index of the next token; calculate checks that it has reached the end.
         */
        int position;

        Parser(List<Token> tokens) {
            this.tokens = tokens;
        }

        /**
         * null at the end, which makes primary throw when an operand is still expected.
         */
        private Type peek() {
            return position < tokens.size() ? tokens.get(position).type : null;
        }

        /**
         * Left-associative: 10-3-2 is (10-3)-2, which is 5.
         */
        double expression() {
            double value = term();
            while (peek() == Type.PLUS || peek() == Type.MINUS) {
                Type op = tokens.get(position++).type;
                double right = term();
                value = op == Type.PLUS ? value + right : value - right;
            }
            return value;
        }

        private double term() {
            double value = factor();
            while (peek() == Type.TIMES || peek() == Type.DIVIDE) {
                Type op = tokens.get(position++).type;
                double right = factor();
                // Dividing by zero gives infinity here, and calculate rejects it.
                value = op == Type.TIMES ? value * right : value / right;
            }
            return value;
        }

        private double factor() {
            // MINUS is accepted as a prefix too, so a leading 减五加三 gives -5+3, which is -2.
            if (peek() == Type.NEG || peek() == Type.MINUS) {
                position++;
                // Negation wraps the power: -2^2 is -(2^2), which is -4.
                return -factor();
            }
            double base = postfix();
            if (peek() == Type.POW) {
                position++;
                // Right-associative through factor(): 2^3^2 is 2^9, which is 512.
                return Math.pow(base, factor());
            }
            return base;
        }

        private double postfix() {
            double value = primary();
            // Each percent sign divides by 100: 百分之二十乘以五十 gives 0.2 × 50, which is 10.
            while (peek() == Type.PERCENT) {
                position++;
                value /= 100;
            }
            return value;
        }

        private double primary() {
            Type type = peek();
            if (type == Type.NUM) {
                return tokens.get(position++).value;
            }
            if (type == Type.SQRT) {
                position++;
                // The root takes a postfix, so √16% is the root of 0.16, which is 0.4, and √9^2 is
                // (√9)^2, which is 9.
                return Math.sqrt(postfix());
            }
            if (type == Type.LPAREN) {
                position++;
                double value = expression();
                // A bracket still open when the text ends is accepted: 左括号一加二 gives 3.
                if (peek() == Type.RPAREN) {
                    position++;
                } else if (peek() != null) {
                    throw new IllegalArgumentException("bracket not closed");
                }
                return value;
            }
            throw new IllegalArgumentException("operand expected");
        }
    }
}
