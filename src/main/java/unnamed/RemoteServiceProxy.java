package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The caller's side of a remote interface: calls carry its descriptor and wait for the reply. */
public class RemoteServiceProxy implements IInterface {
    private final IBinder remote;
    final String descriptor;

    protected RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call's arguments, starting with the descriptor. */
    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call, recycles data and returns the reply, which the caller reads and recycles. An
     * exception in the reply or a failed binder is thrown here, unchecked.
     */
    protected final Parcel call(int code, Parcel data) {
        try {
            return send(code, data);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    protected final void transact(int code, Parcel data) {
        call(code, data).recycle();
    }

    /** As transact, but a failed binder reaches the caller as its RemoteException. */
    protected final void sendTransaction(int code, Parcel data) throws RemoteException {
        send(code, data).recycle();
    }

    private Parcel send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
