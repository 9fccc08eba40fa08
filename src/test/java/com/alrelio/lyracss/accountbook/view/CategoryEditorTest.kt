/*
 * Tests category editing reached from the record screen's grid, built with balancetype 1. The
 * grid's last cell, 编辑, opens EditCategoryListActivity, which in turn starts NewCategoryActivity.
 * Robolectric does not return results between activities, so each screen's result code is handed
 * back by hand with receiveResult. Stored categories are read from the DAO and kept only when
 * their id is above 300. The second test inserts ids 501, 502 and 601, and the first expects
 * exactly one such row after saving.
 */
package com.alrelio.lyracss.accountbook.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ledger.model.PayCategory
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.AccountBookStart.layout
import com.alrelio.lyracss.accountbook.databinding.ActEditCategoryBindingImpl
import com.alrelio.lyracss.accountbook.databinding.ItemCategoryBinding
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.alrelio.lyracss.sqlite.database.AppDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Editing the categories from the record screen's grid: a new one, renaming, deleting, name checks. */
@RunWith(RobolectricTestRunner::class)
class CategoryEditorTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = AccountBookStart.fresh()
    }

    private fun recordScreen(): RecordVoiceAccountActivity {
        // balancetype 1 matches the type 1 that a category made from this screen is saved with.
        val screen = Robolectric.buildActivity(RecordVoiceAccountActivity::class.java,
            Intent().putExtra("operationstatus", 2).putExtra("balancetype", 1)).setup().get()
        TestDatabase.drain()
        layout(screen.window.decorView)
        return screen
    }

    /** The grid's last cell, on its last page. */
    private fun editCell(screen: RecordVoiceAccountActivity): View {
        val pager = screen.mBinding.pager
        // Jumps to the last page and lays out again so that page's cells exist. The pager may hold
        // neighbouring pages as children, so each child is checked for a last cell named 编辑.
        pager.currentItem = pager.adapter!!.count - 1
        layout(screen.window.decorView)
        for (i in 0 until pager.childCount) {
            val page = pager.getChildAt(i) as RecyclerView
            val last = page.getChildAt(page.childCount - 1)
            if (((page.getChildViewHolder(last) as MyViewHolder).binding as ItemCategoryBinding).nameText.text == "编辑") return last
        }
        throw AssertionError("no edit cell")
    }

    /**
     * Names in the record screen's own category list; the first test expects 编辑 to be the last.
     */
    private fun cellNames(screen: RecordVoiceAccountActivity): List<String> = screen.categoryBeans.map { it.category.name }

    private fun userCategories(): List<PayCategory> = TestDatabase.io { db.payCategoryDao().getAll() }.filter { it.id > 300 }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        // Checks that the intent targets the expected class, then drains and lays out so the new
        // screen's lists have children to click.
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        TestDatabase.drain()
        layout(activity.window.decorView)
        return activity
    }

    /** Makes a category on the new-category screen that the editor opened, and hands it back. */
    private fun newCategory(editor: EditCategoryListActivity, name: String, icon: Int) {
        editor.mBinding.button.performClick()
        val request = shadowOf(editor).nextStartedActivity
        val screen = start(NewCategoryActivity::class.java, request)
        screen.mBinding.etName.setText(name)
        // icon is a child index in the icon list, and clicking that child chooses the icon.
        screen.mBinding.rvList.getChildAt(icon).performClick()
        screen.findViewById<View>(R.id.posBtn).performClick()
        assertTrue(screen.isFinishing)
        // The editor receives whatever result code the new-category screen set.
        shadowOf(editor).receiveResult(request, shadowOf(screen).resultCode, null)
    }

    /**
     * The cast fails unless the binding is the generated ActEditCategoryBindingImpl.
     */
    private fun save(editor: EditCategoryListActivity) = (editor.mBinding as ActEditCategoryBindingImpl).mboundView3.performClick()

    @Test
    fun aNewCategoryIsSavedAndJoinsTheRecordScreensGrid() {
        val record = recordScreen()
        assertEquals("编辑", cellNames(record).last())
        editCell(record).performClick()
        val request = shadowOf(record).nextStartedActivity
        val editor = start(EditCategoryListActivity::class.java, request)
        assertEquals(View.VISIBLE, editor.mBinding.nameText.visibility)

        newCategory(editor, "宠物", 2)
        // The new category is listed in the editor before saving, but the database is read only
        // after save(editor).
        assertEquals(1, editor.mBinding.categoryList.adapter!!.itemCount)
        save(editor)
        TestDatabase.drain()

        val saved = userCategories().single()
        assertEquals("宠物", saved.name)
        assertEquals(1, saved.type)
        assertNotNull(saved.icon)
        assertTrue(editor.isFinishing)
        // Handing the editor's result back makes the record screen reload its grid, which must
        // then include the new name.
        shadowOf(record).receiveResult(request, shadowOf(editor).resultCode, null)
        TestDatabase.drain()
        assertTrue(cellNames(record).contains("宠物"))
    }

    @Test
    fun theEditorRenamesDeletesAndRefusesNamesTakenInTheOtherType() {
        // Two type-1 categories and one type-0 one, so the editor opened for balancetype 1 lists
        // only the first two.
        TestDatabase.io { db.payCategoryDao().insertAndReturnIds(PayCategory(501, 0, 1, "宠物", "an_qita"),
            PayCategory(502, 0, 1, "健身", "an_qita"), PayCategory(601, 0, 0, "兼职收入", "an_qita")) }
        val editor = start(EditCategoryListActivity::class.java,
            Intent(recordScreen(), EditCategoryListActivity::class.java).putExtra("balancetype", 1))
        val list = editor.mBinding.categoryList
        assertEquals(2, list.adapter!!.itemCount)

        // a name twice in the list, or a name of one of the income categories, is refused
        val before = userCategories().map { it.name }.toSet()
        // Neither a name already in the list nor an income category's name may be saved: each
        // attempt must raise an AlertDialog and leave the stored names unchanged.
        // ShadowDialog.reset() ensures the dialog found is the one this save raised.
        for (name in listOf("宠物", "兼职收入")) {
            list.getChildAt(0).findViewById<EditText>(R.id.et_name).setText(name)
            ShadowDialog.reset()
            save(editor)
            TestDatabase.drain()
            assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
            assertEquals(before, userCategories().map { it.name }.toSet())
        }

        // A valid rename plus a delete: 宠物 becomes 萌宠, 健身 is removed and the income category
        // stays.
        list.getChildAt(0).findViewById<EditText>(R.id.et_name).setText("萌宠")
        list.getChildAt(1).findViewById<View>(R.id.delete).performClick()
        save(editor)
        TestDatabase.drain()
        assertEquals(listOf("萌宠", "兼职收入"), userCategories().map { it.name })
        assertTrue(editor.isFinishing)
    }
}
