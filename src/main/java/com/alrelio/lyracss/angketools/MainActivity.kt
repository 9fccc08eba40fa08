/*
 * Fills the navigation drawer with one entry per tool that has a fragment, plus a settings entry,
 * and shows the tool that firstTool picks from the stored preferences. Each drawer choice goes
 * through showTool, which keeps one fragment per tool in the frame, found again by the tool's name
 * as its tag. showTool then records the tool for the ad config and stores its ordinal as
 * "lastfrag", which firstTool reads on the next start. The settings screen is started for a result
 * that can recreate the activity. The activity registers with TopActivityTracker in onCreate and
 * unregisters in onDestroy.
 */
package com.alrelio.lyracss.angketools

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ads.interstitial.AdManager
import app.ads.AdConfig
import app.ads.AdConfig.ToolKind
import app.databinding3.DrawerNavBinding
import app.livedata.AppConfig
import app.network.TopActivityTracker
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.asr.engine.R
import com.alrelio.lyracss.basiccalc.BasicCalculatorFragment
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.caculator.view.ScienceCalculatorFragment
import com.alrelio.lyracss.caculator.view.VoiceCalculatorFragment
import com.alrelio.lyracss.note.view.NoteFragment
import com.alrelio.lyracss.note.view.ReminderFragment
import com.garredor.mylife.views.TypeSelectFragment
import com.garredor.mylife.views.exchangerate.MySelectedExchangeRateFragment
import prefs.PreferenceStore
import settings.AppSettings

/**
 * The main screen: the tools of AdConfig.ToolKind that have a fragment, listed in the drawer,
 * one shown at a time in the frame (the others are hidden, not removed).
 */
