package vendor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import openidservice.OpenIdService;

/**
 * Stand-in for the phone vendor's OpenID service (a device service, not rebuilt): it answers one
 * id made when it starts, whoever asks.
 */
public class OpenIdVendorService extends Service {
    private final String id = UUID.randomUUID().toString();

    @Override
    public IBinder onBind(Intent intent) {
        return new OpenIdService.Stub() {
            @Override
            public String getSerID(String packageName, String signatureHash, String type) {
                return id;
            }
        };
    }
}
