package openidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The phone's OpenID service, as its AIDL would declare it: transaction 1 takes the package name,
 * its signature hash and the kind of id asked for, and answers the id.
 */
public interface OpenIdService extends IInterface {
    String DESCRIPTOR = "com.heytap.openid.IOpenID";

    /**
     * The service's side: answers getSerID. It lives in the phone vendor's process, so its clients
     * reach it through a Proxy.
     */
    abstract class Stub extends Binder implements OpenIdService {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract String getSerID(String packageName, String signatureHash, String type);

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Other codes, such as the interface query, fall through to Binder's default handling.
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException before any argument is read if the caller wrote a different
            // interface token.
            data.enforceInterface(DESCRIPTOR);
            // Reads in the caller's writing order: package name, signature hash, then id kind.
            // Java evaluates arguments left to right, so this order holds.
            String id = getSerID(data.readString(), data.readString(), data.readString());
            // This header must precede the id, because the caller reads the exception state first.
            reply.writeNoException();
            reply.writeString(id);
            return true;
        }

        /**
         * The client's side, over the service's binder; OpenIdClient makes its calls.
         */
        public static class Proxy implements OpenIdService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
