package com.alrelio.lyracss.note.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ledger.model.Note
import app.ledger2.LedgerRepository
import app.permission.PermissionChecker2
import app.ui.ActivityNoteReminderRecordBinding
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.basecomponent.utils.CheckPermission
import com.alrelio.lyracss.note.adapter.NotepadSpinnerAdapter
import com.alrelio.lyracss.note.viewmodel.NoteReminderRecordViewModel
import model.NoteSettings
import settings.AppSettings
import toast.ToastUtil
import viewmodel.RecordAction
import java.util.Date

/**
 * The editor of a note or a reminder (extras: type, a RecordType ordinal; for MODIFY id, pid,
 * title, content and imagepath). It is saved when it is left, and deleted then when it was
 * emptied. The microphone button fills it by voice (NoteReminderRecordViewModel), which saves it
 * as well.
 */
abstract class BaseNoteReminderRecordActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityNoteReminderRecordBinding
    lateinit var viewModel: NoteReminderRecordViewModel

    /** The record's id, -1 until it is stored. */
    var noteid: Long = -1L
    var pid: Long = NoteMapper.DEFAULT_NOTEPAD
    var imagePath: String? = null
    private lateinit var notepads: NotepadSpinnerAdapter
    private var leaving = false

    protected abstract val category: Int
    protected abstract val titleRes: Int

    /** The reminder's date, flags, status and calendar event; a note has none of them. */
    protected open val schedule: Date? get() = null
    protected open val alarm = false
    protected open val agenda = false
    protected open val status = 0
    protected open val agendaId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_note_reminder_record)
        mBinding.setTheme(AppSettings.instance)
        mBinding.lifecycleOwner = this
        setSupportActionBar(mBinding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbarLayout.tvTitle.setText(titleRes)
        mBinding.toolbarLayout.ibNotepads.visibility = View.GONE
        if (intent.getIntExtra("type", RecordAction.RecordType.NEW.ordinal) == RecordAction.RecordType.MODIFY.ordinal) {
            noteid = intent.getLongExtra("id", -1L)
            pid = intent.getLongExtra("pid", NoteMapper.DEFAULT_NOTEPAD)
            mBinding.etTitle.setText(intent.getStringExtra("title"))
            mBinding.etContent.setText(intent.getStringExtra("content"))
            imagePath = intent.getStringExtra("imagepath")
        } else {
            pid = NoteSettings.instance().pid
        }
        setupNotepads()
        viewModel = ViewModelProvider(this)[NoteReminderRecordViewModel::class.java]
        viewModel.attachActivity(this)
        mBinding.voiceView.setOnClickListener { startVoiceInput() }
    }

    /** Listens once the microphone may be used and a recognizer is there; the button shows the dialog. */
    private fun startVoiceInput() {
        if (!CheckPermission.hasPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
            return
        }
        if (PermissionChecker2().shouldIntercept(viewModel, this)) return
        mBinding.voiceView.clickButton()
        viewModel.startVoiceInput(mBinding.voiceView)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startVoiceInput()
    }

    override fun onDestroy() {
        viewModel.release()
        super.onDestroy()
    }

    private fun setupNotepads() {
        notepads = NotepadSpinnerAdapter(this)
        mBinding.toolbarLayout.spNotepad.adapter = notepads
        mBinding.toolbarLayout.spNotepad.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                pid = id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        LedgerRepository.loadTags().subscribe({ list ->
            notepads.setNotepads(list.map(NoteMapper::toBean))
            val position = notepads.positionOf(pid)
            if (position >= 0) mBinding.toolbarLayout.spNotepad.setSelection(position)
        }, { it.printStackTrace() })
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.root.windowToken, 0)
    }

    /** Before the record is written: a reminder sets its alarm and its calendar event. */
    protected open fun beforeSave(id: Long, title: String, content: String) {
    }

    /** Before the record is deleted: a reminder takes away its alarm and calendar event. */
    protected open fun beforeDelete(id: Long) {
    }

    /** Writes the record (a new one gets its id now); notify shows that it was saved. */
    fun performSave(notify: Boolean) = save(notify, null)

    private fun save(notify: Boolean, done: (() -> Unit)?) {
        val title = mBinding.etTitle.text.toString()
        val content = mBinding.etContent.text.toString()
        val onError: (Throwable) -> Unit = {
            it.printStackTrace()
            done?.invoke()
        }
        val onSaved: (Any) -> Unit = {
            if (notify) ToastUtil.getInstance().show(getString(R.string.note_saved), Toast.LENGTH_SHORT)
            done?.invoke()
        }
        if (noteid == -1L) {
            noteid = LedgerRepository.nextUniqueId()
            beforeSave(noteid, title, content)
            val note = NoteMapper.newEntry(noteid, category, pid, title, content, imagePath, schedule, alarm, agenda, status, agendaId)
            LedgerRepository.insertEntry(note).subscribe(onSaved, onError)
        } else {
            beforeSave(noteid, title, content)
            LedgerRepository.getEntry(noteid).subscribe({ note: Note ->
                NoteMapper.update(note, pid, title, content, schedule, alarm, agenda, status, agendaId)
                LedgerRepository.updateEntry(note).subscribe(onSaved, onError)
            }, onError)
        }
    }

    /** Deletes the stored record; notify shows that it was deleted. */
    fun performDelete(notify: Boolean) = delete(notify, null)

    private fun delete(notify: Boolean, done: (() -> Unit)?) {
        if (noteid == -1L) {
            done?.invoke()
            return
        }
        beforeDelete(noteid)
        LedgerRepository.deleteEntry(noteid).subscribe({
            if (notify) ToastUtil.getInstance().show(getString(R.string.note_deleted), Toast.LENGTH_SHORT)
            done?.invoke()
        }, {
            it.printStackTrace()
            done?.invoke()
        })
        noteid = -1L
    }

    /** Leaving: an emptied record is deleted, any other saved; then the list hears of it. */
    private fun leave() {
        if (leaving) return
        leaving = true
        val finish = {
            setResult(Activity.RESULT_OK)
            finish()
        }
        if (mBinding.etTitle.text.isNullOrBlank() && mBinding.etContent.text.isNullOrBlank()) delete(false, finish)
        else save(false, finish)
    }

    override fun onSupportNavigateUp(): Boolean {
        leave()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        leave()
    }

    companion object {
        private const val REQUEST_RECORD_AUDIO = 2
    }
}
