package com.selnelix.library;

import android.widget.TextView;

class RippleTextColorAltListener implements RippleStateListener {
    final TextView textView;
    final ParentGate __parentgate;

    RippleTextColorAltListener(ParentGate parentgate, TextView textView) {
        this.__parentgate = parentgate;
        this.textView = textView;
    }

    @Override // com.selnelix.library.RippleStateListener
    public void onRippleReleased(RippleView rippleView) {
        // Same release rule as RippleTextColorListener: recolor to topbar_bgcolor only once no
        // longer pressed.
        if (!rippleView.getNowPressing()) {
            this.textView.setTextColor(this.__parentgate.context.getResources().getColor(ColorResources.topbar_bgcolor));
        }
    }
}
