package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder the sign-in service answers on. */
public class SignInCallbacks extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
