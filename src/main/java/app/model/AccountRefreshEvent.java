/*
 * Posts a new empty AccountRefreshEvent on the default EventBus, reaching every subscriber for
 * this type.
 */
package app.model;

import org.greenrobot.eventbus.EventBus;

public class AccountRefreshEvent {
    public static void post() {
        EventBus.getDefault().post(new AccountRefreshEvent());
    }
}
