/*
 * Recolors the label it is given as a RippleView reports presses. The label turns the bottom bar
 * color while a finger holds the view and the top bar color once the finger is lifted or the touch
 * is cancelled.
 */
package com.selnelix.library;

import android.widget.TextView;

class FirstDigitColorListener implements BarColorListener {
    final TextView textView;
    final ParentGate host;

    FirstDigitColorListener(ParentGate parentgate, TextView textView) {
        this.host = parentgate;
        this.textView = textView;
    }

    @Override // com.selnelix.library.BarColorListener
    public void applyBottomBarColor() {
        // The color is looked up on each call through the gate's context, not cached.
        this.textView.setTextColor(this.host.context.getResources().getColor(ColorResources.bottombar_bgcolor));
    }

    @Override // com.selnelix.library.BarColorListener
    public void applyTopBarColor() {
        this.textView.setTextColor(this.host.context.getResources().getColor(ColorResources.topbar_bgcolor));
    }
}
