/*
 * Describes one necessary-cost line: a name, a text on how it is calculated or paid, an integer
 * cost, and whether it may be edited. It is Serializable, so standard Java serialization can write
 * it out.
 */
package com.garredor.mylife.models.carloan;

import java.io.Serializable;

public class NecessaryCostBean implements Serializable{

    /**
     * 名称
     */
    private String itemName;

    /**
     * 计算方法或者缴费说明
     */
    private String itemDescrption;

    /**
     * 费用
     */
    private int cost;

    /**
     * 是否可编辑
     */
    private boolean canEdit = false;

    public static void platformAdjust(int i) {}

    /**
     * canEdit starts false, so an item is read-only unless a caller sets it to true.
     */
    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDescrption() {
        return itemDescrption;
    }

    public void setItemDescrption(String itemDescrption) {
        this.itemDescrption = itemDescrption;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
