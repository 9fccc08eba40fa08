package com.garredor.mylife.models.exchange;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The exchange rates that ship with the app (assets/exchange_rates.csv): a line "date,DAY", then one
 * currency a line, "code,name,rate", where rate is how much of the currency one unit of the file's
 * reference currency buys. Blank lines, lines starting with '#' and lines that do not parse are
 * skipped. Any two currencies of the file convert through the reference: one unit of base buys
 * rate(code) / rate(base) of code.
 */
public class ExchangeRateTable {

    public static final String FILE = "exchange_rates.csv";

    private String date = "";
    private final List<String> codes = new ArrayList<>();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, Double> rates = new HashMap<>();

    /** The rates of the app's data file; an empty table if it cannot be read. */
    public static ExchangeRateTable load(Context context) {
        try (Reader in = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            return read(in);
        } catch (IOException e) {
            return new ExchangeRateTable();
        }
    }

    private static ExchangeRateTable read(Reader reader) throws IOException {
        ExchangeRateTable table = new ExchangeRateTable();
        BufferedReader in = new BufferedReader(reader);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split(",");
            if (fields.length == 2 && fields[0].trim().equals("date")) {
                table.date = fields[1].trim();
            } else if (fields.length == 3) {
                table.add(fields[0].trim().toUpperCase(), fields[1].trim(), fields[2].trim());
            }
        }
        return table;
    }

    private void add(String code, String name, String rateText) {
        double rate;
        try {
            rate = Double.parseDouble(rateText);
        } catch (NumberFormatException e) {
            return;
        }
        if (code.isEmpty() || !(rate > 0) || Double.isInfinite(rate) || rates.containsKey(code)) {
            return;
        }
        codes.add(code);
        names.put(code, name);
        rates.put(code, rate);
    }

    public String getDate() {
        return date;
    }

    /** The currencies in the file's order. */
    public List<String> getCodes() {
        return codes;
    }

    public boolean has(String code) {
        return rates.containsKey(code);
    }

    public String nameOf(String code) {
        return names.get(code);
    }

    /** How much of code one unit of base buys; both must be in the table. */
    public double exchange(String base, String code) {
        return rates.get(code) / rates.get(base);
    }
}
