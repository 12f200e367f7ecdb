package deviceid.client;

import deviceidservice.IDeviceIdService;

/**
 * A client of the phone's device id service: holds the service while connected and tells the
 * callback when it connects.
 */
public class DeviceIdClient {
    /**
     * Both are null until set. serviceConnected hands this client over with its service.
     */
    public IDeviceIdService service;
    public Callback callback;

    public interface Callback {
        void serviceConnected(String msg, DeviceIdClient client);
    }
}
