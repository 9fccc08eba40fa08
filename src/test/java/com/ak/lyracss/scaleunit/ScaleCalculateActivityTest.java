/*
 * Drives ScaleCalculateActivity under Robolectric. open starts it with the page's ordinal in the
 * SCALEPAGETYPE extra; type and select change a field and then run the main looper, so the
 * listeners have updated the result views before they are read. One test goes through the
 * shoe-size page's men's and women's sizes, its size picker, its help dialog and its back button;
 * the other feeds a height to the body-measure page and picks a band, a cup and a size.
 */
package com.ak.lyracss.scaleunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import settings.AppSettings;

/** The unit tools: the grid's shoe-size and body-measure pages. */
@RunWith(RobolectricTestRunner.class)
public class ScaleCalculateActivityTest {

    private ScaleCalculateActivity activity;

    private void open(ScaleCalculateActivity.PageType page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScaleCalculateActivity.class)
                .putExtra("SCALEPAGETYPE", page.ordinal());
        activity = Robolectric.buildActivity(ScaleCalculateActivity.class, intent).setup().get();
        // Runs the work that was posted during setup before any view is read.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
        ShadowLooper.idleMainLooper();
    }

    private void select(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shoeSizePageConvertsAFootLengthAndGoesBackToTheGrid() {
        open(ScaleCalculateActivity.PageType.SHOESIZE);
        assertEquals("鞋码换算", text(R.id.titleTv));

        // A foot length of 250 mm: the new Chinese size is the length in mm, and the Japanese size
        // is the length in cm.
        type(R.id.jiaochangshuru, "250");
        assertEquals("鞋码为:7", text(R.id.meiguoxiemashuru));
        assertEquals("鞋码为:6.5", text(R.id.yingguoxiemashuru));
        assertEquals("鞋码为:25", text(R.id.ribenxiemashuru));
        assertEquals("鞋码为:250", text(R.id.zhongguoxinxiemashuru));
        assertEquals("鞋码为:40", text(R.id.zhongguojiuxiemashuru));
        assertEquals("鞋码为:41", text(R.id.ouzhouxiemashuru));
        type(R.id.jiaochangshuru, "285");
        // 285 mm is beyond the men's table, so a result shows the out-of-range text instead of a
        // size.
        assertEquals("超出范围", text(R.id.meiguoxiemashuru));

        // Women's sizes: the same 250 mm is row 6 of 220-260.
        activity.findViewById(R.id.woman).performClick();
        // Switching to women's resets the EU result to the prompt and shows the women's range
        // text.
        assertEquals("请选择", text(R.id.ouzhouxiemashuru));
        assertEquals(activity.getString(R.string.ouzhouxiemafanweinv), text(R.id.ouzhouxiemafanwei));
        type(R.id.jiaochangshuru, "250");
        assertEquals("鞋码为:8", text(R.id.meiguoxiemashuru));
        assertEquals("鞋码为:41", text(R.id.ouzhouxiemashuru));

        // Picking a size in one standard shows the others: EU 38 is the women's 235 mm row.
        activity.findViewById(R.id.ouzhouxiemalayout).performClick();
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // The label is checked first, so that clicking item 3 picks EU 38 and nothing else.
        assertEquals("38", sizes.getListView().getAdapter().getItem(3).toString());
        shadowOf(sizes).clickOnItem(3);
        assertEquals("鞋码为:6.5", text(R.id.meiguoxiemashuru));
        assertEquals("鞋码为:235", text(R.id.zhongguoxinxiemashuru));
        // The foot length of the picked size shows as the field's hint; the field's text is left
        // as it is.
        assertEquals("235", ((EditText) activity.findViewById(R.id.jiaochangshuru)).getHint().toString());

        activity.findViewById(R.id.fangliangshuoming).performClick();
        assertEquals(activity.getString(R.string.fangliangshuomingmessage),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        activity.findViewById(R.id.mReturntoMainpage).performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bodyMeasurePageEstimatesFromHeightAndShowsSizes() {
        open(ScaleCalculateActivity.PageType.WEIDU);
        assertEquals("三围换算", text(R.id.titleTv));

        type(R.id.et1, "160");
        // A height of 160 cm gives the weight and the three measures shown.
        assertEquals("48公斤", text(R.id.daijisuan1));
        assertEquals("85厘米", text(R.id.daijisuan2));
        assertEquals("59厘米", text(R.id.daijisuan3));
        assertEquals("86厘米", text(R.id.daijisuan4));
        type(R.id.et1, "250");
        // A height of 250 cm gives the out-of-range text.
        assertEquals("超出范围啦", text(R.id.daijisuan1));

        // Band 75, cup C.
        select(R.id.spinner1, 1);
        select(R.id.spinner2, 2);
        // The band range, the cup difference of 15 cm, and 75 + 15 = 90 cm for the bust.
        assertEquals("73-77厘米", text(R.id.daijisuan7));
        assertEquals("15厘米", text(R.id.daijisuan8));
        assertEquals("90厘米", text(R.id.daijisuan9));
        assertEquals("34C", text(R.id.daijisuan10));
        // The labels and the picked items read in the theme's text colour (the spinner makes its item anew).
        int themeText = AppSettings.Companion.getInstance().getPrimaryTextColor().getValue();
        assertEquals(themeText, ((TextView) activity.findViewById(R.id.daijisuan10)).getCurrentTextColor());
        // The selected view is read after select, because the spinner makes its item view again
        // when the selection changes.
        assertEquals(themeText, ((TextView) ((Spinner) activity.findViewById(R.id.spinner2)).getSelectedView()).getCurrentTextColor());

        // XL: waist 2.5-2.7 尺, hips 2.9-3.1 尺 (the upper bound in another 尺 than the lower).
        select(R.id.spinner3, 4);
        // Each 尺 is shown as 33.33 cm: 2.5 × 33.33 = 83.325, which shows as 83.33, and 2.7 gives
        // 89.99; for the hips, 2.9 and 3.1 give 96.66 and 103.32.
        assertEquals("2尺5寸到2尺7寸     83.33厘米-89.99厘米", text(R.id.daijisuan11));
        assertEquals("2尺9寸到3尺1寸     96.66厘米-103.32厘米", text(R.id.daijisuan12));
    }
}
