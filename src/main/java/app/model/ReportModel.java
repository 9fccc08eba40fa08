/*
 * Base model with a mutable ReportType. It extends BaseObservable so subclasses can notify data
 * binding, and is Cloneable so their clone() may call super.clone(). ReportType.all returns a
 * fresh two-element array.
 */
package app.model;

import androidx.databinding.BaseObservable;

public class ReportModel extends BaseObservable implements Cloneable {
    public ReportType type;

    public ReportModel(ReportType type) {
        this.type = type;
    }

    public ReportType getType() {
        return type;
    }

    public void setType(ReportType type) {
        this.type = type;
    }

    public enum ReportType {
        MONTHREPORT,
        ITEMREPORT;

        public static ReportType[] all() {
            return new ReportType[]{
                    MONTHREPORT,
                    ITEMREPORT
            };
        }
    }
}
