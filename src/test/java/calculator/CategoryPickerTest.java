/*
 * Tests CategoryPicker's spoken arithmetic: calculate returns the formatted result or null, and
 * afterwards getExpressionText and getSpeechText give the expression shown and the words read
 * back. setUp puts back commas and six decimals before each test, because VoiceSettings is one
 * shared instance and resultsFollowTheDecimalAndCommaSettings changes both settings.
 */
package calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import voice.VoiceSettings;

/** Spoken arithmetic: the expression shown, the words read aloud and the result. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPickerTest {
    private CategoryPicker picker;

    @Before
    public void setUp() {
        VoiceSettings.getInstance().setCommaEnabled(true);
        VoiceSettings.getInstance().setDotCount(6);
        picker = CategoryPicker.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * The phrase said is the assertion message, so a failure names the phrase that broke.
     */
    private void check(String said, String result, String shown, String spoken) {
        assertEquals(said, result, picker.calculate(said));
        assertEquals(said, shown, picker.getExpressionText());
        assertEquals(said, spoken, picker.getSpeechText());
    }

    @Test
    public void operatorsAndNumbersAsTheyAreSaid() {
        check("三加五", "8", "3+5", "三加五");
        check("十二乘以三", "36", "12×3", "十二乘以三");
        // 100 ÷ 4 - 5 = 20; the spoken text uses the shorter 减 for 减去.
        check("一百除以四减去五", "20", "100÷4-5", "一百除以四减五");
        // 两千三 is read as 2300 and spoken back in full; 3.5 + 2300 shows with a comma as 2,303.5.
        check("三点五加两千三", "2,303.5", "3.5+2300", "三点五加二千三百");
        check("三万五减一百零五", "34,895", "35000-105", "三万五千减一百零五");
        check("负三乘以二", "-6", "-3×2", "负三乘以二");
        check("1+2=", "3", "1+2", "一加二");
        // 10 ÷ 3 is cut to the six decimals that setUp sets.
        check("十除以三等于多少", "3.333333", "10÷3", "十除以三");
    }

    @Test
    public void powersRootsPercentsFractionsAndBrackets() {
        check("九的平方", "81", "9^2", "九的平方");
        check("二的十次方", "1,024", "2^10", "二的十次方");
        check("根号十六加一", "5", "√16+1", "根号十六加一");
        check("九的平方根", "3", "√9", "根号九");
        check("百分之二十乘以五十", "10", "20%×50", "百分之二十乘以五十");
        // Each fraction becomes a division in brackets: 1/3 + 2/3 = 1.
        check("三分之一加三分之二", "1", "(1÷3)+(2÷3)", "三分之一加三分之二");
        check("左括号一加二右括号乘以三", "9", "(1+2)×3", "左括号一加二右括号乘以三");
        // 7 and not 9, so multiplication is done before addition when there are no brackets.
        check("一加二乘以三", "7", "1+2×3", "一加二乘以三");
    }

    @Test
    public void whatIsNoCalculationGivesNoResult() {
        assertNull(picker.calculate("五除以零"));
        assertNull(picker.calculate("你好"));
        assertNull(picker.calculate("三加"));
        assertNull(picker.calculate("五"));
        assertNull(picker.calculate("清屏"));
        // After the failed calculation of 清屏, the shown expression is empty.
        assertEquals("", picker.getExpressionText());
    }

    @Test
    public void resultsFollowTheDecimalAndCommaSettings() {
        VoiceSettings.getInstance().setDotCount(2);
        assertEquals("3.33", picker.calculate("十除以三"));
        VoiceSettings.getInstance().setCommaEnabled(false);
        // With commas on, the same product would read 100,000,000.
        assertEquals("100000000", picker.calculate("一万乘以一万"));
    }

    @Test
    public void parseNumberReadsOneNumber() {
        assertEquals(3, picker.parseNumber("三"), 0);
        assertEquals(12, picker.parseNumber("第十二条"), 0);
        assertEquals(2300, picker.parseNumber("两千三"), 0);
        // 一亿零一 is 100000000 + 1.
        assertEquals(100000001, picker.parseNumber("一亿零一"), 0);
        assertEquals(-2.5, picker.parseNumber("负二点五"), 0);
        // NaN when the text holds an expression or no number at all.
        assertTrue(Double.isNaN(picker.parseNumber("三加五")));
        assertTrue(Double.isNaN(picker.parseNumber("备忘")));
    }
}
