/*
 * Builds one Account per book chosen in the form, all sharing one group id, and records the
 * current book's entry in a shared list. buildEntries reads the record type, amount and image from
 * the ImageInfoViewModel, and the category, date, remark and books from the GenericInfoViewModel.
 * With no category chosen it shows a toast and returns null. In MODIFY mode the current book's
 * entry keeps accountId and the group keeps accountGroupId, while other books get fresh ids from
 * LedgerRepository. bills and categories sit in the companion, so every instance shares them.
 */
package app.ledger

import android.widget.Toast
import accountbook.reportlist.ReportListAdapter.OperationType
import app.ledger.model.Account
import app.ledger.model.PayCategory
import app.record.RecordType
import app.ledger2.LedgerRepository
import toast.ToastUtil

class BillBuilder {
    companion object {
        val bills = mutableListOf<CategorizedEntry>()
        val categories = mutableListOf<PayCategory>()
    }

    fun buildEntries(status: OperationType, accountId: Long, accountGroupId: Long, numericItemBean0: ImageInfoViewModel, genericItemBean0: GenericInfoViewModel): List<Account>? {
        // COST records get mode 1 and all others 0; the value is passed as the last Account
        // argument.
        val mode = if (numericItemBean0.type == RecordType.COST) 1 else 0
        if (genericItemBean0.value == null) {
            ToastUtil.getInstance().show("请选择分类", Toast.LENGTH_SHORT);
            return null
        }

        val date = genericItemBean0.date;
        val entries = ArrayList<Account>();
        // Every entry from this call gets the same group id, so the copies in different books stay
        // linked.
        val gid = if (status == OperationType.MODIFY) accountGroupId else LedgerRepository.nextUniqueId()
        for (book in genericItemBean0.books) {
            // Without a current book the loop ends, and whatever was built so far is returned,
            // which may be an empty list rather than null.
            if (AccountState.getInstance().currentBook == null) break
            val id = if (status == OperationType.MODIFY) {
                // For example, when editing a record saved in books A and B with A current, A's
                // entry keeps accountId and B gets a new id.
                if (book.id == AccountState.getInstance().currentBook.id) accountId
                else LedgerRepository.nextUniqueId()
            } else {
                LedgerRepository.nextUniqueId()
            }
            val entryEntity = Account(id, date, numericItemBean0.amount, genericItemBean0.remark, numericItemBean0.imageUri?.toString() ?: "",
                book.id, (genericItemBean0.value as PayCategory).id,
                gid, mode)
            if (book.id == AccountState.getInstance().currentBook.id) {
                bills.add(CategorizedEntry(entryEntity, genericItemBean0.title, status))
            }
            entries.add(entryEntity)
        }

        return entries
    }

    class CategorizedEntry(val entityAccount: Account, val typename: String, val status: OperationType)
}
