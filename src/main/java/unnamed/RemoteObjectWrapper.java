package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** An object handed across a binder, such as a view to track. */
public interface RemoteObjectWrapper extends IInterface {

    /** The local object; a binder from elsewhere is unwrapped by asInterface. */
    class Stub extends RemoteBinderBase implements RemoteObjectWrapper {
        private static final String DESCRIPTOR = "unnamed.RemoteObjectWrapper";

        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }

        /** Null for null, the local object in this process, else a wrapper holding the binder. */
        public static RemoteObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteObjectWrapper ? (RemoteObjectWrapper) local : () -> binder;
        }
    }
}
