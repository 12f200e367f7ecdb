package flc.ast;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: the framework's activity with the ad containers and a waiting
 * dialog.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private AlertDialog mDialog;

    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /**
     * Shows a dialog with the message that can't be cancelled, until dismissDialog.
     */
    protected void showDialog(String message) {
        // Any dialog still shown is closed first, so at most one is up and none is lost
        // unreachable.
        dismissDialog();
        mDialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false).show();
    }

    protected void dismissDialog() {
        // mDialog is nulled after dismiss, so a second call, or a call with no dialog, does
        // nothing.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
