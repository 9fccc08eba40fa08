/*
 * Checks evaluate, the calculators' expression engine: precedence, prefix and postfix keys, trig
 * in degrees and radians, logarithms, and how results are rounded, grouped and put into E notation
 * per the VoiceSettings singleton. Results are display strings, or null where nothing can be
 * computed.
 */
package math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import voice.VoiceSettings;

/** The calculators' expression rules (math.CategoryPicker.evaluate). */
public class CategoryPickerTest {
    private CategoryPicker engine;

    @Before
    public void setUp() {
        // VoiceSettings is a shared singleton that the last test changes, so every test first
        // resets 6 decimals, grouping commas and E notation.
        VoiceSettings.getInstance().setDotCount(6);
        VoiceSettings.getInstance().setCommaEnabled(true);
        VoiceSettings.getInstance().setEnableE(true);
        engine = new CategoryPicker();
        engine.setAngleUnit(CategoryPicker.AngleUnit.DEG);
    }

    private String eval(String expression) {
        return engine.evaluate(expression);
    }

    @Test
    public void precedenceSignsAndBrackets() {
        assertEquals("14", eval("2+3×4"));
        assertEquals("20", eval("(2+3)×4"));
        assertEquals("2.5", eval("10÷4"));
        assertEquals("-1", eval("2-3"));
        assertEquals("-6", eval("2×-3"));
        // Powers group to the right, so 2^(3^2) = 2^9 = 512, and the square binds before the
        // leading minus, so -2² = -4.
        assertEquals("512", eval("2^3^2"));
        assertEquals("0.5", eval("2^-1"));
        assertEquals("-4", eval("-2²"));
        // An unclosed bracket is closed at the end, and a number before a bracket or π multiplies.
        assertEquals("5", eval("(2+3"));
        assertEquals("6", eval("2(3)"));
        assertEquals("6.283185", eval("2π"));
    }

    @Test
    public void postfixAndPrefixKeys() {
        assertEquals("0.5", eval("50%"));
        assertEquals("120", eval("5!"));
        assertEquals("27", eval("3³"));
        assertEquals("3", eval("√9"));
        assertEquals("-2", eval("∛-8"));
        // ˣ√ takes the root given on its left: here the cube root of 8.
        assertEquals("2", eval("3ˣ√8"));
        assertEquals("0.25", eval("1/4"));
        assertEquals("1,000", eval("10^3"));
        assertEquals("1", eval("7mod3"));
        // mod takes the divisor's sign: -7 = 3 x (-3) + 2.
        assertEquals("2", eval("-7mod3"));
    }

    @Test
    public void functionsFollowTheAngleUnit() {
        assertEquals("0.5", eval("sin(30)"));
        assertEquals("0", eval("cos(90)"));
        assertEquals("1", eval("tan(45)"));
        assertEquals("∞", eval("tan(90)"));
        assertEquals("30", eval("asin(0.5)"));
        engine.setAngleUnit(CategoryPicker.AngleUnit.RAD);
        // In radians sin(30) = -0.988032, and sin(π) rounds to 0 at 6 decimals.
        assertEquals("-0.988032", eval("sin(30)"));
        assertEquals("0", eval("sin(π)"));
        assertEquals("1.570796", eval("asin(1)"));
    }

    @Test
    public void logarithms() {
        assertEquals("2", eval("lg(100)"));
        assertEquals("1", eval("ln(e)"));
        // A number before log is its base, so log₂8 = 3; with no number the base is 10.
        assertEquals("3", eval("2log8"));
        assertEquals("3", eval("log1000"));
    }

    @Test
    public void resultsAreRoundedGroupedAndReadBack() {
        assertEquals("0.3", eval("0.1+0.2"));
        assertEquals("0.333333", eval("1÷3"));
        assertEquals("1,234,567", eval("1234567"));
        assertEquals("2,469,134", eval("1,234,567×2"));
        // 123456789 x 987654321 = 121932631112635269, too long to show, so it goes to E notation.
        assertEquals("1.219326E17", eval("123456789×987654321"));
        assertEquals("1.219326E18", eval("1.21932631112635E17×10"));
        assertEquals("1E-10", eval("1÷10^10"));
        eval("1+2");
        // Ans is the last result, 3.
        assertEquals("9", eval("Ans+6"));
    }

    @Test
    public void divisionByZeroIsInfinityAndWhatCannotBeComputedIsNull() {
        assertEquals("∞", eval("1÷0"));
        assertEquals("-∞", eval("-1÷0"));
        assertNull(eval("0÷0"));
        assertNull(eval("√-1"));
        assertNull(eval("2.5!"));
        assertNull(eval("2+"));
        assertNull(eval("×3"));
        assertNull(eval("2)"));
        assertNull(eval(""));
        assertNull(eval("1mod0"));
    }

    @Test
    public void theSettingsScreensDecimalsCommasAndENotation() {
        VoiceSettings.getInstance().setDotCount(2);
        assertEquals("0.33", eval("1÷3"));
        // 1÷64 = 0.015625 rounds to 0.02, while 1÷1280 = 0.00078125 would round to 0 and so goes
        // to E notation with a two-decimal mantissa.
        assertEquals("0.02", eval("1÷64"));
        assertEquals("7.81E-4", eval("1÷1280"));
        VoiceSettings.getInstance().setCommaEnabled(false);
        assertEquals("1234567.5", eval("1234567.5"));
        VoiceSettings.getInstance().setEnableE(false);
        // With E notation off, the product is written in full with its last three digits as zeros,
        // and 1÷1280 rounds to 0.
        assertEquals("121932631112635000", eval("123456789×987654321"));
        assertEquals("0", eval("1÷1280"));
    }
}
