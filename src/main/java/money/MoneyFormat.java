/*
 * Formats a float amount as a currency string with thousands grouping and two decimals, using ¥
 * unless the unit is DOLLAR or EURO. formatSigned puts + or - before the symbol and a space after
 * it. format2 keeps DecimalFormat's own minus sign after the symbol, for example $-1.00.
 */
package money;

import java.text.DecimalFormat;

import app.currency.CurrencyUnit;

public class MoneyFormat {
    public static String formatSigned(float original,CurrencyUnit type){
        String[] symbols = {"¥","$","€"};
        String symbol = symbols[0];
        switch (type) {
            case DOLLAR:symbol = symbols[1]; break;
            case EURO:symbol = symbols[2]; break;
        }
        float converted = original;
        DecimalFormat formatter = new DecimalFormat(",##0.00");
        // The sign is taken from the unrounded value, so -0.001 gets "-" but formats as 0.00, and
        // the check below removes that minus.
        String sign = (converted == 0)? "" : ((converted > 0)?"+":"-");
        converted = Math.abs(converted);
        String formatted = formatter.format(converted);
        formatted = sign +symbol+" "+formatted;
        // -0.00 -> 0.00
        if(formatted.equals("-"+symbol+" "+formatter.format(0))){
            formatted=formatted.replace("-","");
        }
        return formatted;
    }

    public static String format2(float n,CurrencyUnit type){
        DecimalFormat formatter = new DecimalFormat(",##0.00");
        String formated = formatter.format(n);

        // -0.00 -> 0.00
        if(formated.contains("-0.00")){
            formated=formated.replace("-","");
        }

        switch (type) {
            case DOLLAR:
                formated = "$" + formated;
                break;
            case EURO:
                formated = "€" + formated;
                break;
            default:
                formated = "¥" + formated;
                break;
        }
        return formated;
    }
}
