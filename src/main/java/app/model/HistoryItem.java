package app.model;

/**
 * One row of the history table "scannertable": a scanned or generated code, its stored image path,
 * its tag ("Scanned" or "Generated") and whether it is saved (1) or only recent (0).
 */
public class HistoryItem {
    public final int id;
    public final String type;
    public final String value;
    public final String image;
    public final String tag;
    public final int saved;

    public HistoryItem(int id, String type, String value, String image, String tag, int saved) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.image = image;
        this.tag = tag;
        this.saved = saved;
    }
}
