package com.sydalix.camerayq.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sydalix.camerayq.R;

/**
 * Tells that the picture was saved; its button runs the listener and closes the dialog.
 */
public class SaveDialog extends Dialog {

    public SaveDialog(Context context, OnConfirmListener listener) {
        super(context);
        setContentView(R.layout.dialog_save);
        // The listener runs before dismiss and is called without a null check, so callers must
        // pass one.
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            listener.onConfirm();
            dismiss();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
