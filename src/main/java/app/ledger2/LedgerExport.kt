package app.ledger2

import android.net.Uri
import app.ledger.model.AccountDetail
import com.alrelio.lyracss.basecomponent.BaseApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes bills as a table that spreadsheet programs (Excel among them) open: a UTF-8 CSV file with
 * the columns date, kind (income or expense, by the category's type), category, amount and note,
 * in the app's cache folder "exports", which the app's FileProvider shares.
 */
object LedgerExport {
    @JvmStatic
    fun exportToExcel(bills: List<AccountDetail>): Uri? {
        return try {
            val dir = File(BaseApplication.appContext.cacheDir, "exports")
            dir.mkdirs()
            val file = File(dir, "账本_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".csv")
            file.writeText("\uFEFF" + toCsv(bills), Charsets.UTF_8)
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The table: a header line, then one line per bill. */
    @JvmStatic
    fun toCsv(bills: List<AccountDetail>): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val sb = StringBuilder("日期,收支,分类,金额,备注\r\n")
        for (bill in bills) {
            sb.append(cell(if (bill.date == null) "" else format.format(bill.date))).append(',')
                .append(if (bill.type == 0) "收入" else "支出").append(',')
                .append(cell(bill.name)).append(',')
                .append(String.format(Locale.US, "%.2f", bill.price)).append(',')
                .append(cell(bill.content)).append("\r\n")
        }
        return sb.toString()
    }

    private fun cell(text: String?): String {
        val t = text ?: ""
        return if (t.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + t.replace("\"", "\"\"") + "\"" else t
    }
}
