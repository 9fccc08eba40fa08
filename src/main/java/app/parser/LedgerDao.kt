package app.parser

import app.dao.BookDao
import app.ledger.model.PayCategory
import calculator.CategoryPicker.readNumber
import com.alrelio.lyracss.sqlite.database.AppDatabase
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Reads a record from a spoken sentence such as "昨天午饭花了35元" or "今天收到工资八千块":
 * the amount (Arabic or Chinese numerals, "三块五" is 3.5), the day (今天, 昨天, 前天, 大前天,
 * 明天, "5月3日", "3号"), income or expense (by the words of [INCOME_WORDS]) and the category whose
 * name, or a word standing for it ([CATEGORY_WORDS]), the sentence holds. The whole sentence is
 * the note. A sentence without an amount gives null.
 */
object LedgerDao {
    private val INCOME_WORDS = listOf("收入", "工资", "薪水", "奖金", "收到", "赚", "进账", "报销", "利息", "收款", "兼职")

    /** Words that stand for a category name. */
    private val CATEGORY_WORDS = mapOf(
        "餐饮" to listOf("饭", "餐", "吃", "外卖", "饮料", "奶茶", "咖啡", "水果", "零食"),
        "交通" to listOf("打车", "地铁", "公交", "出租", "车费", "油费", "加油", "停车", "火车", "机票"),
        "购物" to listOf("买", "衣服", "鞋", "超市", "网购"),
        "娱乐" to listOf("电影", "游戏", "唱歌", "旅游"),
        "居住" to listOf("房租", "水电", "电费", "水费", "燃气", "物业"),
        "通讯" to listOf("话费", "流量", "宽带"),
        "医疗" to listOf("医院", "药", "看病"),
        "工资" to listOf("薪水", "月薪"),
        "奖金" to listOf("年终奖", "提成"),
        "理财" to listOf("利息", "分红", "收益")
    )

    /**
     * The categories of a type code (1 expense, 0 income) that a sentence is matched against: the
     * database's, read on a worker thread (Room refuses the main thread) while the caller waits.
     */
    @JvmStatic
    var categoryProvider: (Int) -> List<PayCategory> = { type ->
        val worker = Executors.newSingleThreadExecutor()
        try {
            worker.submit(Callable { AppDatabase.getInstance().payCategoryDao().getByType(type) }).get(2, TimeUnit.SECONDS)
        } catch (e: Exception) {
            emptyList()
        } finally {
            worker.shutdown()
        }
    }

    private const val CN_DIGITS = "零一二两三四五六七八九"
    private const val CN_NUMBER = "[零一二两三四五六七八九十百千万]+"
    private val DAY_WORDS = listOf("大前天" to -3, "前天" to -2, "昨天" to -1, "昨日" to -1, "今天" to 0, "今日" to 0, "明天" to 1)
    private val MONTH_DAY = Regex("(\\d{1,2}|$CN_NUMBER)月(\\d{1,2}|$CN_NUMBER)[日号]")
    private val DAY_ONLY = Regex("(\\d{1,2}|$CN_NUMBER)[日号]")
    private val AMOUNT_WITH_UNIT = Regex("(\\d+(?:\\.\\d+)?|$CN_NUMBER(?:点[$CN_DIGITS]+)?)\\s*(?:元|块钱|块|圆)([$CN_DIGITS]|\\d)?")
    private val ARABIC_AMOUNT = Regex("\\d+(?:\\.\\d+)?")

    @JvmStatic
    fun parse(expr: String): BookDao? {
        val sentence = expr.trim().trimEnd('。', '.', '，', ',', '！', '!', '？', '?')
        if (sentence.isEmpty()) return null
        var rest = sentence
        var date: Date? = null
        for ((word, offset) in DAY_WORDS) {
            if (rest.contains(word)) {
                date = dayFromToday(offset)
                rest = rest.replaceFirst(word, " ")
                break
            }
        }
        if (date == null) {
            val md = MONTH_DAY.find(rest)
            if (md != null) {
                date = dateOf(readNumber(md.groupValues[1]).toInt(), readNumber(md.groupValues[2]).toInt())
                rest = rest.removeRange(md.range)
            } else {
                val d = DAY_ONLY.find(rest)
                if (d != null) {
                    date = dateOf(null, readNumber(d.groupValues[1]).toInt())
                    rest = rest.removeRange(d.range)
                }
            }
        }
        val amount = findAmount(rest) ?: return null
        val type = if (INCOME_WORDS.any { sentence.contains(it) }) 0 else 1
        val category = findCategory(sentence, categoryProvider(type))
        return BookDao(type, amount, category?.id?.toInt() ?: -1, category?.name, date, sentence)
    }

    private fun findAmount(text: String): Float? {
        val withUnit = AMOUNT_WITH_UNIT.find(text)
        if (withUnit != null) {
            var value = readNumber(withUnit.groupValues[1])
            val tenths = withUnit.groupValues[2]
            if (tenths.isNotEmpty()) value += readNumber(tenths) / 10
            if (!value.isNaN()) return value.toFloat()
        }
        return ARABIC_AMOUNT.find(text)?.value?.toFloat()
    }

    /** The category whose name is in the sentence (the longest), else one a word stands for. */
    private fun findCategory(sentence: String, categories: List<PayCategory>): PayCategory? {
        val named = categories.filter { !it.name.isNullOrEmpty() && sentence.contains(it.name) }
            .maxByOrNull { it.name.length }
        if (named != null) return named
        for (category in categories) {
            val words = CATEGORY_WORDS[category.name] ?: continue
            if (words.any { sentence.contains(it) }) return category
        }
        return null
    }

    private fun dayFromToday(offset: Int): Date {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, offset)
        return c.time
    }

    /** This year's (month, day) at the present time of day; month null means this month. */
    private fun dateOf(month: Int?, day: Int): Date {
        val c = Calendar.getInstance()
        if (month != null) c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, day)
        return c.time
    }
}
