package costlistener;

/** The text of an edited cost, after every change. */
public interface CostEditListener {
    void onCostEdited(String text);
}
