/*
 * Checks how ReminderParser.parse splits a spoken sentence. The time phrase is cut out wherever it
 * stands, and the rest less its final full stop is the content. The message is the content with a
 * leading 提醒我 or 记得 dropped.
 */
package parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A spoken sentence split into its time phrase, its content and the reminder's message. */
class ReminderParserTest {
    private fun parts(text: String) = ReminderParser.parse(text)?.let { listOf(it.dateText, it.content, it.ParsingMsg) }

    @Test
    fun theTimePhraseIsTakenOutWhereverItStands() {
        assertEquals(listOf("明天下午三点", "提醒我开会", "开会"), parts("明天下午三点提醒我开会"))
        assertEquals(listOf("后天早上8点半", "提醒我交报告", "交报告"), parts("提醒我后天早上8点半交报告。"))
        // Here the content yields no message at all.
        assertEquals(listOf("半小时后", "叫我", null), parts("半小时后叫我"))
    }

    @Test
    fun aSentenceWithoutATimeIsAllContent() {
        assertEquals(listOf(null, "记得多喝一点水", "多喝一点水"), parts("记得多喝一点水"))
    }

    @Test
    fun oneOClockOnlyAtTheStartOrWithADay() {
        assertEquals(listOf("一点", "开会", "开会"), parts("一点开会"))
        assertEquals(listOf("明天一点", "开会", "开会"), parts("明天一点开会"))
    }

    @Test
    fun nothingToSayGivesNull() {
        assertNull(parts("。"))
        // A lone time phrase still parses, but with no content or message.
        assertEquals(listOf("明天", null, null), parts("明天。"))
    }
}
