/*
 * Plain holder for a start and an end date; neither is checked for order or null.
 */
package app.ledger.model;

import java.util.Date;

public class DateRange {
    public Date start;
    public Date end;
    public DateRange(Date start, Date end){
        this.start = start;
        this.end = end;
    }
}
