/*
 * Lazily created singleton holding a name that starts empty and an enabled flag that starts true,
 * with accessors for the flag.
 */
package app.model;

public class UserState {

    public String name = "";

    public boolean enabled = true;

    public static UserState instance;

    public static UserState getInstance() {
        if (instance == null) {
            instance = new UserState();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
