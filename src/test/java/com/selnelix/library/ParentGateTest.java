/*
 * Drives the parent gate dialog through its display call and the Gate helper, and records each
 * listener callback as a string in reports so that a test can compare the whole sequence at once.
 * Each test opens the gate with a different category id, so the number in "success N" or
 * "cancelled N" shows that the callback carries the id passed to display. A correct code only
 * reports success after Gate.runRipples, because the dialog stays up until the ripple time has
 * passed.
 */
package com.selnelix.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.selnelix.toddlerpiano.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParentGateTest {

    /** What the gate reported, as "success 4" or "cancelled 4". */
    private final List<String> reports = new ArrayList<String>();

    /**
     * Both callbacks append to one list, so calls are kept in order and a single toString check
     * like "[success 4]" also proves that nothing else was reported.
     */
    private final DigitChoiceListener listener = new DigitChoiceListener() {
        @Override
        public void onSuccess(int digit) {
            reports.add("success " + digit);
        }

        @Override
        public void onCancelled(int digit) {
            reports.add("cancelled " + digit);
        }
    };

    /**
     * Passing true asks for the dialog to be shown; the return is null if no dialog is showing
     * afterwards.
     */
    private Dialog display(int categoryId) {
        new ParentGate(App.starter(), listener).display(categoryId, true);
        return Gate.showing();
    }

    /** The word of the code that is highlighted. */
    private static String highlighted(Dialog dialog) {
        // Scans the foreground colour spans on the code text and returns the text under the first
        // span whose colour equals highlight_color, or null if no span has that colour.
        Spanned code = (Spanned) ((TextView) dialog.findViewById(IdResources.tv_code)).getText();
        int highlight = dialog.getContext().getResources().getColor(ColorResources.highlight_color);
        for (ForegroundColorSpan span : code.getSpans(0, code.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == highlight) {
                return code.subSequence(code.getSpanStart(span), code.getSpanEnd(span)).toString();
            }
        }
        return null;
    }

    @Test
    public void wrongDigitRunsFailRippleAndGoesOnFromTheSameStep() {
        Dialog dialog = display(4);
        int[] code = Gate.code(dialog);
        String[] words = dialog.getContext().getResources().getStringArray(NumberResources.numbers);
        assertEquals(3, code.length);
        assertEquals(words[code[0]], highlighted(dialog));

        // A right first digit moves the highlight on to the second word of the three.
        Gate.tap(dialog, code[0]);
        assertEquals(words[code[1]], highlighted(dialog));
        // The first digit is tapped again at step two; top ripple is shown, the highlight stays on
        // the second word and no report is made, even after the ripple ends.
        Gate.tap(dialog, code[0]);
        View top = dialog.findViewById(IdResources.ripple_top);
        assertEquals(View.VISIBLE, top.getVisibility());
        Gate.runRipples();
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(words[code[1]], highlighted(dialog));
        assertEquals(0, reports.size());

        Gate.tap(dialog, code[1]);
        Gate.tap(dialog, code[2]);
        // After the last right digit the dialog is still up; success comes only once the ripples
        // have run.
        assertNotNull(Gate.showing());
        Gate.runRipples();
        assertEquals("[success 4]", reports.toString());
        assertNull(Gate.showing());
    }

    @Test
    public void closeReportsCancelled() {
        // The close button reports cancelled with the shown id and dismisses the dialog.
        display(2).findViewById(IdResources.btn_close).performClick();
        assertEquals("[cancelled 2]", reports.toString());
        assertNull(Gate.showing());
    }

    @Test
    public void tapOutsideBeforeTheCodeReportsCancelled() {
        Dialog dialog = display(3);
        Gate.tap(dialog, Gate.code(dialog)[0]);
        // After one right digit, a click on la_parent_null leaves the gate open, while a click on
        // la_parent_full cancels it.
        dialog.findViewById(IdResources.la_parent_null).performClick();
        assertNotNull(Gate.showing());
        dialog.findViewById(IdResources.la_parent_full).performClick();
        assertEquals("[cancelled 3]", reports.toString());
        assertNull(Gate.showing());
    }

    @Test
    public void gateNotShownReportsSuccessAtOnce() {
        // With false no dialog is shown and success is reported before display returns.
        new ParentGate(App.starter(), listener).display(7, false);
        assertEquals("[success 7]", reports.toString());
        assertNull(Gate.showing());
    }
}
