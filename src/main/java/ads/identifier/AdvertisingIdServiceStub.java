/*
 * Abstract Binder base that takes on the identifier service interface without implementing its
 * calls.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int DEFAULT_FLAGS = 0;
}
