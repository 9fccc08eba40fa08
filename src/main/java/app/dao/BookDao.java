package app.dao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ledger.LedgerDao;

/**
 * A record read from a spoken sentence (app.parser.LedgerDao): its type (0 income, 1 expense, the
 * category type code), amount, category, date and note. date and remark are null when the sentence
 * names none; categoryId is -1 when no category was recognised.
 */
public class BookDao implements LedgerDao.Analysis {
    public int type;
    public float amount;
    public int categoryId;
    public String categoryName;
    public Date date;
    public String remark;

    public BookDao(int type, float amount, int categoryId, String categoryName, Date date, String remark) {
        this.type = type;
        this.amount = amount;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.date = date;
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public float getAmount() {
        return amount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Date getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    // How the voice calculator's test phrase (完美测试) shows the analysis, one line each.

    @Override
    public String DebugLast() {
        return "原句：" + remark;
    }

    @Override
    public String DebugType() {
        return "类型：" + (type == 0 ? "收入" : "支出");
    }

    @Override
    public String DebugCategory() {
        return "分类：" + (categoryName == null ? "未识别" : categoryName);
    }

    @Override
    public String DebugMoney() {
        return "金额：" + amount;
    }

    @Override
    public String DebugDate() {
        return "日期：" + (date == null ? "今天" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
    }

    @Override
    public String DebugNote() {
        return "备注：" + remark;
    }
}
