package com.selnelix.library;

import android.app.Dialog;
import android.widget.TextView;

import com.selnelix.toddlerpiano.App;

import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Reads the parent gate that shows and answers it as a parent would. */
public final class Gate {
    static final int[] RIPPLES = {IdResources.ripple_one, IdResources.ripple_two,
            IdResources.ripple_three, IdResources.ripple_four, IdResources.ripple_five,
            IdResources.ripple_six, IdResources.ripple_seven, IdResources.ripple_eight,
            IdResources.ripple_nine, IdResources.ripple_ten};

    /** The gate's dialog if one shows, else null. */
    public static Dialog showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The digit indexes that the shown code asks for, in order. */
    public static int[] code(Dialog dialog) {
        List<String> labels = Arrays.asList(
                dialog.getContext().getResources().getStringArray(NumberResources.numbers));
        String[] words = ((TextView) dialog.findViewById(IdResources.tv_code)).getText()
                .toString().split("  ");
        int[] code = new int[words.length];
        for (int i = 0; i < words.length; i++) {
            code[i] = labels.indexOf(words[i]);
        }
        return code;
    }

    public static void tap(Dialog dialog, int digit) {
        dialog.findViewById(RIPPLES[digit]).performClick();
    }

    public static void runRipples() {
        App.idle(3 * RippleView.DURATION);
    }

    /** Taps the shown code in order and lets the ripples end. */
    public static void pass() {
        Dialog dialog = showing();
        for (int digit : code(dialog)) {
            tap(dialog, digit);
        }
        runRipples();
    }
}
