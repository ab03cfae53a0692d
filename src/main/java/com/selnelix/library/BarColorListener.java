package com.selnelix.library;

import android.widget.TextView;

/**
 * Tints the text with a bar's background color resource. The color is looked up again on every
 * call rather than cached.
 */
class BarColorListener implements BarColorListener2 {
    final TextView textView;
    final ParentGate __parentgate;

    BarColorListener(ParentGate parentgate, TextView textView) {
        this.__parentgate = parentgate;
        this.textView = textView;
    }

    @Override // com.selnelix.library.BarColorListener2
    public void applyBottomBarColor() {
        this.textView.setTextColor(this.__parentgate.context.getResources().getColor(ColorResources.bottombar_bgcolor));
    }

    @Override // com.selnelix.library.BarColorListener2
    public void applyTopBarColor() {
        this.textView.setTextColor(this.__parentgate.context.getResources().getColor(ColorResources.topbar_bgcolor));
    }
}
