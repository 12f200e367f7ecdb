package camera;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.picture.PictureRecorder;

public abstract class CameraBase extends PictureRecorder {
    public static final CameraLogger LOG = CameraLogger.create(CameraBase.class.getSimpleName());

    /**
     * Options and callback pass straight to PictureRecorder; this class adds only the shared logger.
     */
    public CameraBase(PictureResult.Stub options, PictureRecorder.PictureResultListener callback) {
        super(options, callback);
    }
}
