// Stand-in for the support library's ResultReceiver (not served as a jar): receives a result code
// and a Bundle in onReceiveResult, which a receiver overrides; its binder side MyResultReceiver hands
// on the results that arrive through IResultReceiver.
package android.support.v4.os;

import android.os.Bundle;

import ipc.result.IResultReceiver;

public class ResultReceiver {
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public static class MyResultReceiver extends IResultReceiver.Stub {
        public final ResultReceiver this$0;

        public MyResultReceiver(ResultReceiver receiver) {
            this.this$0 = receiver;
        }
    }
}
