/*
 * Activity that calls the superclass setup and then inflates activity_app in onCreate;
 * MainActivityTest reaches it through the options menu's app item.
 */
package multi.calculator.nitinsharma.calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Only shows the static activity_app layout about the app; it has no logic of its own.
 */
public class app extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
    }
}
