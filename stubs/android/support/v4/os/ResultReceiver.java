// Stand-in for the support library's ResultReceiver (not served as a jar): receives a result code
// and a Bundle in a(..), which a receiver overrides; its binder side b_2 hands on the results that
// arrive through IResultReceiver.
package android.support.v4.os;

import android.os.Bundle;

import ipc.result.IResultReceiver;

public class ResultReceiver {
    public void a(int resultCode, Bundle resultData) {
    }

    public static class b_2 extends IResultReceiver.Stub {
        public final ResultReceiver this$0;

        public b_2(ResultReceiver receiver) {
            this.this$0 = receiver;
        }
    }
}
