/*
 * Builds the SQLite schema that AppDatabase declares and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate. A new file gets every CREATE_SQL statement plus Room's identity
 * row, and then the registered callbacks run, AppDatabase's seed among them. Each open turns on
 * foreign keys and starts the invalidation tracker over TABLES. TABLES, in child-before-parent
 * order, also drives drops and clearAllTables, and each DAO getter builds its impl once per
 * database instance and shares it after that.
 */
package com.alrelio.lyracss.sqlite.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.AccountDao;
import app.data.AccountDaoImpl;
import app.data.BookDao;
import app.data.BookDaoImpl;
import app.data.HistoryDao;
import app.data.HistoryDaoImpl;
import app.data.NoteDao;
import app.data.NoteDaoImpl;
import app.data.NotepadDao;
import app.data.NotepadDaoImpl;
import app.data.PayBranchDao;
import app.data.PayBranchDaoImpl;
import app.data.PayCategoryDao;
import app.data.PayCategoryDaoImpl;

/**
 * What Room's processor would generate for AppDatabase, by hand: Room.databaseBuilder finds this
 * class by its name. The tables take their column names from the hand-kept DAO impls (Book's
 * remark is column icon, History's title is column content, Note's content is column cotent ...),
 * with the entities' keys, indices and foreign keys; onOpen turns foreign keys on, so deleting a
 * book deletes its bills and a category that bills use cannot be deleted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO set under the lock in its getter is seen whole by threads that read it
  // without the lock.
  private volatile AccountDao _accountDao;

  private volatile BookDao _bookDao;

  private volatile HistoryDao _historyDao;

  private volatile NoteDao _noteDao;

  private volatile NotepadDao _notepadDao;

  private volatile PayBranchDao _payBranchDao;

  private volatile PayCategoryDao _payCategoryDao;

  // Run in this order by createAllTables; IF NOT EXISTS lets a rerun skip tables and indices that
  // exist. Category pid defaults to 0 with ON DELETE SET DEFAULT, so deleting branch 5 moves its
  // categories to branch 0, which must exist for the foreign key to hold; deleting a notepad
  // deletes its notes.
  static final String[] CREATE_SQL = {
      "CREATE TABLE IF NOT EXISTS `Book` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `origin` INTEGER NOT NULL, `score` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_Book_name` ON `Book` (`name`)",
      "CREATE TABLE IF NOT EXISTS `Pay_branch` (`id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_Pay_branch_name` ON `Pay_branch` (`name`)",
      "CREATE TABLE IF NOT EXISTS `Pay_category` (`id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `pid` INTEGER NOT NULL DEFAULT 0, `score` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `Pay_branch`(`id`) ON UPDATE NO ACTION ON DELETE SET DEFAULT )",
      "CREATE INDEX IF NOT EXISTS `index_Pay_category_pid` ON `Pay_category` (`pid`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_Pay_category_name` ON `Pay_category` (`name`)",
      "CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `price` REAL NOT NULL, `content` TEXT, `image` TEXT, `bid` INTEGER NOT NULL, `tid` INTEGER NOT NULL, `sdate` TEXT, `dateMonth` INTEGER NOT NULL, `dateDay` INTEGER NOT NULL, `eid` INTEGER NOT NULL, `payment` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`bid`) REFERENCES `Book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tid`) REFERENCES `Pay_category`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )",
      "CREATE INDEX IF NOT EXISTS `index_Account_eid` ON `Account` (`eid`)",
      "CREATE INDEX IF NOT EXISTS `index_Account_tid` ON `Account` (`tid`)",
      "CREATE INDEX IF NOT EXISTS `index_Account_bid_tid` ON `Account` (`bid`, `tid`)",
      "CREATE INDEX IF NOT EXISTS `index_Account_bid_date` ON `Account` (`bid`, `date`)",
      "CREATE TABLE IF NOT EXISTS `Notepad` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `origin` INTEGER NOT NULL, `score` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_Notepad_name` ON `Notepad` (`name`)",
      "CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER NOT NULL, `dt_start` INTEGER, `dt_schedule` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `category` TEXT, `place` TEXT, `cotent` TEXT, `note` TEXT, `url` TEXT, `title` TEXT, `repeatFlag` INTEGER NOT NULL DEFAULT 0, `remindFlag` INTEGER NOT NULL DEFAULT 0, `lockFlag` INTEGER NOT NULL DEFAULT 0, `archiveFlag` INTEGER NOT NULL DEFAULT 0, `reminderTime` INTEGER NOT NULL DEFAULT 0, `scheduled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`pid`) REFERENCES `Notepad`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_Note_scheduled` ON `Note` (`scheduled`)",
      "CREATE INDEX IF NOT EXISTS `index_Note_pid_dt_start` ON `Note` (`pid`, `dt_start`)",
      "CREATE INDEX IF NOT EXISTS `index_Note_dt_start` ON `Note` (`dt_start`)",
      "CREATE INDEX IF NOT EXISTS `index_Note_pid_category_dt_start` ON `Note` (`pid`, `category`, `dt_start`)",
      "CREATE INDEX IF NOT EXISTS `index_Note_pid_category_dt_schedule` ON `Note` (`pid`, `category`, `dt_schedule`)",
      "CREATE INDEX IF NOT EXISTS `index_Note_category_dt_start` ON `Note` (`category`, `dt_start`)",
      "CREATE INDEX IF NOT EXISTS `index_Note_category_dt_schedule` ON `Note` (`category`, `dt_schedule`)",
      "CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER NOT NULL, `content` TEXT, `formula` TEXT, `result` TEXT, `which` INTEGER NOT NULL, PRIMARY KEY(`id`))"};

  /** Children before parents, for drops and clears. */
  static final String[] TABLES = {"Account", "Note", "Pay_category", "Pay_branch", "Book", "Notepad", "History"};

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here matches the @Database version; the two hash strings after the delegate must
    // equal the hash written to room_master_table, or Room refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called by Room on a fresh file, and after dropAllTables in a destructive migration.
        for (String sql : CREATE_SQL) {
          db.execSQL(sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room checks on each later open; 'angketools-1' has
        // to stay in step with the constructor's hash strings.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'angketools-1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops follow TABLES, so Account and Note go before the Book, Pay_category and Notepad
        // rows they refer to.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Lets registered callbacks react to the wipe once the tables are gone.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file; this is where AppDatabase's SEED inserts the
        // default book, branch 0, the built-in categories and notepad 400.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that tells observers of the TABLES list when rows change.
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Always passes, because the stored schema is never compared with the entities; a column
        // renamed in a DAO impl but not in CREATE_SQL fails only when a query runs.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "angketools-1", "angketools-1");
    // The file name comes from config.name, which AppDatabase.getInstance sets to NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, hence the empty maps; a new table must be added to
    // TABLES as well as to CREATE_SQL for its changes to be tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the builder in AppDatabase.getInstance does not allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to the commit, so a delete cannot fail on a row whose parent or
      // child is removed later in the loop.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, committed or not, to copy the WAL back into the main
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while the caller still has one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO interface with the converter classes its impl reports through
    // getRequiredConverters, for Room's converter lookup.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotepadDao.class, NotepadDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PayBranchDao.class, PayBranchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PayCategoryDao.class, PayCategoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This single schema version has no auto-migration specs and no auto-migrations, so both
    // methods return empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public AccountDao accountDao() {
    // Double-checked creation: the unlocked read serves every call after the first, and the second
    // check under the lock stops two threads from each building an impl.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDaoImpl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDaoImpl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public NotepadDao notepadDao() {
    if (_notepadDao != null) {
      return _notepadDao;
    } else {
      synchronized(this) {
        if(_notepadDao == null) {
          _notepadDao = new NotepadDaoImpl(this);
        }
        return _notepadDao;
      }
    }
  }

  @Override
  public PayBranchDao payBranchDao() {
    if (_payBranchDao != null) {
      return _payBranchDao;
    } else {
      synchronized(this) {
        if(_payBranchDao == null) {
          _payBranchDao = new PayBranchDaoImpl(this);
        }
        return _payBranchDao;
      }
    }
  }

  @Override
  public PayCategoryDao payCategoryDao() {
    // Same pattern as the getters above, so each of the seven DAOs is built at most once per
    // database instance.
    if (_payCategoryDao != null) {
      return _payCategoryDao;
    } else {
      synchronized(this) {
        if(_payCategoryDao == null) {
          _payCategoryDao = new PayCategoryDaoImpl(this);
        }
        return _payCategoryDao;
      }
    }
  }
}
