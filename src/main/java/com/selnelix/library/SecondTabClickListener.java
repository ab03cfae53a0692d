package com.selnelix.library;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
    final ParentGate __parentgate;

    SecondTabClickListener(ParentGate parentgate) {
        this.__parentgate = parentgate;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Tab index 1; FirstTabClickListener passes 0 for the other tab.
        __parentgate.handleTap(1, v);
    }
}
