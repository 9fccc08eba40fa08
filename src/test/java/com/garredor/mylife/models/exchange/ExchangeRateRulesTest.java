package com.garredor.mylife.models.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewmodels.ExchangeRatePresenter;

/** The conversion rules: the rates file's form, cross rates through the reference, the typed amount. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRateRulesTest {

    @Test
    public void theRatesFileSkipsCommentsAndLinesThatDoNotParse() {
        ExchangeRateTable table = ExchangeRateTable.parse("# comment\n\ndate,2024-01-02\n"
                + "cny,人民币,1\nUSD,美元,0.14\nEUR,欧元,abc\nGBP,英镑,0\nJPY,日元,-5\nHKD,港币\n"
                + "USD,美元,0.5\n AUD , 澳元 , 0.2 \n");
        assertEquals("2024-01-02", table.getDate());
        assertEquals("[CNY, USD, AUD]", table.getCodes().toString());
        assertEquals("澳元", table.nameOf("AUD"));
        assertFalse(table.has("EUR"));
        assertFalse(table.has("GBP"));
        // A code given twice keeps its first rate.
        assertEquals(0.14, table.exchange("CNY", "USD"), 1e-12);
    }

    @Test
    public void anyTwoCurrenciesConvertThroughTheReference() {
        ExchangeRateTable table = ExchangeRateTable.parse("CNY,人民币,1\nUSD,美元,0.125\nJPY,日元,20\n");
        assertEquals(160.0, table.exchange("USD", "JPY"), 1e-9);
        assertEquals(8.0, table.exchange("USD", "CNY"), 1e-9);
        assertEquals(1.0, table.exchange("JPY", "JPY"), 1e-12);
    }

    @Test
    public void theShippedRatesHoldTheDefaultSelection() {
        ExchangeRateTable table = ExchangeRateTable.load(RuntimeEnvironment.getApplication());
        assertFalse(table.getDate().isEmpty());
        for (String code : ExchangeRatePresenter.DEFAULT_SELECTION.split(",")) {
            assertTrue(code, table.has(code));
        }
        assertEquals(1.0, table.exchange("CNY", "CNY"), 0);
    }

    @Test
    public void theTypedAmountIsANumberOfZeroOrMore() {
        assertEquals(12.5, ExchangeRatePresenter.parseAmount(" 12.5 "), 0);
        assertEquals(0.0, ExchangeRatePresenter.parseAmount("0"), 0);
        assertNull(ExchangeRatePresenter.parseAmount(""));
        assertNull(ExchangeRatePresenter.parseAmount("1,5"));
        assertNull(ExchangeRatePresenter.parseAmount("-3"));
        assertNull(ExchangeRatePresenter.parseAmount("Infinity"));
        assertEquals("100", ExchangeRatePresenter.formatAmount(100.0));
        assertEquals("12.5", ExchangeRatePresenter.formatAmount(12.50));
        assertEquals("10000000", ExchangeRatePresenter.formatAmount(1e7));
    }
}
