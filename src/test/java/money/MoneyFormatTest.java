/*
 * Pins the money strings that the statistics show. format2 writes the symbol, then any minus, with
 * thousands grouped and two decimals. formatSigned writes the sign first, a space after the
 * symbol, and a plus only above zero.
 */
package money;

import static org.junit.Assert.assertEquals;

import app.currency.CurrencyUnit;
import org.junit.Test;

/** The amounts that the account book's statistics show. */
public class MoneyFormatTest {
    @Test
    public void format2PutsTheSignBeforeTheAmountAndGroupsThousands() {
        assertEquals("¥1,234.50", MoneyFormat.format2(1234.5f, CurrencyUnit.RMB));
        assertEquals("€-5.00", MoneyFormat.format2(-5f, CurrencyUnit.EURO));
        // A tiny negative rounds to zero and loses its minus sign.
        assertEquals("$0.00", MoneyFormat.format2(-0.001f, CurrencyUnit.DOLLAR));
    }

    @Test
    public void formatSignedShowsPlusForIncomeAndNoSignForZero() {
        assertEquals("+¥ 12.30", MoneyFormat.formatSigned(12.3f, CurrencyUnit.RMB));
        assertEquals("-$ 1,234.50", MoneyFormat.formatSigned(-1234.5f, CurrencyUnit.DOLLAR));
        assertEquals("¥ 0.00", MoneyFormat.formatSigned(0f, CurrencyUnit.RMB));
    }
}
