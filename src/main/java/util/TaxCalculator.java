package util;

import com.garredor.mylife.models.personrate.PersonTaxBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;

/**
 * The personal income tax maths of the tax screens (rules in force since 2019: a 5000 starting
 * point, special additional deductions, the annual bonus taxed on its own).
 * <ul>
 * <li>Salary: the social insurance and housing fund are paid on a base kept within the city's
 * lower and upper limits (the salary itself, or the bases the user gives for a partial payment),
 * at TaxDetailBean's rates in percent; the month's tax is on salary - personal payments - starting
 * point - special deductions, by the monthly bands.</li>
 * <li>Annual bonus: the band is found by bonus / 12, the tax is bonus x rate - that band's quick
 * deduction.</li>
 * <li>Service pay (withholding): 800 off up to 4000, 20% off above; 20% up to 20000, 30% less 2000
 * up to 50000, 40% less 7000 above.</li>
 * </ul>
 */
public class TaxCalculator {

    /** Monthly bands: upper limits of taxable income, rates, quick deductions. */
    static final double[] MONTHLY_LIMITS = {3000, 12000, 25000, 35000, 55000, 80000, Double.MAX_VALUE};
    static final double[] MONTHLY_RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    static final double[] MONTHLY_DEDUCTIONS = {0, 210, 1410, 2660, 4410, 7160, 15160};

    /** Service-pay bands. */
    static final double[] SERVICE_LIMITS = {20000, 50000, Double.MAX_VALUE};
    static final double[] SERVICE_RATES = {0.20, 0.30, 0.40};
    static final double[] SERVICE_DEDUCTIONS = {0, 2000, 7000};

    private static TaxCalculator instance;

    public static TaxCalculator getInstance() {
        if (instance == null) {
            instance = new TaxCalculator();
        }
        return instance;
    }

    /** The band of an amount: the first whose upper limit it does not pass. */
    private static int band(double amount, double[] limits) {
        int i = 0;
        while (amount > limits[i]) {
            i++;
        }
        return i;
    }

    /** A month's tax on a taxable income (none at or below 0). */
    public double calculateMonthlyTax(double taxable) {
        if (taxable <= 0) {
            return 0;
        }
        int i = band(taxable, MONTHLY_LIMITS);
        return round(taxable * MONTHLY_RATES[i] - MONTHLY_DEDUCTIONS[i]);
    }

    public double calculateAnnualBonusTax(float bonus) {
        if (bonus <= 0) {
            return 0;
        }
        int i = band(bonus / 12.0, MONTHLY_LIMITS);
        return round(bonus * MONTHLY_RATES[i] - MONTHLY_DEDUCTIONS[i]);
    }

    public double calculateServiceRemunerationTax(float pay) {
        double taxable = pay <= 4000 ? pay - 800 : pay * 0.8;
        if (taxable <= 0) {
            return 0;
        }
        int i = band(taxable, SERVICE_LIMITS);
        return round(taxable * SERVICE_RATES[i] - SERVICE_DEDUCTIONS[i]);
    }

    /** Insurance and fund paid on the whole salary (within the limits). */
    public PersonTaxBean calculateFullPayment(float allPay, int startingPoint, int special, TaxDetailBean detail) {
        return calculate(allPay, allPay, allPay, startingPoint, special, detail);
    }

    /** Insurance and fund paid on the bases given (within the limits). */
    public PersonTaxBean calculatePartialPayment(float allPay, int socialSecurityBase, int providentFundBase,
                                                 int startingPoint, int special, TaxDetailBean detail) {
        return calculate(allPay, socialSecurityBase, providentFundBase, startingPoint, special, detail);
    }

    private PersonTaxBean calculate(double allPay, double socialSecurityBase, double providentFundBase,
                                    int startingPoint, int special, TaxDetailBean detail) {
        double ss = clamp(socialSecurityBase, detail.getMinSocialSecurityBase(), detail.getMaxSocialSecurityBase());
        double pf = clamp(providentFundBase, detail.getMinBaseOfProvidentFund(), detail.getMaxBaseOfProvidentFund());
        PersonTaxBean bean = new PersonTaxBean();

        double pension = part(ss, detail.getPersonPension());
        // The result screen reads the personal pension as personPension and the fund amounts as
        // *ProvidentFundPay: both names carry the amounts.
        bean.setPersonPesion(pension);
        bean.setPersonPension(pension);
        bean.setPersonMedical(part(ss, detail.getPersonMedical()));
        bean.setPersonUnemployment(part(ss, detail.getPersonUnemployment()));
        bean.setPersonInjuryOnTheJob(part(ss, detail.getPersonInjuryOnTheJob()));
        bean.setPersonBirth(part(ss, detail.getPersonBirth()));
        double personFund = part(pf, detail.getPersonProvidentFund());
        bean.setPersonProvidentFund(personFund);
        bean.setPersonProvidentFundPay(personFund);

        bean.setCompanyPension(part(ss, detail.getCompanyPension()));
        bean.setCompanyMedical(part(ss, detail.getCompanyMedical()));
        bean.setCompanyUnemployment(part(ss, detail.getCompanyUnemployment()));
        bean.setCompanyInjuryOnTheJob(part(ss, detail.getCompanyInjuryOnTheJob()));
        bean.setCompanyBirth(part(ss, detail.getCompanyBirth()));
        double companyFund = part(pf, detail.getCompanyProvidentFund());
        bean.setCompanyProvidentFund(companyFund);
        bean.setCompanyProvidentFundPay(companyFund);

        double personAll = round(pension + bean.getPersonMedical() + bean.getPersonUnemployment()
                + bean.getPersonInjuryOnTheJob() + bean.getPersonBirth() + personFund);
        double companyAll = round(bean.getCompanyPension() + bean.getCompanyMedical() + bean.getCompanyUnemployment()
                + bean.getCompanyInjuryOnTheJob() + bean.getCompanyBirth() + companyFund);
        bean.setPersonPayForAll(personAll);
        bean.setCompanyPayForAll(companyAll);

        double tax = calculateMonthlyTax(allPay - personAll - startingPoint - special);
        bean.setGrossPay(allPay);
        bean.setPersonTax(tax);
        bean.setPaidWages(round(allPay - personAll - tax));
        return bean;
    }

    private static double clamp(double base, double min, double max) {
        return Math.max(min, Math.min(max, base));
    }

    /** rate percent of base, to the fen. */
    private static double part(double base, float rate) {
        return round(base * rate / 100.0);
    }

    private static double round(double amount) {
        return Math.round(amount * 100.0) / 100.0;
    }
}
