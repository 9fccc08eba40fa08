/*
 * Drives the account book through the real main screen under Robolectric, starting each test from
 * AccountBookStart.fresh() and, where needed, seeding Account rows through the DAO before the book
 * opens. Tests click views, then check both the stored rows and the list adapter's rows.
 * Robolectric only records a started activity and does not launch it, so the record screen is
 * built by hand from the recorded intent. After saving, its result is replayed to the main screen
 * with receiveResult. TestDatabase.drain() follows every step that reaches the database, before
 * any assert reads the result, and layout() is rerun so view holders exist for the positions read.
 */
package com.alrelio.lyracss.accountbook.view

import android.Manifest
import android.app.Activity
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import com.alrelio.lyracss.asr.engine.AsrEngine
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSpeechRecognizer
import java.time.Duration
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.NumberPicker
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ledger.model.Account
import app.ledger.model.Book
import app.model.AccountRecord
import app.model.RecordRefreshEvent
import app.model.ReportSummary
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.AccountBookStart.layout
import com.alrelio.lyracss.accountbook.databinding.ItemCategoryBinding
import com.alrelio.lyracss.accountbook.databinding.ItemListqueryBinding
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.sqlite.database.AppDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The account book in the real main screen: adding, changing and deleting records, and voice entry. */
@RunWith(RobolectricTestRunner::class)
class AccountBookTest {
    /**
     * Set in setUp for every test, whereas main and fragment are set only by openBook, so a test
     * that never opens the book must not touch them.
     */
    private lateinit var db: AppDatabase
    private lateinit var main: MainActivity
    private lateinit var fragment: DailyRecordFragment

    @Before
    fun setUp() {
        db = AccountBookStart.fresh()
    }

    /**
     * Rows must be seeded before this call, because the list is read when the screen opens; rows
     * added later show only after a refresh event is posted.
     */
    private fun openBook() {
        fragment = AccountBookStart.open()
        main = fragment.requireActivity() as MainActivity
    }

    private fun startRecordScreen(intent: Intent): RecordVoiceAccountActivity {
        // Fails early if the list launched some other screen. The screen is then built from this
        // same intent, so extras such as mid and eid reach it.
        assertEquals(RecordVoiceAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RecordVoiceAccountActivity::class.java, intent).setup().get()
        TestDatabase.drain()
        return screen
    }

    /** Saves the record screen and hands its result back to the list, as Android would. */
    private fun save(screen: RecordVoiceAccountActivity, request: Intent) {
        screen.mBinding.saveButton.performClick()
        TestDatabase.drain()
        // A refused save would leave the screen open or set another result code, and these two
        // asserts catch that.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result is handed back with the original request so the main screen reacts as it
        // would to a real return from the record screen.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        TestDatabase.drain()
        // Laid out again so view holders for the reloaded rows exist before tests call
        // findViewHolderForAdapterPosition.
        layout(fragment.getBinding().recyclerView)
    }

    /**
     * Reads every stored Account straight from the DAO, independent of what the list shows.
     */
    private fun bills(): List<Account> = TestDatabase.io { db.accountDao().findAll() }

    /**
     * Rows in display order: ReportSummary entries for the month or day totals and AccountRecord
     * entries for single records.
     */
    private fun rows() = fragment.adapter.items

    /**
     * Image path stored with seeded bills; the edit test checks that it survives a change that
     * does not touch the photo.
     */
    private val photo = "/data/local/tmp/receipt.png"

    private fun addBill(price: Float, categoryId: Long) {
        // Id 7 and 70 come back as the mid and eid extras when the row is tapped; 1L is the book
        // id that the tests read as bid, and categoryId becomes tid.
        TestDatabase.io { db.accountDao().insertIgnore(Account(7L, Date(), price, "午饭", photo, 1L, categoryId, 70L, 1)) }
    }

