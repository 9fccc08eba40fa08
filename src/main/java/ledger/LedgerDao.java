package ledger;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import app.ledger.model.Note;
import app.ledger2.LedgerRepository;
import app.network.TimeConfig;
import com.alrelio.lyracss.note.NoteMapper;
import com.alrelio.lyracss.sqlite.database.AppDatabase;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Calendar;
import java.util.Date;
import parser.ReminderParser;

/**
 * What the voice calculator's test and note phrases reach: the analysis of a spoken ledger entry
 * (完美测试 / 完美补充), an alarm (闹钟), and memos (备忘录: add, delete, change).
 *
 * The alarm is set in the system clock and the ledger analysis is the account book's speech parser's.
 * A memo is a note of the default notepad (the notes tool lists it). The voice calculator calls these
 * on the main thread and reads their results at once, so the database work runs on the io thread and
 * is waited for.
 */
public class LedgerDao {

    /** A spoken ledger entry taken apart, as the test phrases show it. */
    public interface Analysis {
        String DebugLast();

        String DebugType();

        String DebugCategory();

        String DebugMoney();

        String DebugDate();

        String DebugNote();
    }

    /**
     * The analysis of a new entry ("午饭三十元") by the account book's parser (app.parser.LedgerDao);
     * null when it cannot be analysed.
     */
    public static Analysis parseLedger(String text) {
        app.dao.BookDao book = text == null ? null : app.parser.LedgerDao.parse(text);
        if (book != null) {
            last = book;
        }
        return book;
    }

    /** The last entry analysed, which a supplement adds to. */
    private static app.dao.BookDao last;

    /**
     * The analysis of the last entry with the supplement said after it ("午饭三十元" then "昨天的"):
     * the two read as one sentence. Null when there is no last entry or it cannot be analysed.
     */
    public static Analysis parseLedgerSupplement(String text) {
        if (last == null || text == null) {
            return null;
        }
        return parseLedger(last.remark + "，" + text);
    }

    /** The new memo's id; below 0 when the text cannot be read, 0 when nothing was stored. */
    public static long addMemo(String text) {
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        Note memo = NoteMapper.newEntry(LedgerRepository.nextUniqueId(), NoteMapper.CATEGORY_NOTE,
                NoteMapper.DEFAULT_NOTEPAD, "", text.trim(), null, null, false, false, 0, -1L);
        try {
            return onIo(() -> AppDatabase.getInstance().noteDao().insert(memo));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The number of memos deleted. */
    public static int deleteMemo(long id) {
        return onIo(() -> AppDatabase.getInstance().noteDao().deleteById(id));
    }

    /** The number of memos changed. */
    public static int updateMemo(long id, String message, String title) {
        return onIo(() -> {
            Note memo = AppDatabase.getInstance().noteDao().getById(id);
            if (memo == null) {
                return 0;
            }
            memo.content = message;
            memo.title = title;
            return AppDatabase.getInstance().noteDao().update(memo);
        });
    }

    private static <T> T onIo(java.util.concurrent.Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Sets an alarm in the clock app for the time said ("七点半", "下午三点二十", "8:30"), read as a
     * reminder's is; the text is its label. False when no time is in the text or no clock app takes it.
     */
    public static boolean setAlarm(String text) {
        ReminderParser.Result said = ReminderParser.parse(text);
        Date date = said == null || said.dateText == null ? null : TimeConfig.getInstance().parseDate(said.dateText);
        if (date == null) {
            return false;
        }
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, time.get(Calendar.HOUR_OF_DAY))
                .putExtra(AlarmClock.EXTRA_MINUTES, time.get(Calendar.MINUTE))
                .putExtra(AlarmClock.EXTRA_MESSAGE, text.trim())
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
