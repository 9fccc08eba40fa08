package calculator.ui

import app.ledger.model.History

/** Told which row of a calculator's history list was tapped. */
interface HistoryClickListener {
    fun clickHistory(position: Int, item: History)
}
