/*
 * Robolectric tests of the GST screen gst_cal, which each test reaches as a user would, through
 * MainActivity's drawer. setUp gives every test a fresh screen. calculate fills the amount and
 * rate fields and presses the button; the test then reads the result text views or the latest
 * toast. The expected strings fix the formatting: doubles print with one decimal, and the rate is
 * split in half between the central and state shares.
 */
package multi.calculator.nitinsharma.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GstCalTest {
    private gst_cal screen;

    @Before
    public void setUp() throws Exception {
        screen = MainActivityTest.openFromDrawer(R.id.gst);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    /**
     * Both fields are set before the click because the button reads their current text; an empty
     * string is what triggers the missing-field toasts.
     */
    private void calculate(String amount, String rate) {
        view(R.id.amount).setText(amount);
        view(R.id.rate).setText(rate);
        view(R.id.cal_btn).performClick();
    }

    @Test
    public void addModeGivesGstTotalAndHalves() {
        // Neither mode starts checked, so every test picks one before it computes.
        assertFalse(((RadioButton) view(R.id.add)).isChecked());
        assertFalse(((RadioButton) view(R.id.remove)).isChecked());
        view(R.id.add).performClick();
        calculate("1000", "18");
        assertEquals("GST Amount : 180.0", view(R.id.gst_amount).getText().toString());
        assertEquals("Total Amount : 1180.0", view(R.id.total_amount).getText().toString());
        // 18% is halved to 9.0% for each share, so each share is 1000 × 0.09 = 90.0.
        assertEquals("Central GST (9.0%) : 90.0", view(R.id.central).getText().toString());
        assertEquals("State GST (9.0%) : 90.0", view(R.id.state).getText().toString());
        assertEquals("Initial Amount : 1000.0", view(R.id.net).getText().toString());
    }

    @Test
    public void removeModeTakesIncludedTaxOffAndSwitchingRadioReadsCurrentText() {
        view(R.id.remove).performClick();
        // Remove mode treats the tax as already included: 1180 / 1.18 = 1000, so the tax is 180
        // and the total falls to 1000.
        calculate("1180", "18");
        assertEquals("GST Amount : 180.0", view(R.id.gst_amount).getText().toString());
        assertEquals("Total Amount : 1000.0", view(R.id.total_amount).getText().toString());
        // Switching the radio recomputes from whatever amount is typed at that moment, with no
        // button press: 1000 plus 18% gives 1180.
        view(R.id.amount).setText("1000");
        view(R.id.add).performClick();
        assertEquals("Total Amount : 1180.0", view(R.id.total_amount).getText().toString());
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        calculate("", "18");
        assertEquals("Enter the Initial Amount.", ShadowToast.getTextOfLatestToast());
        calculate("1000", "");
        assertEquals("Enter the Rate of GST.", ShadowToast.getTextOfLatestToast());
    }
}
