package com.selnelix.library;

import android.view.View;

/**
 * Routes taps to ParentGate.handleTap as digit index 0.
 */
class FirstDigitClickListener implements View.OnClickListener {
    final ParentGate owner;

    FirstDigitClickListener(ParentGate parentgate) {
        this.owner = parentgate;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // SecondDigitClickListener passes 1 for the second digit, so the two indexes must stay
        // distinct.
        owner.handleTap(0, v);
    }
}
