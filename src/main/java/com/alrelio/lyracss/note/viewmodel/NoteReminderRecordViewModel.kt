/*
 * Connects speech recognition to a note or reminder editing screen. attachActivity must run first:
 * it stores the host activity, registers this object as the speech engine's handler and observes
 * the listening flag. startVoiceInput raises that flag and starts listening. onExprHandler
 * receives the recognized text, parses it into the title and content fields, may open the reminder
 * date dialog, and then saves or deletes the note. Every path lowers the flag again, and a false
 * flag dismisses the voice dialog through the observer; release detaches both the handler and the
 * observer.
 */
package com.alrelio.lyracss.note.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.beans.NotepadBean
import com.alrelio.lyracss.note.view.BaseNoteReminderRecordActivity
import com.alrelio.lyracss.note.view.NewNoteRecordActivity
import com.alrelio.lyracss.note.view.ReminderRecordActivity
import app.network.TimeConfig as DateParser
import utils.ReminderHelper
import parser.ReminderParser
import java.util.Date

class NoteReminderRecordViewModel : ViewModel(), ISpeechHandler {
    /**
     * Set only by attachActivity; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noteReminderRecordActivity: BaseNoteReminderRecordActivity

    val showVoiceInput: MutableLiveData<Boolean> = MutableLiveData(false)
    val showVoiceInputs: MutableLiveData<Boolean> = MutableLiveData(false)
    val notepadBeans: List<NotepadBean?> = ArrayList<NotepadBean?>()

    private val _reminderDate: MutableLiveData<Date?> = MutableLiveData<Date?>()
    val tempDate: MutableLiveData<Date> = MutableLiveData<Date>()

    // 首次读取时以当前时间初始化
    val reminderDate: MutableLiveData<Date?>
        get() {
            // The check runs on every read, so if the value is later set back to null, the next
            // read replaces it with the current time again.
            if (_reminderDate.value == null) _reminderDate.value = Date()
            return _reminderDate
        }

    private val mListeningDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val isListeningDialog: MutableLiveData<Boolean>
        get() {
            // Defaults the flag to false so readers and the observer never see a null value.
            if (mListeningDialog.value == null) mListeningDialog.value = false
            return mListeningDialog
        }

    /**
     * Reacts only to false, closing the voice dialog; a true value does nothing here.
     */
    private val observerDialog: Observer<Boolean> = Observer { aBoolean ->
        if (!aBoolean) {
            noteReminderRecordActivity.mBinding.voiceView.dismissDialog()
        }
    }
    val asrEngine: AsrEngine = AsrEngine.getInstance()

    fun attachActivity(activity: Activity?) {
        // Throws if the activity is null or is not a BaseNoteReminderRecordActivity.
        noteReminderRecordActivity = activity as BaseNoteReminderRecordActivity
        bindObservers()
    }


    fun release() {
        // Lowering the flag before removing the observer lets the observer still close the dialog.
        isListeningDialog.value = false
        asrEngine.stopListening()
        asrEngine.setSpeechHandler(null)
        isListeningDialog.removeObserver(observerDialog)
    }

    fun startVoiceInput(v: View) {
        // The flag is raised before the engine starts, so a result arriving at once finds the flag
        // already set.
        isListeningDialog.value = true
        noteReminderRecordActivity.hideSoftKeyboard()
        asrEngine.startListening(false)
    }

    fun bindObservers() {
        asrEngine.setSpeechHandler(this@NoteReminderRecordViewModel)

        // The activity is the lifecycle owner, so callbacks arrive only while it is active and
        // stop when it is destroyed.
        isListeningDialog.observe(noteReminderRecordActivity, observerDialog)

        // Starts each attach in the idle state, with the dialog closed and the engine stopped.
        isListeningDialog.value = false
        asrEngine.stopListening()
    }

    override fun onExprHandler(exData: String?) {
        // Null or empty recognized text gets a warning and a reset without being parsed.
        if (exData == null || exData.length <= 0) {
            noteReminderRecordActivity.mBinding.voiceView.showWarnToast(R.string.not_clear)
            isListeningDialog.value = false
            asrEngine.stopListening() // 结束语音识别任务
            return
        }
        // A null parse result is treated as unrecognized and goes to the warning branch below.
        val reminderBean = ReminderParser.parse(exData)
        if (reminderBean != null) {
            val edtitle = noteReminderRecordActivity.mBinding.etTitle.getEditableText()
            val edcontent = noteReminderRecordActivity.mBinding.etContent.getEditableText()
            // Only the reminder screen writes a title, and it removes every full-width "。" from
            // the parsed message first.
            if (noteReminderRecordActivity is ReminderRecordActivity) {
                val parsingMsg = reminderBean.ParsingMsg
                if (parsingMsg != null) {
                    var msg = parsingMsg
                    if (msg.contains("。")) {
                        msg = msg.replace("。", "")
                    }
                    // The current selection is replaced: for example, a selection of 2..5 in
                    // "abcdefg" leaves "abfg" with the cursor at 2, and the message is inserted
                    // there.
                    edtitle.delete(
                        noteReminderRecordActivity.mBinding.etTitle.getSelectionStart(),
                        noteReminderRecordActivity.mBinding.etTitle.getSelectionEnd()
                    )
                    edtitle.insert(noteReminderRecordActivity.mBinding.etTitle.getSelectionStart(), msg)
                }
            }
            // A non-null parsed content only decides whether this step runs; the full raw
            // recognized text is what gets inserted.
            if (reminderBean.content != null) {
                edcontent.delete(
                    noteReminderRecordActivity.mBinding.etContent.getSelectionStart(),
                    noteReminderRecordActivity.mBinding.etContent.getSelectionEnd()
                )
                edcontent.insert(noteReminderRecordActivity.mBinding.etContent.getSelectionStart(), exData)
            }
            val dateNormal = reminderBean.dateText
            if (noteReminderRecordActivity is ReminderRecordActivity && dateNormal != null) {
                val date = DateParser.getInstance().parseDate(dateNormal)
                // The dialog opens either way, and the time picker is requested only when the date
                // text parsed to a date.
                val showTimePicker = date != null
                (noteReminderRecordActivity as ReminderRecordActivity).popReminderDialog(
                    date,
                    showTimePicker
                )
            }

            // If the content is empty, the note is deleted only when noteid is not -1; any
            // non-empty content is saved.
            if (noteReminderRecordActivity.mBinding.etContent.getText() == null || noteReminderRecordActivity.mBinding.etContent.getText().length == 0) {
                if (noteReminderRecordActivity.noteid != -1L) {
                    noteReminderRecordActivity.performDelete(true)
                }
            } else {
                noteReminderRecordActivity.performSave(true)
            }
        } else {
            noteReminderRecordActivity.mBinding.voiceView.showWarnToast(R.string.not_clear)
        }


        //语音识别后隐藏dialog
        if (noteReminderRecordActivity is NewNoteRecordActivity) {
            // Once recognition is done, the new-note screen closes the helper popup and the
            // reminder screen shows it.
            ReminderHelper.getInstance().dismissPopup()
        } else if (noteReminderRecordActivity is ReminderRecordActivity) {
            ReminderHelper.getInstance().showPopup()
        }
        // Reset on every non-empty path, parsed or not, so the observer closes the voice dialog.
        isListeningDialog.value = false
        asrEngine.stopListening() // 结束语音识别任务
    }
}
