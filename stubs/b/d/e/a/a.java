// Stand-in for ML Kit's exception type (obfuscated b.d.e.a.a; not served): a failure while processing an image.
package b.d.e.a;

public class a extends Exception {
}
