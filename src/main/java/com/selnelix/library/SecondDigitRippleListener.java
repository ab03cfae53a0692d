package com.selnelix.library;

import android.widget.TextView;

class SecondDigitRippleListener implements RippleStateListener {
    final TextView textView;
    final ParentGate host;

    SecondDigitRippleListener(ParentGate parentgate, TextView textView) {
        this.host = parentgate;
        this.textView = textView;
    }

    @Override // com.selnelix.library.RippleStateListener
    public void onRippleReleased(RippleView rippleView) {
        // Same release rule as FirstDigitRippleListener: recolor to topbar_bgcolor only once no
        // longer pressed.
        if (!rippleView.getNowPressing()) {
            this.textView.setTextColor(this.host.context.getResources().getColor(ColorResources.topbar_bgcolor));
        }
    }
}
