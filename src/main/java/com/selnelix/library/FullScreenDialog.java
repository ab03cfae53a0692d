package com.selnelix.library;

import android.app.Dialog;
import android.content.Context;

class FullScreenDialog extends Dialog {
    final ParentGate __parentgate;

    public FullScreenDialog(ParentGate parentgate, Context context) {
        super(context, StyleResources.BaseDialogTheme);
        this.__parentgate = parentgate;
        // -1 is MATCH_PARENT, so the window fills its parent in width and height.
        this.getWindow().setLayout(-1, -1);
    }
}
