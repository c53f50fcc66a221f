// Stand-in for okio's Source (not served, and okio keeps it in package okio, not stream): a byte
// stream a request handler may hand back instead of a decoded bitmap. The handler only names the type.
package stream;

public interface Source {
}
