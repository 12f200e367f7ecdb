/*
 * Binds the camera page layout to CameraPageBaseBinding. The static viewIdMap tells mapBindings
 * which array slot each id fills, and the private constructor casts those slots into the base
 * fields. dirtyFlags records whether a rebind is pending. setVariable stores nothing and
 * onFieldChange reports no change, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import com.otaliastudios.cameraview.CameraView;

public class CameraPageBinding extends CameraPageBaseBinding {
    /**
     * Maps a view id to its slot in the array from mapBindings; for example, R.id.ivShotAlbum is
     * 3, so bindings[3] becomes albumButton.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.cameraView, 2);
        viewIdMap.put(R.id.ivShotAlbum, 3);
        viewIdMap.put(R.id.ivShotConfirm, 4);
        viewIdMap.put(R.id.ivShotFlashLamp, 5);
    }

    public CameraPageBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: slots 1 to 5 come from viewIdMap, and slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CameraPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CameraView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5]);
        // All bits are set until invalidateAll narrows the value to 1 and schedules the first
        // executeBindings.
        this.dirtyFlags = -1L;
        LinearLayout object = (LinearLayout) bindings[0];
        object.setTag(null);
        // Records this binding as the root view's tag so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the binding so a flag write here cannot interleave with executeBindings clearing
        // it on another thread.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
