/*
 * Shows the app settings screen and runs a JSON backup and restore of the ledger data. The
 * activity binds a toolbar layout to AppSettings.instance, tints the toolbar from its title
 * colour, and puts SettingsFragment into the container. While it is resumed, the fragment passes
 * each changed preference key to AppSettings, SettingsState or VoiceSettings. One list preference
 * starts either a backup or a restore, after a storage permission prompt. Backup loads seven
 * ledger tables one after another into a shared SettingsBackup and writes it as JSON to a
 * timestamped .txt file. Restore parses such a file back and inserts the tables in a fixed chain,
 * where each step is started by the completion of the one before it.
 */
package com.alrelio.lyracss.angketools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.preference.ListPreference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.google.gson.annotations.SerializedName
import app.network.AnalyticsTracker
import util.ColorUtil
import app.network.Dialogs
import util.FileHelper
import util.LogUtil
import util.UriHelper
import json.GsonHolder
import app.permissions.PermissionListener
import app.permission.PermissionGuide
import app.livedata.Analytics
import toast.ToastUtil
import app.ledger2.LedgerRepository
import app.databinding3.ToolbarFrameBinding
import app.ledger.model.Account
import app.ledger.model.Book
import app.ledger.model.History
import app.ledger.model.Note
import app.ledger.model.Notepad
import app.ledger.model.PayBranch
import app.ledger.model.PayCategory
import app.model.RecordRefreshEvent
import app.model.SettingsState
import voice.VoiceSettings
import settings.AppSettings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Hosts SettingsFragment under a data-bound toolbar. The toolbar is set up by the private
 * setToolbar, not by the initToolbar override, which is left empty.
 */
class SettingsActivity : BaseCompatActivity() {
    /**
     * Assigned in onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ToolbarFrameBinding

    override fun initToolbar(toolbar: Toolbar, b: Boolean) {}

    private fun setToolbar(toolbar: Toolbar) {
        toolbar.visibility = View.VISIBLE
        toolbar.title = "App设置"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener { finish() }
        // The observer is tied to this activity's lifecycle, so it runs only while the activity is
        // at least started. On each colour it emits, it retints the back arrow and the title
        // together, so both follow the current theme colour.
        AppSettings.instance.titleTextColor.observe(this, Observer { integer: Int ->
            toolbar.navigationIcon = ColorUtil.instance.tintDrawable(mBinding.toolbar.navigationIcon, ColorStateList.valueOf(integer))
            toolbar.setTitleTextColor(integer)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        // Setting this activity as lifecycle owner on the next line lets LiveData expressions in
        // the layout update while the activity is active.
        mBinding.setViewModel(AppSettings.instance)
        mBinding.lifecycleOwner = this
        // commitNowAllowingStateLoss adds the fragment synchronously, so its preferences exist
        // before setToolbar runs. It does not throw if the state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SettingsFragment())
            .commitNowAllowingStateLoss()
        // This must run after mBinding is assigned, because the colour observer reads
        // mBinding.toolbar.
        setToolbar(mBinding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item closes the activity. The event is still passed to super, and super's
        // return value is the result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Preference screen that also owns the backup and restore chains. The data for both chains
     * moves through the single backupData field.
     */
    class SettingsFragment: PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Reused as a scratch holder for three list preferences in onCreatePreferences. Once that
         * method ends, it points at the styletype preference, or null if that preference is
         * missing.
         */
        internal var currentPreference: ListPreference? = null

        /**
         * Shared by backup and restore. Each backup step overwrites one field, and a successful
         * restore parse replaces the whole object.
         */
        var backupData = SettingsBackup()

        // 注册文件选择结果处理
        private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            val path = UriHelper.getFilePath(context, uri)
            // Only a resolved path that ends in ".txt" is read. A null path or any other extension
            // gets the same toast as a parse failure.
            if (path?.endsWith(".txt") == true) {
                val data = FileHelper.instance.readFile(path)
                try {
                    // A JSON syntax or type mismatch throws and lands in the catch below. Gson
                    // returns null for empty input, and then the let block is skipped, so nothing
                    // is restored and no toast is shown.
                    val b = GsonHolder.getGson().fromJson<SettingsBackup>(data, BackupTypeToken().type)
                    b?.let {
                        backupData = it
                        // Starts the insert chain from its first table, as listed in the comment
                        // below.
                        restorePayBranches()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.instance.show("请选择正确的备份文件", Toast.LENGTH_SHORT)
                }
            } else {
                ToastUtil.instance.show("请选择正确的备份文件", Toast.LENGTH_SHORT)
            }
        }

