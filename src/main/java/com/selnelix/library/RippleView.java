package com.selnelix.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Layout that draws a circle growing from a point: the ten digit buttons of the ParentGate, and
 * the two overlays (ripple_top, ripple_finish) that the gate starts itself. The ripple's end is
 * posted on the main looper, so it arrives whether or not frames are drawn.
 */
public class RippleView extends RelativeLayout {
	/**
	 * Time the circle takes to reach full size, and the redraw interval while it grows.
	 */
	static final int DURATION = 400;
	static final int FRAME_RATE = 10;

	boolean longPressed = false;
	boolean hasToAnimate = false;
	private boolean nowPressing = false;
	private boolean isMax = false;
	private boolean lastRestore = false;
	private boolean touchEvent = true;
	private int cornerRadius = 0;

	private boolean animating = false;
	private boolean filled = false;
	private float centerX, centerY;
	private long startTime;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clipPath = new Path();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GestureDetector gestureDetector;
	private final Runnable endRipple = new Runnable() {
		@Override
		public void run() {
			finishRipple();
		}
	};

	private RippleFinishListener finishListener;
	private RippleStateListener rippleStateListener;
	private BarColorListener barColorListener;

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		paint.setColor(getResources().getColor(ColorResources.highlight_color));
		paint.setAlpha(96);
		gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
	}

	/**
	 * true: the circle grows until it covers the whole view from its centre; false: to the
	 * view's smaller half-side.
	 */
	public void setIsMax(boolean isMax) {
		this.isMax = isMax;
	}

	/**
	 * true: the circle is cleared when it ends; false: it stays drawn at full size.
	 */
	public void setLastRestore(boolean lastRestore) {
		this.lastRestore = lastRestore;
	}

	/**
	 * false: touches start no ripple of their own; the view only starts one by startRipple.
	 */
	public void setTouchEvent(boolean touchEvent) {
		this.touchEvent = touchEvent;
	}

	public void setCornerRadius(int cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	public void setOnFinishListener(RippleFinishListener listener) {
		finishListener = listener;
	}

	public void setRippleStateListener(RippleStateListener listener) {
		rippleStateListener = listener;
	}

	public void setBarColorListener(BarColorListener listener) {
		barColorListener = listener;
	}

	public boolean getNowPressing() {
		return nowPressing;
	}

	/**
	 * Records whether a finger holds the view and recolors its label: bottom bar color while held,
	 * top bar color after.
	 */
	void notifyPressState(boolean pressed) {
		nowPressing = pressed;
		if (barColorListener != null) {
			if (pressed) {
				barColorListener.applyBottomBarColor();
			} else {
				barColorListener.applyTopBarColor();
			}
		}
	}

	/**
	 * Starts the ripple at the touch point, once per press.
	 */
	void animateRipple(MotionEvent event) {
		if (hasToAnimate) {
			hasToAnimate = false;
			startRipple((int) event.getX(), (int) event.getY());
		}
	}

	/**
	 * Starts a ripple at x, y in this view's coordinates. A ripple still running is replaced and
	 * reports no end of its own.
	 */
	public void startRipple(int x, int y) {
		centerX = x;
		centerY = y;
		startTime = SystemClock.uptimeMillis();
		animating = true;
		filled = false;
		handler.removeCallbacks(endRipple);
		handler.postDelayed(endRipple, DURATION);
		invalidate();
	}

	private void finishRipple() {
		animating = false;
		filled = !lastRestore;
		invalidate();
		if (rippleStateListener != null) {
			rippleStateListener.onRippleReleased(this);
		}
		if (finishListener != null) {
			finishListener.onFinish(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchEvent) {
			gestureDetector.onTouchEvent(event);
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					longPressed = false;
					hasToAnimate = true;
					notifyPressState(true);
					break;
				case MotionEvent.ACTION_UP:
					notifyPressState(false);
					// a long press has already started the ripple
					if (!longPressed) {
						animateRipple(event);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
					notifyPressState(false);
					break;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (!animating && !filled) {
			return;
		}
		float progress = 1f;
		if (animating) {
			progress = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) DURATION);
		}
		float radius;
		if (isMax) {
			radius = (float) Math.hypot(Math.max(centerX, getWidth() - centerX),
					Math.max(centerY, getHeight() - centerY));
		} else {
			radius = Math.min(getWidth(), getHeight()) / 2f;
		}
		canvas.save();
		clipPath.reset();
		clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius,
				cornerRadius, Path.Direction.CW);
		canvas.clipPath(clipPath);
		canvas.drawCircle(centerX, centerY, radius * progress, paint);
		canvas.restore();
		if (animating) {
			postDelayed(new RippleInvalidator(this), FRAME_RATE);
		}
	}
}
