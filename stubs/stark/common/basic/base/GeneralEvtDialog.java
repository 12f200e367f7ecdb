package stark.common.basic.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the stark app framework (not served): a prompt with a content text, a cancel
 * button and a confirm button whose listener the Builder takes.
 */
public class GeneralEvtDialog {
    private final AlertDialog dialog;

    private GeneralEvtDialog(Builder builder) {
        dialog = new AlertDialog.Builder(builder.context)
                .setMessage(builder.content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (builder.rightBtnListener != null) {
                        builder.rightBtnListener.onClick(null);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String content;
        private View.OnClickListener rightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
