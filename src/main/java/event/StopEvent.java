package event;

/** EventBus event: release the speech engine (when stop is true). */
public class StopEvent {
    private final boolean stop;

    public StopEvent(boolean stop) {
        this.stop = stop;
    }

    public boolean isStop() {
        return stop;
    }
}