        /**
         * 复合恢复操作
         * PayBranch->Book->PayCategory->Account->Notepad->Note->History
         */
        private fun restorePayCategories(){
            // Each restore step follows the same pattern: if its list is non-null, it inserts the
            // whole list and moves on from onComplete. If the list is null, it moves on at once.
            // If an insert fails, onError reports the throwable, onComplete never runs, and the
            // later tables and the final toast are skipped.
            backupData.payCategories?.let {
                LedgerRepository.insertReminders(*it.toTypedArray())
                    .subscribe({list -> LogUtil.log("result", list.toString())}, {throwable -> Analytics.instance.reportThrowable(throwable)}, {restoreAccounts()})
            } ?: restoreAccounts()
        }

        private fun restoreAccounts(){
            backupData.accounts?.let {
                LedgerRepository.insertBills(*it.toTypedArray())
                    .subscribe({list -> LogUtil.log("result", list.toString())}, {throwable -> Analytics.instance.reportThrowable(throwable)}, {restoreNotepads()})
            } ?: restoreNotepads()
        }

        private fun restoreNotepads(){
            backupData.notepads?.let {
                LedgerRepository.insertTags(*it.toTypedArray())
                    .subscribe({list -> LogUtil.log("result", list.toString())}, {throwable -> Analytics.instance.reportThrowable(throwable)}, {restoreNotes()})
            } ?: restoreNotes()
        }

        private fun restoreNotes(){
            backupData.notes?.let {
                LedgerRepository.insertEntries(*it.toTypedArray())
                    .subscribe({list -> LogUtil.log("result", list.toString())}, {throwable -> Analytics.instance.reportThrowable(throwable)}, {restoreHistories()})
            } ?: restoreHistories()
        }

        private fun restoreHistories(){
            backupData.histories?.let {
                // The last step shows the completion toast and posts RecordRefreshEvent, both when
                // histories were inserted and when that field was null.
                LedgerRepository.insertBudgets(*it.toTypedArray())
                    .subscribe({list -> LogUtil.log("result", list.toString())}, {throwable -> Analytics.instance.reportThrowable(throwable)}, {ToastUtil.instance.show("完成恢复", Toast.LENGTH_LONG);RecordRefreshEvent.post()})
            } ?: run {
                ToastUtil.instance.show("完成恢复", Toast.LENGTH_LONG)
                RecordRefreshEvent.post()
            }
        }

        private fun restoreBooks(){
            // Runs second in the restore chain, after payBranches and before payCategories.
            backupData.books?.let {
                LedgerRepository.insertAccounts(*it.toTypedArray())
                    .subscribe({ list -> LogUtil.log("result", list.toString()) }, { throwable -> Analytics.instance.reportThrowable(throwable) }, { restorePayCategories() })
            } ?: restorePayCategories()
        }

        private fun restorePayBranches(){
            // First step of the restore chain. A backup in which every field is null still walks
            // through all seven steps and ends with the completion toast.
            backupData.payBranches?.let {
                LedgerRepository.insertEntryTypes(*it.toTypedArray())
                    .subscribe({list -> LogUtil.log("result", list.toString())}, {throwable -> Analytics.instance.reportThrowable(throwable)}, {restoreBooks()})
            } ?: restoreBooks()
        }

        fun launchFilePicker() {
            // Asks for any MIME type. The .txt check is done afterwards in the launcher callback.
            filePickerLauncher.launch("*/*")
        }

        /**
         * 复合备份操作
         * Notepad->PayCategory->Book->Account->Note->PayBranch->History
         */
        private fun backupAccounts(){
            // Each backup step stores whatever list it receives and moves to the next table from
            // onComplete. Errors go to an empty handler, which stops the chain without a message
            // and without writing a file. If a load emits nothing, the field keeps its previous
            // value.
            LedgerRepository.loadAllBills().subscribe({list: List<Account> -> backupData.accounts = list}, {}, {backupNotes()})
        }

