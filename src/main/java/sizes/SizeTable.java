package sizes;

/**
 * The body-measure tables. Bra rows (getBraColumn): 0 under-bust (cm), 1 over-bust (cm), 2 the
 * size in inches, 3 the key (European band + cup, as the band and cup pickers give it). Clothing
 * rows (getSizeColumn): 10 the size, 11 the waist and 12 the hips, as ranges in 尺 ("2.1-2.3").
 */
public class SizeTable {

    private static final String[] BANDS = {"70", "75", "80", "85", "90"};
    private static final String[] UNDER_BUST = {"68-72", "73-77", "78-82", "83-87", "88-92"};
    private static final String[] INCHES = {"32", "34", "36", "38", "40"};
    /** The cups of each band, and each cup's over-bust difference in cm. */
    private static final String[][] CUPS = {{"A", "B", "C", "D"}, {"A", "B", "C", "D", "E"},
            {"A", "B", "C", "D", "E"}, {"A", "B", "C", "D", "E"}, {"B", "C", "D", "E"}};
    private static final String CUP_ORDER = "ABCDE";

    private static final String[][] CLOTHES = {
            {"XS", "S", "M", "L", "XL", "XXL"},
            {"1.9-2.0", "2.0-2.1", "2.1-2.3", "2.3-2.5", "2.5-2.7", "2.7-2.9"},
            {"2.4-2.5", "2.5-2.6", "2.6-2.7", "2.7-2.9", "2.9-3.1", "3.1-3.3"},
    };

    /** Column 0-3 of the bra rows, one row per band and cup. */
    public String[] getBraColumn(int column) {
        int count = 0;
        for (String[] cups : CUPS) {
            count += cups.length;
        }
        String[] values = new String[count];
        int row = 0;
        for (int band = 0; band < BANDS.length; band++) {
            for (String cup : CUPS[band]) {
                float over = Integer.parseInt(BANDS[band]) + 10 + 2.5f * CUP_ORDER.indexOf(cup);
                switch (column) {
                    case 0:
                        values[row] = UNDER_BUST[band];
                        break;
                    case 1:
                        values[row] = over == (int) over ? String.valueOf((int) over) : String.valueOf(over);
                        break;
                    case 2:
                        values[row] = INCHES[band] + cup;
                        break;
                    default:
                        values[row] = BANDS[band] + cup;
                        break;
                }
                row++;
            }
        }
        return values;
    }

    /** Column 10, 11 or 12 of the clothing rows. */
    public String[] getSizeColumn(int column) {
        return CLOTHES[column - 10].clone();
    }
}
