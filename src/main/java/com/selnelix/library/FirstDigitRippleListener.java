/*
 * Implements RippleStateListener for a ParentGate. When a RippleView reports a release and
 * getNowPressing() is false, it sets the stored TextView's text color to topbar_bgcolor, read
 * through the host's context.
 */
package com.selnelix.library;

import android.widget.TextView;

class FirstDigitRippleListener implements RippleStateListener {
    final TextView textView;
    final ParentGate host;

    FirstDigitRippleListener(ParentGate parentgate, TextView textView) {
        this.host = parentgate;
        this.textView = textView;
    }

    @Override // com.selnelix.library.RippleStateListener
    public void onRippleReleased(RippleView rippleView) {
        if (!rippleView.getNowPressing()) {
            this.textView.setTextColor(this.host.context.getResources().getColor(ColorResources.topbar_bgcolor));
        }
    }
}
