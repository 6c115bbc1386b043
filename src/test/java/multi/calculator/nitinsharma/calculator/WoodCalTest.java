/*
 * Robolectric tests of the wood volume screen wood_cal, opened through MainActivity's wood drawer
 * item. Each dimension has its own inches radio, and any dimension left unswitched is read as
 * feet. calculate fills length, breadth, thickness and cost per cubic foot and presses cal; the
 * results are the volume in cubic feet and that volume times the cost.
 */
package multi.calculator.nitinsharma.calculator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WoodCalTest {
    private wood_cal screen;

    @Before
    public void setUp() throws Exception {
        screen = MainActivityTest.openFromDrawer(R.id.wood);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void calculate(String length, String breadth, String thickness, String cost) {
        view(R.id.length).setText(length);
        view(R.id.breadth).setText(breadth);
        view(R.id.thickness).setText(thickness);
        view(R.id.cost).setText(cost);
        view(R.id.cal).performClick();
    }

    @Test
    public void inchesGiveCubicFeetAndCost() {
        view(R.id.inches1).performClick();
        view(R.id.inches2).performClick();
        view(R.id.inches3).performClick();
        // With all three in inches, 24 × 6 × 12 = 1728 cubic inches, which is 1.0 cubic foot, and
        // at 500 per cubic foot the cost is 500.0.
        calculate("24", "6", "12", "500");
        assertEquals("Total wood : 1.0 cube feet", view(R.id.total_wood).getText().toString());
        assertEquals("Total cost : 500.0 rupees", view(R.id.total_cost).getText().toString());
    }

    @Test
    public void feetAreTheDefaultUnitAndMixWithInches() {
        // Only breadth is in inches: 2 ft × 0.5 ft × 3 ft = 3.0 cubic feet, and at 100 per cubic
        // foot that is 300.0.
        view(R.id.inches2).performClick();
        calculate("2", "6", "3", "100");
        assertEquals("Total wood : 3.0 cube feet", view(R.id.total_wood).getText().toString());
        assertEquals("Total cost : 300.0 rupees", view(R.id.total_cost).getText().toString());
    }

    @Test
    public void emptyFieldsAreAskedForInOrder() {
        // Fields are checked in order and only the first empty one is named, so each call fills in
        // one more field.
        calculate("", "", "", "");
        assertEquals("Enter the Length of wood.", ShadowToast.getTextOfLatestToast());
        calculate("2", "", "", "");
        assertEquals("Enter the Breadth of wood.", ShadowToast.getTextOfLatestToast());
        calculate("2", "1", "", "");
        assertEquals("Enter the Thickness of wood.", ShadowToast.getTextOfLatestToast());
        calculate("2", "1", "1", "");
        assertEquals("Enter the Cost per feet Cube.", ShadowToast.getTextOfLatestToast());
    }
}
