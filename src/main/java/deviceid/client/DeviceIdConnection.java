/*
 * Connects a DeviceIdClient to the device-id service. On connect it wraps the binder as an
 * IDeviceIdService, stores it on the client and notifies the client's callback. On disconnect it
 * clears the stored service.
 */
package deviceid.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import deviceidservice.IDeviceIdService;

public class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdClient client;

    public DeviceIdConnection(DeviceIdClient client){
        this.client=client;

    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        client.service = IDeviceIdService.Stub.asInterface(service);
        // The callback is optional. Without one the service is still stored on the client for
        // later calls.
        if (client.callback != null) {
            client.callback.serviceConnected("Deviceid Service Connected", client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
