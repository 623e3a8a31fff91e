/*
 * Packs each method's arguments into a parcel in a fixed order and sends it through the binder
 * under a fixed transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for the remote sign-in service. */
public final class SignInServiceClient extends RemoteServiceProxy
{
    public SignInServiceClient(IBinder iBinder)
    {
        // The descriptor string names the remote interface that these transactions are sent to.
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void requestSignIn(AccountAccessor accountAccessor, int sessionId, boolean isSave) throws RemoteException
    {
        final Parcel data = obtainData();
        // Arguments must be written in the order the remote side reads them, so changing the order
        // or the code breaks the call.
        ParcelHelper.writeStrongInterface(data, accountAccessor);
        data.writeInt(sessionId);
        ParcelHelper.writeBoolean(data, isSave);
        sendTransaction(9, data);
    }

    public final void setAuthMode(int mode) throws RemoteException
    {
        Parcel data = obtainData();
        data.writeInt(mode);
        sendTransaction(7, data);
    }

    public final void sendSaveRequest(SignInPayload preSignInCallback, SignInCallbacks iSignInCallbacks) throws RemoteException
    {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, preSignInCallback);
        ParcelHelper.writeStrongInterface(data, iSignInCallbacks);
        sendTransaction(12, data);
    }
}
