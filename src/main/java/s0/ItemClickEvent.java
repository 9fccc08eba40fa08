package s0;

/** Posted on the EventBus when a label of a centred horizontal list is tapped: its position. */
public class ItemClickEvent {
    public final int position;

    public ItemClickEvent(int position) {
        this.position = position;
    }
}
