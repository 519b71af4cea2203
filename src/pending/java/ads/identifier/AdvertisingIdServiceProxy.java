/*
 * Client-side proxy that turns the two identifier-service calls into transactions on the held
 * remote binder. Each call obtains a request and a reply Parcel, writes the interface descriptor,
 * transacts with a fixed code (1 for the id, 2 for the tracking flag), rethrows any remote
 * exception through readException, then reads the result and recycles both parcels.
 */
package ads.identifier;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends AdvertisingIdBinderProxy implements AdvertisingIdService {
    @Override // ads.identifier.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, data, reply, 0);
            // Throws if the remote side reported an exception, before any result is read.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override // ads.identifier.AdvertisingIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int flags = AdvertisingIdConstants.FLAGS;
        // Writes the int 1 into the request after the descriptor.
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // Any non-zero reply int reads as true.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    protected AdvertisingIdServiceProxy() {
        // Passes a null binder, so remote is null for instances built through this constructor.
        super(null);
    }
}
