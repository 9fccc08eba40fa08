package util;

/**
 * The car budget's figures: the costs every new car pays (purchase tax, vehicle and vessel tax,
 * compulsory insurance, plate fee), the commercial insurance premiums, and the loan's rate and
 * monthly payment. Amounts are whole yuan.
 */
public class PriceCalculator {

    private static PriceCalculator instance;

    /** The plate fee (上牌费), the same for every car. */
    public final int fixedFee = 500;

    public static PriceCalculator getInstance() {
        if (instance == null) {
            instance = new PriceCalculator();
        }
        return instance;
    }

    // ---- necessary costs ------------------------------------------------------------------------

    /**
     * Purchase tax: 10% of the price before the 13% VAT, price / 1.13 * 0.1 (150000 gives 13274).
     * The rate is the same for every displacement, so displacement does not change it.
     */
    public int getPurchaseTax(float price, float displacement) {
        return Math.round(price / 1.13f * 0.1f);
    }

    /**
     * The yearly vehicle and vessel tax of a passenger car by displacement in litres (a value
     * inside its band, e.g. 1.1 for "1.0-1.6L"): 300 up to 1.0L, 420 up to 1.6L, 480 up to 2.0L,
     * 900 up to 2.5L, 1920 up to 3.0L, 3480 up to 4.0L, 5280 above.
     */
    public int getVehicleAndVesselTax(float displacement) {
        if (displacement <= 1.0f) return 300;
        if (displacement <= 1.6f) return 420;
        if (displacement <= 2.0f) return 480;
        if (displacement <= 2.5f) return 900;
        if (displacement <= 3.0f) return 1920;
        if (displacement <= 4.0f) return 3480;
        return 5280;
    }

    /** The compulsory insurance (交强险) by seats: 950 under 6 seats, 1100 from 6. */
    public int getLicenseFee(int seats) {
        return seats < 6 ? 950 : 1100;
    }

    // ---- commercial insurance ---------------------------------------------------------------------

    /** Third-party liability for a cover (in yuan: 50000 ... 1000000) and seats (under 6, or 6 to 10). */
    public int getThirdPartPrice(int coverage, int seats) {
        boolean small = seats < 6;
        if (coverage <= 50000) return small ? 710 : 659;
        if (coverage <= 100000) return small ? 1026 : 928;
        if (coverage <= 200000) return small ? 1270 : 1131;
        if (coverage <= 300000) return small ? 1399 : 1244;
        if (coverage <= 500000) return small ? 1721 : 1507;
        return small ? 2242 : 1963;
    }

    /** Vehicle loss: a base by seats (459 under 6, 550 from 6) plus 1.088% of the price. */
    public int getVehicleLossPrice(float price, int seats) {
        return Math.round((seats < 6 ? 459 : 550) + price * 0.01088f);
    }

    /** No-fault liability: 20% of the third-party premium. */
    public int getNoLiabilityPrice(int thirdPartPrice) {
        return Math.round(thirdPartPrice * 0.2f);
    }

    /** Deductible waiver: 20% of the third-party and vehicle-loss premiums together. */
    public int getExcludingDeductiblePrice(int thirdPartPrice, int vehicleLossPrice) {
        return Math.round((thirdPartPrice + vehicleLossPrice) * 0.2f);
    }

    /** Theft: 102 plus 0.4505% of the price under 6 seats, 119 plus 0.374% from 6. */
    public int getWholeCarTheftRescuePrice(float price, int seats) {
        return seats < 6 ? Math.round(102 + price * 0.004505f) : Math.round(119 + price * 0.00374f);
    }

    /** Spontaneous combustion: 0.15% of the price. */
    public int getAutoignitionPrice(float price) {
        return Math.round(price * 0.0015f);
    }

    /** Glass breakage: 0.15% of the price for domestic glass, 0.25% for imported. */
    public int getGlassesPrice(boolean domestic, float price) {
        return Math.round(price * (domestic ? 0.0015f : 0.0025f));
    }

    /** Body scratches by cover: "2千" 400, "5千" 570, "1万" 760, "2万" 1140. */
    public int getBodyScratchPrice(String cover) {
        switch (yuan(cover)) {
            case 5000:
                return 570;
            case 10000:
                return 760;
            case 20000:
                return 1140;
            default:
                return 400;
        }
    }

    /** Engine water damage: 0.05% of the price. */
    public int getWadingPrice(float price) {
        return Math.round(price * 0.0005f);
    }

    /** Driver's seat liability: 41 per 10000 of cover ("1万" gives 41). */
    public int getDriverInCarPrice(String cover) {
        return yuan(cover) / 10000 * 41;
    }

    /** Passengers' liability: 26 per 10000 of cover for each of 4 seats ("1万" gives 104). */
    public int getPassengerInCarPrice(String cover) {
        return yuan(cover) / 10000 * 26 * 4;
    }

    /** A cover written "2千" or "1万" in yuan. */
    private static int yuan(String cover) {
        String number = NumberParser.extractNumber(cover);
        if (number.isEmpty()) {
            return 0;
        }
        int amount = (int) Float.parseFloat(number);
        return cover.contains("万") ? amount * 10000 : cover.contains("千") ? amount * 1000 : amount;
    }

    // ---- loan -------------------------------------------------------------------------------------

    /** The yearly rate of a car loan of this many years: 4.35% for 1 year, 4.75% up to 5, 4.90% beyond. */
    public double getLoanRate(int years) {
        if (years <= 1) return 0.0435;
        if (years <= 5) return 0.0475;
        return 0.049;
    }

    /**
     * The monthly payment of an equal-instalment loan of price less downPayment over years, at
     * yearRate: P r (1+r)^n / ((1+r)^n - 1) with r the monthly rate and n the months.
     */
    public double getMonthlyPayment(int years, float price, int downPayment, double yearRate) {
        double principal = price - downPayment;
        int months = years * 12;
        double r = yearRate / 12;
        if (r == 0) {
            return principal / months;
        }
        double growth = Math.pow(1 + r, months);
        return principal * r * growth / (growth - 1);
    }
}
