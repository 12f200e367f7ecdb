/*
 * Fetches an open ID string for this app from a bound service over Binder. serviceConnection
 * stores the service when it connects, clears it on disconnect, and notifies lock so that a thread
 * waiting on lock can continue. getOpenId needs remoteService to be set; it caches the package
 * name and a SHA-1 hex hash of the first signing certificate, then sends both with appId in one
 * transaction. InstanceHolder keeps a single shared client.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import openidservice.OpenIdService;

/**
 * Open ID client
 */
public class OpenIdClient {
    /**
     * Null until onServiceConnected runs, and null again after a disconnect.
     */
    public OpenIdService remoteService = null;
    public String packageName = null;
    public String signatureHash = null;
    /**
     * Notified in onServiceConnected after remoteService has been set.
     */
    public final Object lock = new Object();
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            OpenIdService service;
            if (iBinder == null) {
                service = null;
            } else {
                // A binder from the same process can return its local object; otherwise calls go
                // through a Stub.Proxy.
                IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                service = localInterface instanceof OpenIdService ? (OpenIdService) localInterface
                        : new OpenIdService.Stub.Proxy(iBinder);
            }
            // The service is stored before notify, so a woken waiter already sees it set.
            OpenIdClient.this.remoteService = service;
            synchronized (OpenIdClient.this.lock) {
                OpenIdClient.this.lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            OpenIdClient.this.remoteService = null;
        }
    };

    /**
     * Instance holder
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used; the JVM's class initialization makes this
         * happen once.
         */
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }

    /**
     * Get open id.
     */
    public final String getOpenId(Context context, String appId) throws RemoteException {
        // Package name and hash are computed once and then reused; a null hash, from a missing
        // package or from no signatures, is computed again on the next call.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(signatureHash)) {
            signatureHash = getSignatureHash(context, packageName);
        }
        // Call the remote OpenID service directly through its binder
        OpenIdService.Stub.Proxy proxy = (OpenIdService.Stub.Proxy) this.remoteService;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String openId;
        try {
            // The interface token and the three strings must be written in the order the remote
            // side reads them; transaction code 1 selects the remote method.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString(appId);
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side reported, before the reply
            // string is read.
            reply.readException();
            openId = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply is returned as an empty string.
        return TextUtils.isEmpty(openId) ? "" : openId;
    }

    /**
     * get Signature hash
     */
    private static String getSignatureHash(Context context, String packageName) {
        byte[] digestData = null;
        Signature[] signatureArr = getSignatures(context, packageName);
        if (signatureArr != null && signatureArr.length > 0) {
            byte[] signatureData = signatureArr[0].toByteArray();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    digestData = messageDigest.digest(signatureData);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

        }
        if (digestData == null) {
            return null;
        }
        StringBuilder signatureHashStringBuilder = new StringBuilder();
        for (byte digestDatum : digestData) {
            // OR-ing 256 forces three hex digits and substring(1, 3) keeps the last two, so
            // leading zeros stay: byte 0x0A gives "10a" and then "0a".
            signatureHashStringBuilder.append(Integer.toHexString(digestDatum & 255 | 256).substring(1, 3));
        }
        return signatureHashStringBuilder.toString();
    }

    private static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }
}
