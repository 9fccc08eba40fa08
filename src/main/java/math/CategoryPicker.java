package math;

import android.content.Context;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import voice.VoiceSettings;

/**
 * The calculators' keys and their expression engine. Each key ({@link Category}) has the text it
 * puts into the expression ({@link Category#getValue()}) and the word that is spoken for it
 * ({@link Category#getMathName()}); {@link #evaluate(String)} computes an expression typed with
 * those keys, in degrees or radians.
 */
public class CategoryPicker {

    public enum AngleUnit {
        DEG, RAD
    }

    public enum Category {
        ZERO("0", "零"), ONE("1", "一"), TWO("2", "二"), THREE("3", "三"), FORTH("4", "四"),
        FIVE("5", "五"), SIX("6", "六"), SEVEN("7", "七"), EIGHT("8", "八"), NINE("9", "九"),
        DOT(".", "点"),
        ADD("+", "加"), SUB("-", "减"), MUL("×", "乘"), DIV("÷", "除以"), MOD("mod", "取余"),
        POWER("^", "次方"), RADICAL("ˣ√", "开方"), SQUARE("²", "平方"), CUBE("³", "立方"),
        FACTOR("!", "阶乘"), PERCENT("%", "百分号"), RECIP("1/", "倒数"), TENPOWERN("10^", "十的次方"),
        SQRT("√", "根号"), CURT("∛", "立方根"),
        SIN("sin(", "正弦"), COS("cos(", "余弦"), TAN("tan(", "正切"), COT("cot(", "余切"),
        ASIN("asin(", "反正弦"), ACOS("acos(", "反余弦"), ATAN("atan(", "反正切"),
        LN("ln(", "自然对数"), LG("lg(", "常用对数"), LOG("log", "对数"),
        PI("π", "派"), E("e", "自然常数"), ANS("Ans", "答案"),
        LEFTHANDBRACKET("(", "左括号"), RIGHTHANDBRACKET(")", "右括号"), DOUBLEBRACKET("()", "括号"),
        EQUAL("=", "等于"), LDI("±", "正负"),
        CLR("", "清除"), DEL("", "删除"), DEGREE("", "角度"), RADIUS("", "弧度"),
        VOICE("", "声音"), VIBRA("", "震动"), COPY("", "复制"), HISTORY("", "历史记录"),
        TOUPPERCASE("", "大写"), MORE("", "更多"), CLICKEXP("", "");

        private final String value;
        private final String mathName;

        Category(String value, String mathName) {
            this.value = value;
            this.mathName = mathName;
        }

        /** The text the key puts into the expression ("" for keys that only act). */
        public String getValue() {
            return value;
        }

        /** The word spoken for the key. */
        public String getMathName() {
            return mathName;
        }
    }

    private static CategoryPicker instance;

    private AngleUnit angleUnit = AngleUnit.DEG;
    private double lastAnswer = 0;

    public static synchronized CategoryPicker getInstance(Context context) {
        if (instance == null) {
            instance = new CategoryPicker();
        }
        return instance;
    }

    public void setAngleUnit(AngleUnit unit) {
        angleUnit = unit;
    }

    /**
     * The value of the expression as shown to the user ("1,234.5", "-0.5", "1.2E20", "∞" for a
     * division by zero; see format), or null when it cannot be computed (a syntax error, a value
     * that is not a number).
     */
    public String evaluate(String expression) {
        if (expression == null) return null;
        double value;
        try {
            value = new Parser(expression.replace(",", ""), angleUnit, lastAnswer).parse();
        } catch (IllegalArgumentException | ArithmeticException e) {
            return null;
        }
        String text = format(value);
        if (text != null && !Double.isInfinite(value)) lastAnswer = round(value);
        return text;
    }

    /** Rounds to 15 significant digits, which hides the binary rest of sums like 0.1+0.2. */
    private static double round(double value) {
        if (value == 0 || Double.isNaN(value) || Double.isInfinite(value)) return value;
        return new BigDecimal(value).round(new MathContext(15)).doubleValue();
    }

    /**
     * The value as the calculators show it, by the settings screen's calculator options: rounded
     * to dotCount decimals, grouped by thousands when commas are on, and in E notation when that
     * is on and the value is 10^15 or more, or too small for the decimals.
     */
    static String format(double value) {
        if (Double.isNaN(value)) return null;
        if (Double.isInfinite(value)) return value > 0 ? "∞" : "-∞";
        VoiceSettings settings = VoiceSettings.getInstance();
        int decimals = Math.max(0, settings.getDotCount());
        BigDecimal d = new BigDecimal(value).round(new MathContext(15));
        double abs = Math.abs(d.doubleValue());
        if (settings.getEnableE() && abs != 0 && (abs >= 1e15 || abs < Math.pow(10, -decimals))) {
            int exponent = d.precision() - d.scale() - 1;
            BigDecimal mantissa = d.movePointLeft(exponent).setScale(decimals, RoundingMode.HALF_UP);
            if (mantissa.abs().compareTo(BigDecimal.TEN) >= 0) {
                mantissa = mantissa.movePointLeft(1).setScale(decimals, RoundingMode.HALF_UP);
                exponent++;
            }
            return mantissa.stripTrailingZeros().toPlainString() + "E" + exponent;
        }
        d = d.setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros();
        if (d.signum() == 0) return "0";
        String pattern = settings.getCommaEnabled() ? "#,##0" : "0";
        if (decimals > 0) {
            StringBuilder fraction = new StringBuilder(".");
            for (int i = 0; i < decimals; i++) fraction.append('#');
            pattern += fraction;
        }
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(d);
    }

