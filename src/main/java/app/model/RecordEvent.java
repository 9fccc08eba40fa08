/*
 * Event carrying one EventType; the constructor overwrites the RECORDDONE default. EventType.all
 * returns a new array of all three values in declaration order.
 */
package app.model;

public class RecordEvent {
    public EventType type = EventType.RECORDDONE;

    public RecordEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    public enum EventType {
        RECORDDONE,
        ACCOUNTBOOKCHANGE,
        DATECHANGE;

        public static EventType[] all() {
            return new EventType[]{
                    RECORDDONE,
                    ACCOUNTBOOKCHANGE,
                    DATECHANGE
            };
        }
    }
}