    @Test
    fun aRecordAddedOnTheRecordScreenIsStoredAndListedUnderItsDay() {
        openBook()
        // Adding a 35 expense while tapping the 交通 cell must store tid 11 in book 1. The list must
        // then read month summary, day summary, record at positions 0, 1 and 2.
        fragment.getBinding().addButton.performClick()
        val request = shadowOf(main).nextStartedActivity
        val screen = startRecordScreen(request)
        screen.findViewById<EditText>(R.id.et_numeric).setText("35")
        categoryCell(screen, "交通").performClick()
        screen.findViewById<EditText>(R.id.et_input).setText("打车回家")
        shadowOf(Looper.getMainLooper()).idle() // the page shows the typed note: the tapped category stays
        save(screen, request)

        // single() also asserts that exactly one bill was saved.
        val bill = bills().single()
        assertEquals(35f, bill.price, 0f)
        assertEquals(11L, bill.tid)
        assertEquals(1L, bill.bid)
        assertEquals("打车回家", bill.content)
        // With one record today, both the month summary and the expanded day summary total that
        // record's 35.
        val month = rows()[0] as ReportSummary
        val day = rows()[1] as ReportSummary
        val record = rows()[2] as AccountRecord
        assertEquals(35f, month.expense, 0f)
        assertEquals(35f, day.expense, 0f)
        assertTrue(day.isExpanded)
        // The record row's note shows the category name, while the typed text is stored as the
        // bill's content.
        assertEquals("交通", record.note)
        val row = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(2) as MyViewHolder
        // An expense is shown with a minus sign and two decimals.
        assertEquals("-35.00", (row.binding as ItemListqueryBinding).amountText.text.toString())
        // the note line reads in the theme's text colour
        assertEquals(AppSettings.instance.textColor.value, (row.binding as ItemListqueryBinding).noteText.currentTextColor)
    }

