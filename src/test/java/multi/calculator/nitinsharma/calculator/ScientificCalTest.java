/*
 * Robolectric tests of the loan screen scientific_cal, opened through MainActivity's emi drawer
 * item. type fills all four fields and presses calculate. The emi and loan_amount radios choose
 * which value is the answer, and that answer is written into its own field with a rupees suffix.
 * The expected strings fix the rounding: two decimals for EMI and loan, whole numbers for the
 * totals.
 */
package multi.calculator.nitinsharma.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScientificCalTest {
    private scientific_cal screen;

    @Before
    public void setUp() throws Exception {
        screen = MainActivityTest.openFromDrawer(R.id.emi);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void type(String loan, String emi, String interest, String period) {
        view(R.id.loan_edit).setText(loan);
        view(R.id.emi_edit).setText(emi);
        view(R.id.interest_edit).setText(interest);
        view(R.id.period_edit).setText(period);
        view(R.id.calculate).performClick();
    }

    @Test
    public void emiModeGivesEmiInterestAndPayment() {
        assertTrue(((RadioButton) view(R.id.emi)).isChecked());
        // These figures match the usual EMI formula at a monthly rate of 12/12/100 = 0.01: 100000
        // × 0.01 × 1.01^12 / (1.01^12 − 1) ≈ 8884.88, and 12 payments make 106618.6, shown as
        // 106619.
        type("100000", "", "12", "12");
        assertEquals("8884.88 rupees", view(R.id.emi_edit).getText().toString());
        assertEquals("Total Interest : 6619", view(R.id.total_interest).getText().toString());
        assertEquals("Total Payment : 106619", view(R.id.total_payment).getText().toString());
    }

    @Test
    public void loanAmountModeClearsFieldsAndGivesLoanFromEmi() {
        type("100000", "", "12", "12");
        // Switching mode clears earlier results and hides loan_edit, since the loan becomes the
        // answer.
        view(R.id.loan_amount).performClick();
        assertEquals("", view(R.id.emi_edit).getText().toString());
        assertEquals("", view(R.id.total_interest).getText().toString());
        assertEquals(View.GONE, view(R.id.loan_edit).getVisibility());
        type("", "8884.88", "12", "12");
        // Working back from 8884.88 gives 100000.01; the extra cent comes from the EMI's
        // two-decimal rounding.
        assertEquals("100000.01 rupees", view(R.id.loan_edit).getText().toString());
    }

    @Test
    public void resetReturnsToEmiMode() {
        view(R.id.loan_amount).performClick();
        type("", "5000", "10", "24");
        // reset restores emi mode: loan_edit is shown and emptied and emi_edit is hidden again.
        view(R.id.reset).performClick();
        assertTrue(((RadioButton) view(R.id.emi)).isChecked());
        assertEquals("", view(R.id.loan_edit).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.loan_edit).getVisibility());
        assertEquals(View.GONE, view(R.id.emi_edit).getVisibility());
    }

    @Test
    public void zeroOrEmptyValuesAreRefused() {
        // Zero interest is refused with a general toast instead of being computed; an empty loan
        // in emi mode gets its own message.
        type("100000", "", "0", "12");
        assertEquals("Please enter the valid data.", ShadowToast.getTextOfLatestToast());
        type("", "", "12", "12");
        assertEquals("Enter the Loan Amount.", ShadowToast.getTextOfLatestToast());
    }
}
