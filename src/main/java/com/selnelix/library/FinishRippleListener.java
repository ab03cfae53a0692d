package com.selnelix.library;

/**
 * Ends a passed gate once the finish ripple has run: the listener hears onSuccess and the dialog
 * closes. A gate already closed by then reports nothing more.
 */
class FinishRippleListener implements RippleFinishListener {
	final ParentGate owner;

	FinishRippleListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onFinish(RippleView rippleView) {
		if (owner.dialog.isShowing()) {
			if (owner.listener != null) {
				owner.listener.onSuccess(owner.choice);
			}
			owner.dialog.dismiss();
		}
	}
}