    @Test
    fun theExpenseGridShowsWhenItsCategoriesComeBeforeTheFirstLayout() {
        // Built without opening the book, and drained between create() and start(), so the
        // categories arrive before the first layout. The pager must still get a height, and its
        // first page must hold cells.
        val controller = Robolectric.buildActivity(RecordVoiceAccountActivity::class.java).create()
        TestDatabase.drain()
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = controller.get().mBinding.pager
        assertTrue(pager.height > 0)
        assertTrue((pager.getChildAt(0) as RecyclerView).childCount > 0)
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsShownAndSavedWithTheRecord() {
        // a picture in the gallery (Robolectric's media provider)
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The 8 x 8 PNG is written into a new media store entry, so the Uri handed back as the
        // pick result opens as a real image.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "receipt.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        resolver.openOutputStream(photo)!!.use { it.write(picture) }
        openBook()
        fragment.getBinding().addButton.performClick()
        val request = shadowOf(main).nextStartedActivity
        val screen = startRecordScreen(request)
        screen.findViewById<EditText>(R.id.et_numeric).setText("88")
        screen.findViewById<View>(R.id.imageView).performClick()
        dialogView("从图库选择").performClick()
        dialogView("确定").performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The pick result is replayed with the inserted Uri as its data, as a gallery app would
        // return it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        TestDatabase.drain()
        // The button's drawable must be the picked bitmap, 8 pixels wide.
        assertEquals(8, (screen.findViewById<ImageButton>(R.id.imageView).drawable as BitmapDrawable).bitmap.width)
        save(screen, request)
        // The record keeps a file path, not the content Uri, and that file must hold the picked
        // PNG byte for byte.
        assertArrayEquals(picture, File(bills().single().image).readBytes())
    }

    @Test
    fun theGalleryOptionOpensOnePicker() {
        openBook()
        fragment.getBinding().addButton.performClick()
        val screen = startRecordScreen(shadowOf(main).nextStartedActivity)
        screen.findViewById<View>(R.id.imageView).performClick()
        dialogView("从图库选择").performClick()
        dialogView("确定").performClick()
        // generateSequence stops at the first null, so this empties the screen's queue of
        // started-for-result intents. Exactly one of them may be ACTION_PICK.
        val started = generateSequence { shadowOf(screen).nextStartedActivityForResult }.toList()
        assertEquals(1, started.count { it.intent.action == Intent.ACTION_PICK })
    }

    /** The view of a shown dialog with this text (a picker's option or button). */
    private fun dialogView(text: String): View {
        // Depth-first over the dialog's views, children in order: the first TextView with matching
        // text wins.
        fun find(view: View): View? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // Only the latest shown dialog is searched, so each call must come after the dialog it
        // targets appears.
        return find(ShadowDialog.getLatestDialog().window!!.decorView) ?: throw AssertionError("no $text")
    }

    @Test
    fun theListShowsAMonthOrAYearAsPicked() {
        // The first day of the previous month, so the second bill lands in last month whatever
        // today's day is. In January this is December of the year before.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }.time
        TestDatabase.io {
            db.accountDao().insertIgnore(Account(7L, Date(), 35f, "午饭", "", 1L, 12L, 70L, 1),
                Account(8L, lastMonth, 20f, "早饭", "", 1L, 12L, 80L, 1))
        }
        openBook()
        // In the default month view, only this month's 35 counts toward the first summary.
        assertEquals(35f, (rows()[0] as ReportSummary).expense, 0f)
        fragment.getBinding().editButton.performClick()
        // Choosing 按年 switches the list to the year: the button shows the choice, and each month
        // gets its own summary.
        dialogView("按年").performClick()
        dialogView("确定").performClick()
        TestDatabase.drain()
        assertEquals("按年", fragment.getBinding().editButton.text.toString())
        val months = rows().filterIsInstance<ReportSummary>()
        // Skipped in January, when last month lies in the previous year and the year view holds
        // just one month.
        if (Calendar.getInstance().get(Calendar.MONTH) > 0) {
            // Months run newest first and their summaries are collapsed in the year view.
            assertEquals(listOf(35f, 20f), months.map { it.expense })
            assertTrue(months.none { it.isExpanded })
        }
        // the date picker moves the period to the year before, which has no records
        fragment.getBinding().totalText.performClick()
        val year = ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<NumberPicker>("year")
        year.value = year.value - 1
        dialogView("确定").performClick()
        TestDatabase.drain()
        // Unlike an empty current month, which still lists one summary row, this empty year lists
        // none.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun tappingARecordOpensItForChangesAndTheListShowsTheNewAmount() {
        // Category 11 is the one the first test ties to 交通.
        addBill(35f, 11L)
        openBook()
        // Row 2 is the record under the month and day summaries, and its tap target is the ll_item
        // view inside it.
        val row = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        row.findViewById<View>(R.id.ll_item).performClick()
        val request = shadowOf(main).nextStartedActivity
        assertEquals(7L, request.getLongExtra("mid", 0))
        assertEquals(70L, request.getLongExtra("eid", 0))
        val screen = startRecordScreen(request)
        val amount = screen.findViewById<EditText>(R.id.et_numeric)
        // The amount is shown from the float, hence 35.0. The bill's category is preselected, and
        // the book hint lists the default book followed by "; ".
        assertEquals("35.0", amount.text.toString())
        assertEquals("交通", screen.categoryBeans.single { it.ischecked.value == true }.category.name)
        assertEquals("默认账本; ", screen.mBinding.hintText.text.toString())
        amount.setText("50")
        save(screen, request)

        // The edit updates the same row: still one bill, with id 7, the new price and the
        // unchanged image path.
        val bill = bills().single()
        assertEquals(7L, bill.id)
        assertEquals(50f, bill.price, 0f)
        assertEquals(photo, bill.image)
        // Row 1, the day summary, reflects the new amount.
        assertEquals(50f, (rows()[1] as ReportSummary).expense, 0f)
    }

    @Test
    fun aMonthsExpenseAboveTwentyOneMillionIsShownInFull() {
        // A float's default string shows this value as 3.0E7. The month header must instead print
        // the whole number with two decimals, and findViewsWithText matches any descendant with
        // that text.
        addBill(30000000f, 11L)
        openBook()
        val header = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val found = ArrayList<View>()
        header.findViewsWithText(found, "30000000.00", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
    }

    /** Sets the columns of the picker shown (by their tags) and confirms it. */
    private fun pick(columns: Map<String, Int>) {
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // Columns are found by their tags (year, month, day, hour, minute); an unknown tag yields
        // null and throws here.
        for ((tag, value) in columns) picker.findViewWithTag<NumberPicker>(tag).value = value
        dialogView("确定").performClick()
        TestDatabase.drain()
    }

    @Test
    fun aPastDayATimeAndTwoBooksArePickedShownAndSaved() {
        TestDatabase.io { db.bookDao().insertAllIgnore(Book(2, true, "旅行", null)) }
        openBook()
        fragment.getBinding().addButton.performClick()
        val request = shadowOf(main).nextStartedActivity
        val screen = startRecordScreen(request)
        screen.findViewById<EditText>(R.id.et_numeric).setText("12")
        // Three days back, which may fall in an earlier month or year. The picker's month column
        // is 1-based, hence the + 1 when it is set.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        screen.mBinding.subtitleText.performClick()
        pick(mapOf("year" to day.get(Calendar.YEAR), "month" to day.get(Calendar.MONTH) + 1, "day" to day.get(Calendar.DAY_OF_MONTH)))
        screen.mBinding.countText.performClick()
        pick(mapOf("hour" to 8, "minute" to 30))
        // The subtitle shows the picked day as yyyy-MM-dd and the count text shows the time as
        // HH:mm.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(day.time), screen.mBinding.subtitleText.text.toString())
        assertEquals("08:30", screen.mBinding.countText.text.toString())

        assertEquals("默认账本; ", screen.mBinding.hintText.text.toString())
        screen.mBinding.hintText.performClick()
        TestDatabase.drain()
        val books = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Item 1 of the book list is the new book 旅行; clicking it checks it beside the already
        // checked default book before the positive button confirms.
        books.performItemClick(books.adapter.getView(1, null, books), 1, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestDatabase.drain()
        // The hint lists every checked book, each followed by "; ".
        assertEquals("默认账本; 旅行; ", screen.mBinding.hintText.text.toString())

        save(screen, request)
        // With two books checked, saving stores a bill in each of them, and every stored bill must
        // carry the picked day and 08:30.
        assertEquals(setOf(1L, 2L), bills().map { it.bid }.toSet())
        for (bill in bills()) {
            val saved = Calendar.getInstance().apply { time = bill.date }
            // Compared as year, day of year, hour and minute, so seconds are ignored.
            assertEquals(listOf(day.get(Calendar.YEAR), day.get(Calendar.DAY_OF_YEAR), 8, 30),
                listOf(saved.get(Calendar.YEAR), saved.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.HOUR_OF_DAY), saved.get(Calendar.MINUTE)))
        }
    }

    @Test
    fun recordsRestoredElsewhereAreListedWhenTheRefreshIsPosted() {
        openBook()
        // Even with no records, this month lists one summary row.
        assertEquals(1, rows().size)
        addBill(35f, 12L)
        // The bill was written straight to the database, and it shows only once the refresh is
        // posted, as month, day and record rows.
        RecordRefreshEvent.post()
        TestDatabase.drain()
        assertEquals(3, rows().size)
        assertEquals(35f, (rows()[0] as ReportSummary).expense, 0f)
    }

    @Test
    fun aSwipedRecordIsDeletedFromTheBookAndTheList() {
        addBill(35f, 12L)
        openBook()
        val row = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        // The delete view in the record row removes the stored bill, and the list falls back to a
        // lone month summary with a zero total.
        row.findViewById<View>(R.id.delete).performClick()
        TestDatabase.drain()
        assertTrue(bills().isEmpty())
        assertEquals(1, rows().size)
        assertEquals(0f, (rows()[0] as ReportSummary).expense, 0f)
    }

    @Test
    fun aSpokenSentenceOpensTheRecordScreenFilledIn() {
        // AsrEngine's static _engine is cleared by reflection, so the engine used here is built
        // after the recognizer and permissions below are registered.
        val engine = AsrEngine::class.java.getDeclaredField("_engine")
        engine.isAccessible = true
        engine.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        val recognizer = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.recognizer"; name = "Recognizer" } }
        // A recognition service registered with the package manager lets SpeechRecognizer report
        // recognition as available.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), recognizer)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        openBook()
        fragment.getBinding().rippleButton.performClick()
        // Lets posted work run after the tap, so that the recognizer exists before results are fed
        // to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("昨天打车花了25块")) }
        // One recognized sentence is fed in, and the book must take amount 25, category 交通 and
        // yesterday's date from it, then open the record screen.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val request = shadowOf(main).nextStartedActivity
        val screen = startRecordScreen(request)
        assertEquals("25.0", screen.findViewById<EditText>(R.id.et_numeric).text.toString())
        val checked = screen.categoryBeans.single { it.ischecked.value == true }
        assertEquals("交通", checked.category.name)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val date = Calendar.getInstance().apply { time = screen.mViewModel.genericItemBean.date }
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), date.get(Calendar.DAY_OF_YEAR))
        // The whole sentence is kept as the note.
        assertEquals("昨天打车花了25块", screen.findViewById<EditText>(R.id.et_input).text.toString())
    }

    /** The cell of a category in the first page of the record screen's grid. */
    private fun categoryCell(screen: RecordVoiceAccountActivity, name: String): View {
        // The decor view is laid out first so that the pager's first page has child cells to
        // search.
        layout(screen.window.decorView)
        val page = screen.mBinding.pager.getChildAt(0) as RecyclerView
        for (i in 0 until page.childCount) {
            val cell = page.getChildAt(i)
            // Matches by the name shown in the cell, and only on page 0, so a category on a later
            // page is not found.
            if ((page.getChildViewHolder(cell) as MyViewHolder).binding.let { it as ItemCategoryBinding }.nameText.text == name) return cell
        }
        throw AssertionError("no cell $name")
    }
}
