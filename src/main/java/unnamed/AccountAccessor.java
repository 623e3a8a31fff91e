package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The binder through which the sign-in service reaches the account. */
public class AccountAccessor extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
