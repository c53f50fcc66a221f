package app.model;

/**
 * Immutable tab description; the constructor stores its values without validating them.
 */
public class TabSpec {
    public final int type;
    public final int position;
    public final String text;
    public final boolean enabled;

    public TabSpec(int type, int position, String text, boolean enabled) {
        this.type = type;
        this.position = position;
        this.text = text;
        this.enabled = enabled;
    }
}
