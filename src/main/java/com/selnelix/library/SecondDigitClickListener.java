package com.selnelix.library;

import android.view.View;

class SecondDigitClickListener implements View.OnClickListener {
    final ParentGate owner;

    SecondDigitClickListener(ParentGate parentgate) {
        this.owner = parentgate;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Digit index 1; FirstDigitClickListener passes 0 for the first digit.
        owner.handleTap(1, v);
    }
}
