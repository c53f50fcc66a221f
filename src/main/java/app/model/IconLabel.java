/*
 * Immutable pair of a drawable and its text label, both stored as given.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class IconLabel {
    public final Drawable icon;
    public final String label;

    public IconLabel(Drawable icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
