/*
 * Runs the currency tool inside the real main screen and checks what its list of selected
 * currencies shows. Before each test a saved preference names the currency tool as the last one
 * used, and openTool then expects a fresh MainActivity to host the fragment tagged CURRENCYCALC.
 * The helpers lay the list out at 1080 pixels wide and read each row's code and converted amount.
 * Amounts are typed through the dialog behind the amount button. Further tests delete a row by
 * swiping it, add a currency picked from the full-list screen, and call the presenter's parsing
 * and formatting directly.
 */
package com.garredor.mylife.views.exchangerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.angketools.MainActivity;
import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.SlideRecyclerView;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.AdConfig;
import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;
import prefs.PreferenceStore;
import viewmodels.AllExchangeRateViewModel;
import viewmodels.ExchangeRatePresenter;

/**
 * The currency tool (CURRENCYCALC) in the real main screen, with the rates shipped in
 * assets/exchange_rates.csv (1 CNY buys 0.1376 USD, 0.1284 EUR, 22.13 JPY, 1.0745 HKD, 0.1086 GBP,
 * 190.2 KRW) and the default selection CNY (base), USD, EUR, JPY, HKD, GBP.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRateToolTest {

    private MainActivity main;
    private MySelectedExchangeRateFragment fragment;

    @Before
    public void selectTool() {
        // Written before any activity starts, so the main screen built in openTool reads it on
        // creation.
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag", AdConfig.ToolKind.CURRENCYCALC.ordinal());
    }

    private void openTool() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work so the fragment has been added before it is looked up.
        ShadowLooper.idleMainLooper();
        fragment = (MySelectedExchangeRateFragment) main.getSupportFragmentManager().findFragmentByTag("CURRENCYCALC");
        assertNotNull(fragment);
    }

    private static void layout(View view) {
        layout(view, 1920);
    }

    private static void layout(View view, int height) {
        // Measures exactly 1080 by height pixels and lays out at the origin, so the RecyclerView
        // binds its visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The rows of the selected list: code to converted amount, in the list's order. */
    private Map<String, String> rows() {
        // Flushes pending updates before laying out, so the rows reflect the last change.
        ShadowLooper.idleMainLooper();
        layout(fragment.rateList);
        // A LinkedHashMap keeps list order, which the tests compare through keySet strings.
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < fragment.rateList.getChildCount(); i++) {
            View row = fragment.rateList.getChildAt(i);
            rows.put(text(row, R.id.selected_country_name), text(row, R.id.quantity_of_money));
        }
        return rows;
    }

    private View row(String code) {
        // Called only for its side effect of idling and laying out the list, so the children
        // scanned below are current.
        rows();
        for (int i = 0; i < fragment.rateList.getChildCount(); i++) {
            View row = fragment.rateList.getChildAt(i);
            if (code.equals(text(row, R.id.selected_country_name))) return row;
        }
        // Fails when no laid-out row has that code.
        throw new AssertionError("no row " + code);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void typeAmount(String amount) {
        fragment.getView().findViewById(R.id.amount_button).performClick();
        // The amount button opens an AlertDialog whose view is the EditText typed into; the
        // positive button applies the amount.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAmountOfTheBaseConvertsIntoTheOtherCurrencies() {
        openTool();
        typeAmount("200");
        assertEquals("CNY", fragment.titleText.getText().toString());
        assertEquals("200", fragment.amountText.getText().toString());
        Map<String, String> rows = rows();
        // The base CNY appears in the title, not as a row.
        assertEquals("[USD, EUR, JPY, HKD, GBP]", rows.keySet().toString());
        // 200 x 0.1376 = 27.52; likewise EUR 25.68, JPY 4426.00, HKD 214.90 and GBP 21.72, each
        // shown with two decimals.
        assertEquals("27.52", rows.get("USD"));
        assertEquals("25.68", rows.get("EUR"));
        assertEquals("4426.00", rows.get("JPY"));
        assertEquals("214.90", rows.get("HKD"));
        assertEquals("21.72", rows.get("GBP"));
    }

    @Test
    public void choosingARowMakesItTheBase() {
        openTool();
        row("USD").performClick();
        assertEquals("USD", fragment.titleText.getText().toString());
        assertEquals("美元", fragment.labelText.getText().toString());
        Map<String, String> rows = rows();
        // The old base heads the list; 100 USD = 100 / 0.1376 CNY, 100 * 0.1284 / 0.1376 EUR.
        assertEquals("[CNY, EUR, JPY, HKD, GBP]", rows.keySet().toString());
        // 726.744 is shown as 726.74, and 93.314 as 93.31, using the default amount of 100.
        assertEquals("726.74", rows.get("CNY"));
        assertEquals("93.31", rows.get("EUR"));
    }

    @Test
    public void aCurrencyRemovedBySwipeAndDeleteIsGoneAfterARestart() {
        openTool();
        View eur = row("EUR");
        SlideRecyclerView list = fragment.rateList;
        // Vertical middle of the EUR row, kept fixed so the gesture is purely horizontal.
        int y = eur.getTop() + eur.getHeight() / 2;
        long down = SystemClock.uptimeMillis();
        // Eleven x positions stepping left by 20 px from 600 to 400; the events are sent 20 ms
        // apart.
        int[] xs = {600, 580, 560, 540, 520, 500, 480, 460, 440, 420, 400};
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * xs.length, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
        // The swipe slid the row left, uncovering the delete button.
        View delete = eur.findViewById(R.id.txt_delete);
        assertTrue(((ViewGroup) eur).getScrollX() > 0);
        delete.performClick();
        // The removal shows in the list at once.
        assertFalse(rows().containsKey("EUR"));

        // Finishing and opening a new main screen checks that the removal was saved, not only
        // dropped from the adapter.
        main.finish();
        openTool();
        assertEquals("[USD, JPY, HKD, GBP]", rows().keySet().toString());
    }

    @Test
    public void aCurrencyChosenInTheFullListJoinsTheSelection() {
        openTool();
        // The right title text starts the full currency list for a result.
        fragment.getView().findViewById(R.id.right_text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AllExchangeRateListActivity.class.getName(), request.intent.getComponent().getClassName());

        AllExchangeRateListActivity all = Robolectric.buildActivity(AllExchangeRateListActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        View content = all.findViewById(android.R.id.content);
        // Lays out the full list only 800 px high, so part of it is off screen and jumping to a
        // letter has to scroll.
        layout(content, 800);
        ZzRecyclerView list = all.findViewById(R.id.contact_list);
        ZzLetterSideBar sidebar = all.findViewById(R.id.letter_side_bar);
        // The bitmap takes the bar's laid-out size, so the layout above must come first;
        // Bitmap.createBitmap rejects a zero width or height.
        sidebar.draw(new Canvas(Bitmap.createBitmap(sidebar.getWidth(), sidebar.getHeight(), Bitmap.Config.ARGB_8888)));

        // Touching H on the index bar scrolls the list to the first currency under H.
        float rowHeight = sidebar.getHeight() / (float) ZzLetterSideBar.letters.length;
        // 7.5 slot heights down is the middle of the slot at index 7, which the test expects to be
        // H.
        float y = rowHeight * 7.5f;
        long now = SystemClock.uptimeMillis();
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        // While the bar is pressed, the overlay text shows the touched letter.
        assertEquals("H", ((TextView) all.findViewById(R.id.tv_dialog)).getText().toString());
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // Lays out again so the scroll caused by the letter reaches the visible children.
        layout(content, 800);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(
                ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("HKD", text(first.itemView, R.id.country_name));
        assertEquals("H", text(first.itemView, R.id.tv_sort_letter));

        View krw = null;
        // Scans only laid-out rows, so KRW has to be on screen after the jump to H.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView code = list.getChildAt(i).findViewById(R.id.country_name);
            if (code != null && "KRW".contentEquals(code.getText())) krw = list.getChildAt(i);
        }
        assertNotNull(krw);
        krw.performClick();
        assertTrue(all.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(all).getResultCode());
        Intent answer = shadowOf(all).getResultIntent();
        // The chosen code comes back under CURRENCY_CODE together with RESULT_OK.
        assertEquals("KRW", answer.getStringExtra(AllExchangeRateViewModel.CURRENCY_CODE));

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, answer);
        Map<String, String> rows = rows();
        assertEquals("[USD, EUR, JPY, HKD, GBP, KRW]", rows.keySet().toString());
        // KRW joins at the end of the list: the default 100 CNY x 190.2 = 19020.00.
        assertEquals("19020.00", rows.get("KRW"));
    }

    @Test
    public void anInvalidAmountKeepsTheLastOne() {
        openTool();
        typeAmount("abc");
        // abc does not parse, so the amount stays at the default 100 and USD stays 100 x 0.1376 =
        // 13.76.
        assertEquals("100", fragment.amountText.getText().toString());
        assertEquals("13.76", rows().get("USD"));
    }

    @Test
    public void theTypedAmountIsANumberOfZeroOrMore() {
        // parseAmount trims spaces and accepts zero, but returns null for empty text, a decimal
        // comma, a negative number or Infinity.
        assertEquals(12.5, ExchangeRatePresenter.parseAmount(" 12.5 "), 0);
        assertEquals(0.0, ExchangeRatePresenter.parseAmount("0"), 0);
        assertNull(ExchangeRatePresenter.parseAmount(""));
        assertNull(ExchangeRatePresenter.parseAmount("1,5"));
        assertNull(ExchangeRatePresenter.parseAmount("-3"));
        assertNull(ExchangeRatePresenter.parseAmount("Infinity"));
        // formatAmount drops a zero fraction and trailing zeros, and writes 1e7 in plain digits
        // instead of exponent form.
        assertEquals("100", ExchangeRatePresenter.formatAmount(100.0));
        assertEquals("12.5", ExchangeRatePresenter.formatAmount(12.50));
        assertEquals("10000000", ExchangeRatePresenter.formatAmount(1e7));
    }

    @Test
    public void exchangeRateActivityHostsTheToolAndAddsAChosenCurrencyOnce() {
        ExchangeRateActivity host = Robolectric.buildActivity(ExchangeRateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // In this host the fragment sits in the R.id.fragment_area container, so it is found by
        // id, not by tag.
        fragment = (MySelectedExchangeRateFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_area);
        fragment.getView().findViewById(R.id.right_text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The host also hands every result to the fragment itself, so the fragment hears it twice.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(AllExchangeRateViewModel.CURRENCY_CODE, "KRW"));
        // KRW appears once although the result reaches the fragment twice.
        assertEquals("[USD, EUR, JPY, HKD, GBP, KRW]", rows().keySet().toString());
    }
}
