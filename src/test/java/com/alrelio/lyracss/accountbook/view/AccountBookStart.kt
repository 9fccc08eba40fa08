package com.alrelio.lyracss.accountbook.view

import android.view.View
import app.ads.AdConfig
import app.ledger.AccountState
import app.ledger.EditItemHolder
import com.alrelio.lyracss.angketools.AppState
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.sqlite.database.AppDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase
import org.robolectric.Robolectric
import prefs.PreferenceStore

/** For the account book's tests: a first start with a fresh database, the main screen opening on the book. */
object AccountBookStart {
    /** Forgets the app's and the book's singletons and gives the fresh database (call it in @Before). */
    fun fresh(): AppDatabase {
        AppState.reset()
        AccountState.instance = null
        EditItemHolder.instance = null
        val db = TestDatabase.fresh()
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag", AdConfig.ToolKind.ACCOUNTBOOK.ordinal)
        return db
    }

    /** Starts the real main screen: the book's daily list in it, laid out. */
    fun open(): DailyRecordFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestDatabase.drain()
        val fragment = main.supportFragmentManager.findFragmentByTag("ACCOUNTBOOK") as DailyRecordFragment
        layout(fragment.getBinding().recyclerView)
        return fragment
    }

    /** Lays the view out on a 1080 x 1920 screen. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
