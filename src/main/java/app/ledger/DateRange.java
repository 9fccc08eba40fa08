/*
 * A labelled date choice: id, label and description go to LabeledItem. The start and end Calendars
 * are kept as passed, so later changes to those objects show up here.
 */
package app.ledger;

import java.util.Calendar;

import app.item.LabeledItem;

public class DateRange extends LabeledItem {
    public Calendar startDate;
    public Calendar endDate;

    public DateRange(int id, String label, String description, Calendar startDate, Calendar endDate) {
        super(id, label, description);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }
}
