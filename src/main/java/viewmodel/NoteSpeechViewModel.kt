/*
 * Connects the speech engine to a note or reminder editing activity. attach stores the activity,
 * registers this object as the engine's handler and observes the active flag; detach undoes this.
 * onMicClick starts listening, and each result reaches onExprHandler. There the text is parsed,
 * the input fields are edited at the cursor, reminders may open a time dialog, and the note is
 * saved or deleted. The speech dialog is then dismissed. attach must run first, because every
 * callback reads the activity it sets.
 */
package viewmodel

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.view.BaseNoteReminderRecordActivity
import com.alrelio.lyracss.note.view.NewNoteRecordActivity
import com.alrelio.lyracss.note.view.ReminderRecordActivity
import app.network.AnalyticsTracker
import app.network.TimeConfig
import model.NoteItem
import parser.SpeechParser
import java.util.Date

class NoteSpeechViewModel() : ViewModel(), ISpeechHandler {
    /**
     * Both flags start false and are only handed out through their getters.
     */
    private val listening =
        MutableLiveData<Boolean>(false)
    private val speaking =
        MutableLiveData<Boolean>(false)
    /**
     * getItems returns this same list, so edits made by callers are shared.
     */
    private val items = mutableListOf<NoteItem>()
    private val startDate = MutableLiveData<Date>()
    private val endDate: MutableLiveData<Date> = MutableLiveData<Date>()
    private val active = MutableLiveData<Boolean>()
    /**
     * Kept as a field so detach removes the same observer instance that startObserving added.
     */
    private val activeObserver = Observer<Boolean> { active -> onActiveChanged(active) }
    /**
     * Set only in attach; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var noteReminderRecordActivity: BaseNoteReminderRecordActivity
    val asrEngine: AsrEngine = AsrEngine.getInstance()
    fun attach(activity: Activity?) {
        // Any other activity type, or null, fails this cast and throws.
        this.noteReminderRecordActivity = activity as BaseNoteReminderRecordActivity
        startObserving()
    }

    fun detach() {
        // Clears the flag and the handler so the engine no longer calls back into this view model
        // after detach.
        getActive().value = false
        asrEngine.stopListening()
        asrEngine.setSpeechHandler(null)
        getActive().removeObserver(activeObserver)
    }

    fun onMicClick(v: View) {
        noteReminderRecordActivity.hideSoftKeyboard()
        asrEngine.startListening(false)
    }

    fun getStartDate(): MutableLiveData<Date> {
        // Lazily defaults to the current time on first read; endDate has no default and may stay
        // null.
        if (startDate.value == null) {
            startDate.value = Date()
        }
        return startDate
    }

    fun getSpeaking(): MutableLiveData<Boolean> {
        return speaking
    }

    fun getListening(): MutableLiveData<Boolean> {
        return listening
    }

    fun getItems(): MutableList<NoteItem> {
        return items
    }

    fun getEndDate(): MutableLiveData<Date> {
        return endDate
    }

    fun getActive(): MutableLiveData<Boolean> {
        // Ensures callers always see a non-null false before anything else sets it.
        if (active.value == null) {
            active.value = false
        }
        return active
    }


    fun startObserving() {
        asrEngine.setSpeechHandler(this)
        getActive().observe(noteReminderRecordActivity, activeObserver)
        // Stops the engine right after registering, so a new session begins through onMicClick.
        asrEngine.stopListening()
    }


    override fun onExprHandler(json: String?) {
        // A null or empty result goes straight to the warning toast, and no analytics are
        // recorded.
        if (!json.isNullOrEmpty()) {
            // If parsing returns null, the same warning is shown, but analytics below are still
            // recorded.
            val parsingReminder = SpeechParser.parse(json)
            if (parsingReminder != null) {
                val inputMessageEditable: Editable =
                    noteReminderRecordActivity.mBinding.messageInput.editableText
                val inputOtherEditable: Editable = noteReminderRecordActivity.mBinding.contentInput.editableText
                if (noteReminderRecordActivity is ReminderRecordActivity) {
                    parsingReminder.ParsingMsg?.let {
                        // Drop full-width full stops from the recognized message
                        val m = if (it.contains("。")) {
                            it.replace("。", "")
                        } else {
                            it
                        }
                        // Replaces the selection: the selected range is deleted, then text is
                        // inserted at selectionStart. With no selection, start equals end, so
                        // nothing is deleted and the text goes in at the cursor.
                        val cur = noteReminderRecordActivity.mBinding.messageInput.selectionStart
                        inputMessageEditable.delete(
                            cur,
                            noteReminderRecordActivity.mBinding.messageInput.selectionEnd
                        )
                        inputMessageEditable.insert(
                            noteReminderRecordActivity.mBinding.messageInput.selectionStart,
                            m
                        )
                    }
                }
                // Unlike the message field, the content field is edited for every activity type.
                if (parsingReminder.ParsingContent != null) {
                    val cur = noteReminderRecordActivity.mBinding.contentInput.selectionStart
                    inputOtherEditable.delete(
                        cur,
                        noteReminderRecordActivity.mBinding.contentInput.selectionEnd
                    )
                    inputOtherEditable.insert(
                        noteReminderRecordActivity.mBinding.contentInput.selectionStart,
                        json
                    )
                }
                if (noteReminderRecordActivity is ReminderRecordActivity) {
                    parsingReminder.ParsingTime?.let {
                        val date = TimeConfig.getInstance().parseDate(it)
                        // A time that parseDate cannot read still opens the dialog, with null and
                        // false.
                        if (date != null) {
                            (noteReminderRecordActivity as ReminderRecordActivity).popReminderDialog(
                                date,
                                true
                            )
                        } else {
                            (noteReminderRecordActivity as ReminderRecordActivity).popReminderDialog(
                                null,
                                false
                            )
                        }
                    }
                }
                // Empty content deletes the record only when noteid is not -1. A note with noteid
                // -1 and empty content is neither saved nor deleted.
                if (noteReminderRecordActivity.mBinding.contentInput.text == null || noteReminderRecordActivity.mBinding.contentInput.text.length == 0) {
                    if (noteReminderRecordActivity.noteid != -1L) {
                        noteReminderRecordActivity.performDelete(true)
                    }
                } else {
                    noteReminderRecordActivity.performSave(true)
                }
            } else {
                noteReminderRecordActivity.mBinding.speechView.showWarnToast(R.string.not_clear)
            }
            // Only these two activity types are tracked; any other subclass records nothing.
            if (noteReminderRecordActivity is NewNoteRecordActivity) {
                AnalyticsTracker.getInstance().trackNoteSpeech()
            } else if (noteReminderRecordActivity is ReminderRecordActivity) {
                AnalyticsTracker.getInstance().trackReminderSpeech()
            }
        } else {
            noteReminderRecordActivity.mBinding.speechView.showWarnToast(R.string.not_clear)
        }
        // Runs on every path, including both warning branches.
        noteReminderRecordActivity.mBinding.speechView.dismissDialog()
    }


    companion object {
        // Intentionally does nothing when the active flag changes
        @JvmStatic
        fun onActiveChanged(active: Boolean) {
        }
    }
}
