/*
 * Stand-in for the model of Android-Multi-Select-Dialog (com.abdeveloper.library, not served): one
 * choice with its id, its name, whether it is chosen and whether its choice is fixed (the dialog
 * does not let the user change it).
 */
package com.abdeveloper.library;

public class MultiSelectModel {
    public int id;
    public String name;
    public boolean selected;
    public boolean fixed;

    public MultiSelectModel(int id, String name, boolean selected, boolean fixed) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.fixed = fixed;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
