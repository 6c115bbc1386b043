/*
 * Prints the launcher screen's title, text1, latest toast and every drawer item title to standard
 * output. It asserts nothing, so it passes whenever the launch and these view lookups succeed.
 */
package multi.calculator.nitinsharma.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start on its host here, Robolectric: opens the manifest's launcher activity and prints
 * what its screen shows. Not run by the plain test command; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the package manager's launch Intent, not from a class name, so
        // it follows whatever the manifest marks; the Intent is null when nothing is marked.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("screen: " + activity.getTitle());
        System.out.println("text1: " + ((TextView) activity.findViewById(R.id.text1)).getText());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // text1 and nav_view must exist on the launcher; if either is missing, findViewById
        // returns null and the next call throws NullPointerException.
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("drawer: " + drawer.getItem(i).getTitle());
        }
    }
}
