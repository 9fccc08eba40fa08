package parser

import app.network.TimeConfig

/**
 * Splits a spoken sentence into the time it names and what it says: dateText is the time phrase
 * (for TimeConfig.parseDate), content the sentence without it, and ParsingMsg that without the
 * asking words (提醒我, 叫我, 记得 ...), the reminder's title.
 */
object ReminderParser {
    class Result(@JvmField val ParsingMsg: String?, @JvmField val content: String?, @JvmField val dateText: String?)

    private val ASKING = Regex("^(请|你)?(到时候|到时)?(提醒我|提醒|叫我|记得|帮我|告诉我|通知我)+")
    private const val EDGES = " ，。,.！!？?、：:；;"


    /** The parts of text; null when it has neither words nor a time. */
    @JvmStatic
    fun parse(text: String): Result? {
        var dateText: String? = null
        var rest = text
        val m = TimeConfig.TIME_PHRASE.matcher(text)
        while (m.find()) {
            if (m.end() == m.start()) continue
            val timeOnly = m.group("day") == null && m.group("per") == null && m.group("rel") == null
            // "一点" alone inside a sentence is an amount (多喝一点水, 快一点), not one o'clock
            if (timeOnly && m.start() > 0 && m.group() == "一点") continue
            dateText = m.group()
            rest = text.removeRange(m.start(), m.end())
            break
        }
        val content = rest.trim { EDGES.indexOf(it) >= 0 }.ifEmpty { null }
        val message = content?.let { ASKING.replace(it, "").trim { c -> EDGES.indexOf(c) >= 0 }.ifEmpty { null } }
        if (content == null && dateText == null) return null
        return Result(message, content, dateText)
    }
}
