package com.garredor.mylife.models.personrate;

import java.io.Serializable;

/** One chosen special additional deduction: its title and its monthly amount (text). */
public class PersonSpecialDataBean implements Serializable {

    private boolean selected;
    private String itemName;
    private String itemValue;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
