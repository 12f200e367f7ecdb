package deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The phone's device id service, as its AIDL would declare it.
 */
public interface IDeviceIdService extends IInterface {
    String DESCRIPTOR = "deviceidservice.IDeviceIdService";

    /**
     * The service's side.
     */
    abstract class Stub extends Binder implements IDeviceIdService {
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface finds it within the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * @return the service in this process, or a proxy to another process's
         */
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Another process's binder is wrapped in a lambda that answers asBinder, the
            // interface's only method.
            return local instanceof IDeviceIdService ? (IDeviceIdService) local : () -> binder;
        }
    }
}