        private fun backupNotepads(){
            // First step of the backup chain, started once permission is granted. The chain ends
            // in backupHistories, which calls saveBackupFile.
            LedgerRepository.loadTags().subscribe({list: List<Notepad> -> backupData.notepads = list}, {}, {backupPayCategories()})
        }

        private fun backupNotes(){
            LedgerRepository.loadEntries().subscribe({list: List<Note> -> backupData.notes = list}, {}, {backupPayBranches()})
        }

        private fun backupBooks(){
            LedgerRepository.loadAccounts().subscribe({list: List<Book> -> backupData.books = list}, {}, {backupAccounts()})
        }

        private fun backupHistories(){
            // Last load step. Its completion writes the file, so every field is filled in before
            // serialisation.
            LedgerRepository.loadAllBudgets().subscribe({list: List<History> -> backupData.histories = list}, {}, {saveBackupFile()})
        }

        private fun backupPayCategories(){
            LedgerRepository.loadReminders().subscribe({list: List<PayCategory> -> backupData.payCategories = list}, {}, {backupBooks()})
        }

        private fun backupPayBranches(){
            LedgerRepository.loadEntryTypes().subscribe({list: List<PayBranch> -> backupData.payBranches = list}, {}, {backupHistories()})
        }

        private fun requestRestorePermissions(){
                // On API 33 and above the prompt asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO.
                // Below that it asks for WRITE_EXTERNAL_STORAGE. Both branches otherwise pass the
                // same arguments.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionGuide().showPermissionRationale(
                            requireContext(), PermissionListener(this), "settingsactivityapplypermissions1",
                            arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO
                            ),
                            arrayOf(
                                    PermissionGuide.PermissionInfo(
                                            "存储",
                                            "为您提供备份/恢复服务"
                                    )
                            ),
                            {
                                // After the grant, a dialog shows where the backup files are. Its
                                // second button opens the file picker, and the cancel button does
                                // nothing further.
                                Dialogs().showLandscapeDialog(requireContext(), "备份文件的保存位置：\n"+ "存储器根目录/documents/小语计算器", "取消", null, "选择备份文件", Runnable { launchFilePicker() })
                            }
                    ) { ToastUtil.instance.show("小主，没有读取文件权限，请授予!", Toast.LENGTH_SHORT) }
                }else {
                    PermissionGuide().showPermissionRationale(
                            requireContext(), PermissionListener(this), "settingsactivityapplypermissions1",
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            arrayOf(
                                    PermissionGuide.PermissionInfo(
                                            "存储",
                                            "为您提供备份/恢复服务"
                                    )
                            ),
                            {
                                Dialogs().showLandscapeDialog(requireContext(), "备份文件的保存位置：\n"+ "存储器根目录/documents/小语计算器", "取消", null, "选择备份文件", Runnable { launchFilePicker() })
                            }
                    ) { ToastUtil.instance.show("小主，没有读取文件权限，请授予!", Toast.LENGTH_SHORT) }
                }
        }

        private fun requestBackupPermissions(){
            // Skips everything when the fragment is not attached, because requireContext below
            // would throw. The permission key string differs from the one used in
            // requestRestorePermissions.
            if (context != null) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionGuide().showPermissionRationale(
                            requireContext(), PermissionListener(this), "settingsactivityapplypermissions",
                            arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO
                            ),
                            arrayOf(
                                    PermissionGuide.PermissionInfo(
                                            "存储",
                                            "为您提供备份/恢复服务"
                                    )
                            ),
                            { backupNotepads() }
                    ) { ToastUtil.instance.show("小主，没有写文件权限，请授予!", Toast.LENGTH_SHORT) }
                }else {
                    PermissionGuide().showPermissionRationale(
                            requireContext(), PermissionListener(this), "settingsactivityapplypermissions",
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            arrayOf(
                                    PermissionGuide.PermissionInfo(
                                            "存储",
                                            "为您提供备份/恢复服务"
                                    )
                            ),
                            { backupNotepads() }
                    ) { ToastUtil.instance.show("小主，没有写文件权限，请授予!", Toast.LENGTH_SHORT) }
                }
            }
        }

        /**
         * Only delegates. Results from the file picker are handled by filePickerLauncher.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
            super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        }

        private fun saveBackupFile(){
            // The yyyyMMdd_HHmmss timestamp gives each backup taken in a different second its own
            // name, so older backups are kept.
            val fileName = "小语计算器备份_"+SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())+".txt"
            val file = File(Environment.getExternalStorageDirectory().toString() +
                    "/documents/小语计算器", fileName)
            // The whole backupData object is serialised with the shared Gson instance. The share
            // dialog appears only when writeFile reports success, and any other result shows the
            // failure toast instead.
            if(FileHelper.instance.writeFile(file.absolutePath,  GsonHolder.getGson().toJson(backupData), false)) {
                Dialogs().showLandscapeDialog(
                    requireContext(),
                    "保存成功啦！\n"+"文件保存位置:\n"+"存储器根目录/documents/小语计算器/"+fileName+"\n您是否需要分享备份文件?",
                    "不分享",
                    null,
                    "分享",
                    {
                        // Sharing starts from this fragment and passes the exact File that was
                        // just written.
                        FileHelper.instance.shareFile(
                            this@SettingsFragment,
                            file,
                            "分享小语计算器备份文件"
                        )
                    }
                )
            }else{
                ToastUtil.instance.show("系统不支持，备份失败", Toast.LENGTH_LONG)
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.app_preferences, rootKey)
            (findPreference(getString(R.string.enableQ)) as ListPreference?)?.apply {
                // Index 2 is selected each time the screen is built, so this list always opens on
                // that entry instead of the last backup or restore choice.
                setValueIndex(2)
            }
            currentPreference = findPreference(getString(R.string.engine_switch)) as ListPreference?
            currentPreference?.apply {
                // A null entry means no stored value matches an entry. The list is then given a
                // starting index, whose write is not yet seen by the change listener. Otherwise
                // the summary shows the chosen entry.
                if (entry == null) {
                    setValueIndex(0)
                } else {
                    summary = entry
                }
            }
            currentPreference = findPreference(getString(R.string.themeType)) as ListPreference?
            currentPreference?.apply {
                if (entry == null) {
                    // The enum ordinal is used as the list index, so the order of the entries in
                    // the XML has to match the enum order.
                    setValueIndex(AppSettings.ThemeMode.NIGHT.ordinal)
                } else {
                    summary = entry
                }
            }
            currentPreference = findPreference(getString(R.string.styletype)) as ListPreference?
            currentPreference?.apply {
                if (entry == null) {
                    setValueIndex(AppSettings.PlayerState.LIGHTTHING.ordinal)
                } else {
                    summary = entry
                }
            }
            val category = findPreference(getString(R.string.gongzhonghaoSets)) as PreferenceCategory?
            if(BaseApplication.isOfficialAccountHidden() && category != null){
                category.isVisible = false
            }
        }

        override fun onPause() {
            super.onPause()
            // Unregistered here and registered again in onResume, so only preference changes made
            // while the screen is resumed reach onSharedPreferenceChanged.
            preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onResume() {
            super.onResume()
            preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        }

        /**
         * The branches compare key with resource strings in order, and the first match wins. Keys
         * that match no branch are ignored. Each branch dereferences sharedPreferences with !!, so
         * a null instance throws for any matched key.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            when {
                key == getString(R.string.enableSort) -> {
                    val b = sharedPreferences!!.getBoolean(key, true)
                    SettingsState.instance.setEnabled(b)
                }
                key == getString(R.string.commaenable) -> {
                    val b = sharedPreferences!!.getBoolean(key, true)
                    VoiceSettings.instance.commaEnabled = b
                }
                key == getString(R.string.dotenable) -> {
                    val b = sharedPreferences!!.getBoolean(key, true)
                    VoiceSettings.instance.dotEnabled = b
                }
                key == getString(R.string.enableE) -> {
                    val b = sharedPreferences!!.getBoolean(key, true)
                    VoiceSettings.instance.enableE = b
                }
                key == getString(R.string.enableL) -> {
                    val b = sharedPreferences!!.getBoolean(key, true)
                    SettingsState.instance.postFlag(b)
                }
                key == getString(R.string.dotcount) -> {
                    val b = sharedPreferences!!.getInt(key, 6)
                    VoiceSettings.instance.dotCount = b
                }
                key == getString(R.string.enableQ) -> {
                    val b = sharedPreferences!!.getString(key, "668")
                    // Values other than "668" trigger an action: "666" asks for backup
                    // permissions, and any other value asks for restore permissions.
                    if(b !=  "668") {
                        if(b ==  "666"){
                           requestBackupPermissions()
                        }else{
                            requestRestorePermissions()
                        }
                        (findPreference(getString(R.string.enableQ)) as ListPreference?)?.apply {
                            setValueIndex(2)
                        }
                    }
                }
                key == getString(R.string.levelforsu) -> {
                    val b = sharedPreferences!!.getInt(key, 6)
                    SettingsState.instance.count = b
                }
                key == getString(R.string.enablevoicecalBroadcast) -> {
                    val b = sharedPreferences!!.getBoolean(key, true)
                    VoiceSettings.instance.voiceCalBroadcast = b
                }
                key == getString(R.string.engine_switch) -> {
                    // The stored string is parsed as an Int, with "9527" as the fallback when no
                    // value is stored. The summary is then refreshed from the current entry.
                    var engine = sharedPreferences!!.getString(
                        key,
                        "9527"
                    )?.let { Integer.parseInt(it) }
                    if (engine != null) {
                        VoiceSettings.instance.engineMode = engine
                    }
                    (findPreference(key) as ListPreference?)?.also {
                        it.summary = it.entry
                    }
                }
                key == getString(R.string.themeType) -> {
                    val integer = sharedPreferences!!.getString(
                        key,
                        AppSettings.ThemeMode.NIGHT.ordinal.toString()
                    )?.let { Integer.parseInt(it) }
                    if (integer != null) {
                        try {
                            // An index outside the enum range throws
                            // ArrayIndexOutOfBoundsException. It is caught and reported, and the
                            // theme stays unchanged. For example, a stored "1" selects
                            // values()[1].
                            val themeA = AppSettings.ThemeMode.values()[integer]
                            AppSettings.instance.setThemeMode(themeA)
                            AnalyticsTracker.getInstance().track("switchTheme",
                                    themeA.key())
                        }catch (e: Exception){
                            Analytics.instance.reportException(e)
                        }
                    }
                    (findPreference(key) as ListPreference?)?.also {
                        it.summary = it.entry
                    }
                    // The activity result is set to OK whenever this key changes, even when the
                    // index was rejected above.
                    activity?.setResult(Activity.RESULT_OK);
                }
                key == getString(R.string.styletype) -> {
                    val integer = sharedPreferences!!.getString(
                        key,
                        AppSettings.PlayerState.LIGHTTHING.ordinal.toString()
                    )?.let { Integer.parseInt(it) }
                    if (integer != null) {
                        try {
                            // Same index-to-enum handling as themeType, this time for PlayerState,
                            // with LIGHTTHING's ordinal as the fallback string.
                            val stateA = AppSettings.PlayerState.values()[integer]
                            AppSettings.instance.setPlayerState(stateA)
                            AnalyticsTracker.getInstance().track("styletype",
                                    stateA.key())
                        }catch (e: Exception){
                            Analytics.instance.reportException(e)
                        }
                    }

                    (findPreference(key) as ListPreference?)?.also {
                        it.summary = it.entry
                    }
                    activity?.setResult(Activity.RESULT_OK);
                }
                key == getString(R.string.fontresizeswitch) -> {
                    // Read as an Int with 1 as the default, logged, then passed to VoiceSettings.
                    val size = sharedPreferences!!.getInt(key, 1)
                    LogUtil.debug("fontresizeswitch", "fontresizeswitch-->$size")
                    VoiceSettings.instance.fontSize = size
                }
            }
        }

        // JSON keys are kept short for compatibility with existing backup files
        class SettingsBackup {
            /**
             * A null list tells the matching restore step to skip that table. Changing any of
             * these names makes existing backup files load with that field left null.
             */
            @SerializedName("a")
            var notepads: List<Notepad>? = null
            @SerializedName("b")
            var payCategories: List<PayCategory>? = null
            @SerializedName("c")
            var books: List<Book>? = null
            @SerializedName("d")
            var accounts: List<Account>? = null
            @SerializedName("e")
            var notes: List<Note>? = null
            @SerializedName("f")
            var histories: List<History>? = null
            @SerializedName("g")
            var payBranches: List<PayBranch>? = null
        }

        /**
         * Gives fromJson the SettingsBackup type through an anonymous TypeToken subclass.
         */
        class BackupTypeToken : com.google.gson.reflect.TypeToken<SettingsBackup>() {}
    }
}
