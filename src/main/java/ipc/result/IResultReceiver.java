/*
 * Binder-side receiver for results sent under the "android.support.v4.os.IResultReceiver"
 * descriptor. Stub registers itself under that descriptor and unpacks incoming transaction 1 into
 * a result code and an optional Bundle. It then forwards them through
 * ResultReceiver.MyResultReceiver to the receiver that owns it. Proxy only wraps a remote IBinder
 * and returns it from asBinder.
 */
package ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {


        public static class Proxy implements IResultReceiver {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public Stub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // hands the received result to the owning receiver
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                int resultCode = data.readInt();
                // The parcel carries a flag int before the bundle: nonzero means a Bundle follows,
                // and zero means the result data is null.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // The cast assumes every Stub is a ResultReceiver.MyResultReceiver; any other subclass throws
                // ClassCastException here.
                ResultReceiver.MyResultReceiver receiver = (ResultReceiver.MyResultReceiver) this;
                receiver.this$0.onReceiveResult(resultCode, resultData);
                return true;
            } else if (code != 1598968902) {
                // Codes other than 1 and the descriptor query fall through to Binder's default
                // handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                // interface descriptor query
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
