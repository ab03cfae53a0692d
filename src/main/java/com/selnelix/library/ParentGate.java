package com.selnelix.library;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Full-screen gate that shows a random three-digit code and reports success or cancellation to a
 * DigitChoiceListener. The code is entered by tapping ten digit ripples in order.
 */
public class ParentGate {

	/**
	 * Must not exceed the 10 digits passed to pickDistinct. Otherwise that loop can never collect
	 * enough distinct values and never ends.
	 */
	final private int sequenceLength = 3;
	private String[] numberLabels;
	/**
	 * Raw list of Integer digit indexes (0 to 9), one per code position. They are unboxed with
	 * (int) when read and index numberLabels.
	 */
	private ArrayList shuffledIndexes;
	FullScreenDialog dialog;
	/**
	 * Set only by handleTap and read by ConfirmClickListener when the dialog is confirmed.
	 */
	boolean passed;
	Handler handler = new Handler();
	Context context;
	/**
	 * choice is the categoryId echoed back to the listener. step counts correct digits so far and
	 * runs from 0 to sequenceLength.
	 */
	int choice, step = 0;
	DigitChoiceListener listener;

	/**
	 * Instantiates a new ParentGate UI
	 * 
	 * @param ctx
	 *            Android context
	 * @param l
	 *            the delegate to be notified of the pass/fail result
	 */
	public ParentGate(Context ctx, DigitChoiceListener l) {
		super();
		context = ctx;
		listener = l;
		passed = false;
	}

