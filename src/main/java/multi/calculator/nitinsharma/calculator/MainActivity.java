/*
 * Runs a four-function calculator screen whose keys edit one shared set of fields, inside a
 * navigation drawer whose items first show an interstitial ad when one is ready. The digit keys
 * add to the first or second operand text depending on flag, mirror the whole expression in
 * temp_str and t1, and once an operator is set they recompute a live preview in t2 on every digit.
 * The = key parses both operands, writes the result to t1 and keeps it as the new first operand,
 * so an operator pressed next continues from the result. Drawer and menu items either show a
 * loaded interstitial, whose onAdClosed listener then does the navigation, or navigate at once
 * when no ad is ready. onCreate must run before any input, because it looks up every view and
 * attaches every listener.
 */
package multi.calculator.nitinsharma.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements the drawer item callback so that onNavigationItemSelected receives clicks from the
 * NavigationView. onCreate registers this activity as that listener.
 */
public class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * First operand as typed, for example "12", "-6" or "3.". It can hold just "-" or "." alone,
     * and after = it holds the result text such as "15.0".
     */
    String str1 = "";
    /**
     * Second operand as typed. The digit keys and the long press on 0 add to it only while flag is
     * 1, and = and clear empty it.
     */
    String str2 = "";
    /**
     * Whole expression shown in t1, for example "12+3". Digits, operator symbols and points are
     * added to it in the same order they go into str1, op and str2, except that multiplication is
     * shown as "x" while op holds "*".
     */
    String temp_str = "";
    /**
     * Holds "", "+", "-", "*" or "/". Every operator key acts only while it is empty, so an
     * expression holds at most one operator until = or clear resets it.
     */
    String op = "";
    // 0 while the first operand is entered, 1 once an operator was chosen
    int flag = 0;
    /**
     * 1 once the operand being typed has a decimal point. The operator keys, = and clear set it
     * back to 0, so the next operand can take its own point.
     */
    int toggle_point = 0;
    /**
     * 1 from = until a digit, an operator key or clear is pressed.
     */
    int toggle_equal = 0;
    /**
     * Scratch values the digit keys parse for the live preview in t2 while the second operand is
     * typed.
     */
    double firstValue, secondValue;
    /**
     * Used only by the = key. When either operand fails to parse, = does nothing.
     */
    double firstOperand, secondOperand;
    /**
     * t1 shows the expression being typed or the committed result. t2 shows the live preview or a
     * message.
     */
    TextView t1, t2;
    Button b1, b2, b3, b4, b5, b6, b7, b8, b9, b0;
    Button b_del, b_eql;
    Button b_sub, b_div, b_add, b_mul;

    /**
     * Seven interstitials, one for each navigation target: the plain calculator, scientific_cal,
     * gst_cal, wood_cal, share, developer and app, in that order. Each one's onAdClosed listener
     * performs its navigation, so showing an ad defers the move until the ad is dismissed.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAd1;
    private InterstitialAd interstitialAd2;
    private InterstitialAd interstitialAd3;
    private InterstitialAd interstitialAd4;
    private InterstitialAd interstitialAd5;
    private InterstitialAd interstitialAd6;


    /**
     * Inflates the layout, sets up ads, drawer and toolbar, looks up the keys and attaches every
     * listener. The calculator fields begin at their declared empty values on each creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ads SDK is initialized before any of the interstitials below request an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Each interstitial starts loading at creation so it may be ready when the user picks an
        // item. The item handlers check isLoaded and skip the ad when it is not.
        interstitialAd = new InterstitialAd(this );
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd1 = new InterstitialAd(this );
        interstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd1.loadAd(new AdRequest.Builder().build());

        interstitialAd2 = new InterstitialAd(this );
        interstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd2.loadAd(new AdRequest.Builder().build());

        interstitialAd3 = new InterstitialAd(this );
        interstitialAd3.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd3.loadAd(new AdRequest.Builder().build());

        interstitialAd4 = new InterstitialAd(this );
        interstitialAd4.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd4.loadAd(new AdRequest.Builder().build());

        interstitialAd5 = new InterstitialAd(this );
        interstitialAd5.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd5.loadAd(new AdRequest.Builder().build());

        interstitialAd6 = new InterstitialAd(this );
        interstitialAd6.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd6.loadAd(new AdRequest.Builder().build());

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer. It is added as a drawer
        // listener so the icon follows opening and closing, and syncState sets the icon to match
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item clicks are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // A centered welcome toast shows on every onCreate.
        Toast toast = Toast.makeText(this, "Welcome to Multi-Calculator", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // These lookups need setContentView to have run first. Otherwise findViewById returns null
        // and the listener setup below would fail.
        t1 = findViewById(R.id.text1);
        t2 = findViewById(R.id.text2);
        b1 = findViewById(R.id.btn1);
        b2 = findViewById(R.id.btn2);
        b3 = findViewById(R.id.btn3);
        b4 = findViewById(R.id.btn4);
        b5 = findViewById(R.id.btn5);
        b6 = findViewById(R.id.btn6);
        b7 = findViewById(R.id.btn7);
        b8 = findViewById(R.id.btn8);
        b9 = findViewById(R.id.btn9);
        b0 = findViewById(R.id.btn0);
        b_add = findViewById(R.id.btn_add);
        b_mul = findViewById(R.id.btn_mul);
        b_div = findViewById(R.id.btn_div);
        b_sub = findViewById(R.id.btn_sub);
        b_del = findViewById(R.id.btn_del);
        b_eql = findViewById(R.id.btn_eql);

        // Each listener starts its target when the ad is dismissed and then requests a new ad. A
        // shown interstitial cannot be shown again, so the new request lets the next click show
        // one too.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts another MainActivity on top of this one; it has its own, empty calculator
                // fields.
                Intent mInent = new Intent(MainActivity.this, MainActivity.class);
                MainActivity.this.startActivity(mInent);
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        interstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent mInent = new Intent(MainActivity.this, scientific_cal.class);
                MainActivity.this.startActivity(mInent);
                interstitialAd1.loadAd(new AdRequest.Builder().build());
            }
        });

        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent mInent = new Intent(MainActivity.this, gst_cal.class);
                MainActivity.this.startActivity(mInent);
                interstitialAd2.loadAd(new AdRequest.Builder().build());
            }
        });

        interstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent mInent = new Intent(MainActivity.this, wood_cal.class);
                MainActivity.this.startActivity(mInent);
                interstitialAd3.loadAd(new AdRequest.Builder().build());
            }
        });

        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Builds a plain-text send intent carrying the app's name and store link, limited
                // by setPackage to one receiving app. The same intent is built in
                // onNavigationItemSelected for when no ad is loaded, so the two copies must match.
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                String text = "Multi-Calculator\nhttp://play.google.com/store/apps/details?id=com.example.multicalculator";
                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                waIntent.setPackage("com.whatsapp");
                startActivity(waIntent);
            }
        });

        interstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent mInent = new Intent(MainActivity.this, developer.class);
                MainActivity.this.startActivity(mInent);
                interstitialAd5.loadAd(new AdRequest.Builder().build());
            }
        });

        interstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent mInent = new Intent(MainActivity.this, app.class);
                MainActivity.this.startActivity(mInent);
                interstitialAd6.loadAd(new AdRequest.Builder().build());
            }
        });

        // Each digit key repeats this body with its own digit: add the digit to the operand that
        // flag selects, add it to temp_str, then refresh the preview if an operator is set. For
        // example, str1 "12", op "+" and then str2 "3" show t1 "12+3" and t2 "15.0".
        b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 0) {
                    // Typing the first operand removes any preview or message left in t2, such as
                    // "bad expression" or "Cannot divide by zero.".
                    t2.setText("");
                    // A digit typed after = starts a new number instead of joining the result text.
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "0";
                } else {
                    str2 = str2 + "0";
                }
                // temp_str grows in both branches because it mirrors the whole expression, not
                // just one operand.
                temp_str = temp_str + "0";
                t1.setText(temp_str);
                // The preview runs only while the second operand is typed (flag 1). The operator
                // keys set flag to 1 only when str1 is not empty.
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            // Both operands are parsed again on every digit. For example, "2.5*4"
                            // parses to 2.5 and 4.0 and shows 10.0.
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        // Dividing a double by zero gives no exception, so the
                                        // check throws one to reach the message. Typing on fixes
                                        // it: "7/0" shows the message, then "7/05" parses str2 as
                                        // 5.0 and shows 1.4.
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // t1 keeps the text that failed so it stays visible, while every field
                            // is cleared as the clear key does, except that t1 is not set to "0".
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }
            }
        });
        // Same steps as the 0 key with digit 1. For example, "9-" then 1 gives str2 "1" and the
        // preview 8.0.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "1";
                } else {
                    str2 = str2 + "1";
                }
                temp_str = temp_str + "1";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }
            }
        });

        // Same steps as the 0 key with digit 2. For example, "1.5*" then 2 shows the preview 3.0.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "2";
                } else {
                    str2 = str2 + "2";
                }
                temp_str = temp_str + "2";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }
            }
        });

        // Same steps as the 0 key with digit 3. For example, "1/" then 3 shows 0.3333333333333333,
        // the string form of the double quotient.
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "3";
                } else {
                    str2 = str2 + "3";
                }
                temp_str = temp_str + "3";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });

        // Same steps as the 0 key with digit 4. After = has left "8.0" in str1 with toggle_equal
        // 1, pressing 4 empties str1 and temp_str first, so t1 shows "4" and not "8.04".
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "4";
                } else {
                    str2 = str2 + "4";
                }
                temp_str = temp_str + "4";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });

        // Same steps as the 0 key with digit 5. For example, "10/" then 5 shows the preview 2.0.
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "5";
                } else {
                    str2 = str2 + "5";
                }
                temp_str = temp_str + "5";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });

        // Same steps as the 0 key with digit 6. For example, "-" then 6 builds str1 "-6"; flag is
        // still 0, so no preview is computed.
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "6";
                } else {
                    str2 = str2 + "6";
                }
                temp_str = temp_str + "6";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });
        // Same steps as the 0 key with digit 7. A first operand typed with a long-pressed point,
        // "0.5+", then 7 shows the preview 7.5.
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "7";
                } else {
                    str2 = str2 + "7";
                }
                temp_str = temp_str + "7";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });

        // Same steps as the 0 key with digit 8. After a result "8.0", pressing + keeps str1 "8.0"
        // because the operator cleared toggle_equal, so 8 then gives t1 "8.0+8" and the preview
        // 16.0.
        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "8";
                } else {
                    str2 = str2 + "8";
                }
                temp_str = temp_str + "8";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });

        // Same steps as the 0 key with digit 9. For example, "2*" then 9 shows 18.0, and a second
        // 9 makes str2 "99" and shows 198.0.
        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (flag == 0) {
                    t2.setText("");
                    if (toggle_equal == 1) { str1 = temp_str = ""; toggle_equal = 0; }
                    str1 = str1 + "9";
                } else {
                    str2 = str2 + "9";
                }
                temp_str = temp_str + "9";
                t1.setText(temp_str);
                if (str1.equals("")) {
                } else {
                    if (flag == 1) {
                        try {
                            firstValue = Double.parseDouble(str1);
                            secondValue = Double.parseDouble(str2);

                            switch (op) {
                                case "+":
                                    t2.setText(String.valueOf(firstValue + secondValue));
                                    break;
                                case "-":
                                    t2.setText(String.valueOf(firstValue - secondValue));
                                    break;
                                case "*":
                                    t2.setText(String.valueOf(firstValue * secondValue));
                                    break;
                                case "/":
                                    try {
                                        if (secondValue == 0) throw new ArithmeticException();
                                        t2.setText(String.valueOf(firstValue / secondValue));
                                    } catch (Exception e) {
                                        t2.setText("Cannot divide by zero.");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            t1.setText(temp_str);
                            t2.setText("bad expression");
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                        }
                    }
                }

            }
        });

        // Commits the expression. It parses both operands, writes the result to t1, and stores the
        // result text in both temp_str and str1, so the result becomes the next first operand. For
        // example, "12+3" then = leaves t1 "15.0", str1 "15.0", op "" and toggle_equal 1.
        b_eql.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preview is cleared even when = returns early below, so "5+" then = leaves t2
                // empty with the expression unchanged.
                t2.setText("");
                // parseDouble("") throws when no second operand was typed, for example "5+" then
                // =, or no operator, for example "5" then =. = then does nothing, so the
                // expression can still be finished.
                try {

                    firstOperand = Double.parseDouble(str1);
                    secondOperand = Double.parseDouble(str2);
                } catch (Exception e) {
                    return;
                }
                // Both operand strings are emptied before the switch, and each successful case
                // writes str1 again. When dividing by zero, str1 stays empty, so the operator keys
                // ignore input until a digit starts a new number.
                str1 = str2 = "";
                flag = 0;
                // op is never empty here: without an operator str2 is empty and = returned above.
                switch (op) {
                    case "+":
                        // String.valueOf on a double always includes a decimal part, so whole
                        // results read like "15.0" and a point is already in str1 when the next
                        // expression starts from it.
                        t1.setText(String.valueOf(firstOperand + secondOperand));
                        temp_str = String.valueOf(firstOperand + secondOperand);
                        str1 = temp_str;
                        break;
                    case "-":
                        t1.setText(String.valueOf(firstOperand - secondOperand));
                        temp_str = String.valueOf(firstOperand - secondOperand);
                        str1 = temp_str;
                        break;
                    case "*":
                        t1.setText(String.valueOf(firstOperand * secondOperand));
                        temp_str = String.valueOf(firstOperand * secondOperand);
                        str1 = temp_str;
                        break;
                    case "/":
                        try {
                            if (secondOperand == 0) throw new ArithmeticException();
                            t1.setText(String.valueOf(firstOperand / secondOperand));
                            temp_str = String.valueOf(firstOperand / secondOperand);
                            str1 = temp_str;
                        } catch (Exception e) {
                            // The message replaces the expression in t1, while temp_str still
                            // holds the old text. The next digit clears it because toggle_equal is
                            // set to 1 below.
                            t1.setText("Cannot divide by zero.");
                            t2.setText("");
                        }
                        break;
                }
                // Emptying op lets the operator keys accept a new operator, and resetting
                // toggle_point allows a point in the next operand.
                op = "";
                toggle_point = 0;
                // Marks that a result is on screen. The digit keys and the long press on 0 read this
                // to start a fresh number.
                toggle_equal = 1;

            }
        });

        // Resets every field of the calculator. t1 shows "0" while temp_str is empty, so the first
        // digit typed replaces the 0 on screen and does not follow it.
        b_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                flag = 0;
                firstOperand = 0;
                secondOperand = 0;
                str1 = str2 = temp_str = "";
                t1.setText("0");
                t2.setText("");
                op = "";
                toggle_point = 0;
                toggle_equal = 0;
            }
        });
        // Minus acts only while no operator is set. After "5-", a second minus is ignored, so the
        // second operand cannot be given a sign.
        b_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (op.equals("")) {

                    // With no first operand yet, minus starts a negative number
                    if (str1.equals("")) {
                        // str1 becomes "-" and later digits follow it, for example "-6". If an
                        // operator comes straight after, str1 stays "-", which the digit keys
                        // report as "bad expression" and = ignores.
                        str1 = "-";
                        temp_str = temp_str + "-";
                        t1.setText(temp_str);
                    } else {
                        // Any non-empty str1 takes the operator, including the lone "-" from the
                        // branch above, which gives an expression like "--".
                        op = "-";
                        temp_str = temp_str + "-";
                        t1.setText(temp_str);
                        // The second operand starts without a point, and toggle_equal is cleared
                        // so a following digit goes to str2 and keeps the result text.
                        toggle_point = 0;
                        toggle_equal = 0;
                        flag = 1;
                    }
                }

            }
        });

        // Division needs a first operand. With str1 empty the press is ignored, because unlike
        // minus it has no sign meaning.
        b_div.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (op.equals("")) {
                    if (str1.equals("")) {

                    } else {
                        op = "/";
                        temp_str = temp_str + "/";
                        t1.setText(temp_str);
                        toggle_point = 0;
                        toggle_equal = 0;
                        flag = 1;
                    }
                }

            }
        });

        b_mul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (op.equals("")) {
                    if (str1.equals("")) {

                    } else {
                        // op holds "*", which the switches match, while the display shows "x".
                        op = "*";
                        temp_str = temp_str + "x";
                        t1.setText(temp_str);
                        flag = 1;
                        toggle_point = 0;
                        toggle_equal = 0;
                    }

                }

            }
        });


        b_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (op.equals("")) {
                    if (str1.equals("")) {

                    } else {
                        // Sets the operator and moves input to the second operand through flag. As
                        // with the other operators, a result left by = can be used as the first
                        // operand.
                        op = "+";
                        temp_str = temp_str + "+";
                        t1.setText(temp_str);
                        flag = 1;
                        toggle_point = 0;
                        toggle_equal = 0;
                    }
                }

            }
        });
        // A long press on 0 enters a decimal point
        b0.setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true consumes the long press, so the 0 key's ordinary click listener does
            // not also add a 0.
            @Override
            public boolean onLongClick(View v) {

                if (flag == 0) {

                    // A point is added only if the current operand has none yet.
                    if (toggle_point == 0) {
                        if (toggle_equal == 0) {
                            // While typing the first operand, the point is added to what is there,
                            // for example "3" becomes "3.".
                            str1 = str1 + ".";
                            temp_str = temp_str + ".";
                            t1.setText(temp_str);
                            toggle_point = 1;
                        } else {
                            // With a result on screen, the long press resets everything as the
                            // clear key does and starts a new first operand with ".". For example,
                            // "15.0" on screen becomes t1 ".".
                            flag = 0;
                            firstOperand = 0;
                            secondOperand = 0;
                            str1 = str2 = temp_str = "";
                            t1.setText("0");
                            t2.setText("");
                            op = "";
                            toggle_point = 0;
                            toggle_equal = 0;
                            str1 = str1 + ".";
                            temp_str = temp_str + ".";
                            t1.setText(temp_str);
                        }
                    }
                } else {
                    if (flag == 1) {
                        if (toggle_point == 0) {
                            // A point in the second operand, for example "3+" becomes "3+.". No
                            // preview is computed here; a following 5 gives str2 ".5", which
                            // parses to 0.5 and shows 3.5.
                            str2 = str2 + ".";
                            temp_str = temp_str + ".";
                            t1.setText(temp_str);
                            toggle_point = 1;
                        }
                    }

                }

                return true;

            }
        });
    }


    /**
     * Back closes an open drawer first, and leaves the activity only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    /**
     * The toolbar menu items follow the same pattern as the drawer items. The handler returns the
     * superclass result for every item, including the two it handles.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // When the ad is ready, showing it is all this does, and interstitialAd5's onAdClosed
        // opens developer later. Otherwise developer opens at once, so either path opens the
        // screen once.
        if (id == R.id.developer) {
            if( interstitialAd5.isLoaded()) {
                interstitialAd5.show();
            } else  {
                Intent intent = new Intent(this, developer.class);
                startActivity(intent);
            }
        }
        if (id == R.id.app) {
            // The same deferral as above, using interstitialAd6 and app.
            if( interstitialAd6.isLoaded()) {
                interstitialAd6.show();
            } else  {
                Intent intent = new Intent(this, app.class);
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps drawer items to targets: simple to a new MainActivity, emi to scientific_cal, gst to
     * gst_cal, wood to wood_cal and nav_share to the share intent. Each target waits for the ad's
     * onAdClosed when an ad is loaded.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.simple) {
            if( interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else  {
                // Starts a new MainActivity on top of this one, with fresh calculator fields,
                // instead of clearing this one.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.emi) {
            if( interstitialAd1.isLoaded()) {
                interstitialAd1.show();
            } else  {
                Intent intent = new Intent(this, scientific_cal.class);
                startActivity(intent);
            }
        } else if (id == R.id.gst) {
            if( interstitialAd2.isLoaded()) {
                interstitialAd2.show();
            } else  {
                Intent intent = new Intent(this, gst_cal.class);
                startActivity(intent);
            }
        }else if (id == R.id.wood) {
            if( interstitialAd3.isLoaded()) {
                interstitialAd3.show();
            } else  {
                Intent intent = new Intent(this, wood_cal.class);
                startActivity(intent);
            }
        } else if (id == R.id.nav_share) {
            if( interstitialAd4.isLoaded()) {
                interstitialAd4.show();
            } else  {
                // A copy of the intent in interstitialAd4's onAdClosed, used when no ad is loaded.
                // Both copies must be changed together.
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                String text = "Multi-Calculator\nhttp://play.google.com/store/apps/details?id=com.example.multicalculator";
                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                waIntent.setPackage("com.whatsapp");
                startActivity(waIntent);
            }
        }

        // The drawer closes after every item, including ids not matched above. Returning true
        // marks the item as the selected one in the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