    /**
     * Recursive descent over the expression text: sums of products of signed powers of postfixed
     * operands, with the usual precedence (2+3×4 is 14), implicit multiplication (2π, 2(3+1)) and
     * brackets left open at the end closed.
     */
    private static final class Parser {
        private final String s;
        private final AngleUnit unit;
        private final double answer;
        private int pos;

        Parser(String s, AngleUnit unit, double answer) {
            this.s = s;
            this.unit = unit;
            this.answer = answer;
        }

        double parse() {
            if (s.trim().isEmpty()) throw new IllegalArgumentException("empty");
            double v = sum();
            if (pos < s.length()) throw new IllegalArgumentException("unexpected " + s.substring(pos));
            return v;
        }

        private boolean eat(String token) {
            if (s.startsWith(token, pos)) {
                pos += token.length();
                return true;
            }
            return false;
        }

        private double sum() {
            double v = product();
            while (true) {
                if (eat("+")) v = v + product();
                else if (eat("-")) v = v - product();
                else return v;
            }
        }

        private double product() {
            double v = signed();
            while (true) {
                if (eat("×") || eat("*")) v = v * signed();
                else if (eat("÷") || eat("/")) v = v / signed();
                else if (eat("mod")) {
                    double m = signed();
                    if (m == 0) throw new ArithmeticException("mod 0");
                    v = v - m * Math.floor(v / m);
                } else if (startsOperand()) v = v * power();
                else return v;
            }
        }

        private double signed() {
            if (eat("-")) return -signed();
            if (eat("+")) return signed();
            return power();
        }

        /** Powers and roots bind right to left: 2^3^2 is 2^9; a sign may follow (2^-1). */
        private double power() {
            double base = postfix();
            if (eat("^")) return Math.pow(base, signed());
            if (eat("ˣ√")) return root(signed(), base);
            if (eat("log")) return Math.log(signed()) / Math.log(base);
            return base;
        }

        private double postfix() {
            double v = operand();
            while (true) {
                if (eat("²")) v = v * v;
                else if (eat("³")) v = v * v * v;
                else if (eat("!")) v = factorial(v);
                else if (eat("%")) v = v / 100;
                else return v;
            }
        }

        private boolean startsOperand() {
            if (pos >= s.length()) return false;
            char c = s.charAt(pos);
            return Character.isDigit(c) || c == '.' || c == '(' || c == 'π' || c == 'e' || c == '√'
                    || c == '∛' || s.startsWith("sin(", pos) || s.startsWith("cos(", pos)
                    || s.startsWith("tan(", pos) || s.startsWith("cot(", pos) || s.startsWith("asin(", pos)
                    || s.startsWith("acos(", pos) || s.startsWith("atan(", pos) || s.startsWith("ln(", pos)
                    || s.startsWith("lg(", pos) || s.startsWith("Ans", pos);
        }

        private double operand() {
            if (eat("(")) return closed(sum());
            if (eat("π")) return Math.PI;
            if (eat("Ans")) return answer;
            if (eat("e")) return Math.E;
            if (eat("√")) return Math.sqrt(signedOperand());
            if (eat("∛")) return Math.cbrt(signedOperand());
            if (eat("log")) return Math.log10(signedOperand());
            if (eat("asin(")) return fromRadians(Math.asin(closed(sum())));
            if (eat("acos(")) return fromRadians(Math.acos(closed(sum())));
            if (eat("atan(")) return fromRadians(Math.atan(closed(sum())));
            if (eat("sin(")) return trig(Math.sin(toRadians(closed(sum()))));
            if (eat("cos(")) return trig(Math.cos(toRadians(closed(sum()))));
            if (eat("tan(")) return tan(closed(sum()), false);
            if (eat("cot(")) return tan(closed(sum()), true);
            if (eat("ln(")) return Math.log(closed(sum()));
            if (eat("lg(")) return Math.log10(closed(sum()));
            return number();
        }

        /** The operand of a root sign or a prefix log: a signed power (√-4 is not a number). */
        private double signedOperand() {
            if (eat("-")) return -signedOperand();
            return power();
        }

        private double closed(double v) {
            if (pos < s.length() && !eat(")")) throw new IllegalArgumentException("missing )");
            return v;
        }

        private double number() {
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
            if (pos < s.length() && s.charAt(pos) == 'E' && pos > start) {
                int mark = pos++;
                if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) pos++;
                int digits = pos;
                while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
                if (pos == digits) pos = mark;
            }
            if (pos == start) throw new IllegalArgumentException("operand expected at " + pos);
            return Double.parseDouble(s.substring(start, pos));
        }

        private double toRadians(double angle) {
            return unit == AngleUnit.DEG ? Math.toRadians(angle) : angle;
        }

        private double fromRadians(double angle) {
            return unit == AngleUnit.DEG ? Math.toDegrees(angle) : angle;
        }

        /** Sines and cosines are cut to 12 decimals, so sin 180° is 0 and cos 90° is 0. */
        private double trig(double v) {
            return Math.round(v * 1e12) / 1e12;
        }

        private double tan(double angle, boolean cotangent) {
            double r = toRadians(angle);
            double sin = trig(Math.sin(r));
            double cos = trig(Math.cos(r));
            return cotangent ? cos / sin : sin / cos;
        }

        private static double root(double value, double degree) {
            if (value < 0 && degree % 2 == 1) return -Math.pow(-value, 1 / degree);
            return Math.pow(value, 1 / degree);
        }

        private static double factorial(double v) {
            if (v < 0 || v != Math.floor(v)) throw new IllegalArgumentException("factorial of " + v);
            double r = 1;
            for (int i = 2; i <= v && !Double.isInfinite(r); i++) r *= i;
            return r;
        }
    }
}