	/**
	 * Applies a color to the given String and return it as a
	 * SpannableString
	 * 
	 * @param ctx
	 *            Android Context
	 * @param str
	 *            String to be colored
	 * @param color
	 *            color to apply to the String
	 * @return the colored String as a SpannableString
	 */
	private static SpannableString colorText(Context ctx, String str,
			int color) {
		SpannableString text = new SpannableString(str);
		// The span covers the whole string. An empty string gets a zero-length span.
		text.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(color)), 0, str.length(), 0);
		return text;
	}

	/**
	 * Returns a colored and formatted String with the passcode digits based on
	 * the current step. The digit at the current step is highlighted, all
	 * other digits get the normal text color.
	 * 
	 * @param idx
	 *            the current step
	 * @return the colored String with the passcode digits
	 */
	private SpannableStringBuilder buildCodeText(int idx) {
		SpannableStringBuilder code = new SpannableStringBuilder();
		for (int i = 0; i < sequenceLength; ++i) {
			// Digits are separated by two spaces. For example, with shuffledIndexes [4, 0, 7] and
			// idx 1, the labels of 4, 0 and 7 are joined and only the label of 0 is highlighted.
			if (i > 0) {
				 code.append("  ");}
			// When idx equals sequenceLength no digit is highlighted.
			if (i == idx) {
				code.append(colorText(context,
						numberLabels[(int) shuffledIndexes.get(i)], ColorResources.highlight_color));
			} else {
				code.append(colorText(context,
						numberLabels[(int) shuffledIndexes.get(i)], ColorResources.text_color));
			}
		}
		return code;
	}

	/**
	 * Creates an list of integers based on how many digits will be part of the
	 * passcode and how many digits will be presented to the user - thus asking
	 * for the first sequenceLength digits of a shuffled sequence with length
	 * available
	 * 
	 * @param sequenceLength
	 *            the length of the passcode
	 * @param available
	 *            the number of available digits
	 * @return an ArrayList<Integer> of numbers
	 */
	private static ArrayList pickDistinct(int sequenceLength, int available) {
		ArrayList keyIndexes = new ArrayList(sequenceLength);
		Random random = new Random();
		// i advances only when a new value is added, so duplicates are redrawn. The result holds
		// sequenceLength distinct values, in draw order, from 0 to available - 1. With 3 and 10 it
		// might be [7, 2, 9].
		for (int i = 0; i < sequenceLength;) {
			// available must be positive, or nextInt throws IllegalArgumentException.
			int next = random.nextInt(available);
			if (!keyIndexes.contains(next)) {
				keyIndexes.add(next);
				++i;
			}
		}
		return keyIndexes;
	}

	/**
	 * Method called when a ripple is touched. Advances the passcode on a
	 * correct digit, or starts the pass/fail ripple animation once the code is
	 * complete or a wrong digit was pressed.
	 * 
	 * @param digitPressed
	 *            the digit that was pressed as an index
	 * @param view
	 *            the view that was touched
	 */
	void handleTap(int digitPressed, View view) {
		// Once the code is complete, step stays at sequenceLength and further taps are ignored
		// until display resets it. A wrong tap leaves step unchanged.
		if (step < sequenceLength) {
			// Both overlay ripples are configured before the outcome is known, because either
			// branch below may start the top ripple.
			RippleView rtop = (RippleView) dialog
					.findViewById(IdResources.ripple_top);
			rtop.setIsMax(true);
			rtop.setLastRestore(true);
			rtop.setTouchEvent(false);
			rtop.setCornerRadius(context.getResources().getDimensionPixelSize(
					DimenResources.parent_corner_radius));
			RippleView rviewfinish = (RippleView) dialog
					.findViewById(IdResources.ripple_finish);
			rviewfinish.setIsMax(false);
			rviewfinish.setLastRestore(true);
			rviewfinish.setTouchEvent(false);
			rviewfinish.setOnFinishListener(new FinishRippleListener(this));

			TextView code = (TextView) dialog.findViewById(IdResources.tv_code);
			// The pressed index is compared with the expected index for the current position only.
			if (digitPressed == (int) shuffledIndexes.get(step)) {
				++step;
				if (step >= sequenceLength) {
					// The pass and fail listeners both receive the finish ripple, so the two
					// ripples run in sequence.
					rtop.setOnFinishListener(new PassedRippleListener(this, rviewfinish));
					rtop.setVisibility(View.VISIBLE);
					int[] location_view = new int[2];
					int[] location_ripple = new int[2];
					rtop.getLocationInWindow(location_ripple);
					view.getLocationInWindow(location_view);
					// Converts the tapped view's centre into rtop's coordinates. For example, a
					// view at window x 300 with width 100 and rtop at window x 20 gives posx = 300
					// - 20 + 50 = 330.
					int posx = location_view[0] - location_ripple[0]
							+ (view.getMeasuredWidth() / 2);
					int posy = location_view[1] - location_ripple[1]
							+ (view.getMeasuredHeight() / 2);
					rtop.startRipple(posx, posy);
					// Read later by ConfirmClickListener to choose between onSuccess and
					// onCancelled.
					passed = true;
				} else {
					// Moves the highlight to the next digit of the code.
					code.setText(buildCodeText(step));
				}
			} else {
				// On a wrong digit the same top ripple starts from the tapped view, but with the
				// failure listener.
				rtop.setOnFinishListener(new FailedRippleListener(this, rviewfinish));
				rtop.setVisibility(View.VISIBLE);
				int[] location_view = new int[2];
				int[] location_ripple = new int[2];
				rtop.getLocationInWindow(location_ripple);
				view.getLocationInWindow(location_view);
				int posx = location_view[0] - location_ripple[0]
						+ (view.getMeasuredWidth() / 2);
				int posy = location_view[1] - location_ripple[1]
						+ (view.getMeasuredHeight() / 2);
				rtop.startRipple(posx, posy);
				passed = false;
			}
		}
	}

	/**
	 * Displays the parent gate dialog
	 * 
	 * @param categoryId
	 *            the id passed back to the listener
	 * @param buttonPressed
	 *            whether to show the gate; otherwise the listener is notified
	 *            of success right away
	 */
	public void display(int categoryId, boolean buttonPressed) {
		// When buttonPressed is false, no dialog is created and the listener is told of success at
		// once. dialog and step keep their old values.
		if (buttonPressed) {
			choice = categoryId;
			// Resetting step lets the same gate be shown again with a fresh code.
			step = 0;

			this.dialog = new FullScreenDialog(this, context);
			dialog.setContentView(LayoutIds.activity_parental_popup);
			dialog.show();
		
			// The value 10 matches the ten digit ripples, whose click listeners pass indexes 0 to
			// 9.
			shuffledIndexes = pickDistinct(sequenceLength, 10);

			TextView tv = (TextView) dialog.findViewById(IdResources.tv_code);
			// The numbers array needs at least 10 entries, since indexes reach 9. Both this and
			// shuffledIndexes must be set before buildCodeText(0).
			numberLabels = context.getResources().getStringArray(NumberResources.numbers);
			tv.setText(buildCodeText(0));

			dialog.findViewById(IdResources.btn_close)
					.setOnClickListener(new CloseClickListener(this));
			dialog.findViewById(IdResources.la_parent_full)
					.setOnClickListener(new ConfirmClickListener(this));
			// Setting any click listener makes the view clickable, so taps on it are absorbed
			// without action.
			dialog.findViewById(IdResources.la_parent_null)
					.setOnClickListener(new NullClickListener(this));
			dialog.findViewById(IdResources.ripple_top)
					.setOnClickListener(new TopRippleClickListener(this));

			ImageView iv_1 = (ImageView) dialog.findViewById(IdResources.iv_one);
			ImageView iv_2 = (ImageView) dialog.findViewById(IdResources.iv_two);
			ImageView iv_3 = (ImageView) dialog.findViewById(IdResources.iv_three);
			ImageView iv_4 = (ImageView) dialog.findViewById(IdResources.iv_four);
			ImageView iv_5 = (ImageView) dialog.findViewById(IdResources.iv_five);
			ImageView iv_6 = (ImageView) dialog.findViewById(IdResources.iv_six);
			ImageView iv_7 = (ImageView) dialog.findViewById(IdResources.iv_seven);
			ImageView iv_8 = (ImageView) dialog.findViewById(IdResources.iv_eight);
			ImageView iv_9 = (ImageView) dialog.findViewById(IdResources.iv_nine);
			ImageView iv_10 = (ImageView) dialog.findViewById(IdResources.iv_ten);

			// Each label is handed to its ripple's listeners, which recolor it.
			TextView tv_one = (TextView) dialog.findViewById(IdResources.tv_one);
			TextView tv_two = (TextView) dialog.findViewById(IdResources.tv_two);
			TextView tv_three = (TextView) dialog.findViewById(IdResources.tv_three);
			TextView tv_four = (TextView) dialog.findViewById(IdResources.tv_four);
			TextView tv_five = (TextView) dialog.findViewById(IdResources.tv_five);
			TextView tv_six = (TextView) dialog.findViewById(IdResources.tv_six);
			TextView tv_seven = (TextView) dialog.findViewById(IdResources.tv_seven);
			TextView tv_eight = (TextView) dialog.findViewById(IdResources.tv_eight);
			TextView tv_nine = (TextView) dialog.findViewById(IdResources.tv_nine);
			TextView tv_ten = (TextView) dialog.findViewById(IdResources.tv_ten);

			// each digit ripple gets a tap handler and two listeners coloring its label
			RippleView rv_one = (RippleView) dialog.findViewById(IdResources.ripple_one);
			// Each click listener passes its position counted from zero (ThirdDigitClickListener
			// passes 2). This must match the values pickDistinct draws.
			rv_one.setOnClickListener(new FirstDigitClickListener(this));
			rv_one.setRippleStateListener(new FirstDigitRippleListener(this, tv_one));
			rv_one.setBarColorListener(new FirstDigitColorListener(this, tv_one));

			RippleView rv_two = (RippleView) dialog.findViewById(IdResources.ripple_two);
			rv_two.setOnClickListener(new SecondDigitClickListener(this));
			rv_two.setRippleStateListener(new SecondDigitRippleListener(this, tv_two));
			rv_two.setBarColorListener(new SecondDigitColorListener(this, tv_two));

			RippleView rv_three = (RippleView) dialog.findViewById(IdResources.ripple_three);
			rv_three.setOnClickListener(new ThirdDigitClickListener(this));
			rv_three.setRippleStateListener(new ThirdDigitRippleListener(this, tv_three));
			rv_three.setBarColorListener(new ThirdDigitColorListener(this, tv_three));

			RippleView rv_four = (RippleView) dialog.findViewById(IdResources.ripple_four);
			rv_four.setOnClickListener(new FourthDigitClickListener(this));
			rv_four.setRippleStateListener(new FourthDigitRippleListener(this, tv_four));
			rv_four.setBarColorListener(new FourthDigitColorListener(this, tv_four));

			RippleView rv_five = (RippleView) dialog.findViewById(IdResources.ripple_five);
			rv_five.setOnClickListener(new FifthDigitClickListener(this));
			rv_five.setRippleStateListener(new FifthDigitRippleListener(this, tv_five));
			rv_five.setBarColorListener(new FifthDigitColorListener(this, tv_five));

			RippleView rv_six = (RippleView) dialog.findViewById(IdResources.ripple_six);
			rv_six.setOnClickListener(new SixthDigitClickListener(this));
			rv_six.setRippleStateListener(new SixthDigitRippleListener(this, tv_six));
			rv_six.setBarColorListener(new SixthDigitColorListener(this, tv_six));

			RippleView rv_seven = (RippleView) dialog.findViewById(IdResources.ripple_seven);
			rv_seven.setOnClickListener(new SeventhDigitClickListener(this));
			rv_seven.setRippleStateListener(new SeventhDigitRippleListener(this, tv_seven));
			rv_seven.setBarColorListener(new SeventhDigitColorListener(this, tv_seven));

			RippleView rv_eight = (RippleView) dialog.findViewById(IdResources.ripple_eight);
			rv_eight.setOnClickListener(new EighthDigitClickListener(this));
			rv_eight.setRippleStateListener(new EighthDigitRippleListener(this, tv_eight));
			rv_eight.setBarColorListener(new EighthDigitColorListener(this, tv_eight));

			RippleView rv_nine = (RippleView) dialog.findViewById(IdResources.ripple_nine);
			rv_nine.setOnClickListener(new NinthDigitClickListener(this));
			rv_nine.setRippleStateListener(new NinthDigitRippleListener(this, tv_nine));
			rv_nine.setBarColorListener(new NinthDigitColorListener(this, tv_nine));

			RippleView rv_ten = (RippleView) dialog.findViewById(IdResources.ripple_ten);
			rv_ten.setOnClickListener(new TenthDigitClickListener(this));
			rv_ten.setRippleStateListener(new TenthDigitRippleListener(this, tv_ten));
			rv_ten.setBarColorListener(new TenthDigitColorListener(this, tv_ten));

		} else {
			// choice is still recorded here, so it matches what the listener received.
			choice = categoryId;
			if (listener != null) {
				listener.onSuccess(choice);
			}
		}
	}
}
