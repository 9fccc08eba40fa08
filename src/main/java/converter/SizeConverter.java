package converter;

/**
 * Shoe sizes by foot length, men's (gender 1: 240-280 mm) and women's (gender 2: 220-260 mm), in
 * nine 5 mm rows. Each row holds, by index: 0 US, 1 UK, 2 Japanese (cm), 3 new Chinese (mm),
 * 4 old Chinese, 5 foot length (mm), 6 European.
 */
public class SizeConverter {

    public static final int US = 0, UK = 1, JP = 2, CN_NEW = 3, CN_OLD = 4, FOOT = 5, EU = 6;

    private static final String[][] MEN = {
            {"6", "5.5", "24", "240", "38", "240", "39"},
            {"6.5", "6", "24.5", "245", "39", "245", "40"},
            {"7", "6.5", "25", "250", "40", "250", "41"},
            {"7.5", "7", "25.5", "255", "41", "255", "42"},
            {"8", "7.5", "26", "260", "42", "260", "43"},
            {"8.5", "8", "26.5", "265", "43", "265", "44"},
            {"9", "8.5", "27", "270", "44", "270", "45"},
            {"9.5", "9", "27.5", "275", "45", "275", "46"},
            {"10", "9.5", "28", "280", "46", "280", "47"},
    };

    private static final String[][] WOMEN = {
            {"5", "3", "22", "220", "34", "220", "35"},
            {"5.5", "3.5", "22.5", "225", "35", "225", "36"},
            {"6", "4", "23", "230", "36", "230", "37"},
            {"6.5", "4.5", "23.5", "235", "37", "235", "38"},
            {"7", "5", "24", "240", "38", "240", "39"},
            {"7.5", "5.5", "24.5", "245", "39", "245", "40"},
            {"8", "6", "25", "250", "40", "250", "41"},
            {"8.5", "6.5", "25.5", "255", "41", "255", "42"},
            {"9", "7", "26", "260", "42", "260", "43"},
    };

    private static String[][] table(int gender) {
        return gender == 2 ? WOMEN : MEN;
    }

    /** The nine sizes of one standard (an index above), smallest first. */
    public String[] getSizeList(int which, int gender) {
        String[][] rows = table(gender);
        String[] sizes = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            sizes[i] = rows[i][which];
        }
        return sizes;
    }

    /** All the sizes of one row (0-8). */
    public String[] convert(int row, int gender) {
        return table(gender)[row].clone();
    }
}
