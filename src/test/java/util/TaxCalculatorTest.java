/*
 * Pins TaxCalculator at the edges of its bands: monthly salary tax, bonus tax taken in the band of
 * a twelfth of the bonus, and service pay tax after its 800 or 20% deduction. It also checks
 * contributions whose bases are held between a floor and a cap. Each expected tax is the amount
 * times its band's rate less a quick deduction.
 */
package util;

import static org.junit.Assert.assertEquals;

import com.garredor.mylife.models.personrate.PersonTaxBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;

import org.junit.Test;

/** The tax bands at their edges, and the bases kept within the limits. */
public class TaxCalculatorTest {

    private final TaxCalculator calculator = TaxCalculator.getInstance();

    @Test
    public void monthlyBandsChangeRateAboveEachLimit() {
        assertEquals(0, calculator.calculateMonthlyTax(0), 0);
        assertEquals(0, calculator.calculateMonthlyTax(-500), 0);
        assertEquals(90, calculator.calculateMonthlyTax(3000), 1e-9);
        // 3001 falls in the 10% band: 300.1 - 210 = 90.1. At 3000 both bands give 90, so the
        // deduction keeps the tax continuous.
        assertEquals(90.1, calculator.calculateMonthlyTax(3001), 1e-9);
        assertEquals(990, calculator.calculateMonthlyTax(12000), 1e-9);
        assertEquals(990.2, calculator.calculateMonthlyTax(12001), 1e-9);
        assertEquals(3590, calculator.calculateMonthlyTax(25000), 1e-9);
        assertEquals(6090, calculator.calculateMonthlyTax(35000), 1e-9);
        assertEquals(12090, calculator.calculateMonthlyTax(55000), 1e-9);
        assertEquals(20840, calculator.calculateMonthlyTax(80000), 1e-9);
        // 80001 at 45% less 15160 is 20840.45, just above the 35% band's 20840.
        assertEquals(20840.45, calculator.calculateMonthlyTax(80001), 1e-9);
    }

    @Test
    public void annualBonusTakesTheBandOfItsTwelfthOnTheWholeBonus() {
        assertEquals(0, calculator.calculateAnnualBonusTax(0), 0);
        assertEquals(1080, calculator.calculateAnnualBonusTax(36000), 1e-9);
        // One yuan a month over 3000: 10% of all of it less 210.
        assertEquals(3391.2, calculator.calculateAnnualBonusTax(36012), 1e-9);
        assertEquals(14190, calculator.calculateAnnualBonusTax(144000), 1e-9);
        // 144012 / 12 = 12001 takes the 20% band: 28802.4 - 1410 = 27392.4. That is over 13000
        // more for 12 yuan, since the whole bonus takes the rate.
        assertEquals(27392.4, calculator.calculateAnnualBonusTax(144012), 1e-9);
        assertEquals(1080000 * 0.45 - 15160, calculator.calculateAnnualBonusTax(1080000), 1e-6);
    }

    @Test
    public void servicePayDeducts800UpTo4000And20PercentAbove() {
        assertEquals(0, calculator.calculateServiceRemunerationTax(800), 0);
        assertEquals(0, calculator.calculateServiceRemunerationTax(500), 0);
        assertEquals(640, calculator.calculateServiceRemunerationTax(4000), 1e-9);
        // Above 4000 a fifth is deducted: 4001 * 0.8 = 3200.8, which at 20% gives 640.16.
        assertEquals(640.16, calculator.calculateServiceRemunerationTax(4001), 1e-9);
        // Taxable 20000 (pay 25000): 20%; above it 30% less 2000; above 50000 40% less 7000.
        assertEquals(4000, calculator.calculateServiceRemunerationTax(25000), 1e-9);
        assertEquals(4000.6, calculator.calculateServiceRemunerationTax(25002.5f), 1e-9);
        assertEquals(13000, calculator.calculateServiceRemunerationTax(62500), 1e-9);
        // 62501.25 * 0.8 = 50001, which at 40% less 7000 gives 13000.4.
        assertEquals(13000.4, calculator.calculateServiceRemunerationTax(62501.25f), 1e-9);
    }

    @Test
    public void basesStayWithinTheLimits() {
        TaxDetailBean rates = new TaxDetailBean();
        // A 30000 salary: insurance on 16179 at most, the fund on 21498 at most.
        PersonTaxBean high = calculator.calculateFullPayment(30000, 5000, 0, rates);
        // 16179 * 8% = 1294.32 and 21498 * 5% = 1074.9, so the default TaxDetailBean gives the
        // person these rates. 2588.64 is 16% of 16179 for the company.
        assertEquals(1294.32, high.getPersonPension(), 1e-9);
        assertEquals(1074.9, high.getPersonProvidentFundPay(), 1e-9);
        assertEquals(2588.64, high.getCompanyPension(), 1e-9);
        // A 1500 salary: on 2697 and 1780 at least; no tax below the starting point.
        PersonTaxBean low = calculator.calculateFullPayment(1500, 5000, 0, rates);
        assertEquals(215.76, low.getPersonPension(), 1e-9);
        assertEquals(89, low.getPersonProvidentFundPay(), 1e-9);
        assertEquals(0, low.getPersonTax(), 0);
        // With no tax, the wage paid is the salary less every personal contribution.
        assertEquals(1500 - low.getPersonPayForAll(), low.getPaidWages(), 1e-9);
        // Partial payment takes the given bases, within the same limits.
        PersonTaxBean partial = calculator.calculatePartialPayment(10000, 5000, 30000, 5000, 1000, rates);
        assertEquals(400, partial.getPersonPension(), 1e-9);
        assertEquals(1074.9, partial.getPersonProvidentFund(), 1e-9);
        // 10000 - (400 + 100 + 20 + 1074.9) - 5000 - 1000 = 2405.1 at 3%.
        assertEquals(72.15, partial.getPersonTax(), 1e-9);
    }
}
