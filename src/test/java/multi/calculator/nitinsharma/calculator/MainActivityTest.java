/*
 * Robolectric tests of MainActivity: its simple calculator keypad, navigation drawer, options menu
 * and share item, and the interstitial ads it holds. setUp builds a fresh activity for every test.
 * openFromDrawer, drawerItem and open are shared with the other screen tests: they turn a drawer
 * pick into the Intent it started and then build the activity class that Intent names. Keys are
 * pressed by view id; text1 holds the typed expression and text2 holds the live preview or an
 * error. Any drawer close must be followed by settle, because the slide only finishes when
 * computeScroll runs.
 */
package multi.calculator.nitinsharma.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so the views and the welcome
        // toast from onCreate already exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks a drawer item of a new MainActivity and opens the screen that it starts. */
    static <T extends Activity> T openFromDrawer(int itemId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(drawerItem(main, itemId));
    }

    /**
     * The item is fired as if tapped, and the result is the Intent the activity started in
     * response; this is null if the item starts nothing, and open would then throw.
     */
    private static Intent drawerItem(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent next) throws Exception {
        // The class is found by name, so one helper serves every screen; the unchecked cast to T
        // relies on the caller's expected type, and a wrong type fails with ClassCastException
        // where the result is assigned.
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Lets the drawer's slide end: Robolectric draws no frame, whose draw would call computeScroll. */
    private static void settle(DrawerLayout drawer) {
        // The clock is run forward a second so the drawer's timed steps fire; computeScroll then
        // moves the drawer to rest, and the final idle runs anything that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int... keys) {
        for (int key : keys) {
            main.findViewById(key).performClick();
        }
    }

    /** A long press on 0 is the decimal point key. */
    private void point() {
        main.findViewById(R.id.btn0).performLongClick();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsCalculatorToolbarToggleToastAndLoadsAds() throws Exception {
        assertNotNull(main.getSupportActionBar());
        assertNotNull(((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals("0", text(R.id.text1));
        assertEquals("Welcome to Multi-Calculator", ShadowToast.getTextOfLatestToast());
        // Every InterstitialAd field is found by reflection, whatever its name, and each must have
        // been loaded during onCreate; the count of 7 means that adding or removing such a field
        // breaks this test.
        int loaded = 0;
        for (Field field : MainActivity.class.getDeclaredFields()) {
            if (field.getType() == InterstitialAd.class) {
                field.setAccessible(true);
                assertTrue(((InterstitialAd) field.get(main)).isLoaded());
                loaded++;
            }
        }
        assertEquals(7, loaded);
    }

    @Test
    public void simpleCalculatorPreviewsComputesChainsAndWaitsForSecondOperand() {
        // The preview is recomputed on each key, so 12+3 already shows 15.0 in text2 before
        // equals.
        press(R.id.btn1, R.id.btn2, R.id.btn_add, R.id.btn3);
        assertEquals("12+3", text(R.id.text1));
        assertEquals("15.0", text(R.id.text2));
        press(R.id.btn_eql);
        // Equals moves the result into text1 as a double, and a following operator continues from
        // it, so 15.0 × 2 gives 30.0.
        assertEquals("15.0", text(R.id.text1));
        press(R.id.btn_mul, R.id.btn2);
        assertEquals("15.0x2", text(R.id.text1));
        press(R.id.btn_eql);
        assertEquals("30.0", text(R.id.text1));
        // Equals with no second operand leaves 30.0+ unchanged and waits; 1 then completes it as
        // 31.0.
        press(R.id.btn_add, R.id.btn_eql);
        assertEquals("30.0+", text(R.id.text1));
        press(R.id.btn1, R.id.btn_eql);
        assertEquals("31.0", text(R.id.text1));
    }

    @Test
    public void decimalPointOncePerNumberAndNewNumberAfterEqualsWhichNeedsAnOperator() {
        // A second long press within the same number is ignored, so the input is 1.5 - 2.5, which
        // gives -1.0.
        press(R.id.btn1);
        point();
        point();
        press(R.id.btn5, R.id.btn_sub, R.id.btn2);
        point();
        point();
        press(R.id.btn5, R.id.btn_eql);
        assertEquals("-1.0", text(R.id.text1));
        // After equals, the point starts a new number instead of extending -1.0, so text1 shows
        // .5, and .5 / 5 gives 0.1.
        point();
        press(R.id.btn5);
        assertEquals(".5", text(R.id.text1));
        press(R.id.btn_div, R.id.btn5, R.id.btn_eql);
        assertEquals("0.1", text(R.id.text1));
        // A digit after equals replaces the result; 3, then equals, + 1 and equals ends at 4.0.
        press(R.id.btn3);
        assertEquals("3", text(R.id.text1));
        press(R.id.btn_eql, R.id.btn_add, R.id.btn1, R.id.btn_eql);
        assertEquals("4.0", text(R.id.text1));
    }

    @Test
    public void leadingMinusStartsNegativeNumberOtherOperatorsWaitForOne() {
        // +, x and / on the starting 0 are ignored, while a leading minus is taken as a sign, so
        // -4+1 gives -3.0.
        press(R.id.btn_add, R.id.btn_mul, R.id.btn_div);
        assertEquals("0", text(R.id.text1));
        press(R.id.btn_sub, R.id.btn4, R.id.btn_add, R.id.btn1, R.id.btn_eql);
        assertEquals("-3.0", text(R.id.text1));
    }

    @Test
    public void badExpressionResetsAndClearShowsZero() {
        // -+5 cannot be parsed, so text2 shows bad expression, and the next digit starts over with
        // 7 instead of appending to it.
        press(R.id.btn_sub, R.id.btn_add, R.id.btn5);
        assertEquals("-+5", text(R.id.text1));
        assertEquals("bad expression", text(R.id.text2));
        press(R.id.btn7);
        assertEquals("7", text(R.id.text1));
        // btn_del clears both lines, setting text1 to 0 and text2 to empty; a digit typed next
        // replaces that 0.
        press(R.id.btn_add, R.id.btn8, R.id.btn_del);
        assertEquals("0", text(R.id.text1));
        assertEquals("", text(R.id.text2));
        press(R.id.btn9);
        assertEquals("9", text(R.id.text1));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The two arrays are parallel: items[i] must start screens[i]. The simple item reopens
        // MainActivity itself, and emi opens scientific_cal.
        int[] items = {R.id.simple, R.id.emi, R.id.gst, R.id.wood};
        Class<?>[] screens = {MainActivity.class, scientific_cal.class, gst_cal.class, wood_cal.class};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened without animation so every pass starts with it open; the item's
            // handler closes it, and settle lets that close finish.
            drawer.openDrawer(GravityCompat.START, false);
            Activity screen = open(drawerItem(main, items[i]));
            assertEquals(screens[i], screen.getClass());
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void shareSendsLinkToWhatsappWithOrWithoutItsAd() {
        // The loop runs twice, so share is tried with its ad ready and again after the stub's
        // show() has unloaded it; both passes must start the same plain-text send Intent.
        for (int i = 0; i < 2; i++) {
            Intent share = drawerItem(main, R.id.nav_share);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("com.whatsapp", share.getPackage());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Multi-Calculator\nhttp"));
        }
    }

    @Test
    public void optionsMenuOpensDeveloperAndAppScreens() throws Exception {
        // clickMenuItem fires the options-item handler, and each Intent it starts is built into an
        // activity so its class can be checked.
        shadowOf(main).clickMenuItem(R.id.developer);
        assertEquals(developer.class, open(shadowOf(main).getNextStartedActivity()).getClass());
        shadowOf(main).clickMenuItem(R.id.app);
        assertEquals(app.class, open(shadowOf(main).getNextStartedActivity()).getClass());
    }

    @Test
    public void calculatorScreensLoadTheirBanners() throws Exception {
        for (int item : new int[] {R.id.emi, R.id.gst, R.id.wood}) {
            // Under the stub, AdView is only a gray View, so this checks only that each layout has
            // one under the id adView.
            assertTrue(openFromDrawer(item).findViewById(R.id.adView) instanceof AdView);
        }
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer and leaves the activity running; the
        // second, with the drawer closed, finishes it.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
