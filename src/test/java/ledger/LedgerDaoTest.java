package ledger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.AlarmClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice calculator's 闹钟 phrase: the time it reads and the alarm it sets. */
@RunWith(RobolectricTestRunner.class)
public class LedgerDaoTest {

    @Test
    public void timesAreReadWithThePartOfTheDay() {
        assertArrayEquals(new int[]{7, 30}, LedgerDao.parseTime("七点半起床"));
        assertArrayEquals(new int[]{15, 20}, LedgerDao.parseTime("下午三点二十分开会"));
        assertArrayEquals(new int[]{8, 5}, LedgerDao.parseTime("8:05"));
        assertArrayEquals(new int[]{12, 0}, LedgerDao.parseTime("中午十二点"));
        assertNull(LedgerDao.parseTime("明天开会"));
        assertNull(LedgerDao.parseTime("三点七十"));
    }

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
}
