package vendor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import deviceidservice.IDeviceIdService;

/**
 * Stand-in for the phone vendor's device id service (a device service, not rebuilt).
 */
public class DeviceIdVendorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new IDeviceIdService.Stub() {
        };
    }
}
