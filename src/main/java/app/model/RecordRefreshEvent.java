/*
 * Posts a new empty RecordRefreshEvent on the default EventBus, reaching every subscriber for this
 * type.
 */
package app.model;

import org.greenrobot.eventbus.EventBus;

public class RecordRefreshEvent {

    public static void post() {
        EventBus.getDefault().post(new RecordRefreshEvent());
    }
}
