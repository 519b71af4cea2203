/*
 * Holds a raw IBinder and returns it from asBinder, so the binder can be used as an IInterface.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

public class AdvertisingIdBinderProxy implements IInterface {
    public final IBinder remote;

    public AdvertisingIdBinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
