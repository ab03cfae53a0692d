/*
 * A Dialog tied to a ParentGate that takes the BaseDialogTheme style. Right after the theme is
 * applied, it sets its window layout to MATCH_PARENT in both width and height, so it fills the
 * screen.
 */
package com.selnelix.library;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

class FullScreenDialog extends Dialog {
    final ParentGate owner;

    public FullScreenDialog(ParentGate parentgate, Context context) {
        super(context, StyleResources.BaseDialogTheme);
        this.owner = parentgate;
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
