/*
 * Query result pairing a payment type with its money total, read from columns named payType and
 * money.
 */
package app.ledger.model;

import androidx.room.ColumnInfo;

public class PayTypeSum {
    @ColumnInfo(name = "payType")
    public int payType;
    @ColumnInfo(name = "money")
    public float money;
}
