// Stand-in for AppCompat's AppCompatActivity (not served as a jar): the fragment-hosting activity base with
// its back dispatcher h, whose a() finishes the activity.
package support.app.compat;

public class CompatActivity extends d.n.b.d_2 {
    public final BackDispatcher h = new BackDispatcher();

    @Override
    public void onBackPressed() {
        h.a();
    }

    /** The back dispatcher: with no back callbacks of its own, a back press finishes the activity. */
    public final class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
