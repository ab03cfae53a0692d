package com.selnelix.library;

/**
 * Set on a RippleView through setOnFinishListener; called once its ripple has grown to full size.
 */
public interface RippleFinishListener {
	public void onFinish(RippleView rippleView);
}
