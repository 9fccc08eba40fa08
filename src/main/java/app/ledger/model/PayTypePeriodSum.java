/*
 * Query result holding a money total for one payment type within one period; the query must name
 * its columns payType, peiridID and money exactly.
 */
package app.ledger.model;

import androidx.room.ColumnInfo;

public class PayTypePeriodSum {
    @ColumnInfo(name = "payType")
    public int payType;
    @ColumnInfo(name = "peiridID")
    public long periodId;
    @ColumnInfo(name = "money")
    public float money;
}
