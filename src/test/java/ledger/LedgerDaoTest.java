package ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.AlarmClock;
import app.ledger.model.Note;
import com.alrelio.lyracss.note.NoteMapper;
import com.alrelio.lyracss.sqlite.database.AppDatabase;
import com.alrelio.lyracss.sqlite.database.TestDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice calculator's phrases: 闹钟 (the alarm it sets), 备忘录 (memos), 完美测试/完美补充 (ledger analysis). */
@RunWith(RobolectricTestRunner.class)
public class LedgerDaoTest {

    @Test
    public void theAlarmGoesToTheClockApp() {
        assertFalse(LedgerDao.setAlarm("七点半"));

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SET_ALARM), new android.content.pm.ResolveInfo() {{
                    activityInfo = new android.content.pm.ActivityInfo();
                    activityInfo.packageName = "com.example.clock";
                    activityInfo.name = "SetAlarm";
                }});
        assertTrue(LedgerDao.setAlarm("晚上九点吃药"));
        Intent alarm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals(21, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(0, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertEquals("晚上九点吃药", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        assertFalse(LedgerDao.setAlarm("吃药"));
    }

    @Test
    public void aMemoIsANoteOfTheDefaultNotepadThatCanBeChangedAndDeleted() {
        TestDatabase.fresh();
        assertTrue(LedgerDao.addMemo("  ") < 0);
        long id = LedgerDao.addMemo("买牛奶");
        assertTrue(id > 0);
        Note memo = TestDatabase.io(() -> AppDatabase.getInstance().noteDao().getById(id));
        assertEquals("买牛奶", memo.content);
        assertEquals(NoteMapper.DEFAULT_NOTEPAD, memo.pid);
        assertEquals(String.valueOf(NoteMapper.CATEGORY_NOTE), memo.category);

        assertEquals(1, LedgerDao.updateMemo(id, "修改消息", "修改标题"));
        assertEquals("修改标题", TestDatabase.io(() -> AppDatabase.getInstance().noteDao().getById(id)).title);
        assertEquals(0, LedgerDao.updateMemo(id + 1, "x", "y"));
        assertEquals(1, LedgerDao.deleteMemo(id));
        assertEquals(0, LedgerDao.deleteMemo(id));
    }

    @Test
    public void aSupplementIsReadWithTheLastEntry() {
        TestDatabase.fresh();
        assertNull(LedgerDao.parseLedgerSupplement("昨天的"));
        LedgerDao.Analysis entry = LedgerDao.parseLedger("午饭三十元");
        assertEquals("金额：30.0", entry.DebugMoney());
        assertEquals("日期：今天", entry.DebugDate());
        LedgerDao.Analysis supplemented = LedgerDao.parseLedgerSupplement("昨天的");
        assertEquals("金额：30.0", supplemented.DebugMoney());
        assertFalse("日期：今天".equals(supplemented.DebugDate()));
    }
}
