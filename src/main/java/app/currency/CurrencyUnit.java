package app.currency;

/** The currency whose sign a money amount is shown with (money.MoneyFormat). */
public enum CurrencyUnit {
    RMB, DOLLAR, EURO
}
