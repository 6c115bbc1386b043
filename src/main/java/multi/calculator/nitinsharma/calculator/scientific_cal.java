/*
 * Loan EMI calculator with two modes chosen by a radio group. From loan amount, annual rate and
 * period in months it computes the monthly EMI, total interest and total payment; from EMI, rate
 * and period it recovers the loan amount. Switching modes shows that mode's three inputs, hides
 * the field that will hold the answer and clears all text. The reset button returns to EMI mode in
 * the same way. The calculate button branches on the checked mode, parses the visible inputs into
 * shared fields, requires each to be positive, and writes the answer into the hidden field, making
 * it visible.
 */
package multi.calculator.nitinsharma.calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class scientific_cal extends AppCompatActivity {

    /**
     * emi and la are each an input in one mode and the output in the other. Results are written
     * with a " rupees" suffix, which would not parse, but a mode switch or reset clears the field
     * before it becomes an input again.
     */
    EditText emi,la,in,pe;
    RadioGroup rg;
    RadioButton rb4,rb1;
    TextView t1,t2;
    Button cal,res;
    /**
     * upper and lower are the numerator and denominator of whichever formula ran last. Both modes
     * reuse them.
     */
    double amount,interest,period,monthly_emi,upper,lower;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_cal);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        la = findViewById(R.id.loan_edit);
        in = findViewById(R.id.interest_edit);
        pe = findViewById(R.id.period_edit);
        emi = findViewById(R.id.emi_edit);
        rg = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.loan_amount);
        rb4 = findViewById(R.id.emi);
        cal = findViewById(R.id.calculate);
        res = findViewById(R.id.reset);
        t1 = findViewById(R.id.total_interest);
        t2 = findViewById(R.id.total_payment);
        // Starts in the same field layout that the EMI-mode branch of the listener sets: loan
        // amount visible as an input and the EMI field hidden.
        emi.setVisibility(View.GONE);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // EMI mode needs amount, rate and period. Clearing every field stops an old result
                // from carrying over into a field that is an input in the other mode.
                if(i==R.id.emi){
                    in.setVisibility(View.VISIBLE);
                    pe.setVisibility(View.VISIBLE);
                    la.setVisibility(View.VISIBLE);
                    emi.setVisibility(View.GONE);
                    in.setText("");
                    pe.setText("");
                    emi.setText("");
                    la.setText("");
                    t1.setText("");
                    t2.setText("");
                }else if(i==R.id.loan_amount){
                    in.setVisibility(View.VISIBLE);
                    pe.setVisibility(View.VISIBLE);
                    emi.setVisibility(View.VISIBLE);
                    la.setVisibility(View.GONE);
                    in.setText("");
                    pe.setText("");
                    emi.setText("");
                    la.setText("");
                    t1.setText("");
                    t2.setText("");
                }
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rb4 selects EMI calculation and rb1 loan-amount calculation. If neither is
                // checked the button does nothing.
                if(rb4.isChecked()){
                    try{
                        amount = Double.parseDouble(String.valueOf(la.getText()));
                        interest = Double.parseDouble(String.valueOf(in.getText()));
                        period = Double.parseDouble(String.valueOf(pe.getText()));

                        // The checks must be strictly positive. With interest 0, both upper and
                        // lower become 0 and the division gives NaN instead of a number.
                        if(amount>0 && interest>0 && period>0){
                            // EMI = P*r*(1+r)^n / ((1+r)^n - 1), with monthly rate r = interest/1200
                            upper = amount * (interest/1200) * Math.pow(1+(interest/1200),period);
                            lower = Math.pow(1+(interest/1200),period)-1;

                            emi.setVisibility(View.VISIBLE);
                            // Rounds the EMI to two decimals with round(x*100)/100.0. For 100000
                            // at 12% over 12 months: r = 0.01, upper ≈ 1126.83, lower ≈ 0.126825,
                            // so the EMI is 8884.88.
                            emi.setText(String.valueOf(Math.round((upper/lower)*100)/100.0)+" rupees");
                            // Total interest is the two-decimal EMI times the period minus the
                            // loan, rounded to a whole number. For the example, 8884.88*12 -
                            // 100000 = 6618.56, shown as 6619.
                            t1.setText("Total Interest : "+String.valueOf(Math.round(((Math.round((upper/lower)*100))/100.0)*(period)-amount)));
                            // Also uses the two-decimal EMI, rounded after multiplying. For the
                            // example, round(8884.88*12) = 106619.
                            t2.setText("Total Payment : "+String.valueOf(Math.round((Math.round((upper/lower)*100)/100.0)*period)));
                        }else{
                            Toast toast=Toast.makeText(scientific_cal.this,"Please enter the valid data.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    }catch(Exception e){
                        // Reached only when parsing fails. The fields are tested in the order
                        // amount, rate, period, so only the first empty one is named.
                        if(String.valueOf(la.getText()).equals("")){
                            Toast toast=Toast.makeText(scientific_cal.this,"Enter the Loan Amount.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }else if(String.valueOf(in.getText()).equals("")){
                            Toast toast=Toast.makeText(scientific_cal.this,"Enter the Rate of Interest.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }else if(String.valueOf(pe.getText()).equals("")){
                            Toast toast=Toast.makeText(scientific_cal.this,"Enter the Period of Loan.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }else{
                            Toast toast=Toast.makeText(scientific_cal.this,"Please enter the valid data.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    }
                }else if(rb1.isChecked()){
                    try{
                        monthly_emi = Double.parseDouble(String.valueOf(emi.getText()));
                        interest = Double.parseDouble(String.valueOf(in.getText()));
                        period = Double.parseDouble(String.valueOf(pe.getText()));

                        // The same positivity rule applies as in EMI mode. A zero rate would make
                        // both upper and lower zero.
                        if(monthly_emi>0 && interest>0 && period>0){
                            // Loan amount recovered from the EMI by inverting the EMI formula
                            upper = monthly_emi * (Math.pow(1+(interest/1200),period)-1);
                            lower = (interest/1200)*Math.pow(1+(interest/1200),period);

                            la.setVisibility(View.VISIBLE);
                            // The loan is rounded to two decimals and shown in the loan field,
                            // which was hidden in this mode. Entering 8884.88 at 12% for 12 months
                            // gives back roughly 100000.
                            la.setText(String.valueOf(Math.round((upper/lower)*100)/100.0)+" rupees");
                        }else{
                            Toast toast=Toast.makeText(scientific_cal.this,"Please enter the valid data.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    }catch(Exception e){
                        // This mode's inputs are tested in the order EMI, rate, period, so only
                        // the first empty one is named.
                        if(String.valueOf(emi.getText()).equals("")){
                            Toast toast=Toast.makeText(scientific_cal.this,"Enter the Loan EMI.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }else if(String.valueOf(in.getText()).equals("")){
                            Toast toast=Toast.makeText(scientific_cal.this,"Enter the Rate of Interest.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }else if(String.valueOf(pe.getText()).equals("")){
                            Toast toast=Toast.makeText(scientific_cal.this,"Enter the Period of Loan.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }else{
                            Toast toast=Toast.makeText(scientific_cal.this,"Please enter the valid data.",Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        }
                    }
                }
            }
        });

        res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets to EMI mode: clears all fields and results, shows the amount, rate and
                // period inputs and hides the EMI field.
                in.setVisibility(View.VISIBLE);
                pe.setVisibility(View.VISIBLE);
                la.setVisibility(View.VISIBLE);
                emi.setVisibility(View.GONE);
                in.setText("");
                pe.setText("");
                emi.setText("");
                la.setText("");
                rb1.setChecked(false);
                rb4.setChecked(true);
                t1.setText("");
                t2.setText("");
            }
        });
    }
}
