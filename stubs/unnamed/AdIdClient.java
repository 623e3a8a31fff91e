// Stand-in for the ad SDK's advertising id client. It finds and binds the id service as the client
// would, but speaks no protocol with it, so a bound service answers plainly that there is no id.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;

final class AdIdClient {
    static final String ACTION = "unnamed.action.ADVERTISING_ID";

    /** The answer of a bound service: it carries no advertising id, as none can be had here. */
    static final class Info {
    }

    static Info fetchInfo(Context context) throws IOException, ServicesUnavailableException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread.");
        }
        ResolveInfo found = context.getPackageManager().resolveService(new Intent(ACTION), 0);
        if (found == null) {
            throw new ServicesUnavailableException("No advertising id service.");
        }
        Intent intent = new Intent(ACTION).setClassName(found.serviceInfo.packageName, found.serviceInfo.name);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Advertising id service refused the connection.");
        }
        context.unbindService(connection);
        return new Info();
    }
}
