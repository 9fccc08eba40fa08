package com.alrelio.lyracss.note.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ledger2.LedgerRepository
import app.ui.NoteReminderFragmentBinding
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.adapter.NotepadSpinnerAdapter
import model.NoteSettings
import settings.AppSettings
import viewmodel.RecordAction

/**
 * A list of the main screen's notes or reminders tools: the records of the notepad chosen in the
 * toolbar's spinner (shared by both tools), the notepad editor, and the add button of its
 * RecordAction. The list reloads when it is shown again and when an editor returns.
 */
abstract class NotepadListFragment : BaseFragment() {
    private lateinit var mBinding: NoteReminderFragmentBinding
    protected lateinit var notepads: NotepadSpinnerAdapter
    protected abstract val action: RecordAction
    protected abstract val titleRes: Int

    fun getBinding(): NoteReminderFragmentBinding = mBinding

    /** Loads the records of the chosen notepad into the list. */
    abstract fun reload()

    /** Sets up the list of a new view. */
    protected abstract fun setupList(binding: NoteReminderFragmentBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.note_reminder_fragment, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setTheme(AppSettings.instance)
        action.bindFragment(this)
        mBinding.setViewModel(action)
        mBinding.toolbarLayout.tvTitle.setText(titleRes)
        notepads = NotepadSpinnerAdapter(viewLifecycleOwner)
        mBinding.toolbarLayout.spNotepad.adapter = notepads
        mBinding.toolbarLayout.spNotepad.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (id != NoteSettings.instance().pid) {
                    NoteSettings.instance().pid = id
                    reload()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        mBinding.toolbarLayout.ibNotepads.setOnClickListener {
            startActivityForResult(Intent(requireContext(), EditNotePadListActivity::class.java), REQUEST_NOTEPADS)
        }
        setupList(mBinding)
        action.onCreateView()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar()
        loadNotepads()
    }

    override fun onVisibilityChanged(show: Boolean) {
        if (show) {
            showToolbar()
            loadNotepads()
        }
    }

    private fun showToolbar() {
        val host = activity as? BaseCompatActivity ?: return
        host.initToolbar(mBinding.toolbarLayout.toolbar, true)
        (host as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /** Fills the spinner, keeps the chosen notepad (the default one if it is gone), and reloads. */
    fun loadNotepads() {
        LedgerRepository.loadTags().subscribe({ list ->
            if (view == null) return@subscribe
            notepads.setNotepads(list.map(NoteMapper::toBean))
            var position = notepads.positionOf(NoteSettings.instance().pid)
            if (position < 0) {
                position = maxOf(0, notepads.positionOf(NoteMapper.DEFAULT_NOTEPAD))
                NoteSettings.instance().pid = if (notepads.count > 0) notepads.getItemId(position) else NoteMapper.DEFAULT_NOTEPAD
            }
            if (notepads.count > 0) mBinding.toolbarLayout.spNotepad.setSelection(position)
            reload()
        }, { it.printStackTrace() })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NOTEPADS) loadNotepads() else if (requestCode == REQUEST_RECORD) reload()
    }

    override fun onDestroyView() {
        action.unbind()
        super.onDestroyView()
    }

    companion object {
        /** The editors' request code (the add button, the lists' adapters). */
        const val REQUEST_RECORD = 999
        const val REQUEST_NOTEPADS = 998
    }
}
