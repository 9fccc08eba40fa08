package com.alrelio.lyracss.basiccalc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ledger.model.History
import app.ledger2.LedgerRepository
import app.model.SettingsState
import calculator.ui.HistoryClickListener
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basiccalc.adapters.HistoryAdapter
import com.alrelio.lyracss.basiccalc.databinding.BasiccalculatorFragBinding
import settings.AppSettings

/**
 * The basic calculator tool: the keypad of BasiccalculatorFragBinding driven by a
 * CommonCaculatorViewModel, and the history panel with this calculator's results (kind 0), newest
 * first; tapping one puts its expression back into the display.
 */
class BasicCalculatorFragment : BaseFragment(), HistoryClickListener {

    lateinit var mFragBinding: BasiccalculatorFragBinding
    lateinit var viewModel: CommonCaculatorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mFragBinding = BasiccalculatorFragBinding.inflate(inflater, container, false)
        return mFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(CommonCaculatorViewModel::class.java)
        mFragBinding.setViewModel(viewModel)
        mFragBinding.setPresenter(SettingsState.getInstance())
        mFragBinding.setTheme(AppSettings.instance)
        mFragBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.attachFragment(this)
        // The keypad types; the system keyboard and the text selection menu stay away.
        mFragBinding.inputField.showSoftInputOnFocus = false
        mFragBinding.inputField.setAutoSuggestEnable(false)
        mFragBinding.inputField.requestFocus()

        val adapter = HistoryAdapter(this)
        mFragBinding.historyList.layoutManager = LinearLayoutManager(requireContext())
        mFragBinding.historyList.adapter = adapter
        LedgerRepository.queryHistory(viewModel.precision, HISTORY_ROWS).subscribe({ rows ->
            adapter.setItems(rows)
            mFragBinding.titleText.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }, { })
    }

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (!this::viewModel.isInitialized) return
        if (show) viewModel.onFragmentShown() else viewModel.onFragmentHidden()
    }

    override fun onDestroyView() {
        viewModel.removeResultObserver()
        super.onDestroyView()
    }

    /** The tapped result's expression (without its "=") replaces the input, and the panel closes. */
    override fun clickHistory(position: Int, item: History) {
        viewModel.clearExpression()
        viewModel.editable.append(item.content.replace("=", ""))
        viewModel.setCursorPosition(viewModel.editable.length)
        viewModel.expression.value = ""
        viewModel.togglePanel(mFragBinding.slidingPanel)
    }

    companion object {
        /** The number of past results the panel lists. */
        const val HISTORY_ROWS = 100
    }
}
