/*
 * Defines a single style, DEFAULT, labelled "default" with drawable -1; all() returns a fresh
 * one-element array holding it.
 */
package app.model;

import androidx.annotation.DrawableRes;

public enum BackgroundStyle {
    DEFAULT("default", -1);

    public String label;

    @DrawableRes
    public int drawableRes;

    BackgroundStyle(String label, int drawableRes) {
        this.label = label;
        this.drawableRes = drawableRes;
    }

    public static BackgroundStyle[] all() {
        return new BackgroundStyle[]{
                DEFAULT
        };
    }
}
