package app.item;

/** An item a list shows by its label (getName), with an id and a longer description. */
public class LabeledItem {
    public int id;
    public String label;
    public String description;

    public LabeledItem(int id, String label, String description) {
        this.id = id;
        this.label = label;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return label;
    }
}
