package com.selnelix.library;

import android.view.View;

/**
 * Routes taps to ParentGate.handleTap as tab index 0.
 */
class FirstTabClickListener implements View.OnClickListener {
    final ParentGate __parentgate;

    FirstTabClickListener(ParentGate parentgate) {
        this.__parentgate = parentgate;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // SecondTabClickListener passes 1 for the other tab, so the two indexes must stay
        // distinct.
        __parentgate.handleTap(0, v);
    }
}
