package app.dao;

import java.util.Date;

/**
 * A record read from a spoken sentence (app.parser.LedgerDao): its type (0 income, 1 expense, the
 * category type code), amount, category, date and note. date and remark are null when the sentence
 * names none; categoryId is -1 when no category was recognised.
 */
public class BookDao {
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
}
