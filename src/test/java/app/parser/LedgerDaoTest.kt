/*
 * Tests LedgerDao.parse on spoken sentences, with four categories put in place for each test. The
 * provider is replaced before each test and put back after it, so other code sees the original
 * one. It filters by type, and the salary and taxi cases below show that type 0 is income and type
 * 1 is expense.
 */
package app.parser

import app.ledger.model.PayCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Calendar

/** Reading a record from a spoken sentence: amount, day, income or expense, category, note. */
class LedgerDaoTest {
    private val saved = LedgerDao.categoryProvider

    @Before
    fun categories() {
        val all = listOf(
            PayCategory(12, 0, 1, "餐饮", "an_canyin"), PayCategory(11, 0, 1, "交通", "an_jiaotong"),
            PayCategory(106, 0, 0, "工资", "an_gongzi"), PayCategory(102, 0, 0, "红包", "an_hongbao"))
        LedgerDao.categoryProvider = { type -> all.filter { it.type == type } }
    }

    @After
    fun restore() {
        LedgerDao.categoryProvider = saved
    }

    private fun amount(sentence: String) = LedgerDao.parse(sentence)!!.amount

    @Test
    fun amountsInDigitsAndInChineseNumerals() {
        assertEquals(35f, amount("午饭35元"), 0f)
        assertEquals(25.5f, amount("打车25.5"), 0f)
        assertEquals(3.5f, amount("买水三块五"), 0f)
        assertEquals(120f, amount("电费一百二十元"), 0f)
        // 两万三千 is 2×10000 + 3×1000 = 23000.
        assertEquals(23000f, amount("奖金两万三千块"), 0f)
        // 零 stands for a skipped place: 1000 + 5 = 1005.
        assertEquals(1005f, amount("房租一千零五元"), 0f)
        assertEquals(15f, amount("十五块钱的水果"), 0f)
        assertEquals(2.5f, amount("二点五元"), 0f)
        // A sentence with no number, or with only punctuation, gives no record at all.
        assertNull(LedgerDao.parse("今天吃了午饭"))
        assertNull(LedgerDao.parse("  。"))
    }

    @Test
    fun daysNamedAndTheirNumbersNotTakenForTheAmount() {
        // Only the day of the year is compared, so whatever time of day parse sets does not
        // matter.
        fun day(sentence: String): Calendar = Calendar.getInstance().apply { time = LedgerDao.parse(sentence)!!.date }
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), day("昨天午饭30元").get(Calendar.DAY_OF_YEAR))
        val twoDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        assertEquals(twoDaysAgo.get(Calendar.DAY_OF_YEAR), day("前天打车20").get(Calendar.DAY_OF_YEAR))
        val may3 = day("5月3日午饭28元")
        assertEquals(Calendar.MAY, may3.get(Calendar.MONTH))
        assertEquals(3, may3.get(Calendar.DAY_OF_MONTH))
        // The 5 and the 3 of the date are not taken for the amount, which stays 28.
        assertEquals(28f, LedgerDao.parse("5月3日午饭28元")!!.amount, 0f)
        val third = day("三号交通费12元")
        assertEquals(3, third.get(Calendar.DAY_OF_MONTH))
        assertEquals(12f, LedgerDao.parse("三号交通费12元")!!.amount, 0f)
        // When no day is named, the date is null rather than today.
        assertNull(LedgerDao.parse("午饭30元")!!.date)
    }

    @Test
    fun incomeOrExpenseAndTheCategoryByNameOrByAWordForIt() {
        val salary = LedgerDao.parse("收到工资八千块")!!
        assertEquals(0, salary.type)
        assertEquals(106, salary.categoryId)
        val taxi = LedgerDao.parse("打车花了25")!!
        assertEquals(1, taxi.type)
        assertEquals(11, taxi.categoryId)
        // 外卖 is not a category name, yet it maps to 餐饮 (12).
        assertEquals(12, LedgerDao.parse("点外卖40元")!!.categoryId)
        val unknown = LedgerDao.parse("买书50元")!!
        // With no matching category, the id is -1 and the whole sentence is kept as the remark.
        assertEquals(-1, unknown.categoryId)
        assertEquals("买书50元", unknown.remark)
    }
}
