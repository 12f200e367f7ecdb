package camera;

import logging.Logger;

public abstract class CameraBase extends CaptureTask {
    public static final Logger LOG = new Logger(CameraBase.class.getSimpleName());

    /**
     * Options and callback pass straight to CaptureTask; this class adds only the shared logger.
     */
    public CameraBase(com.otaliastudios.cameraview.i_2.a_2 options, CaptureTask.Callback callback) {
        super(options, callback);
    }
}
