package app.ads;

import binding.BR;

/** The data-binding ids of the report models' properties (AccountRecord, ReportSummary). */
public class CategoryItem {
    public static final int CATEGORY = BR.category;
    public static final int ACCOUNT_NAME = BR.accountName;
    public static final int TITLE = BR.title;
    public static final int VISIBLE = BR.visible;
    public static final int CHECKED = BR.checked;
    public static final int NOTE = BR.note;
    public static final int BALANCE = BR.balance;
    public static final int DATE = BR.date;
    public static final int INCOME = BR.income;
    public static final int EXPENSE = BR.expense;
}
