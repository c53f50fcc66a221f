/*
 * Immutable description of a tab: a type code, an icon resource id, text and a locked flag.
 */
package app.model;

public class TabSpec {
    public final int type;
    public final int iconRes;
    public final String text;
    public final boolean locked;

    public TabSpec(int type, int iconRes, String text, boolean locked) {
        this.type = type;
        this.iconRes = iconRes;
        this.text = text;
        this.locked = locked;
    }
}
