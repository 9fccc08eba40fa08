package callback;

/** A result screen's view model has finished its calculation: the screen may show it. */
public interface CalculationCallback {
    void calculateComplete();
}