class MainActivity : BaseCompatActivity() {
    /**
     * Set first thing in onCreate; initToolbar and onBackPressed reach the drawer through it.
     */
    lateinit var binding: DrawerNavBinding
    /**
     * Null until the first showTool, so that call has nothing to hide.
     */
    private var current: ToolKind? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(AppSettings.instance)
        binding.lifecycleOwner = this
        TopActivityTracker.getInstance().track(this, javaClass)
        // The names are indexed by ordinal, so the array needs an entry for every ordinal up to
        // the highest listed tool.
        val names = resources.getStringArray(R.array.tool_names)
        val menu = binding.navView.menu
        // The ordinal serves as both item id and sort order, so the listener can turn the id back
        // into a tool with ToolKind.values()[id].
        for (tool in availableTools()) menu.add(Menu.NONE, tool.ordinal, tool.ordinal, names[tool.ordinal])
        // The id 100 must stay clear of every tool ordinal; the secondary category sorts this
        // entry after the tools.
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.CATEGORY_SECONDARY, R.string.menu_settings)
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // The request code lets onActivityResult pick out the settings screen's answer.
                MENU_SETTINGS -> startActivityForResult(Intent(this, SettingsActivity::class.java), REQUEST_SETTINGS)
                else -> showTool(ToolKind.values()[item.itemId])
            }
            // The drawer closes after any choice, and returning true marks the item as selected.
            binding.drawer.closeDrawer(GravityCompat.START)
            true
        }
        // The ad level is observed for the activity's lifetime, and each change goes to an
        // observer that AdManager builds for this activity.
        AppConfig.getInstance().getAdLevel().observe(this, AdManager().createObserver(this))
        // Null only when no tool has a fragment; then the frame stays empty.
        firstTool()?.let { showTool(it) }
    }

    /** A shortcut's or the last used tool (lastfrag), else the picker's choice (defaultfrag), else the first. */
    private fun firstTool(): ToolKind? {
        val tools = availableTools()
        val prefs = PreferenceStore.getInstance().getPrefs("APP_PREFERENCES")
        // "lastfrag" is tried before "defaultfrag". The default -1 matches no ordinal, and neither
        // does the ordinal of a tool without a fragment, so both fall through. For example, with
        // no "lastfrag" and a "defaultfrag" of 2, the tool with ordinal 2 is shown.
        for (ordinal in intArrayOf(prefs.getInt("lastfrag", -1), prefs.getInt("defaultfrag", -1))) {
            val tool = tools.firstOrNull { it.ordinal == ordinal }
            if (tool != null) return tool
        }
        // The first tool in FRAGMENTS order is shown when neither stored value names an available
        // tool.
        return tools.firstOrNull()
    }

    fun showTool(tool: ToolKind) {
        // Choosing the tool already shown does nothing: no transaction and no preference write.
        if (tool == current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { old -> supportFragmentManager.findFragmentByTag(old.name)?.let { transaction.hide(it) } }
        val shown = supportFragmentManager.findFragmentByTag(tool.name)
        if (shown == null) {
            // The fragment is made by reflection, so it needs a no-argument constructor; getValue
            // throws for a tool that FRAGMENTS lacks.
            val fragment = FRAGMENTS.getValue(tool).getDeclaredConstructor().newInstance()
            // The tool's name becomes the tag that later calls look up with findFragmentByTag.
            transaction.add(R.id.frame, fragment, tool.name)
        } else {
            transaction.show(shown)
        }
        // The transaction runs at once, so the next showTool already finds this fragment by its
        // tag.
        transaction.commitNow()
        current = tool
        AdConfig.getInstance().toolKind = tool
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag", tool.ordinal)
    }

    /** The shown tool's toolbar opens the drawer. */
    override fun initToolbar(toolbar: Toolbar, showBack: Boolean) {
        // A toolbar without a back button is not made the action bar and gets no drawer toggle.
        if (!showBack) return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false) // the tool's layout shows its own title
        val toggle = ActionBarDrawerToggle(this, binding.drawer, toolbar, R.string.drawer_open, R.string.drawer_close)
        binding.drawer.addDrawerListener(toggle)
        // The toggle links the toolbar's navigation button to the drawer, and syncState draws the
        // indicator for the drawer's current state.
        toggle.syncState()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen answers RESULT_OK after a theme or style change.
        if (requestCode == REQUEST_SETTINGS && resultCode == Activity.RESULT_OK) recreate()
    }

    /**
     * Back closes the open drawer first. Leaving the main screen asks for a rating, until the
     * market has been opened from the rating dialog once (AppDialogHelper.openMarket clears
     * "willrating"); either button then leaves.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer is closed before the rating prompt or leaving is considered.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else if (AppConfig.getInstance().getBooleanPrefTrue("willrating")) {
            // Both the positive and the negative callback finish the activity.
            AppDialogHelper().postRatingDialog(this, true, { finish() }, { finish() })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        TopActivityTracker.getInstance().untrack(this)
        super.onDestroy()
    }

    companion object {
        /**
         * This id must differ from every tool ordinal used as a menu id.
         */
        private const val MENU_SETTINGS = 100
        /**
         * The request code that onActivityResult checks.
         */
        private const val REQUEST_SETTINGS = 1

        /** The fragment of each tool; MULTITOOLS has none. */
        private val FRAGMENTS = mapOf<ToolKind, Class<out Fragment>>(
            ToolKind.BASICCACULATOR to BasicCalculatorFragment::class.java,
            ToolKind.SCIENCECACULATOR to ScienceCalculatorFragment::class.java,
            ToolKind.VOICECACULATOR to VoiceCalculatorFragment::class.java,
            ToolKind.ACCOUNTBOOK to DailyRecordFragment::class.java,
            ToolKind.NOTE to NoteFragment::class.java,
            ToolKind.REMINDER to ReminderFragment::class.java,
            ToolKind.MONEYCACL to TypeSelectFragment::class.java,
            ToolKind.CURRENCYCALC to MySelectedExchangeRateFragment::class.java,
        )

        /** The tools that have a fragment, in ToolKind order. */
        @JvmStatic
        fun availableTools(): List<ToolKind> = FRAGMENTS.keys.toList()
    }
}
