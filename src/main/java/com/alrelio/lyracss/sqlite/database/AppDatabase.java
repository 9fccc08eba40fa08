package com.alrelio.lyracss.sqlite.database;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import app.data.AccountDao;
import app.data.BookDao;
import app.data.HistoryDao;
import app.data.NoteDao;
import app.data.NotepadDao;
import app.data.PayBranchDao;
import app.data.PayCategoryDao;
import app.ledger.model.Account;
import app.ledger.model.Book;
import app.ledger.model.History;
import app.ledger.model.Note;
import app.ledger.model.Notepad;
import app.ledger.model.PayBranch;
import app.ledger.model.PayCategory;
import converter.DateConverter;

/**
 * The app database: books, category branches, categories, bills (Account), notepads, notes and
 * calculator history. Room's annotation processor is not used: AppDatabase_Impl, written by hand
 * in its form, creates the tables and returns the hand-kept app.data.*DaoImpl classes, whose
 * column names are the schema.
 *
 * A new database is seeded with the rows the code expects: the books, category branch 0 (the
 * default that categories fall back to), the built-in categories (ids under 300, expense type 1
 * and income type 0) whose icons the new-category screen offers, and notepad 400, the default
 * that NoteDao.resetPid moves notes to.
 */
@Database(entities = {Book.class, PayBranch.class, PayCategory.class, Account.class, Notepad.class,
        Note.class, History.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "angketools.db";

    private static volatile AppDatabase instance;

    public abstract AccountDao accountDao();

    public abstract BookDao bookDao();

    public abstract HistoryDao historyDao();

    public abstract NoteDao noteDao();

    public abstract NotepadDao notepadDao();

    public abstract PayBranchDao payBranchDao();

    public abstract PayCategoryDao payCategoryDao();

    /** The app's database, opened on first use from BaseApplication.appContext. */
    public static AppDatabase getInstance() {
        AppDatabase db = instance;
        if (db == null) {
            synchronized (AppDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(BaseApplication.getAppContext(), AppDatabase.class, NAME)
                            .addCallback(SEED).build();
                    instance = db;
                }
            }
        }
        return db;
    }

    /** The name under which a category stores a drawable as its icon: the resource entry name. */
    public static String resolveIcon(@DrawableRes int res) {
        return BaseApplication.getAppContext().getResources().getResourceEntryName(res);
    }

    static final Object[][] BOOKS = {{1L, "默认账本"}};

    /** id, type (1 expense, 0 income), name, icon. getByType lists the highest id first. */
    static final Object[][] CATEGORIES = {
            {12L, 1, "餐饮", "an_canyin"}, {11L, 1, "交通", "an_jiaotong"},
            {10L, 1, "购物", "an_gouwu"}, {9L, 1, "日用", "an_riyong"},
            {8L, 1, "服饰", "an_fushi"}, {7L, 1, "娱乐", "an_yule"},
            {6L, 1, "住房", "an_zhufang"}, {5L, 1, "通讯", "an_tongxun"},
            {4L, 1, "医疗", "an_yiliao"}, {3L, 1, "教育", "an_jiaoyu"},
            {2L, 1, "人情", "an_renqing"}, {1L, 1, "其他", "an_qita"},
            {106L, 0, "工资", "an_gongzi"}, {105L, 0, "奖金", "an_jiangjin"},
            {104L, 0, "理财", "an_licai"}, {103L, 0, "兼职", "an_jianzhi"},
            {102L, 0, "红包", "an_hongbao"}, {101L, 0, "其他收入", "an_qitashouru"}};

    static final RoomDatabase.Callback SEED = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            for (Object[] book : BOOKS) {
                db.execSQL("INSERT OR IGNORE INTO `Book` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,NULL,?,?)",
                        new Object[]{book[0], book[1], 1, 1});
            }
            db.execSQL("INSERT OR IGNORE INTO `Pay_branch` (`id`,`icon`,`name`,`type`) VALUES (?,NULL,?,?)",
                    new Object[]{0L, "默认", 0});
            for (Object[] category : CATEGORIES) {
                db.execSQL("INSERT OR IGNORE INTO `Pay_category` (`id`,`type`,`name`,`icon`,`pid`,`score`) VALUES (?,?,?,?,?,?)",
                        new Object[]{category[0], category[1], category[2], category[3], 0, 1});
            }
            db.execSQL("INSERT OR IGNORE INTO `Notepad` (`id`,`name`,`icon`,`origin`,`score`) VALUES (?,?,NULL,?,?)",
                    new Object[]{400L, "默认记事本", 1, 1});
        }
    };
}
